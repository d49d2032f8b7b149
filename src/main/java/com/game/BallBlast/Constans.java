/*
 * Holds static configuration: app credentials, a switch code, an analytics app ID, the game name
 * and description, an orientation flag, agreement texts and ad unit ID arrays. Each String field
 * is filled by StringFog.decrypt once, when the class is initialised, in declaration order. The ID
 * arrays are empty, so any loop over them runs zero times and indexing them throws.
 */
package com.game.BallBlast;

import com.game.tg.syll.mi.StringFog;

public class Constans {

    /**
     * 应用ID
     */
    public static String APP_ID = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * 应用秘钥
     */
    public static String App_Secret = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * 应用Key
     */
    public static String App_Key = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String switchCode = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String talking_Appid = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * 游戏名称
     */
    public static String appName = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * 游戏描述
     */
    public static String appDesc = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * 横竖屏
     */
    public static Boolean isPortrait = true;

    /**
     * 用户协议
     */
    public static String userAgreement = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * 隐私政策
     */
    public static String privacyAgreement = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * Banner ads ID<br>
     */
    public static String[] BANNER_ID = {

    };

    /**
     * Interstitial ad ID
     */
    public static String[] INTERSTITIAL_ID = {

    };

    /**
     * An interstitial ID list kept separately from INTERSTITIAL_ID.
     */
    public static String[] INTERSTITIAL_ID_1 = {

    };

    /**
     * Splash ads ID<br>
     */
    public static String SPLASH_ID = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * Video ads ID
     */
    public static String[] REWARD_VIDEO_ID = {

    };
    public static String[] Native_ID = {};
    /**
     * A second native ID list, separate from Native_ID.
     */
    public static String[] Native_ID2 = {};

    //自定义广告位ID
    public static String[] SelfNative_ID = {};
}
