/*
 * One step of a repeating poll: each run calls RemoteMediaClient.a with the value from d.a, then
 * reposts itself through postDelayed on the object from RemoteMediaClient.g, with the delay from
 * d.b.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.TimerTask;

public final class StatusPollTask extends TimerTask {
    private RemoteMediaClient client;
    private RemoteMediaClient.d owner;

    public StatusPollTask(RemoteMediaClient.d owner, RemoteMediaClient client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void run() {
        RemoteMediaClient.a(owner.this$0, RemoteMediaClient.d.a(owner));
        RemoteMediaClient.g(owner.this$0).postDelayed(this, RemoteMediaClient.d.b(owner));
    }
}
