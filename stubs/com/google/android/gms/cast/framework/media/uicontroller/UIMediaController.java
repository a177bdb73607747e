package com.google.android.gms.cast.framework.media.uicontroller;

import com.google.android.gms.internal.zzawv;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Cast framework's UI media controller: it holds its seek bar controllers.
 */
public class UIMediaController {
    private final Set<zzawv> mSeekBarControllers = new HashSet<>();

    public UIMediaController() {
    }

    /** Its set of seek bar controllers. */
    public static Set<zzawv> a(UIMediaController c) {
        return c.mSeekBarControllers;
    }
}
