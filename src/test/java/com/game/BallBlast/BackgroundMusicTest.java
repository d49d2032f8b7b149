/*
 * Robolectric tests of BackgroundMusic, run against a fully set-up MainActivity. One test takes a
 * track through play, pause, resume, rewind, volume, stop and end. The other covers a missing
 * asset, switching tracks, and the activity's own pause and resume. The instance under test comes
 * from getInstance on the launched activity, and end() runs after each test to release its player.
 */
package com.game.BallBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {
    private ActivityController<MainActivity> controller;
    private BackgroundMusic music;

    @Before
    public void launch() {
        // Gives every data source a 1000 ms duration and no preparation delay, so each player can
        // be prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        music = BackgroundMusic.getInstance(controller.get());
    }

    @After
    public void reset() {
        music.end();
    }

    @Test
    public void playsPausesResumesRewindsAndStops() {
        music.playBackgroundMusic("music1.wav", true);
        // act as a device does when a call comes in the wrong state
        ((ShadowMediaPlayer) Shadow.extract(player())).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        assertTrue(music.isBackgroundMusicPlaying());
        assertFalse(music.isPaused());

        music.pauseBackgroundMusic();
        assertTrue(music.isPaused());
        assertFalse(music.isBackgroundMusicPlaying());
        music.resumeBackgroundMusic();
        assertTrue(music.isBackgroundMusicPlaying());

        music.pauseBackgroundMusic();
        // Rewinding while paused is expected to restart playback at position 0 rather than leave
        // the track paused.
        music.rewindBackgroundMusic();
        assertTrue(music.isBackgroundMusicPlaying());
        assertEquals(0, player().getCurrentPosition());

        music.setBackgroundVolume(0.2f);
        assertEquals(0.2f, music.getBackgroundVolume(), 0.0001f);
        // After stop, isPaused() reports true and resume plays again, so stop is expected to leave
        // the track resumable.
        music.stopBackgroundMusic();
        assertTrue(music.isPaused());
        assertFalse(music.isBackgroundMusicPlaying());
        music.resumeBackgroundMusic();
        assertTrue(music.isBackgroundMusicPlaying());

        // end() is expected to drop the player and report a volume of 0.
        music.end();
        assertFalse(music.isBackgroundMusicPlaying());
        assertEquals(0f, music.getBackgroundVolume(), 0f);
    }

    @Test
    public void missingPathSwitchingAndActivityLifecycle() throws Exception {
        // A path that matches no asset must not throw, and it leaves nothing playing.
        music.playBackgroundMusic("no-such-music.wav", true);
        assertFalse(music.isBackgroundMusicPlaying());

        music.playBackgroundMusic("music1.wav", true);
        MediaPlayer first = player();
        // Switching tracks must put the first player in its END state and build a new player that
        // uses the new loop flag.
        music.playBackgroundMusic("music2.wav", false);
        ShadowMediaPlayer firstShadow = Shadow.extract(first);
        assertEquals(ShadowMediaPlayer.State.END, firstShadow.getState());
        assertNotSame(first, player());
        assertFalse(player().isLooping());
        assertTrue(music.isBackgroundMusicPlaying());

        // The controller's pause and resume run MainActivity's onPause and onResume, which call
        // pauseBackgroundMusic and resumeBackgroundMusic.
        controller.pause();
        assertTrue(music.isPaused());
        controller.resume();
        assertTrue(music.isBackgroundMusicPlaying());
    }

    /**
     * Reads the private mBackgroundMediaPlayer field by reflection so the tests can inspect the
     * live player. If that field is renamed, the lookup fails as an AssertionError.
     */
    private MediaPlayer player() {
        try {
            Field field = BackgroundMusic.class.getDeclaredField("mBackgroundMediaPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(music);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
