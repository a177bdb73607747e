/*
 * Watches the result of a request with a known id. Only when the Status is not successful, it
 * reports that id and the status code through zzc on the object from RemoteMediaClient.e of the
 * outer client.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class RequestResultCallback implements ResultCallback {
    private final long mRequestId;
    private RemoteMediaClient.a requestOwner;

    public RequestResultCallback(RemoteMediaClient.a owner, long requestId) {
        this.requestOwner = owner;
        this.mRequestId = requestId;
    }

    @Override
    public final void onResult(@NonNull Result result) {
        // The cast assumes every Result delivered here is a Status.
        Status status = (Status) result;
        if (!status.isSuccess()) {
            RemoteMediaClient.e(requestOwner.this$0).zzc(mRequestId, status.getStatusCode());
        }
    }
}
