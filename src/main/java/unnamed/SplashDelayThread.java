package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyrano.Home_Activity;

/**
 * Keeps the splash on screen for a while, then opens the song list and finishes the splash, so
 * going back from the list leaves the app.
 */
public final class SplashDelayThread extends Thread {
    private static final long DELAY_MS = 3000;

    private final Activity splash;

    public SplashDelayThread(Activity splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            sleep(DELAY_MS);
        } catch (InterruptedException e) {
            return;
        }
        splash.startActivity(new Intent(splash, Home_Activity.class));
        splash.finish();
    }
}
