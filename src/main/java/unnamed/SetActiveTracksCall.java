/*
 * Sends an array of track ids through the object g(mediaPlayer) returns, under the monitor of
 * e(mediaPlayer), with lockClient set on f(mediaPlayer) around the send. An IOException or zzayr
 * completes the call with status 2100; the lock client is cleared in finally either way.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;
import com.google.android.gms.internal.zzayr;

import java.io.IOException;

public final class SetActiveTracksCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private long[] trackIds;

    public SetActiveTracksCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, long[] trackIds) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        // The long array is kept by reference and sent as is, null included.
        this.trackIds = trackIds;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                RemoteMediaPlayer.g(mediaPlayer).zza(a, trackIds);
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
        // Casts the generic client to zzaxx and runs a; any other client type throws
        // ClassCastException here.
        a((zzaxx) impl);
    }
}
