/*
 * Moves one queue item, by id, to newIndex. Under the monitor of e(mediaPlayer), a gets an index
 * for itemId from RemoteMediaPlayer.a, turns the target index into the id of the item to insert
 * before, and sends a request; lockClient is set on f(mediaPlayer) only around that send.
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
import java.util.Locale;

import org.json.JSONObject;

public final class QueueMoveItemCall extends RemoteMediaPlayer.b {
    private int itemId;
    private GoogleApiClient lockClient;
    private RemoteMediaPlayer mediaPlayer;
    private int newIndex;
    private JSONObject customData;

    public QueueMoveItemCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, int itemId, int newIndex, GoogleApiClient lockApiClient, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        this.itemId = itemId;
        this.newIndex = newIndex;
        lockClient = lockApiClient;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            int currentIndex = RemoteMediaPlayer.a(mediaPlayer, itemId);
            // When the lookup gives -1 the call ends with status 0 and nothing is sent; a negative
            // newIndex ends it with status 2001 and a message naming the index.
            if (currentIndex == -1) {
                setResult(zzb(new Status(0)));
            } else if (newIndex < 0) {
                setResult(zzb(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", newIndex))));
            } else if (currentIndex == newIndex) {
                setResult(zzb(new Status(0)));
            } else {
                int beforeItemId = 0;
                // Moving forward: the item to insert before sits one slot further on
                int beforeIndex = newIndex;
                if (newIndex > currentIndex) {
                    beforeIndex++;
                }
                // Example: queue A,B,C,D,E, moving B from 1 to 3 gives beforeIndex 4, so the
                // request names E as the item to insert before; moving D from 3 to 1 gives
                // beforeIndex 1, naming B. If getQueueItem returns null for the index,
                // beforeItemId stays 0.
                MediaQueueItem item = mediaPlayer.getMediaStatus().getQueueItem(beforeIndex);
                if (item != null) {
                    beforeItemId = item.getItemId();
                }
                RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
                try {
                    RemoteMediaPlayer.g(mediaPlayer).zza(a, new int[]{itemId}, beforeItemId, customData);
                } catch (IOException e) {
                    setResult(zzb(new Status(2100)));
                } catch (zzayr e) {
                    setResult(zzb(new Status(2100)));
                } finally {
                    RemoteMediaPlayer.f(mediaPlayer).a(null);
                }
            }
        }
    }

    @Override
    protected final void zza(Api.zzb impl) {
        a((zzaxx) impl);
    }
}
