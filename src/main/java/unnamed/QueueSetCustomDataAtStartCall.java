/*
 * Sends only custom JSON as a queue update, with 0, -1L, null, 1 and null for the other arguments.
 * a holds the monitor of e(mediaPlayer) and sets lockClient on f(mediaPlayer) for the send,
 * clearing it in finally.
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

public final class QueueSetCustomDataAtStartCall extends RemoteMediaPlayer.b {
    private JSONObject customData;
    private GoogleApiClient lockClient;
    private RemoteMediaPlayer mediaPlayer;

    public QueueSetCustomDataAtStartCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // The fifth argument is 1 here, where the plain custom-data call passes -1 and the
                // load, jump and seek calls pass 0; nothing else differs from the plain call.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, 0, -1L, null, 1, null, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                // Failures end as status 2100.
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
