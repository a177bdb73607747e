/*
 * Sends one TextTrackStyle through the object g(mediaPlayer) returns, under the monitor of
 * e(mediaPlayer), with lockClient set on f(mediaPlayer) only while the send runs. A failed send
 * completes the call with status 2100.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;
import com.google.android.gms.internal.zzayr;

import java.io.IOException;

public final class SetTextTrackStyleCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private TextTrackStyle textTrackStyle;

    public SetTextTrackStyleCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, TextTrackStyle textTrackStyle) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        // The style object is held by reference, so changes made to it before a runs reach the
        // request.
        this.textTrackStyle = textTrackStyle;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                RemoteMediaPlayer.g(mediaPlayer).zza(a, textTrackStyle);
            } catch (IOException e) {
                setResult(zzb(new Status(2100)));
            } catch (zzayr e) {
                setResult(zzb(new Status(2100)));
            } finally {
                // Runs whether the send succeeds or throws, so the lock client never outlives this
                // call.
                RemoteMediaPlayer.f(mediaPlayer).a(null);
            }
        }
    }

    @Override
    protected final void zza(Api.zzb impl) {
        a((zzaxx) impl);
    }
}
