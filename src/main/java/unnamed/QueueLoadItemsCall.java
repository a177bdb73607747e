/*
 * Sends a queue load of an items array and custom JSON, passing 0, -1L, 0 and null for the
 * remaining arguments in the same layout the jump, seek and custom-data calls use. The send
 * happens under the monitor of e(mediaPlayer), with lockClient set on f(mediaPlayer) and cleared
 * in finally.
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

public final class QueueLoadItemsCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private MediaQueueItem[] items;
    private JSONObject customData;

    public QueueLoadItemsCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, MediaQueueItem[] items, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        this.items = items;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // items sits in the fourth slot, where the seek, jump and custom-data calls pass
                // null.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, 0, -1L, items, 0, null, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                // Failures of the send yield status 2100 rather than throwing.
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
