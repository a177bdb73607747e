/*
 * RemoteMediaClient.b operation that sends a playback rate with optional custom data through zza
 * on the object from RemoteMediaClient.e, while holding the lock from RemoteMediaClient.d. The
 * framework enters at zza(Api.zzb), which casts the client and calls a. A successful send returns
 * without setting a result.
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

public final class PlaybackRateRequest extends RemoteMediaClient.b {
    private RemoteMediaClient client;
    private double playbackRate;
    private JSONObject customData;

    public PlaybackRateRequest(RemoteMediaClient client, GoogleApiClient apiClient, double playbackRate, JSONObject customData) {
        super(apiClient);
        this.client = client;
        this.playbackRate = playbackRate;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx clientImpl) {
        synchronized (RemoteMediaClient.d(this.client)) {
            try {
                RemoteMediaClient.e(this.client).zza(a, playbackRate, customData);
                return;
            } catch (IOException e) {
            } catch (IllegalArgumentException e) {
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
