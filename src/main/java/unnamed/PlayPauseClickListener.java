package unnamed;

import android.view.View;

import com.cyrano.SongPlay_Activity;
import com.gospelsongsforkids.R;

/**
 * Starts the song when it is not playing and pauses it when it is, showing on the button what a
 * next tap does. The end timer shows the song's length, and the progress loop starts.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    private final SongPlay_Activity activity;

    public PlayPauseClickListener(SongPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.duration = activity.mediaPlayer.getDuration();
        int seconds = activity.duration / 1000;
        activity.endTimerView.setText(activity.formatTwoDigits(seconds / 60) + ":"
                + activity.formatTwoDigits(seconds % 60));
        if (!activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.start();
            activity.playPauseButton.setImageResource(R.drawable.pause);
        } else {
            activity.mediaPlayer.pause();
            activity.playPauseButton.setImageResource(R.drawable.play);
        }
        activity.updateProgress();
    }
}
