/*
 * Robolectric tests that drive the song list and the player as a user would. Each player test
 * opens the list, taps a row, and builds the player from the intent the list started, so the
 * position extra reaches the player as it does in the app. Song lengths are registered before
 * every test. Simulated time moves only by idling the main looper, which is what runs the progress
 * loop, the end of a song and the pause timeout.
 */
package com.cyrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;
import com.gospelsongsforkids.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.SplashDelayThread;

@RunWith(RobolectricTestRunner.class)
public class SongPlayerTest {

    /**
     * Kept so tests can pause, resume, stop and destroy the player by hand.
     */
    private ActivityController<SongPlay_Activity> controller;
    private SongPlay_Activity player;

    @Before
    public void registerSongs() throws Exception {
        // Runs before each test because the player prepares its song during setup.
        PhoneSongs.register(RuntimeEnvironment.getApplication());
    }

    /** Opens the song list and taps the row at position, as a user does. */
    private void open(int position) {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // Home_Activity sets the list as its whole content, so the list is the content frame's
        // only child.
        ListView list = (ListView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // A null view is enough here, because Home_Activity's listener uses only the position.
        list.performItemClick(null, position, position);
        controller = Robolectric.buildActivity(SongPlay_Activity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        player = controller.get();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * The resource id the drawable was created from shows whether the play or the pause image is
     * on the button.
     */
    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private int duration() throws Exception {
        // The expected length is read from the same WAV file the shadow was given.
        return PhoneSongs.durationMs(player, SongPlay_Activity.song_playlist[player.position]);
    }

    /**
     * Sends a touch-down at the given share of the bar's width. y=5 only needs to lie inside the
     * bar.
     */
    private void touchSeekBar(float share) {
        float x = player.seekBar.getWidth() * share;
        player.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void splashShowsThenOpensTheSongList() throws Exception {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertTrue(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        // Nothing may be started before the delay thread has finished.
        assertNull(shadowOf(splash).getNextStartedActivity());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof SplashDelayThread) {
                thread.join();
            }
        }
        // The main looper is idled so the start and the finish are seen.
        ShadowLooper.idleMainLooper();
        assertEquals(Home_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void songListOpensThePlayerAtTheTappedRow() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // There are 15 rows, one per heading. Row 14 is the last, which is used by
        // theLastSongOfTheListPlays.
        assertEquals(15, list.getCount());
        assertEquals("In His Time", list.getItemAtPosition(0));
        list.performItemClick(null, 6, 6);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SongPlay_Activity.class.getName(), intent.getComponent().getClassName());
        // The -1 default shows the extra was really put.
        assertEquals(6, intent.getIntExtra("position", -1));
    }

    @Test
    public void playerShowsTheSongAndLoadsItAndTheAds() throws Exception {
        open(1);
        assertEquals("My Jesus, I love Thee", player.headingView.getText().toString());
        String lyrics = player.lyricsView.getText().toString();
        assertTrue(lyrics.startsWith("My Jesus, I love Thee, \nI know Thou art mine;"));
        assertFalse(lyrics.contains("<br>"));
        assertEquals(duration(), player.mediaPlayer.getDuration());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player.mediaPlayer).getState());
        assertNotNull(((com.google.android.gms.ads.AdView) player.findViewById(R.id.adView)).getAdRequest());
        // The interstitial has no public getter, so its private field is read by name.
        InterstitialAd interstitial = ReflectionHelpers.getField(player, "interstitialAd");
        assertEquals(player.getString(R.string.admob_publisher_interstitial_id), interstitial.getAdUnitId());
        assertNotNull(interstitial.getAdRequest());
    }

    @Test
    public void playPauseStartsAndPausesTheSongAndTheProgress() throws Exception {
        open(2);
        player.playPauseButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, image(player.playPauseButton));
        // The end timer shows the length as mm:ss. The "00:0" prefix holds only for songs under 10
        // s; for example, 7400 ms gives 7 s and "00:07".
        assertEquals("00:0" + duration() / 1000, player.endTimerView.getText().toString());
        // 2.5 s of looper time run the posted progress steps. Only whole seconds are shown, so
        // 2500 ms reads "00:02".
        idle(2500);
        assertEquals("00:02", player.startTimerView.getText().toString());
        // The bar runs 0..100, so 2000 ms of a 7400 ms song is about 27. The delta of 2 allows for
        // where the steps fall.
        assertEquals(2000 * 100f / duration(), player.seekBar.getProgress(), 2);
        player.playPauseButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, image(player.playPauseButton));
        // After the pause neither the position nor the bar may move, which shows the loop stopped
        // posting.
        int pausedAt = player.mediaPlayer.getCurrentPosition();
        int progress = player.seekBar.getProgress();
        idle(2000);
        assertEquals(pausedAt, player.mediaPlayer.getCurrentPosition());
        assertEquals(progress, player.seekBar.getProgress());
    }

    @Test
    public void touchingTheSeekBarWhilePlayingSeeks() throws Exception {
        open(0);
        player.playPauseButton.performClick();
        touchSeekBar(0.5f);
        // A touch at half the width sets progress 50, then seekTo(duration * 50 / 100).
        assertEquals(duration() / 2, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void bufferingShowsAsSecondaryProgress() {
        open(0);
        // The listener is read from MediaPlayer's private field and called directly with 40%.
        MediaPlayer.OnBufferingUpdateListener listener =
                ReflectionHelpers.getField(player.mediaPlayer, "mOnBufferingUpdateListener");
        listener.onBufferingUpdate(player.mediaPlayer, 40);
        assertEquals(40, player.seekBar.getSecondaryProgress());
    }

    @Test
    public void theEndOfTheSongShowsPlayAgain() throws Exception {
        open(3);
        player.playPauseButton.performClick();
        // One second past the length lets the song end and the completion listener run.
        idle(duration() + 1000);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, image(player.playPauseButton));
    }

    @Test
    public void aboutShowsTheAboutDialog() {
        open(0);
        player.aboutButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(player.getString(R.string.about_title), shadowOf(dialog).getTitle().toString());
        assertEquals(player.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void homeGoesBackToTheListAndStopsTheSong() {
        open(0);
        player.playPauseButton.performClick();
        MediaPlayer song = player.mediaPlayer;
        player.homeButton.performClick();
        assertTrue(player.isFinishing());
        // Home starts nothing; finishing uncovers the list below.
        assertNull(shadowOf(player).getNextStartedActivity());
        // Destroy must be driven by hand. After it the song is in END, the released state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(song).getState());
    }

    @Test
    public void sixMinutesAfterLeavingThePlayerItFinishesUnlessTheUserCameBack() {
        open(0);
        // Pause then resume: coming back must cancel the timer posted on leaving, so the player is
        // still open 6 minutes later.
        controller.pause().resume();
        idle(Duration.ofMinutes(6).toMillis());
        assertFalse(player.isFinishing());
        controller.pause();
        // The timeout is exactly 6 minutes: 1 ms short the player is still open, and at the full 6
        // minutes it finishes.
        idle(Duration.ofMinutes(6).toMillis() - 1);
        assertFalse(player.isFinishing());
        idle(1);
        assertTrue(player.isFinishing());
    }

    @Test
    public void seekingWhilePausedDoesNothing() {
        open(0);
        // While paused, a touch is ignored: at the start the position stays 0, and after 1 s of
        // play and a pause it stays where it stopped.
        touchSeekBar(0.5f);
        assertEquals(0, player.mediaPlayer.getCurrentPosition());
        player.playPauseButton.performClick();
        idle(1000);
        player.playPauseButton.performClick();
        int pausedAt = player.mediaPlayer.getCurrentPosition();
        touchSeekBar(0.5f);
        assertEquals(pausedAt, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void timersUseTwoDigits() {
        open(0);
        // Values 0..59 become two digits, padded with a zero below 10.
        assertEquals("00", player.formatTwoDigits(0));
        assertEquals("09", player.formatTwoDigits(9));
        assertEquals("10", player.formatTwoDigits(10));
        assertEquals("59", player.formatTwoDigits(59));
    }

    @Test
    public void theLastSongOfTheListPlays() throws Exception {
        // Row 14, the last one, shows that the final heading and the final playlist entry are both
        // reachable.
        open(14);
        assertEquals("Change My Heart Oh God", player.headingView.getText().toString());
        player.playPauseButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        // The click stores the length in duration, which the seek listener later uses.
        assertEquals(duration(), player.duration);
    }
}
