/*
 * Sends one load request for a MediaInfo, with autoplay flag, start position, active track ids and
 * custom JSON, through the object g(mediaPlayer) returns. zza casts the client and runs a, which
 * holds the monitor of e(mediaPlayer), sets lockClient on f(mediaPlayer), sends, and clears it in
 * finally.
 */
package unnamed;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;

import java.io.IOException;

import org.json.JSONObject;

public final class LoadMediaCall extends RemoteMediaPlayer.b {
    private boolean autoplay;
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private MediaInfo mediaInfo;
    private long playPosition;
    private long[] activeTrackIds;
    private JSONObject customData;

    public LoadMediaCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, MediaInfo mediaInfo, boolean autoplay, long playPosition, long[] activeTrackIds, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.playPosition = playPosition;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        // Setting and clearing the lock client inside one synchronized block keeps two calls that
        // lock the same object from overlapping their set and clear steps.
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                RemoteMediaPlayer.g(mediaPlayer).zza(a, mediaInfo, autoplay, playPosition, activeTrackIds, customData);
            } catch (IOException e) {
                // Only IOException becomes a result, status 2100; other exceptions still run the
                // finally block and then propagate.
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
