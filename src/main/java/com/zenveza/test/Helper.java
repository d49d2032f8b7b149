/*
 * Links native code to the game activity: the class loads a native library when it is initialized,
 * and onJniCall maps a command string to an ad method on the current MainActivity.
 */
package com.zenveza.test;

import android.app.Application;
import android.content.Context;

import com.game.BallBlast.MainActivity;
import com.unity3d.player.UnityPlayer;

public class Helper {
    public static native void hA(Application application);

    public static native void hD(Context context);

    public static native void setADCallback(boolean enabled);

    /**
     * Matches exact, case-sensitive strings and ignores any others; the current activity must be a
     * MainActivity or the cast throws.
     */
    public static void onJniCall(String txtInfo) {
        if (txtInfo.equals("ShowRewardAd")) {
            ((MainActivity) UnityPlayer.currentActivity).ShowRewardAd();
        } else if (txtInfo.equals("showInterstitial")) {
            ((MainActivity) UnityPlayer.currentActivity).showInterstitial();
        } else if (txtInfo.equals("ShowRewardAd2")) {
            ((MainActivity) UnityPlayer.currentActivity).ShowRewardAd2();
        }
    }

    static {
        // Loading in the static initializer binds the native methods before any of them can be
        // called.
        System.loadLibrary("math");
    }
}
