package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaxx;

import java.io.IOException;

import org.json.JSONObject;

public final class QueueInsertItemsAtPositionCall extends RemoteMediaPlayer.b {
    private RemoteMediaPlayer mediaPlayer;
    private GoogleApiClient lockClient;
    private MediaQueueItem[] items;
    private int insertBeforeId;
    private int insertPosition;
    private long playPosition;
    private JSONObject customData;

    /**
     * Arguments are stored as given; the items array is kept by reference, so changing it before a
     * runs changes what is sent.
     */
    public QueueInsertItemsAtPositionCall(RemoteMediaPlayer mediaPlayer, GoogleApiClient api, GoogleApiClient lockApiClient, MediaQueueItem[] items, int beforeItemId, int position, long playPosition, JSONObject customData) {
        super(api);
        this.mediaPlayer = mediaPlayer;
        lockClient = lockApiClient;
        this.items = items;
        insertBeforeId = beforeItemId;
        insertPosition = position;
        this.playPosition = playPosition;
        this.customData = customData;
    }

    @Override
    protected final void a(zzaxx impl) {
        synchronized (RemoteMediaPlayer.e(mediaPlayer)) {
            RemoteMediaPlayer.f(mediaPlayer).a(lockClient);
            try {
                RemoteMediaPlayer.g(mediaPlayer).zza(a, items, insertBeforeId, insertPosition, playPosition, customData);
            } catch (IOException e) {
                // An IOException from the send completes the call with status 2100 instead of
                // throwing.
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
