package com.google.android.gms.cast;

import com.google.android.gms.common.api.ApiRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.MediaControlChannel;
import com.google.android.gms.internal.zzaxx;
import com.google.android.gms.internal.zzayt;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Stand-in for the Cast RemoteMediaPlayer: the same media channel as RemoteMediaClient, with a
 * lock and a sender that each call sets to the GoogleApiClient its message goes through. Its
 * calls (nested b) are run by GoogleApiClient.execute.
 */
public class RemoteMediaPlayer {
    private final Object lock = new Object();
    private final ClientSender sender = new ClientSender();
    private final MediaControlChannel channel = new MediaControlChannel(sender);

    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }

    /** A call; its tracker sets the result from the device's reply. */
    public abstract static class b extends ApiRequest<MediaChannelResult> {
        protected final zzayt a = new zzayt() {
            @Override
            public void zza(long requestId, int statusCode, Object data) {
                setResult(result(new Status(statusCode), data instanceof JSONObject ? (JSONObject) data : null));
            }

            @Override
            public void zzx(long requestId) {
                setResult(zzb(new Status(2103)));
            }
        };

        public b(GoogleApiClient apiClient) {
            super(apiClient);
        }

        @Override
        public MediaChannelResult zzb(Status status) {
            return result(status, null);
        }

        protected abstract void a(zzaxx client);
    }

    private static MediaChannelResult result(final Status status, final JSONObject customData) {
        return new MediaChannelResult() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public JSONObject getCustomData() {
                return customData;
            }
        };
    }

    /** The sender: sends through the GoogleApiClient it was last set to; a failed send ends the request. */
    public final class ClientSender implements MediaControlChannel.Sender {
        private GoogleApiClient apiClient;

        public void a(GoogleApiClient apiClient) {
            this.apiClient = apiClient;
        }

        @Override
        public void zza(String message, long requestId) throws IOException {
            if (apiClient == null) {
                throw new IOException("No GoogleApiClient available");
            }
            Status status = apiClient.sendMessage(message);
            if (!status.isSuccess()) {
                channel.zzc(requestId, status.getStatusCode());
            }
        }
    }

    /** The current queue; null until the device reports a status. */
    public MediaStatus getMediaStatus() {
        return channel.getMediaStatus();
    }

    /** The index of the item in the current queue, -1 when it is absent. */
    public static int a(RemoteMediaPlayer player, int itemId) {
        MediaStatus status = player.getMediaStatus();
        for (int i = 0; status != null && status.getQueueItem(i) != null; i++) {
            if (status.getQueueItem(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public static Object e(RemoteMediaPlayer player) {
        return player.lock;
    }

    public static ClientSender f(RemoteMediaPlayer player) {
        return player.sender;
    }

    public static MediaControlChannel g(RemoteMediaPlayer player) {
        return player.channel;
    }
}
