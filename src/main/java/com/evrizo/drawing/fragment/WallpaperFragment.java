/*
 * Wallpaper tab with a banner pager above a three-column wallpaper grid, plus a settings button.
 * Views are looked up through findViewCached, an id-to-view map kept until onDestroyView clears
 * it. Selecting a banner page sets a separate banner image to that wallpaper. A tap in the banner
 * or the grid stores position and mode, then requests a page ad. onAdFinished uses mode to open
 * ImageDetailsActivity over either the banner list or the full wallpaper list.
 */
package com.evrizo.drawing.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.util.ThisUtils;
import com.evrizo.drawing.activity.ImageDetailsActivity;
import com.evrizo.drawing.activity.SettingActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.WallpaperAdapter;
import com.evrizo.drawing.view.banner.BannerImageView;
import com.evrizo.drawing.view.banner.BannerView;

import kotlin.Pair;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

public final class WallpaperFragment extends AdFragment {

    /**
     * Index of the tapped item within the list that mode selects. It is not reset after use.
     */
    private int position;
    // 0: banner wallpaper, 1: wallpaper grid
    private int mode;

    /**
     * Raw map from Integer view id to View, created on the first lookup.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    protected void initView() {
        findViewCached(com.evrizo.drawing.R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anko's launcher starts SettingActivity with no extras, which is why an empty
                // Pair array is passed.
                AnkoInternals.internalStartActivity(requireActivity(), SettingActivity.class, new Pair[0]);
            }
        });
        ((BannerView) findViewCached(com.evrizo.drawing.R.id.banner)).setPages(ThisUtils.getBannerWallpaper());
        ((BannerView) findViewCached(com.evrizo.drawing.R.id.banner)).setIndicatorVisible(false);
        ((BannerView) findViewCached(com.evrizo.drawing.R.id.banner)).addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((BannerImageView) findViewCached(com.evrizo.drawing.R.id.banner_image)).setImage(ThisUtils.getBannerWallpaper().get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ((BannerView) findViewCached(com.evrizo.drawing.R.id.banner)).setOnItemClickListener(new BannerView.OnItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                WallpaperFragment.this.position = position;
                mode = 0;
                showPageAd();
            }
        });
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter();
        wallpaperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                WallpaperFragment.this.position = position;
                mode = 1;
                showPageAd();
            }
        });
        ((BannerImageView) findViewCached(com.evrizo.drawing.R.id.banner_image)).setImage(ThisUtils.getBannerWallpaper().get(0));
        RecyclerView recyclerView = (RecyclerView) findViewCached(com.evrizo.drawing.R.id.recycler_wallpaper);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(wallpaperAdapter);
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Any mode other than 0 opens the full wallpaper list. If no tap was recorded, mode and
        // position are both 0, so the first banner wallpaper opens.
        if (this.mode == 0) {
            ImageDetailsActivity.Companion.start(getContext(), this.position, ThisUtils.getBannerWallpaper());
        } else {
            ImageDetailsActivity.Companion.start(getContext(), this.position, ThisUtils.getWallpaper());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops the references to the destroyed view tree. After a new view is created,
        // later findViewCached calls refill the map.
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        // findViewCached returns null when the fragment has no view, and the check skips pausing
        // in that case.
        BannerView bannerView = (BannerView) findViewCached(com.evrizo.drawing.R.id.banner);
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BannerView bannerView = (BannerView) findViewCached(com.evrizo.drawing.R.id.banner);
        if (bannerView != null) {
            bannerView.start();
        }
    }

    /**
     * These static helpers let other code set position and mode and request the ad, the same steps
     * the click listeners take.
     */
    public static final void setPosition(WallpaperFragment fragment, int position) {
        fragment.position = position;
    }

    public static final void setMode(WallpaperFragment fragment, int mode) {
        fragment.mode = mode;
    }

    public static final void openDetail(WallpaperFragment fragment) {
        fragment.showPageAd();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when getView() is null. A lookup that finds nothing is stored
     * as null, and because get then returns null, the next call searches the view again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
