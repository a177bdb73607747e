package unnamed;

import com.cyrano.SongPlay_Activity;

/**
 * One step of the progress loop: the start timer shows the elapsed time as mm:ss, and
 * updateProgress moves the seek bar and posts the next step while the song plays.
 */
public final class ProgressUpdateTask implements Runnable {
    private final SongPlay_Activity activity;

    public ProgressUpdateTask(SongPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int seconds = activity.mediaPlayer.getCurrentPosition() / 1000;
        activity.startTimerView.setText(activity.formatTwoDigits(seconds / 60) + ":"
                + activity.formatTwoDigits(seconds % 60));
        activity.updateProgress();
    }
}
