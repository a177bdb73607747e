/*
 * Draws a filled, anti-aliased circle that highlights a target rectangle together with its content
 * rectangle. setTarget reads getBounds to choose the circle center, so it depends on the bounds
 * set before the call. It then sizes the radius to reach the farthest corner of either rectangle,
 * plus padding. draw combines that center and radius with the current scale and translation, which
 * the animator from createEntranceAnimator drives through setScale, setTranslationX,
 * setTranslationY and setAlpha. containsPoint tests against the unscaled, untranslated circle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.util.TypedValue;

import com.google.android.gms.R;
import com.google.android.gms.common.util.zzq;
import com.google.android.gms.internal.hu;
import com.google.android.gms.internal.hw;

public final class HighlightCircleDrawable extends Drawable {
    private final Rect mTarget;
    private final Rect mContent;
    private final Paint mPaint;
    /**
     * Multiplier applied to mRadius at draw time; the entrance animator moves it from 0 to 1.
     */
    private float mScale;
    /**
     * mOffsetX and mOffsetY are added to the center at draw time and are animated back to 0.
     */
    private float mOffsetX;
    private float mOffsetY;
    private float mCenterX;
    private float mCenterY;
    private float mRadius;
    /**
     * Alpha the entrance animator fades up to. It starts at 244 and is overwritten by each
     * setColor call with the alpha of the new color.
     */
    private int mAlpha;
    /**
     * Pixel threshold: when the target center is closer than this to the top or bottom bound, the
     * circle centers on the target instead of the content.
     */
    private final int mMinCircleToFitContent;
    /**
     * Horizontal shift applied to a content-centered circle, pointing toward the middle of the
     * bounds and away from the side the target is on.
     */
    private final int mCenterXOffset;
    /**
     * Extra pixels added beyond the farthest covered corner.
     */
    private final int mCircleOuterPadding;

    public HighlightCircleDrawable(Context context) {
        mTarget = new Rect();
        mContent = new Rect();
        mPaint = new Paint();
        mScale = 1.0f;
        mOffsetX = 0.0f;
        mOffsetY = 0.0f;
        mAlpha = 244;
        // When zzq.zzse is true, the theme's colorPrimary is used with alpha 244; otherwise a
        // fixed color resource is used as given.
        if (zzq.zzse()) {
            TypedValue v = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.colorPrimary, v, true);
            setColor(ColorUtils.setAlphaComponent(v.data, mAlpha));
        } else {
            setColor(context.getResources().getColor(R.color.cast_libraries_material_featurehighlight_outer_highlight_default_color));
        }
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        Resources res = context.getResources();
        mMinCircleToFitContent = res.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_center_threshold);
        mCenterXOffset = res.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_center_horizontal_offset);
        mCircleOuterPadding = res.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_outer_padding);
    }

    /**
     * Returns the hw.zza distance from (x, y) to the farthest of the four corners of rect, rounded
     * up.
     */
    private static float maxCornerDistance(float x, float y, Rect rect) {
        float topLeftDistance = hw.zza(x, y, rect.left, rect.top);
        float topRightDistance = hw.zza(x, y, rect.right, rect.top);
        float bottomRightDistance = hw.zza(x, y, rect.right, rect.bottom);
        float bottomLeftDistance = hw.zza(x, y, rect.left, rect.bottom);
        float maxDistance = topLeftDistance;
        // Because the comparisons are strict, ties fall through to later corners, but the value
        // picked still equals the maximum. For example, distances 3, 3, 5, 5 end in the last
        // branch with bottomLeftDistance 5.
        if (!(topLeftDistance > topRightDistance) || !(topLeftDistance > bottomRightDistance) || !(topLeftDistance > bottomLeftDistance)) {
            if (topRightDistance > bottomRightDistance && topRightDistance > bottomLeftDistance) {
                maxDistance = topRightDistance;
            } else if (bottomRightDistance > bottomLeftDistance) {
                maxDistance = bottomRightDistance;
            } else {
                maxDistance = bottomLeftDistance;
            }
        }
        // Rounding up makes the result at least as large as the exact distance.
        return (float) Math.ceil(maxDistance);
    }

    @Override
    public final int getAlpha() {
        return mPaint.getAlpha();
    }

    @Override
    public final void setAlpha(int alpha) {
        // Only the paint alpha changes here; mAlpha, which the entrance animation targets, is not
        // updated.
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Scale multiplies only the radius, and the translation moves only the center.
        canvas.drawCircle(mCenterX + mOffsetX, mCenterY + mOffsetY, mScale * mRadius, mPaint);
    }

    @ColorInt
    public final int getColor() {
        return mPaint.getColor();
    }

    public final void setColor(@ColorInt int color) {
        mPaint.setColor(color);
        // Records the alpha that came with the color so the entrance animation fades to it; a
        // fully opaque color, for example, sets mAlpha to 255.
        this.mAlpha = mPaint.getAlpha();
        invalidateSelf();
    }

    public final void setTarget(Rect target, Rect content) {
        // Rect.set copies the coordinates, so later changes to the caller's rects do not affect
        // this drawable.
        mTarget.set(target);
        mContent.set(content);
        float originX = target.exactCenterX();
        float originY = target.exactCenterY();
        Rect selfBounds = getBounds();
        // Distance from the target center to the nearer of the top and bottom bounds. For example,
        // with bounds from 0 to 1000 and a target center y of 50, this is 50, and a threshold
        // above 50 centers the circle on the target.
        float centerYDiff = Math.min(originY - selfBounds.top, selfBounds.bottom - originY);
        if (centerYDiff < mMinCircleToFitContent) {
            this.mCenterX = originX;
            this.mCenterY = originY;
        } else {
            // Center on the content, shifted horizontally depending on the target's side
            int xOffset;
            if (originX > selfBounds.exactCenterX()) {
                xOffset = -mCenterXOffset;
            } else {
                xOffset = mCenterXOffset;
            }
            this.mCenterX = content.exactCenterX() + xOffset;
            this.mCenterY = content.exactCenterY();
        }
        // Example: with padding 20, a farthest target corner at 80 and a farthest content corner
        // at 150, the radius is 170.
        this.mRadius = mCircleOuterPadding +
                Math.max(maxCornerDistance(this.mCenterX, this.mCenterY, this.mTarget),
                        maxCornerDistance(this.mCenterX, this.mCenterY, this.mContent));
        invalidateSelf();
    }

    public final boolean containsPoint(float x, float y) {
        // Uses the resting circle without scale or translation, so during the entrance animation a
        // point can test as inside before the circle is drawn there.
        return hw.zza(x, y, this.mCenterX, this.mCenterY) < this.mRadius;
    }

    public final float getCenterX() {
        return mCenterX;
    }

    public final float getCenterY() {
        return mCenterY;
    }

    /** Called by the entrance animator's "scale" property. */
    public final void setScale(float scale) {
        mScale = scale;
        invalidateSelf();
    }

    /** Called by the entrance animator's "translationX" property. */
    public final void setTranslationX(float translationX) {
        mOffsetX = translationX;
        invalidateSelf();
    }

    /** Called by the entrance animator's "translationY" property. */
    public final void setTranslationY(float translationY) {
        mOffsetY = translationY;
        invalidateSelf();
    }

    public final Animator createEntranceAnimator(float x, float y) {
        // ObjectAnimator finds setScale, setTranslationX, setTranslationY and setAlpha through
        // reflection by these property names, so renaming any of those setters stops that property
        // from animating.
        ObjectAnimator entranceAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scale", 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat("translationX", x, 0.0f),
                PropertyValuesHolder.ofFloat("translationY", y, 0.0f),
                PropertyValuesHolder.ofInt("alpha", 0, mAlpha));
        entranceAnimator.setInterpolator(hu.zzEg());
        // x and y are the starting offset from the final center. For example, (100, -40) starts
        // the circle 100 px right and 40 px up at scale 0 and alpha 0, then settles in place over
        // 350 ms.
        entranceAnimator.setDuration(350);
        return entranceAnimator;
    }
}
