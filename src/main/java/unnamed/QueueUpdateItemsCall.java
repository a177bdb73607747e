/*
 * Sends an array of item ids and a before-item id with custom JSON, the same send
 * QueueMoveItemCall makes for a single id after its index checks; here no local check runs. a
 * holds the monitor of e(mediaPlayer), sets lockClient on f(mediaPlayer) for the send and clears
 * it in finally.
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

public final class QueueUpdateItemsCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private int[] itemIds;
    private int insertBeforeId;
    private JSONObject customData;

    public QueueUpdateItemsCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, int[] itemIds, int beforeItemId, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        this.itemIds = itemIds;
        insertBeforeId = beforeItemId;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // Takes the ids and before-id as given; an empty or duplicate-filled array is not
                // filtered.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, itemIds, insertBeforeId, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                // Both failure kinds give status 2100.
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
