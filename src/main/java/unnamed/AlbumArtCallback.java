/*
 * Receives a decoded bitmap through zzc and puts it on the given ExpandedControllerActivity: the
 * view returned by a is hidden, and the image view returned by b is shown with the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.zzavd;

public final class AlbumArtCallback implements zzavd {

    private ExpandedControllerActivity mActivity;

    public AlbumArtCallback(ExpandedControllerActivity activity) {
        mActivity = activity;
    }

    @Override
    public final void zzc(Bitmap bitmap) {
        // A null bitmap leaves both views as they were. Each view is null-checked on its own, so
        // either one may be absent.
        if (bitmap != null) {
            if (ExpandedControllerActivity.a(mActivity) != null) {
                ExpandedControllerActivity.a(mActivity).setVisibility(View.GONE);
            }
            if (ExpandedControllerActivity.b(mActivity) != null) {
                ExpandedControllerActivity.b(mActivity).setVisibility(View.VISIBLE);
                ExpandedControllerActivity.b(mActivity).setImageBitmap(bitmap);
            }
        }
    }
}
