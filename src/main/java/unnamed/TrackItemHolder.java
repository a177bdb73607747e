/*
 * Holds the label TextView and the RadioButton for one track row.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.cast.framework.media.zzal;

public final class TrackItemHolder {

    public final TextView label;
    public final RadioButton radio;

    private TrackItemHolder(zzal track, TextView label, RadioButton radio) {
        this.label = label;
        this.radio = radio;
    }

    /**
     * Public constructor taking a ConstructorMarker; it delegates to the private constructor with
     * the same first three arguments.
     */
    public TrackItemHolder(zzal track, TextView label, RadioButton radio, ConstructorMarker marker) {
        this(track, label, radio);
    }
}
