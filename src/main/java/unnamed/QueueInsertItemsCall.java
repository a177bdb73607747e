/*
 * Sends a request to insert queue items before the item with id insertBeforeId, with custom JSON.
 * a locks on e(mediaPlayer), sets lockClient on f(mediaPlayer), passes fixed values for the
 * remaining arguments, and clears the lock client in finally.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;
import com.google.android.gms.internal.zzayr;

import java.io.IOException;

import org.json.JSONObject;

public final class QueueInsertItemsCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private MediaQueueItem[] items;
    private int insertBeforeId;
    private JSONObject customData;

    public QueueInsertItemsCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, MediaQueueItem[] items, int beforeItemId, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        this.items = items;
        insertBeforeId = beforeItemId;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // The fixed 0, -1 and -1L fill the other parameters of this seven-argument form;
                // only the items, before-id and custom data vary per call.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, items, insertBeforeId, 0, -1, -1L, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                // zzayr is handled the same as IOException, so either failure yields status 2100.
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
