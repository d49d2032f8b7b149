/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer).
 * The engine itself is not rebuilt: this is a plain view that the activity shows,
 * and it records the activity in currentActivity as the engine does.
 */
package com.unity3d.player;

import android.app.Activity;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }
}
