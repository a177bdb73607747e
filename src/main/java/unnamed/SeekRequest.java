/*
 * RemoteMediaClient.b operation that sends a long position, an int resume state and optional
 * custom data through zza on the object from RemoteMediaClient.e, under the lock from
 * RemoteMediaClient.d. The framework calls zza(Api.zzb), which casts the client and forwards to a.
 * An IOException or zzayr during the send completes the operation with status code 2100, and a
 * normal send returns without setting a result.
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

public final class SeekRequest extends RemoteMediaClient.b {
    private RemoteMediaClient client;
    private long position;
    private int resumeState;
    private JSONObject customData;

    public SeekRequest(RemoteMediaClient client, GoogleApiClient apiClient, long position, int resumeState,
                       JSONObject customData) {
        super(apiClient);
        this.client = client;
        this.position = position;
        this.resumeState = resumeState;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx clientImpl) {
        synchronized (RemoteMediaClient.d(client)) {
            try {
                RemoteMediaClient.e(client).zza(a, position, resumeState, customData);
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
