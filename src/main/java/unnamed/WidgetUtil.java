package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.google.android.gms.internal.zzayo;

public final class WidgetUtil {

    private static final zzayo LOG = new zzayo("WidgetUtil");

    /**
     * ScriptIntrinsicBlur needs API 17.
     */
    @TargetApi(17)
    public static Bitmap blurBitmap(Context context, Bitmap original, float blurRadius, float scale) {
        LOG.zzb("Begin blurring bitmap %s, original width = %d, original height = %d.", original, original.getWidth(), original.getHeight());
        int width = Math.round((float) original.getWidth() * scale);
        int height = Math.round((float) original.getHeight() * scale);
        Bitmap scaled = Bitmap.createScaledBitmap(original, width, height, false);
        Bitmap result = Bitmap.createBitmap(width, height, scaled.getConfig());
        RenderScript renderScript = RenderScript.create(context);
        Allocation alloc = Allocation.createFromBitmap(renderScript, scaled);
        Allocation alloc2 = Allocation.createTyped(renderScript, alloc.getType());
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, alloc.getElement());
        blur.setInput(alloc);
        blur.setRadius(blurRadius);
        blur.forEach(alloc2);
        // The result must be copied out before destroy releases the RenderScript context.
        alloc2.copyTo(result);
        renderScript.destroy();
        LOG.zzb("End blurring bitmap %s, original width = %d, original height = %d.", scaled, width, height);
        return result;
    }

    public static Drawable createTintedDrawable(Context context, int tintListResId, @DrawableRes int drawableResId) {
        return createTintedDrawable(context, tintListResId, drawableResId, android.R.attr.colorForeground, 0);
    }

    /**
     * The tint source is chosen in priority order: tintListResId if nonzero, else the theme
     * attribute colorResId if nonzero, else the color resource defaultColor.
     */
    private static Drawable createTintedDrawable(Context context, int tintListResId, @DrawableRes int drawableResId, @AttrRes int colorResId, @ColorRes int defaultColor) {
        // mutate() keeps the tint from spreading to other drawables loaded from the same resource.
        Drawable mutate = context.getResources().getDrawable(drawableResId).mutate();
        mutate = DrawableCompat.wrap(mutate);
        DrawableCompat.setTintMode(mutate, PorterDuff.Mode.SRC_IN);
        ColorStateList list;
        if (tintListResId != 0) {
            list = ContextCompat.getColorStateList(context, tintListResId);
        } else {
            int color;
            if (colorResId != 0) {
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{colorResId});
                // An unresolved attribute yields 0, which is fully transparent.
                color = obtainStyledAttributes.getColor(0, 0);
                obtainStyledAttributes.recycle();
            } else {
                color = ContextCompat.getColor(context, defaultColor);
            }
            // The disabled state uses the same color at alpha 128 out of 255, roughly half
            // opacity.
            list = new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}}, new int[]{color, ColorUtils.setAlphaComponent(color, 128)});
        }
        DrawableCompat.setTintList(mutate, list);
        return mutate;
    }

    public static Drawable createWhiteTintedDrawable(Context context, int tintListResId, @DrawableRes int drawableResId) {
        // Passing attribute 0 skips the theme lookup, so white is always used unless a tint list
        // is given.
        return createTintedDrawable(context, tintListResId, drawableResId, 0, android.R.color.white);
    }
}
