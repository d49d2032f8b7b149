/*
 * Runs the game inside the engine activity. Background music starts once the splash callback
 * fires, and it is paused and resumed with the activity. Ads are shown on the UI thread, and a
 * rewarded ad's result goes to Helper.setADCallback.
 */
package com.game.BallBlast;

import android.os.Bundle;

import com.ads.AdService;
import com.zenveza.test.Helper;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnitySplashSDK.getInstance().onCreate(this, new UnitySplashSDK.ICreateCallback() {
            @Override
            public void created() {
                BackgroundMusic.getInstance(MainActivity.this).play();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        BackgroundMusic.getInstance(this).pauseBackgroundMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusic.getInstance(this).resumeBackgroundMusic();
    }

    public void ShowRewardAd() {
        showRewarded();
    }

    public void ShowRewardAd2() {
        showRewarded();
    }

    /**
     * The ad call runs inside runOnUiThread so the dialog is built on the UI thread even when the
     * call comes from another thread. The listener gets true only when the ad is watched to its
     * end.
     */
    private void showRewarded() {
        runOnUiThread(() -> AdService.show(this, ByteConstans.DEFAULT_RewardVideo_POSITION_ID, true,
                rewarded -> Helper.setADCallback(rewarded)));
    }

    /**
     * Passing false for rewarded means no watch-to-end button is offered, and the empty listener
     * reports nothing.
     */
    public void showInterstitial() {
        runOnUiThread(() -> AdService.show(this, ByteConstans.DEFAULT_INTERSTIAL_POSITION_ID, false,
                rewarded -> { }));
    }
}
