package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzayt;

import org.json.JSONObject;

public final class RemoteOperationListener implements zzayt {
    private RemoteMediaClient.b mListener;

    public RemoteOperationListener(RemoteMediaClient.b listener) {
        this.mListener = listener;
    }

    @Override
    public final void zza(long requestId, int statusCode, Object data) {
        // Data that is absent or not a JSONObject becomes null custom data.
        JSONObject customData = data instanceof JSONObject ? (JSONObject) data : null;
        mListener.setResult(new RemoteMediaClient.c(new Status(statusCode), customData));
    }

    @Override
    public final void zzx(long requestId) {
        // This path always completes with status 2103, and requestId is not used.
        mListener.setResult((RemoteMediaClient.MediaChannelResult) mListener.zzb(new Status(2103)));
    }
}
