/*
 * Sends a jump to the queue item itemId, starting at playPosition, with custom JSON. Under the
 * monitor of e(mediaPlayer), a checks RemoteMediaPlayer.a for itemId; a -1 result ends the call
 * with status 0, otherwise the send runs with lockClient set on f(mediaPlayer).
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

public final class QueueSeekToItemCall extends RemoteMediaPlayer.b {
    private int itemId;
    private GoogleApiClient lockClient;
    private RemoteMediaPlayer mediaPlayer;
    private long playPosition;
    private JSONObject customData;

    public QueueSeekToItemCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, int itemId, GoogleApiClient lockApiClient, long playPosition, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        this.itemId = itemId;
        lockClient = lockApiClient;
        this.playPosition = playPosition;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            if (RemoteMediaPlayer.a(mediaPlayer, itemId) == -1) {
                setResult(zzb(new Status(0)));
                // Leaving early skips the lock client entirely.
                return;
            }
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // itemId and playPosition fill the first two slots that the load, jump and
                // custom-data calls set to 0 and -1L; the items and index slots stay null.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, itemId, playPosition, null, 0, null, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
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
