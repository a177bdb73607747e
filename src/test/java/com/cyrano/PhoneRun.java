/*
 * Keeps a stack of Robolectric activity controllers that mirrors the app's back stack, so the test
 * can follow the screens the app opens and closes. run registers the song lengths, launches the
 * splash, waits for the splash's delay thread, and then alternates settle, show and tap. settle is
 * the only place that pushes or pops screens: it turns started intents into new screens and
 * destroys the screens that are finishing. show and tap both work on whatever screen() returns,
 * which is a showing dialog or else the top activity. So settle must run before them after any
 * step that may start or finish an activity.
 */
package com.cyrano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SplashDelayThread;

/**
 * Runs the app on Robolectric as the phone: opens the splash, then every screen the app starts,
 * printing each screen's visible texts and saving it as a PNG under target/phone. With
 * -Dtap=a,b,... it taps the views named by id or by text, in order, 2 s apart.
 * Not part of the test run: start it with -Dtest=PhoneRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneRun {

    /**
     * The back stack, top first: push adds a newly started screen, peek is the foreground screen,
     * and iteration runs from top to bottom.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Counter for the PNG names, so the files sort in the order they were taken (01-, 02-, ...).
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // The song lengths must be known to the shadow player before any player screen is set up
        // and prepares its song.
        PhoneSongs.register(RuntimeEnvironment.getApplication());
        screens.push(Robolectric.buildActivity(Splash_Activity.class).setup());
        show();
        // The splash starts the list from its own thread after a real sleep, so every live
        // SplashDelayThread is joined before the main looper is idled and the new screen is picked
        // up.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof SplashDelayThread) {
                thread.join();
            }
        }
        settle();
        show();
        // If the property is missing, this splits an empty string into one blank entry, which is
        // skipped. An input such as "a,,b" skips its empty middle name the same way.
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            System.out.println(">> tap " + name.trim());
            tap(name.trim());
            // Two seconds of main-looper time let posted work, such as the progress loop, run
            // before the screen is settled and shot.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            settle();
            show();
        }
    }

    /** Opens the screens the app started and closes the ones it finished, as the phone does. */
    private void settle() {
        // Pending main-thread work runs first, so a startActivity or finish left by the last step
        // has taken effect.
        ShadowLooper.idleMainLooper();
        Intent next;
        // Each started intent becomes the new top screen, and the screen it covers is paused and
        // stopped. The loop repeats because a freshly set-up screen may start another at once.
        while ((next = shadowOf(screens.peek().get()).getNextStartedActivity()) != null) {
            screens.peek().pause().stop();
            screens.push(Robolectric.buildActivity(classOf(next), next).setup());
            ShadowLooper.idleMainLooper();
        }
        // The top is remembered so that, if finishing removes it, the screen it exposes can be
        // brought back to the foreground.
        ActivityController<? extends Activity> top = screens.peek();
        for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> screen = it.next();
            // Only the top screen is still resumed, so only it needs pause and stop before
            // destroy. Covered screens were already stopped when they were covered.
            if (screen.get().isFinishing()) {
                if (screen == top) {
                    screen.pause().stop();
                }
                screen.destroy();
                it.remove();
            }
        }
        // For example, when the player finishes over the list, the player is removed and peek
        // becomes the list, which differs from top. The list is then restarted and resumed.
        if (screens.peek() != top) {
            screens.peek().restart().resume();
        }
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A dialog that is still showing wins, because it draws above the activity. A dismissed dialog
     * falls back to the activity's window.
     */
    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : screens.peek().get().getWindow().getDecorView();
        // A window that was never laid out has width 0, so it is measured and laid out at the full
        // display size to give drawing and hit-testing real bounds.
        if (root.getWidth() == 0) {
            DisplayMetrics size = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        return root;
    }

    private void show() throws Exception {
        View root = screen();
        // The file is named after the activity class, or "dialog" when a dialog was drawn, for
        // example 03-SongPlay_Activity.png.
        String name = root == screens.peek().get().getWindow().getDecorView()
                ? screens.peek().get().getClass().getSimpleName() : "dialog";
        File png = new File("target/phone", String.format("%02d-%s.png", ++shots, name));
        png.getParentFile().mkdirs();
        // The bitmap has the root's size, and the NATIVE graphics mode makes root.draw produce
        // real pixels in it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + png + ")");
        printTexts(root);
    }

    /**
     * Depth-first walk that prints each shown, non-empty TextView, indenting the continuation
     * lines of multi-line text under the first line.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace("\n", "\n   "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the middle of the view with that id or text, scrolling a list to a row of that text. */
    private void tap(String name) {
        // When no view matches directly but the screen has a list, the list is scrolled to each
        // row whose item string equals the name, because rows off screen have no views to find.
        View root = screen();
        View view = find(root, name);
        ListView list = find(root, ListView.class);
        if (view == null && list != null) {
            for (int i = 0; i < list.getCount(); i++) {
                if (name.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    // setSelection only requests the scroll. The measure and layout at the current
                    // size make the list create the row's view now.
                    list.setSelection(i);
                    root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                    root.layout(0, 0, root.getWidth(), root.getHeight());
                    // The search runs again after each match, so with duplicate rows the last
                    // matching row wins.
                    view = find(root, name);
                }
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing named " + name + " on this screen");
        }
        // The touch point is the view's centre in window coordinates, which the decor view uses.
        // For example, a row at (0, 300) of size 480×96 is tapped at (240, 348).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A down, then 50 ms of looper time, then an up at the same point makes a short tap rather
        // than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View find(View view, String name) {
        // The id is looked up in the app's package, and 0 means no such id, which turns the id
        // test off. Otherwise only a TextView whose whole text equals the name matches.
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        if (id != 0 && view.getId() == id
                || view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Children are searched depth-first in child order, and the first match is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first view of the given type in depth-first order, the root itself included.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
