/*
 * Sends only custom JSON as a queue update, with 0, -1L, null, -1 and null for the other
 * arguments. The send runs under the monitor of e(mediaPlayer) with lockClient set on
 * f(mediaPlayer) and cleared in finally.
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

public final class QueueSetCustomDataCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private JSONObject customData;

    public QueueSetCustomDataCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        // Stored as given; a null value is passed on unchanged.
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                // Differs from the at-start variant only in passing -1 instead of 1 in the fifth
                // slot.
                RemoteMediaPlayer.g(mediaPlayer).zza(a, 0, -1L, null, -1, null, customData);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                setResult(zzb(new Status(2100)));
            } finally {
                // Runs on every path out of the try, so the lock client does not outlive the send.
                RemoteMediaPlayer.f(mediaPlayer).a(null);
            }
        }
    }

    @Override
    protected final void zza(Api.zzb impl) {
        a((zzaxx) impl);
    }
}
