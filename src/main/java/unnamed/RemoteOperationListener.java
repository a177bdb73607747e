/*
 * Completes the given RemoteMediaClient.b operation from a reply: zza wraps the status code and
 * any JSONObject data in a RemoteMediaClient.c, and zzx sets status code 2103.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzayt;

import org.json.JSONObject;

public final class RemoteOperationListener implements zzayt {
    private RemoteMediaClient.b request;

    public RemoteOperationListener(RemoteMediaClient.b request) {
        this.request = request;
    }

    @Override
    public final void zza(long requestId, int statusCode, Object data) {
        // Any payload that is not a JSONObject, including null, becomes null custom data.
        JSONObject customData = data instanceof JSONObject ? (JSONObject) data : null;
        request.setResult(new RemoteMediaClient.c(new Status(statusCode), customData));
    }

    @Override
    public final void zzx(long requestId) {
        request.setResult(request.zzb(new Status(2103)));
    }
}
