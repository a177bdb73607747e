/*
 * Dialog click handler that cancels the dialog returned by TracksChooserDialogFragment.a and then
 * clears it by passing null to the two-argument a.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

public final class CancelTracksClickListener implements DialogInterface.OnClickListener {
    private TracksChooserDialogFragment dialog;

    public CancelTracksClickListener(TracksChooserDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        if (TracksChooserDialogFragment.a(dialog) != null) {
            TracksChooserDialogFragment.a(dialog).cancel();
            // Clearing after the cancel means a second click finds null and does nothing.
            TracksChooserDialogFragment.a(dialog, null);
        }
    }
}
