/*
 * Robolectric tests for small Cast and support UI helpers: track chooser buttons, the album art
 * callback, a seek bar listener, blur and tint helpers, a media browser error task and a font
 * matcher. Native graphics mode makes Bitmap and Canvas draw real pixels, which the size and
 * colour assertions depend on. Each test builds its own objects, and the tests share only the
 * application context.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.provider.FontsContractCompat.FontInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.cast.framework.media.zzal;
import com.google.android.gms.internal.zzawv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CastWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * With selection 1 on the first list and selection 0 on the second, the apply listener sets
     * the active track ids to {2, 7}.
     */
    @Test
    public void tracksChooserAppliesBothSelectionsAndCancelsOnce() {
        TracksChooserDialogFragment fragment = new TracksChooserDialogFragment();
        zzal audio = new zzal(1, 2);
        audio.setSelected(1);
        zzal text = new zzal(7);
        text.setSelected(0);
        new ApplyTracksClickListener(fragment, audio, text).onClick(null, 0);
        assertArrayEquals(new long[] {2, 7}, fragment.getActiveTrackIds());

        Dialog dialog = new Dialog(context);
        dialog.show();
        // Stores the shown dialog in the fragment. Cancelling dismisses it and clears the stored
        // reference, and the second click must then pass without error.
        TracksChooserDialogFragment.a(fragment, dialog);
        CancelTracksClickListener cancel = new CancelTracksClickListener(fragment);
        cancel.onClick(dialog, 0);
        assertFalse(dialog.isShowing());
        assertNull(TracksChooserDialogFragment.a(fragment));
        cancel.onClick(dialog, 0);
    }

    @Test
    public void albumArtReplacesTheBackgroundUnlessNullAndSkipsAMissingView() {
        // The activity is fully set up so its background and art views exist before a(activity)
        // and b(activity) read them.
        ExpandedControllerActivity activity = Robolectric.buildActivity(ExpandedControllerActivity.class).setup().get();
        View background = ExpandedControllerActivity.a(activity);
        ImageView art = ExpandedControllerActivity.b(activity);
        AlbumArtCallback callback = new AlbumArtCallback(activity);
        // A null bitmap changes nothing: the background stays visible and the art stays hidden.
        callback.zzc(null);
        assertEquals(View.VISIBLE, background.getVisibility());
        assertEquals(View.GONE, art.getVisibility());

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        callback.zzc(bitmap);
        assertEquals(View.GONE, background.getVisibility());
        assertEquals(View.VISIBLE, art.getVisibility());
        assertSame(bitmap, ((BitmapDrawable) art.getDrawable()).getBitmap());

        ((ViewGroup) background.getParent()).removeView(background);
        art.setVisibility(View.GONE);
        callback.zzc(bitmap);
        assertEquals(View.VISIBLE, art.getVisibility());
    }

    /**
     * Starting a drag turns off media following on every registered controller, and stopping it
     * hands the user's last value to each of them and restores following.
     */
    @Test
    public void seekBarHandsOnlyUserDragsToEveryController() {
        UIMediaController controller = new UIMediaController();
        zzawv first = new zzawv();
        zzawv second = new zzawv();
        UIMediaController.a(controller).add(first);
        UIMediaController.a(controller).add(second);
        SeekBar bar = new SeekBar(context);
        MediaSeekBarListener listener = new MediaSeekBarListener(controller);
        bar.setOnSeekBarChangeListener(listener);

        listener.onStartTrackingTouch(bar);
        assertFalse(first.followsMedia() || second.followsMedia());
        listener.onProgressChanged(bar, 30, true);
        // setProgress reports fromUser=false, and this call must not replace the dragged value 30
        // with 60.
        bar.setProgress(60);
        listener.onStopTrackingTouch(bar);
        for (zzawv c : new zzawv[] {first, second}) {
            assertEquals(30, c.getRequestedProgress());
            assertTrue(c.followsMedia());
        }
    }

    /**
     * The output size is the input size times the last argument, so 400x200 becomes 100x50 at 0.25
     * and 200x100 at 0.5. The 7.5f argument does not change the size.
     */
    @Test
    public void blurBitmapIsScaledByTheGivenScale() {
        Bitmap original = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Bitmap blurred = WidgetUtil.blurBitmap(context, original, 7.5f, 0.25f);
        assertEquals(100, blurred.getWidth());
        assertEquals(50, blurred.getHeight());
        blurred = WidgetUtil.blurBitmap(context, original, 7.5f, 0.5f);
        assertEquals(200, blurred.getWidth());
        assertEquals(100, blurred.getHeight());
    }

    /**
     * Sets the enabled state, or the empty state that counts as disabled, then draws into a 4x4
     * bitmap and reads its centre pixel, so state-dependent tints can be compared.
     */
    private static int drawnColour(Drawable drawable, boolean enabled) {
        drawable.setState(enabled ? new int[] {android.R.attr.state_enabled} : new int[0]);
        drawable.setBounds(0, 0, 4, 4);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    @Test
    public void tintsWithTheTintListElseTheThemeForegroundHalvedWhenDisabledOrWhite() {
        int blue = android.R.color.holo_blue_light;
        int red = context.getColor(android.R.color.holo_red_dark);
        // A non-zero tint resource wins even when disabled, giving holo_red_dark.
        assertEquals(red, drawnColour(WidgetUtil.createTintedDrawable(context, android.R.color.holo_red_dark, blue), false));

        TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.colorForeground});
        int foreground = attrs.getColor(0, 0);
        attrs.recycle();
        // With tint resource 0, the theme's colorForeground is used when enabled.
        assertEquals(foreground, drawnColour(WidgetUtil.createTintedDrawable(context, 0, blue), true));
        int disabled = drawnColour(WidgetUtil.createTintedDrawable(context, 0, blue), false);
        // Disabled gives about half alpha, 128 within 1, to allow for rounding.
        assertEquals(128, Color.alpha(disabled), 1);
        // Shifts 0, 8 and 16 compare the blue, green and red bytes, each within 1; alpha was
        // checked separately above.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(foreground >> shift & 0xff, disabled >> shift & 0xff, 1);
        }

        // The white variant draws pure white when enabled, whatever the foreground colour is.
        assertEquals(Color.WHITE, drawnColour(WidgetUtil.createWhiteTintedDrawable(context, 0, blue), true));
    }

    @Test
    public void itemErrorTaskTellsTheCallbackTheMediaId() {
        String[] failed = new String[1];
        // Running the task calls the callback's onError once with the id given to the constructor.
        new MediaBrowserItemErrorTask(new MediaBrowserCompat.f(), new MediaBrowserCompat.ItemCallback() {
            @Override
            public void onError(String itemId) {
                failed[0] = itemId;
            }
        }, "song-3").run();
        assertEquals("song-3", failed[0]);
    }

    /**
     * Only weight and italic vary; the Uri, ttc index and result code are fixed because the
     * matcher under test reads only the style.
     */
    private static FontInfo font(int weight, boolean italic) {
        return new FontInfo(Uri.EMPTY, 0, weight, italic, 0);
    }

    @Test
    public void fontMatcherPicksTheNearestWeightThenItalic() {
        FontInfo regular = font(400, false);
        FontInfo italic = font(400, true);
        FontInfo bold = font(700, false);
        FontInfo[] fonts = {regular, italic, bold};
        FontStyleMatcher matcher = new FontStyleMatcher();
        assertSame(regular, matcher.findBestInfo(fonts, Typeface.NORMAL));
        assertSame(italic, matcher.findBestInfo(fonts, Typeface.ITALIC));
        assertSame(bold, matcher.findBestInfo(fonts, Typeface.BOLD));
        // No 700 italic font exists, so BOLD_ITALIC gets the 700 upright font. A close weight
        // ranks above a matching italic flag.
        assertSame(bold, matcher.findBestInfo(fonts, Typeface.BOLD_ITALIC));
    }
}
