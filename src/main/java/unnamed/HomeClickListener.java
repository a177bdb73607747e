package unnamed;

import android.view.View;

import com.cyrano.SongPlay_Activity;

/**
 * Goes back to the song list, which lies under the player. The player finishes, and its onDestroy
 * stops the song.
 */
public final class HomeClickListener implements View.OnClickListener {
    private final SongPlay_Activity activity;

    public HomeClickListener(SongPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
