/*
 * Home screen with a feed ad and four entry buttons; each button opens its screen only after a
 * page ad finishes. A tap records the tapped view in clickedView and calls showPageAd. When
 * AdFragment reports the ad is done through onAdFinished, the recorded view is compared with the
 * four cached buttons to choose the activity. Views are found through findCachedView, which keeps
 * findViewById results in viewCache until onDestroyView clears them.
 */
package com.evrizo.drawing.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.activity.DoodleActivity;
import com.evrizo.drawing.activity.DoodleActivityTwo;
import com.evrizo.drawing.activity.EditImageActivity;
import com.evrizo.drawing.activity.PixelArtActivity;
import com.evrizo.drawing.ad.AdFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

public final class HomeFragment extends AdFragment {
    private int selectedIndex;
    /**
     * The button whose tap started the current page ad; onAdFinished matches it by identity
     * against the cached buttons.
     */
    private View clickedView;

    /**
     * Maps a view id to the View found under the fragment root. It is created lazily and emptied
     * when the view is destroyed, so views from an old hierarchy are not returned.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The view with id c hosts the feed ad; the cast throws ClassCastException if that view is
        // not a FrameLayout.
        showFeedAd((FrameLayout) findCachedView(com.evrizo.drawing.R.id.c));

        // All four listeners do the same thing; which screen opens is decided later from the
        // stored view, not here.
        findCachedView(com.evrizo.drawing.R.id.k).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showPageAd();
            }
        });

        findCachedView(com.evrizo.drawing.R.id.l).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showPageAd();
            }
        });

        findCachedView(com.evrizo.drawing.R.id.m).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showPageAd();
            }
        });

        findCachedView(com.evrizo.drawing.R.id.n).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showPageAd();
            }
        });
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting to the button's queue runs the launch on the UI thread after the current ad
        // callback has returned.
        findCachedView(com.evrizo.drawing.R.id.k).post(new Runnable() {
            @Override
            public final void run() {
                View view = HomeFragment.this.clickedView;
                // Matching works because findCachedView returns the same cached instance that the
                // click handler received and stored.
                if (Intrinsics.areEqual(view, HomeFragment.this.findCachedView(com.evrizo.drawing.R.id.l))) {
                    AnkoInternals.internalStartActivity(requireActivity(), PixelArtActivity.class, new Pair[0]);
                } else if (Intrinsics.areEqual(view, HomeFragment.this.findCachedView(com.evrizo.drawing.R.id.k))) {
                    // Doodle settings for the k button: windowed rather than full screen, paint
                    // unit size 6, red paint and scalable items. Request code 100 identifies the
                    // result when it comes back.
                    cn.hzw.doodle.DoodleParams config = new cn.hzw.doodle.DoodleParams();
                    config.mIsFullScreen = false;
                    config.mPaintUnitSize = 6;
                    config.mPaintColor = Color.RED;
                    config.mSupportScaleItem = true;
                    DoodleActivityTwo.startForResult(HomeFragment.this.getActivity(), config, 100);
                } else if (Intrinsics.areEqual(view, HomeFragment.this.findCachedView(com.evrizo.drawing.R.id.m))) {
                    DoodleActivity.Companion.start(HomeFragment.this.getContext(), HomeFragment.this.selectedIndex);
                } else if (Intrinsics.areEqual(view, HomeFragment.this.findCachedView(com.evrizo.drawing.R.id.n))) {
                    AnkoInternals.internalStartActivity(requireActivity(), EditImageActivity.class, new Pair[0]);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the cached view for id, or else searches the fragment root and caches the hit. It
     * returns null without caching when the fragment has no view yet. A null findViewById result
     * is stored too, but because a null cache hit falls through, that id is searched again on the
     * next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.viewCache.put(id, found);
        return found;
    }
}
