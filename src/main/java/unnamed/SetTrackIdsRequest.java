/*
 * RemoteMediaClient.b operation that sends an array of track ids through zza on the object from
 * RemoteMediaClient.e, under the lock from RemoteMediaClient.d. zza(Api.zzb) casts the client and
 * forwards to a, and a send failure sets status code 2100.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;
import com.google.android.gms.internal.zzayr;

import java.io.IOException;

public final class SetTrackIdsRequest extends RemoteMediaClient.b {
    private RemoteMediaClient client;
    private long[] trackIds;

    public SetTrackIdsRequest(RemoteMediaClient client, GoogleApiClient apiClient, long[] trackIds) {
        super(apiClient);
        this.client = client;
        this.trackIds = trackIds;
    }

    @Override
    protected final void a(zzaxx clientImpl) {
        synchronized (RemoteMediaClient.d(client)) {
            try {
                // The stored array reference is passed as is, so changes the caller makes to the
                // array before this runs are what gets sent.
                RemoteMediaClient.e(client).zza(a, trackIds);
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
