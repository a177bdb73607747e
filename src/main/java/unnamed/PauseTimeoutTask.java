package unnamed;

import com.cyrano.SongPlay_Activity;

/**
 * Posted when the player leaves the foreground. It finishes the player, so a song left behind
 * stops and is released in onDestroy.
 */
public final class PauseTimeoutTask implements Runnable {
    private final SongPlay_Activity activity;

    public PauseTimeoutTask(SongPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
