/*
 * Checks MainActivity's start path under Robolectric. The engine view fills the content, the
 * splash progress bar sits on it, and after 3 s the splash callback runs play() and the bar is
 * removed. A second test checks StringFog.decrypt against data XORed with a repeating key.
 */
package com.game.BallBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.game.tg.syll.mi.StringFog;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsEngineViewWithProgressBarAndRunsCallback() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof UnityPlayer);
        assertSame(activity, UnityPlayer.currentActivity);
        ProgressBar progressBar = UnitySplashSDK.getInstance().progressBar;
        assertSame(content, progressBar.getParent());

        BackgroundMusic music = BackgroundMusic.getInstance(activity);
        // end() clears any playing track first. mHasBGM still reads true at this point and is
        // expected to turn false only once play() has run.
        music.end();
        Field hasBgm = BackgroundMusic.class.getDeclaredField("mHasBGM");
        hasBgm.setAccessible(true);
        assertTrue(hasBgm.getBoolean(music));

        // Advancing 3 s lets the delayed created() callback fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // created() ran play(): its hidden path matches no asset, so no music is found
        assertFalse(hasBgm.getBoolean(music));
        assertFalse(music.isBackgroundMusicPlaying());
        // no splash image was found, yet the progress bar still goes when the splash hides
        ShadowLooper.idleMainLooper();
        assertNull(progressBar.getParent());
    }

    @Test
    public void stringFogXorsRoundRobinWithTheKey() {
        // The test builds the encrypted bytes itself: byte i is XORed with key[i % 3], so byte 3
        // uses key[0] again. decrypt must undo this across UTF-8, including the multi-byte check
        // mark, and must return "" for empty input.
        byte[] key = {7, 42, 99};
        byte[] data = "Ball blast ✓".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        assertEquals("Ball blast ✓", StringFog.decrypt(data, key));
        assertEquals("", StringFog.decrypt(new byte[]{}, key));
    }
}
