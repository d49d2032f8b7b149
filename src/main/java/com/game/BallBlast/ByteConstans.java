/*
 * Holds static fields for the app name, app ID and ad placement IDs. The default and backup
 * placement constants are final and fixed at null. APP_NAME, APP_ID and SPLASH_POSITION_ID are not
 * final, so other code may reassign them.
 */
package com.game.BallBlast;

import com.game.tg.syll.mi.StringFog;

public class ByteConstans {
    //应用名称
    public static String APP_NAME = StringFog.decrypt(new byte[]{},
            new byte[]{});

    //应用ID
    public static String APP_ID = "";
    //开屏广告位ID
    public static String SPLASH_POSITION_ID = "";
    //默认插屏广告位
    public static final String DEFAULT_INTERSTIAL_POSITION_ID = null;


    //默认Banner广告位
    public static final String DEFAULT_BANNER_POSITION_ID = null;


    //默认全屏广告位
    public static final String DEFAULT_FullScreenVideo_POSITION_ID = null;

    //默认视频广告位
    public static final String DEFAULT_RewardVideo_POSITION_ID = null;

    //备份Banner广告位
    public static final String SUPPLY_BANNER_POSITION_ID = null;

    //备份插屏广告位
    public static final String SUPPLY_INTERSTIAL_POSITION_ID = null;
}
