/*
 * RemoteMediaClient.b operation that sends a boolean value plus optional custom data through zza
 * on the object returned by RemoteMediaClient.e. The framework enters at zza(Api.zzb), which casts
 * the client and calls a. The send runs while holding the lock from RemoteMediaClient.d, and an
 * IOException or zzayr during the send completes the operation with status code 2100.
 */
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
    private boolean enabled;
    private JSONObject customData;

    public BooleanSettingRequest(RemoteMediaClient client, GoogleApiClient apiClient, boolean enabled, JSONObject customData) {
        super(apiClient);
        this.client = client;
        this.enabled = enabled;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx clientImpl) {
        synchronized (RemoteMediaClient.d(this.client)) {
            try {
                RemoteMediaClient.e(this.client).zza(a, enabled, customData);
                // A normal send returns here, so this method sets no result on success and the
                // failure status below is skipped.
                return;
            } catch (IOException e) {
            } catch (zzayr e) {
            }
            setResult(zzb(new Status(2100)));
        }
    }

    @Override
    protected final void zza(Api.zzb apiClient) {
        // The cast assumes a zzaxx is passed in; any other Api.zzb would throw ClassCastException.
        a((zzaxx) apiClient);
    }
}
