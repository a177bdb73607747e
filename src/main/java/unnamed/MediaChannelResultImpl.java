/*
 * Fixed RemoteMediaClient.MediaChannelResult that reports the Status given at construction and
 * always returns null custom data.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class MediaChannelResultImpl implements RemoteMediaClient.MediaChannelResult {
    private Status status;

    public MediaChannelResultImpl(RemoteMediaClient.b remoteOp, Status status) {
        this.status = status;
    }

    @Override
    public final JSONObject getCustomData() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
