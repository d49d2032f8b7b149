/*
 * Stand-in for the ad service. No ad network is reached: it shows a plain
 * dialog on the activity and tells its listener whether the ad was closed
 * early or, for a rewarded ad, watched to its end.
 */
package com.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class AdService {

    public interface Listener {
        void onAdClosed(boolean rewarded);
    }

    public static void show(Activity activity, String positionId, boolean rewarded, final Listener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(rewarded ? "Rewarded ad" : "Ad")
                .setMessage("Ad position: " + positionId)
                .setCancelable(false)
                .setNegativeButton("Close", (dialog, which) -> listener.onAdClosed(false));
        if (rewarded) {
            builder.setPositiveButton("Watch to end", (dialog, which) -> listener.onAdClosed(true));
        }
        builder.show();
    }
}
