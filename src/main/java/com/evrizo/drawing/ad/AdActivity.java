/*
 * Base activity that shows interstitial, banner and full-screen video ads through the AdManager
 * singleton, gated by the static switches in AdConfig, and tells subclasses when a page ad ends.
 * It registers with the default EventBus in onCreate and unregisters in onDestroy, so the two
 * @Subscribe handlers get events only between those calls. The interval state is held in static
 * fields that every subclass shares, so one activity showing ads restarts the wait for all of
 * them. Each show method passes this activity to AdManager through setActivity just before the
 * show call.
 */
package com.evrizo.drawing.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrizo.drawing.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {

    /**
     * Wall-clock millis of the last interval-gated show, shared by all subclasses. It starts at 0,
     * so the first showAdsWithInterval or showAdWithInterval call passes the gate.
     */
    public static long lastAdTime;
    public static long lastAdOpenTime;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so interval-gated shows happen at most once an hour.
     */
    public static long adIntervalMillis = 60 * 60 * 1000;
    public static boolean adEnabled = true;
    /**
     * Class name of the screen that last asked for a full-screen video. AdFragment writes it too,
     * and the adClose handlers match on it so that only the requester runs onAdFinished.
     */
    public static String currentAdClassName;
    protected boolean adShowing = false;

    private void showInterstitialAd() {
        if (AdConfig.adMode == 0) {
            return;
        }
        // When isHuawei() is true, modes 4, 7 and 8 skip the interstitial. The banner check below
        // uses 5, 7 and 8 instead.
        if (AdConfig.isHuawei() && (AdConfig.adMode == 4 || AdConfig.adMode == 7 || AdConfig.adMode == 8)) {
            return;
        }
        adShowing = true;
        AdManager manager = AdManager.getInstance();
        manager.setActivity(this);
        manager.showInterstitialAd();
    }

    private void showBannerAd(ViewGroup container) {
        if (AdConfig.isHuawei() && (AdConfig.adMode == 5 || AdConfig.adMode == 7 || AdConfig.adMode == 8)) {
            return;
        }
        AdManager manager = AdManager.getInstance();
        manager.setActivity(this);
        manager.showBannerAd(container);
    }

    /**
     * Called when a page ad closes, or at once when it is skipped. It is empty here so that
     * subclasses can override it.
     */
    protected void onAdFinished() {
    }

    protected void showAdsWithInterval(ViewGroup vContainerBanner, ViewGroup vContainerBanner2) {
        if (AdConfig.adsBlocked) {
            return;
        }
        // Example: if lastAdTime is 30 minutes old, 1,800,000 < 3,600,000, so nothing shows and
        // lastAdTime is left unchanged.
        if (System.currentTimeMillis() - lastAdTime >= adIntervalMillis) {
            lastAdTime = System.currentTimeMillis();
            showInterstitialAd();
            // The second banner needs adMode other than 0. The first banner is tried in every
            // mode, subject only to showBannerAd's own check.
            if (AdConfig.adMode != 0) {
                showBannerAd(vContainerBanner2);
            }
            showBannerAd(vContainerBanner);
        }
    }

    protected void showAdWithInterval(ViewGroup vContainerBanner) {
        if (AdConfig.adsBlocked) {
            return;
        }
        if (System.currentTimeMillis() - lastAdTime >= adIntervalMillis) {
            lastAdTime = System.currentTimeMillis();
            showInterstitialAd();
            showBannerAd(vContainerBanner);
        }
    }

    protected void showPageAd() {
        if (AdConfig.adsBlocked) {
            onAdFinished();
            return;
        }
        currentAdClassName = getClass().getName();
        // The video shows when adMode is 2 or isHuawei() is false. Otherwise onAdFinished runs at
        // once so the caller still moves on.
        if (AdConfig.adMode == 2 || !AdConfig.isHuawei()) {
            AdManager manager = AdManager.getInstance();
            manager.setActivity(this);
            manager.showFullScreenVideoAd();
        } else {
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Every registered AdActivity and AdFragment receives the event, and the class-name match
        // picks the requester. Clearing the name stops a later subscriber in the same post from
        // also matching.
        if (this.getClass().getName().equals(currentAdClassName)) {
            currentAdClassName = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adShowing) {
            adShowing = false;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
