package unnamed;

import android.media.MediaPlayer;

import com.cyrano.SongPlay_Activity;

/**
 * Shows how much of the song is buffered as the seek bar's secondary progress.
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    private final SongPlay_Activity activity;

    public BufferingListener(SongPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        activity.seekBar.setSecondaryProgress(percent);
    }
}
