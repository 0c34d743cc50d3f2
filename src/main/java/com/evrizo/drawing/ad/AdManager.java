/*
 * A process-wide singleton that shows the ad SDK's full-screen and express ads on whichever
 * activity was set last. It holds that activity only weakly, so a finished activity can be
 * collected. Full-screen ads report their close through EventBus events that screens subscribe to,
 * and express ads replace the contents of a given container.
 */
package com.evrizo.drawing.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFullScreenAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * Shows the ad SDK's ads on the activity last set. The page ad posts AdCloseEvent when it closes
 * or fails, the interstitial AdDialogCloseEvent when it closes.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /**
     * Starts empty, so calls made before setActivity see null; showExpressAd returns early in that
     * case.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void showFullScreenVideoAd() {
        TTFullScreenAd.show(activity.get(), AdConfig.getRewardId(), () -> EventBus.getDefault().post(new AdCloseEvent()));
    }

    public void showInterstitialAd() {
        TTFullScreenAd.show(activity.get(), AdConfig.getInterstitialId(), () -> EventBus.getDefault().post(new AdDialogCloseEvent()));
    }

    public void showBannerAd(ViewGroup container) {
        showExpressAd(container, AdConfig.getBannerId());
    }

    public void showFeedAd(ViewGroup container) {
        // Feed ads use the channel id from AdConfig and otherwise behave like banners.
        showExpressAd(container, AdConfig.getChannelId());
    }

    /**
     * Puts the ad into the container; a reason picked in its dislike dialog removes it.
     */
    private void showExpressAd(ViewGroup container, String codeId) {
        Activity current = activity.get();
        if (current == null) {
            return;
        }
        TTNativeExpressAd ad = new TTNativeExpressAd(current, codeId);
        DislikeDialog dialog = new DislikeDialog(current, ad.getDislikeInfo());
        dialog.setListener(filterWord -> container.removeView(ad.getExpressAdView()));
        ad.setDislikeDialog(dialog);
        // Cleared first, so repeated calls leave one ad in the container rather than stacking
        // them.
        container.removeAllViews();
        container.addView(ad.getExpressAdView());
    }
}
