/*
 * Calls MainActivity's ad methods by name through Helper.onJniCall and checks what Helper prints
 * once a dialog button is pressed. System.out is swapped for a buffer before each test and
 * restored afterwards, so the buffer holds only that test's output.
 */
package com.zenveza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.game.BallBlast.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream systemOut;

    @Before
    public void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        systemOut = System.out;
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restore() {
        System.setOut(systemOut);
    }

    @Test
    public void rewardAdWatchedToEndReportsReward() {
        Helper.onJniCall("ShowRewardAd");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("setADCallback true\n", printed.toString());
    }

    @Test
    public void interstitialReportsNothingAndClosedRewardAdReportsFalse() {
        Helper.onJniCall("showInterstitial");
        AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
        // The interstitial offers no watch-to-end button, so only Close can be pressed, and
        // nothing is printed.
        assertEquals(View.GONE, interstitial.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("", printed.toString());

        Helper.onJniCall("ShowRewardAd2");
        press(DialogInterface.BUTTON_NEGATIVE);
        // The buffer is never cleared, so this exact match also proves that the interstitial
        // printed nothing.
        assertEquals("setADCallback false\n", printed.toString());

        // Resetting first means a null latest dialog shows that the unknown name opened nothing,
        // rather than finding an earlier dialog.
        ShadowAlertDialog.reset();
        Helper.onJniCall("somethingElse");
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Idles before the click so any posted work that shows the dialog has run. Idles again
     * afterwards so the button's listener has printed before the output is checked.
     */
    private static void press(int which) {
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }
}
