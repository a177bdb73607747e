/*
 * Removes one queue item by id. a first checks RemoteMediaPlayer.a for itemId under the monitor of
 * e(mediaPlayer); a -1 result finishes the call with status 0 without sending, otherwise a
 * one-element id array goes out with lockClient set on f(mediaPlayer) for the send.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;
import com.google.android.gms.internal.zzayr;

import java.io.IOException;

import org.json.JSONObject;

public final class QueueRemoveItemCall extends RemoteMediaPlayer.b {
    private int itemId;
    private GoogleApiClient lockClient;
    private RemoteMediaPlayer mediaPlayer;
    private JSONObject customData;

    public QueueRemoveItemCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, int itemId, GoogleApiClient lockApiClient, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        this.itemId = itemId;
        lockClient = lockApiClient;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            if (RemoteMediaPlayer.a(mediaPlayer, itemId) == -1) {
                setResult(zzb(new Status(0)));
                // Returning here skips the lock-client set and clear, since nothing is sent.
                return;
            }
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // Wrapping the id in a one-element array uses the same send as the multi-item
                // remove.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, new int[]{itemId}, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                // Either send failure gives status 2100.
                setResult(zzb(new Status(2100)));
            } finally {
                RemoteMediaPlayer.f(mediaPlayer).a(null);
            }
        }
    }

    @Override
    protected final void zza(Api.zzb impl) {
        a((zzaxx) impl);
    }
}
