/*
 * Shows a full-screen splash image and a small spinner over the Unity player view, then removes
 * both after a fixed delay. onCreate takes the player view from the activity, calls onShowSplash
 * and SetProgressBar, and posts a 3000 ms main-thread task that runs the caller's callback and
 * then onHideSplash. bgView and progressBar are shared state: a non-null value means that view has
 * been added, and onHideSplash removes each one and sets it back to null. mUnityPlayer must be
 * assigned before either show method runs, since both add views to it.
 */
package com.game.BallBlast;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.game.tg.syll.mi.StringFog;
import com.unity3d.player.UnityPlayer;

public class UnitySplashSDK {

    public static UnitySplashSDK mInstance;
    /**
     * Creates the instance on the first call; the second null check inside the class lock stops
     * two threads that both passed the first check from each creating an instance.
     */
    public static UnitySplashSDK getInstance()
    {
        if (mInstance == null)
        {

            synchronized (UnitySplashSDK.class)
            {
                if (mInstance == null)
                {
                    mInstance = new UnitySplashSDK();
                }
            }
        }

        return mInstance;

    }
    public ImageView bgView = null;
    public UnityPlayer mUnityPlayer =  null;
    /**
     * Scales dp by the current activity's density and adds 0.5 before truncating, so the result
     * rounds to the nearest pixel; e.g. 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    private int dpToPx(int dp) {
        float density = UnityPlayer.currentActivity.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    public ProgressBar progressBar ;
    public ICreateCallback callback;
    /**
     * Places a 40 dp spinner centred horizontally, with its bottom edge at the vertical midpoint
     * in portrait and 100 dp lower in landscape.
     */
    public void SetProgressBar(Activity activity) {
        StringFog.decrypt(new byte[]{}, new byte[]{});
        StringFog.decrypt(new byte[]{}, new byte[]{});
        //创建ProgressBar
        progressBar = new ProgressBar(
                UnityPlayer.currentActivity,
                null,
                android.R.attr.progressBarStyle
        );
        //设置为确定进度
        progressBar.setIndeterminate(false);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(40), dpToPx(40));
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM; // 对齐左下角
        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

// 计算中点位置
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;
        int orientation = activity.getResources().getConfiguration().orientation;
        int height = dpToPx(0);
        // Only landscape subtracts an extra 100 dp from the bottom margin, moving the spinner down
        // from the midpoint.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = dpToPx(100);
        }
// 计算进度条实际位置
        int progressSize = dpToPx(40); // 进度条尺寸
        // Subtracting half the spinner size centres it; e.g. width 1080 px with 40 dp = 110 px
        // gives 540 - 55 = 485.
        int leftMargin = centerX - (progressSize / 2);
// 计算底部边距（从底部算起）
        int bottomMargin = centerY - height;

// 设置边距
        layoutParams.leftMargin = leftMargin;
        // With START|BOTTOM gravity the margins count from the bottom-left corner; e.g. a portrait
        // height of 2340 px gives 1170, putting the spinner's lower edge at mid-screen.
        layoutParams.bottomMargin = bottomMargin;
        progressBar.setLayoutParams(layoutParams);
        mUnityPlayer.addView(progressBar); // 添加到UnityPlayer视图
        // Brings the spinner in front of the other children, including the splash image added just
        // before it.
        mUnityPlayer.bringChildToFront(progressBar);
    }
    /**
     * The cast requires a UnityPlayerActivity, and mUnityPlayer is set first because both show
     * methods add views to it.
     */
    public void onCreate(Activity activity,ICreateCallback callback1){
        mUnityPlayer = ((UnityPlayerActivity)activity).mUnityPlayer;
        onShowSplash();
        SetProgressBar(activity);
        callback = callback1;
        // Runs on the main thread after 3000 ms; the callback's exceptions are caught so that
        // onHideSplash still runs.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(callback1!=null){
                        callback1.created();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


                onHideSplash();
            }
        },3000);

    }

    public interface ICreateCallback {
        public void created();
    }
    /**
     * Returns early when neither view exists; otherwise removes each view on the UI thread and
     * nulls it, so a second call returns early and a later onShowSplash can add a new image.
     */
    public void onHideSplash() {
        try {
          if(bgView == null && progressBar == null){
              return;
          }
            StringFog.decrypt(new byte[]{}, new byte[]{});
            StringFog.decrypt(new byte[]{}, new byte[]{});
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(bgView!=null){
                        bgView.setVisibility(View.GONE);
                        mUnityPlayer.removeView(bgView);
                        bgView = null;
                    }
                    if(progressBar!=null){
                        progressBar.setVisibility(View.GONE);
                        mUnityPlayer.removeView(progressBar);
                        progressBar = null;
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Does nothing while a splash image is already shown; a resource identifier of zero means the
     * lookup found nothing, and no view is added.
     */
    public void onShowSplash(){
       if(bgView!=null){
           return;
       }
        try {
            Resources resources = UnityPlayer.currentActivity.getResources();
            int splashResourceID = resources.getIdentifier(StringFog.decrypt(new byte[]{}, new byte[]{}),StringFog.decrypt(new byte[]{}, new byte[]{}), UnityPlayer.currentActivity.getPackageName());
            // 加载图像
            if ( splashResourceID == 0 ) {
                return;
            }
            StringFog.decrypt(new byte[]{}, new byte[]{});
            StringFog.decrypt(new byte[]{}, new byte[]{});
            bgView = new ImageView(UnityPlayer.currentActivity);
            bgView.setBackgroundColor(Color.parseColor(StringFog.decrypt(new byte[]{}, new byte[]{})));
            bgView.setBackgroundResource(splashResourceID);
            bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Fills the whole player view and is brought to the front so it covers everything
            // else; any exception is printed and ignored.
            mUnityPlayer.addView(bgView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            mUnityPlayer.bringChildToFront(bgView);
        }catch (Exception e){
            e.printStackTrace();
        }




    }
}
