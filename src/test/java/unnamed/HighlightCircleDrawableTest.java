/*
 * Checks where HighlightCircleDrawable puts its circle, how large it is, what colour it takes and
 * how its entrance animator moves it. Each drawable is built by highlight() with the same 1000 by
 * 1000 bounds and content rect, so only the target rect changes between cases. drawnCircle() reads
 * back what draw() produced by capturing the arguments of drawCircle.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

// Sizes from res/values/cast_featurehighlight.xml at density 1: threshold 120, offset 40, padding 20.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HighlightCircleDrawableTest {
    /**
     * The Material Light theme lets colorPrimary resolve, which the colour test relies on.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            android.R.style.Theme_Material_Light);

    /**
     * The content rect (200, 200, 600, 400) has its centre at (400, 300), the base every expected
     * centre below is measured from.
     */
    private HighlightCircleDrawable highlight(Rect target) {
        HighlightCircleDrawable drawable = new HighlightCircleDrawable(context);
        drawable.setBounds(0, 0, 1000, 1000);
        drawable.setTarget(target, new Rect(200, 200, 600, 400));
        return drawable;
    }

    /**
     * The Canvas subclass records the arguments instead of painting. If draw() called drawCircle
     * more than once, only the last call would be kept.
     */
    private static float[] drawnCircle(HighlightCircleDrawable drawable) {
        float[] circle = new float[3];
        drawable.draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                circle[0] = x;
                circle[1] = y;
                circle[2] = radius;
            }
        });
        return circle;
    }

    @Test
    public void centresAwayFromTheTargetOrOnItNearAnEdge() {
        // Target right of centre: the content's centre (400, 300) shifted left by the offset.
        HighlightCircleDrawable drawable = highlight(new Rect(700, 500, 740, 540));
        assertEquals(360f, drawable.getCenterX(), 0f);
        assertEquals(300f, drawable.getCenterY(), 0f);
        // Radius: padding + the farthest corner (740, 540), 449.4 rounded up: 20 + 450.
        assertTrue(drawable.containsPoint(360, 300));
        assertTrue(drawable.containsPoint(360 + 469.9f, 300));
        // 469.9 is inside and exactly 470 is not, so a point on the edge counts as outside.
        assertFalse(drawable.containsPoint(360 + 470, 300));

        // A target left of centre shifts the centre right instead: 400 + 40 = 440.
        assertEquals(440f, highlight(new Rect(100, 500, 140, 540)).getCenterX(), 0f);

        // This target lies within the 120 threshold of the top edge, so the centre is the target's
        // own centre, (720, 60).
        drawable = highlight(new Rect(700, 40, 740, 80));
        assertEquals(720f, drawable.getCenterX(), 0f);
        assertEquals(60f, drawable.getCenterY(), 0f);
    }

    @Test
    public void colourIsThemePrimaryAt244ElseTheResourceColour() {
        TypedValue primary = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true));
        // The expected value keeps the primary colour's RGB and puts 244 in the alpha byte.
        assertEquals((primary.data & 0xffffff) | 244 << 24, new HighlightCircleDrawable(context).getColor());

        int sdk = Build.VERSION.SDK_INT;
        // Faking SDK 19 selects the resource colour. The finally block restores the real value so
        // later tests see the true SDK level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            assertEquals(0xe63f51b5, new HighlightCircleDrawable(context).getColor());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void entranceAnimatorGrowsTheCircleFromTheOffsetToFullSize() {
        HighlightCircleDrawable drawable = highlight(new Rect(700, 500, 740, 540));
        Animator animator = drawable.createEntranceAnimator(100, 50);
        ((ValueAnimator) animator).setCurrentPlayTime(0);
        // At play time 0 the centre is the final centre plus the two arguments, (360 + 100, 300 +
        // 50), with radius 0 and alpha 0.
        assertArrayEquals(new float[] {460, 350, 0}, drawnCircle(drawable), 0f);
        assertEquals(0, drawable.getAlpha());

        animator.start();
        // end() jumps straight to the last frame, giving the full centre, a 470 radius and 244
        // alpha.
        animator.end();
        assertArrayEquals(new float[] {360, 300, 470}, drawnCircle(drawable), 0f);
        assertEquals(244, drawable.getAlpha());
    }
}
