/*
 * A ViewPager fed a list of image URLs, with a page counter at the bottom end. setPages copies the
 * URLs and installs an adapter that builds one Glide-loaded ImageView per page. The runnable next
 * advances one page every DELAY ms, wraps to the first page, and posts itself again until pause.
 * Page clicks go to whichever listener is set at click time, and extra page listeners can be
 * added.
 */
package com.evrizo.drawing.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.hnmwoa.igigaa.unwa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through images on its own every few seconds while started, with a page indicator.
 */
public class BannerView extends FrameLayout {
    /**
     * Milliseconds between automatic page turns.
     */
    private static final long DELAY = 3000;
    private final ViewPager pager;
    private final TextView indicator;
    private final List<String> pages = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Posts itself again on every run, so one start keeps paging until pause removes it. With five
     * pages at item 4, the next item is (4 + 1) % 5 = 0.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With no pages it only reschedules, which avoids a modulo by zero.
            if (!pages.isEmpty()) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            }
            postDelayed(this, DELAY);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setShadowLayer(2, 0, 0, Color.BLACK);
        indicator.setPadding(16, 8, 16, 8);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        // Registered in the constructor, so the counter follows both swipes and automatic turns.
        addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + pages.size());
            }
        });
    }

    public void setPages(List<String> urls) {
        pages.clear();
        pages.addAll(urls);
        // Resets the counter to the first page here; later numbers come from the listener
        // registered in the constructor.
        indicator.setText("1/" + pages.size());
        // A new adapter is built on every call. It reads the shared pages list, so its count
        // always matches the list copied above.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(pages.get(position)).placeholder(R.mipmap.ic_launcher).into(image);
                // The listener field is read at click time, so setOnItemClickListener may come
                // before or after setPages. The position reported is the one the page was built
                // for.
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                });
                container.addView(image);
                // The page object is the view itself. That is why isViewFromObject compares by
                // identity and destroyItem removes the object directly.
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Adds a listener of page changes.
     */
    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Pauses the paging.
     */
    public void pause() {
        removeCallbacks(next);
    }

    /**
     * Starts the paging.
     */
    public void start() {
        // Removing first keeps repeated start calls from stacking several runnables, which would
        // speed up the paging.
        removeCallbacks(next);
        postDelayed(next, DELAY);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
