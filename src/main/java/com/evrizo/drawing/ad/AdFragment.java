/*
 * Fragment counterpart of AdActivity that shows feed ads and full-screen video ads through the
 * AdManager singleton. It hands AdManager requireActivity(), so it must be called while the
 * fragment is attached. It shares AdActivity.currentAdClassName with the activities, so whichever
 * screen last asked for a video gets onAdFinished on AdCloseEvent. EventBus registration lasts
 * from onCreate to onDestroy.
 */
package com.evrizo.drawing.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrizo.drawing.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean adShowing = false;

    protected void onAdFinished() {
    }

    /**
     * Shows a feed ad in the container.
     */
    protected void showFeedAd(ViewGroup container) {
        if (AdConfig.adsBlocked) {
            return;
        }
        // When isHuawei() is true, modes 6 and 8 skip the feed ad.
        if (AdConfig.isHuawei() && (AdConfig.adMode == 6 || AdConfig.adMode == 8)) {
            return;
        }
        AdManager manager = AdManager.getInstance();
        manager.setActivity(requireActivity());
        manager.showFeedAd(container);
    }

    protected void showPageAd() {
        if (AdConfig.adsBlocked) {
            onAdFinished();
            return;
        }
        // Set before the mode check so that a later AdCloseEvent can find this class.
        AdActivity.currentAdClassName = this.getClass().getName();
        if (AdConfig.adMode == 2 || !AdConfig.isHuawei()) {
            AdManager manager = AdManager.getInstance();
            manager.setActivity(requireActivity());
            manager.showFullScreenVideoAd();
        } else {
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // The first subscriber whose class name matches clears the shared name, so later
        // subscribers in the same post do not match.
        if (this.getClass().getName().equals(AdActivity.currentAdClassName)) {
            AdActivity.currentAdClassName = null;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
