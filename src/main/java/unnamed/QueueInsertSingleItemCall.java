/*
 * Wraps one MediaQueueItem in a one-element array and sends it as an insert before insertBeforeId,
 * with a play position and custom JSON. The send runs under the monitor of e(mediaPlayer) with
 * lockClient set on f(mediaPlayer), and the lock client is cleared in finally.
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

public final class QueueInsertSingleItemCall extends RemoteMediaPlayer.b {
    private JSONObject customData;
    private MediaQueueItem item;
    private int insertBeforeId;
    private GoogleApiClient lockClient;
    private long playPosition;
    private RemoteMediaPlayer mediaPlayer;

    public QueueInsertSingleItemCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, MediaQueueItem item, int beforeItemId, long playPosition, JSONObject customData) {
        super(api);
        lockClient = lockApiClient;
        this.mediaPlayer = mediaPlayer;
        this.item = item;
        insertBeforeId = beforeItemId;
        this.playPosition = playPosition;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // Uses the same seven-argument form as the multi-item insert, but passes 0 and 0
                // where that one passes 0 and -1, and supplies playPosition instead of -1L.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, new MediaQueueItem[]{item}, insertBeforeId, 0, 0, playPosition, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                setResult(zzb(new Status(2100)));
            } finally {
                // Clearing in finally keeps the lock client from staying set after an exception.
                RemoteMediaPlayer.f(mediaPlayer).a(null);
            }
        }
    }

    @Override
    protected final void zza(Api.zzb impl) {
        a((zzaxx) impl);
    }
}
