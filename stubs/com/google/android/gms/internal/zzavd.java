package com.google.android.gms.internal;

import android.graphics.Bitmap;

/**
 * Stand-in for the Cast framework's image loading callback: told the loaded bitmap, or null.
 */
public interface zzavd {
    void zzc(Bitmap bitmap);
}
