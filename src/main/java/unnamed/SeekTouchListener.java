package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyrano.SongPlay_Activity;

/**
 * While the song plays, a touch on the seek bar moves the song to the touched share of its
 * length. The bar works on 0..100. The touch is not consumed, so the bar still handles it.
 */
public final class SeekTouchListener implements View.OnTouchListener {
    private final SongPlay_Activity activity;

    public SeekTouchListener(SongPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.seekBar.setProgress((int) (event.getX() * 100 / v.getWidth()));
            activity.mediaPlayer.seekTo(activity.duration * activity.seekBar.getProgress() / 100);
        }
        return false;
    }
}
