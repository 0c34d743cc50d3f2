package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad network's SDK entry point: it keeps the app id and the
 * personalised-recommendation choice; its ads are plain placeholders drawn on the device.
 */
public final class TTAdSdk {
    private static String appId;
    private static boolean personalRecommend;

    private TTAdSdk() {
    }

    public static void init(Context context, String appId, boolean personalRecommend) {
        TTAdSdk.appId = appId;
        TTAdSdk.personalRecommend = personalRecommend;
    }

    /**
     * Any non-empty app id counts as success here; the SDK's own call reports whether its setup
     * really succeeded.
     */
    public static boolean isInitSuccess() {
        return appId != null && !appId.isEmpty();
    }

    static String label() {
        return personalRecommend ? "广告 · 个性化推荐" : "广告";
    }
}
