/*
 * Prints the engine view's class and its children, then advances the main looper 3 s so the
 * delayed splash task can run. For each call it clears the dialog record, hands the name to
 * Helper.onJniCall, and presses whichever dialog button the ad leaves visible.
 */
package com.game.BallBlast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenveza.test.Helper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: launches MainActivity in Robolectric as Android launches it,
 * prints what it shows, then plays the engine's part by making each call named in
 * -Dcalls="..." through Helper.onJniCall. It is left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // android.R.id.content holds the view passed to setContentView, so its first child is the
        // UnityPlayer created in UnityPlayerActivity.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("content view: " + content.getClass().getName());
        for (int i = 0; i < content.getChildCount(); i++) {
            System.out.println("  child: " + content.getChildAt(i).getClass().getName());
        }
        // A nonzero next-task time means a delayed task is still queued, which the printout takes
        // to be the splash callback.
        System.out.println("splash callback waiting: " + !ShadowLooper.shadowMainLooper().getNextScheduledTaskTime().isZero());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        System.out.println("after 3 s: splash callback ran: "
                + ShadowLooper.shadowMainLooper().getNextScheduledTaskTime().isZero()
                + ", music playing: "
                + BackgroundMusic.getInstance(activity).isBackgroundMusicPlaying()
                + ", children left on the engine view: " + content.getChildCount());

        // For example, -Dcalls=" ShowRewardAd  showInterstitial " trims and splits into
        // ["ShowRewardAd", "showInterstitial"]. With no property, the default "" gives a single
        // empty string, which the isEmpty check skips.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            // Clearing the record first means getLatestAlertDialog returns null when this call
            // shows nothing, instead of returning the previous call's dialog.
            ShadowAlertDialog.reset();
            System.out.println("engine calls: " + call);
            Helper.onJniCall(call);
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog == null) {
                System.out.println("  shows nothing");
                continue;
            }
            Button watch = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // An interstitial's positive button is GONE, so its Close button is pressed. A
            // rewarded ad is watched to its end.
            Button button = watch.getVisibility() == View.VISIBLE ? watch : dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            System.out.println("  shows: " + ((ShadowAlertDialog) Shadow.extract(dialog)).getTitle() + "; presses: " + button.getText());
            button.performClick();
            // Idling again lets anything the click posts run before the next call.
            ShadowLooper.idleMainLooper();
        }
    }
}
