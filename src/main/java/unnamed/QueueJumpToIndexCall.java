/*
 * Sends a queue update that carries itemIndex and custom JSON, with 0, -1L, null and 0 for the
 * other arguments. a holds the monitor of e(mediaPlayer), sets lockClient on f(mediaPlayer) for
 * the send, and clears it afterwards.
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

public final class QueueJumpToIndexCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private int itemIndex;
    private JSONObject customData;

    public QueueJumpToIndexCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, int itemIndex, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        // Stored without a range check; a negative or too-large index is sent as given.
        this.itemIndex = itemIndex;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // itemIndex goes in the sixth slot, which the load, seek and custom-data calls
                // fill with null.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, 0, -1L, null, 0, itemIndex, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                // Both failure types end with status 2100.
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
