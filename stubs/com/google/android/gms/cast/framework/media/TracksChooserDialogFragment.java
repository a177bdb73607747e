package com.google.android.gms.cast.framework.media;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast framework's tracks chooser dialog fragment: it keeps its Dialog and
 * applies the audio and text selections it is handed as the media's active track ids.
 */
public class TracksChooserDialogFragment {
    private Dialog mDialog;
    private long[] mActiveTrackIds = new long[0];

    public TracksChooserDialogFragment() {
    }

    /** The active track ids, as the last applied selections left them. */
    public long[] getActiveTrackIds() {
        return mActiveTrackIds;
    }

    /** Applies the two selections: each picked track becomes active. */
    public static void a(TracksChooserDialogFragment f, zzal audio, zzal text) {
        List<Long> ids = new ArrayList<>();
        for (zzal list : new zzal[] {audio, text}) {
            if (list != null && list.getSelectedTrackId() != -1) {
                ids.add(list.getSelectedTrackId());
            }
        }
        f.mActiveTrackIds = new long[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            f.mActiveTrackIds[i] = ids.get(i);
        }
    }

    public static Dialog a(TracksChooserDialogFragment f) {
        return f.mDialog;
    }

    public static void a(TracksChooserDialogFragment f, Dialog dialog) {
        f.mDialog = dialog;
    }
}
