package unnamed;

import android.media.MediaPlayer;

import com.cyrano.SongPlay_Activity;
import com.gospelsongsforkids.R;

/**
 * At the song's end the button shows the play image again, so a tap plays the song anew.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final SongPlay_Activity activity;

    public CompletionListener(SongPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.playPauseButton.setImageResource(R.drawable.play);
    }
}
