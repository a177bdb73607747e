/*
 * RemoteMediaClient.b operation that sends a bare request through zza on the object from
 * RemoteMediaClient.e, under the lock from RemoteMediaClient.d. Only an IOException is caught, and
 * it sets status code 2100; a successful send leaves the result unset here.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;

import java.io.IOException;

public final class StatusRequest extends RemoteMediaClient.b {
    private RemoteMediaClient client;

    public StatusRequest(RemoteMediaClient client, GoogleApiClient apiClient) {
        super(apiClient);
        this.client = client;
    }

    @Override
    protected final void a(zzaxx clientImpl) {
        synchronized (RemoteMediaClient.d(client)) {
            try {
                RemoteMediaClient.e(client).zza(a);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            }
        }
    }

    @Override
    protected final void zza(Api.zzb apiClient) {
        a((zzaxx) apiClient);
    }
}
