/*
 * Static helpers for widget graphics. blurBitmap resizes a bitmap and blurs it with RenderScript's
 * ScriptIntrinsicBlur. The createTintedDrawable family loads a drawable resource, mutates and
 * wraps it, and applies a tint list in SRC_IN mode. The two public tint methods differ only in the
 * fallback color used when no tint list resource is given: the theme's colorForeground or white.
 */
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
     * The blurred result has the scaled size, not the original's; for example, a 400x300 bitmap
     * with scale 0.25 becomes a 100x75 blurred bitmap.
     */
    @TargetApi(17)
    public static Bitmap blurBitmap(Context context, Bitmap original, float blurRadius, float scale) {
        LOG.zzb("Begin blurring bitmap %s, original width = %d, original height = %d.", original, original.getWidth(), original.getHeight());
        int width = Math.round(original.getWidth() * scale);
        int height = Math.round(original.getHeight() * scale);
        // Passing false turns off bilinear filtering for the resize.
        Bitmap scaled = Bitmap.createScaledBitmap(original, width, height, false);
        // The output bitmap takes the scaled bitmap's config, so its pixel layout matches the
        // allocation copied into it.
        Bitmap result = Bitmap.createBitmap(width, height, scaled.getConfig());
        RenderScript renderScript = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(renderScript, scaled);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, input.getElement());
        blur.setInput(input);
        // ScriptIntrinsicBlur accepts only radii greater than 0 and at most 25; other values
        // throw.
        blur.setRadius(blurRadius);
        blur.forEach(output);
        output.copyTo(result);
        // The RenderScript context is destroyed only after the pixels have been copied into
        // result.
        renderScript.destroy();
        LOG.zzb("End blurring bitmap %s, original width = %d, original height = %d.", scaled, width, height);
        return result;
    }

    public static Drawable createTintedDrawable(Context context, int tintListResId, @DrawableRes int drawableResId) {
        // Uses the theme's colorForeground as the fallback tint, so the defaultColorResId of 0 is
        // never reached.
        return createTintedDrawable(context, tintListResId, drawableResId, android.R.attr.colorForeground, 0);
    }

    /**
     * The tint source is chosen in priority order: tintListResId if nonzero, else the theme
     * attribute colorAttr if nonzero, else the color resource defaultColorResId.
     */
    private static Drawable createTintedDrawable(Context context, int tintListResId, @DrawableRes int drawableResId, @AttrRes int colorAttr, @ColorRes int defaultColorResId) {
        // mutate gives this drawable its own state, so tinting it does not change other drawables
        // loaded from the same resource.
        Drawable drawable = context.getResources().getDrawable(drawableResId).mutate();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        ColorStateList list;
        if (tintListResId != 0) {
            list = ContextCompat.getColorStateList(context, tintListResId);
        } else {
            int color;
            if (colorAttr != 0) {
                TypedArray attributes = context.obtainStyledAttributes(new int[]{colorAttr});
                color = attributes.getColor(0, 0);
                attributes.recycle();
            } else {
                color = ContextCompat.getColor(context, defaultColorResId);
            }
            // ColorStateList takes the first state set that matches, so enabled views get the full
            // color and disabled views get the same color at alpha 128, about half opacity.
            list = new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}}, new int[]{color, ColorUtils.setAlphaComponent(color, 128)});
        }
        DrawableCompat.setTintList(drawable, list);
        return drawable;
    }

    public static Drawable createWhiteTintedDrawable(Context context, int tintListResId, @DrawableRes int drawableResId) {
        // A colorAttr of 0 skips the theme lookup, so the fallback tint is the android white color
        // resource.
        return createTintedDrawable(context, tintListResId, drawableResId, 0, android.R.color.white);
    }
}
