package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;
import com.google.android.gms.internal.zzayr;

import java.io.IOException;

import org.json.JSONObject;

public final class BooleanSettingRequest extends RemoteMediaClient.b {
    private RemoteMediaClient client;
    private boolean mEnabled;
    private JSONObject mCustomData;

    public BooleanSettingRequest(RemoteMediaClient client, GoogleApiClient mApiClient, boolean mEnabled, JSONObject mCustomData) {
        super(mApiClient);
        this.client = client;
        this.mEnabled = mEnabled;
        this.mCustomData = mCustomData;
    }

    /**
     * Holds the lock from RemoteMediaClient.d while sending. On success no result is set here. An
     * IOException or zzayr completes the request with status 2100.
     */
    @Override
    protected final void a(zzaxx clientImpl) {
        synchronized (RemoteMediaClient.d(this.client)) {
            try {
                RemoteMediaClient.e(this.client).zza(a, mEnabled, mCustomData);
                return;
            } catch (IOException e) {
            } catch (zzayr e) {
            }
            setResult((RemoteMediaClient.MediaChannelResult) zzb(new Status(2100)));
            return;
        }
    }

    @Override
    protected final void zza(Api.zzb apiClient) {
        // A client that is not a zzaxx throws ClassCastException.
        a((zzaxx) apiClient);
    }
}
