/*
 * Sends a removal for an array of item ids with custom JSON, without any local lookup of the ids.
 * The send runs under the monitor of e(mediaPlayer) with lockClient set on f(mediaPlayer) and
 * cleared in finally.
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

public final class QueueRemoveItemsCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private int[] itemIds;
    private JSONObject customData;

    public QueueRemoveItemsCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, int[] itemIds, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        // Kept by reference; the array is neither copied nor checked for empty or duplicate ids.
        this.itemIds = itemIds;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                RemoteMediaPlayer.g(mediaPlayer).zza(a, itemIds, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                // IOException and zzayr both complete the call with status 2100.
                setResult(zzb(new Status(2100)));
            } finally {
                // Cleared even after a failure, so the next call starts without this lock client.
                RemoteMediaPlayer.f(mediaPlayer).a(null);
            }
        }
    }

    @Override
    protected final void zza(Api.zzb impl) {
        a((zzaxx) impl);
    }
}
