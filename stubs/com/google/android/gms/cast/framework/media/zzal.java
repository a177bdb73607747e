package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast framework's tracks list of the tracks chooser: the ids of the tracks of
 * one kind (audio or text) and the one the user picked.
 */
public class zzal {
    private final long[] mTrackIds;
    private int mSelected = -1;

    public zzal(long... trackIds) {
        mTrackIds = trackIds;
    }

    /** Picks the track at that position; -1 picks none. */
    public void setSelected(int position) {
        mSelected = position;
    }

    /** The picked track's id, or -1 when none is picked. */
    public long getSelectedTrackId() {
        return mSelected < 0 ? -1 : mTrackIds[mSelected];
    }
}
