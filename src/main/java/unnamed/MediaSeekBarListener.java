/*
 * Relays seek bar events to every zzawv listener returned by UIMediaController.a. Progress changes
 * made by the user go to zzy with the new progress, and touch start and touch stop call zzY with
 * false and true.
 */
package unnamed;

import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.internal.zzawv;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private UIMediaController mUiMediaController;

    public MediaSeekBarListener(UIMediaController uiMediaController) {
        mUiMediaController = uiMediaController;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is dropped here, so programmatic updates to the bar do not feed
        // back into the listeners.
        if (!fromUser) {
            return;
        }
        for (zzawv listener : UIMediaController.a(mUiMediaController)) {
            listener.zzy(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        for (zzawv listener : UIMediaController.a(mUiMediaController)) {
            listener.zzY(false);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        for (zzawv listener : UIMediaController.a(mUiMediaController)) {
            listener.zzY(true);
        }
    }
}
