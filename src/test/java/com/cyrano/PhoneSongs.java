/*
 * Gives the shadow player each playlist song's real length, read from the WAV file that has the
 * raw resource's entry name. Tests therefore see true durations without hard-coding them.
 */
package com.cyrano;

import android.content.Context;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The phone's media decoder: makes each raw song known to the shadow player. */
final class PhoneSongs {

    private PhoneSongs() {
    }

    static void register(Context context) throws Exception {
        // Each entry is keyed by the android.resource URI of the raw id. The second MediaInfo
        // value is a zero preparation delay.
        for (int rawId : SongPlay_Activity.song_playlist) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + rawId),
                    new ShadowMediaPlayer.MediaInfo(durationMs(context, rawId), 0));
        }
    }

    /** The song's length, read from its own file. */
    static int durationMs(Context context, int rawId) throws Exception {
        String name = context.getResources().getResourceEntryName(rawId);
        try (AudioInputStream in = AudioSystem.getAudioInputStream(new File("src/main/res/raw/" + name + ".wav"))) {
            // The length is frames divided by frames per second, in ms: 220500 frames at 44100 Hz
            // give 5000.
            return (int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate());
        }
    }
}
