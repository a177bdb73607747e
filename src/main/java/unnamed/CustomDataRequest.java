/*
 * RemoteMediaClient.b operation that sends only a custom-data JSON object through zzc on the
 * object from RemoteMediaClient.e. The framework calls zza, which forwards to a. The send runs
 * under the lock from RemoteMediaClient.d, and an IOException or zzayr turns into a result with
 * status code 2100.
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

public final class CustomDataRequest extends RemoteMediaClient.b {
    private RemoteMediaClient client;
    private JSONObject customData;

    public CustomDataRequest(RemoteMediaClient client, GoogleApiClient apiClient, JSONObject customData) {
        super(apiClient);
        this.client = client;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx clientImpl) {
        synchronized (RemoteMediaClient.d(client)) {
            try {
                RemoteMediaClient.e(client).zzc(a, customData);
                // Returning here skips the failure result, so this method sets no result when the
                // send succeeds.
                return;
            } catch (IOException e) {
            } catch (zzayr e) {
            }
            setResult(zzb(new Status(2100)));
        }
    }

    @Override
    protected final void zza(Api.zzb apiClient) {
        a((zzaxx) apiClient);
    }
}
