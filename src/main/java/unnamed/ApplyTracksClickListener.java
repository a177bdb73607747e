/*
 * Dialog click handler that passes the stored audio and text zzal selections back through
 * TracksChooserDialogFragment.a when its button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.zzal;

public final class ApplyTracksClickListener implements DialogInterface.OnClickListener {
    private zzal audioSelection;
    private zzal textSelection;
    private TracksChooserDialogFragment dialog;

    public ApplyTracksClickListener(TracksChooserDialogFragment dialog, zzal audioSelection, zzal textSelection) {
        this.dialog = dialog;
        this.audioSelection = audioSelection;
        this.textSelection = textSelection;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        // The id of the pressed button is ignored, so any click routed to this listener applies
        // both selections.
        TracksChooserDialogFragment.a(dialog, audioSelection, textSelection);
    }
}
