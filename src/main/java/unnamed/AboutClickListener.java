/*
 * Click handler that shows an alert dialog over the player activity, with its title and text taken
 * from the about string resources.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.cyrano.SongPlay_Activity;
import com.gospelsongsforkids.R;

/**
 * Shows the about dialog.
 */
public final class AboutClickListener implements View.OnClickListener {
    private final SongPlay_Activity activity;

    public AboutClickListener(SongPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null OK listener means the button only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.about_title)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
