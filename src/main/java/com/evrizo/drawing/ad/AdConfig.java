/*
 * Process-wide ad settings held in static fields. These are the unit IDs with their getters and
 * setters, the on/off flags, and the integer adMode that AdActivity and AdFragment compare
 * against. isHuawei() reads the channel string resource through App.getContext(), so the
 * application context must exist before any check that uses it.
 */
package com.evrizo.drawing.ad;

import android.text.TextUtils;

import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.App;

public class AdConfig {
    public static String appId = "YOUR_APP_KEY";

    private static String splashId = "YOUR_SPLASH_ID";
    private static String feedId = "YOUR_FEED_ID";
    private static String nativeId = "YOUR_NATIVE_ID";
    private static String rewardId = "YOUR_REWARD_ID";
    private static String interstitialId = "YOUR_INTERSTITIAL_ID";
    private static String bannerId = "YOUR_BANNER_ID";
    private static String channelId = "";
    public static boolean adsOn = true;
    public static boolean adsBlocked = false;

    public static boolean adsFlag = true;

    /**
     * Compared by AdActivity and AdFragment. A value of 0 stops interstitials, and when isHuawei()
     * is true, certain values stop specific ad types.
     */
    public static int adMode = 1;

    public static String getSplashId() {
        return splashId;
    }

    public static String getInterstitialId() {
        return interstitialId;
    }

    public static String getRewardId() {
        return rewardId;
    }

    public static String getBannerId() {
        return bannerId;
    }

    /**
     * On the isHuawei() channel this always returns feedId. Elsewhere a non-empty channelId wins.
     * TextUtils.isEmpty treats both null and "" as empty, so either falls back to feedId.
     */
    public static String getChannelId() {
        if (isHuawei()) {
            return feedId;
        }
        if (!TextUtils.isEmpty(channelId)) {
            return channelId;
        }
        return feedId;
    }

    public static String getNativeId() {
        return nativeId;
    }

    public static boolean isHuawei() {
        // Exact, case-sensitive match against the channel string resource, with the literal on the
        // left.
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }

    public static void setSplashId(String id) {
        splashId = id;
    }

    public static void setInterstitialId(String id) {
        interstitialId = id;
    }

    public static void setRewardId(String id) {
        rewardId = id;
    }

    public static void setBannerId(String id) {
        bannerId = id;
    }

    public static void setFeedId(String id) {
        feedId = id;
    }

    public static void setNativeId(String id) {
        nativeId = id;
    }

}
