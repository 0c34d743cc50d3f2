/*
 * Builds the main screen from a ViewPager of nine fragments and a row of text tabs made in code
 * from TITLES. Tapping a tab jumps the pager without animation. Every page change, by tap or by
 * swipe, recolours the tabs, so the pager alone decides which tab is selected. Each resume hands
 * the top and bottom banner containers to showAdsWithInterval.
 */
package com.evrizo.drawing.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrizo.drawing.ad.AdActivity;
import com.evrizo.drawing.fragment.HomeFragment;
import com.evrizo.drawing.fragment.Main1Fragment;
import com.evrizo.drawing.fragment.Main2Fragment;
import com.evrizo.drawing.fragment.Main3Fragment;
import com.evrizo.drawing.fragment.MainFragment;
import com.evrizo.drawing.fragment.SettingFragment;
import com.evrizo.drawing.fragment.Tab2Frament;
import com.evrizo.drawing.fragment.Tab3Frament;
import com.evrizo.drawing.fragment.WallpaperFragment;
import com.hnmwoa.igigaa.unwa.R;

/**
 * The main screen: the nine fragments as tabs, and the banner ads above and below them.
 */
public class LauncherActivity extends AdActivity {
    /**
     * Its length sets both the page count and the number of tabs, so a title added here needs a
     * matching case in getItem.
     */
    private static final String[] TITLES = {"首页", "壁纸", "古风", "文章", "工具", "图库", "分类", "视频", "我的"};
    private ViewPager pager;
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and
        // off-screen pages that are kept stay started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new WallpaperFragment();
                    case 2:
                        return new Tab2Frament();
                    case 3:
                        return new Tab3Frament();
                    case 4:
                        return new MainFragment();
                    case 5:
                        return new Main1Fragment();
                    case 6:
                        return new Main2Fragment();
                    case 7:
                        return new Main3Fragment();
                    // Position 8, the last title 我的, reaches default; any position beyond the
                    // listed cases would also get a SettingFragment.
                    default:
                        return new SettingFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // Copied to an effectively final local because the lambda cannot capture the changing
            // loop variable.
            int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position, false));
            // Zero width with weight 1 shares the row equally among the tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Called directly because setting the adapter does not fire onPageSelected for the first
        // page.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.rgb(30, 136, 229) : Color.DKGRAY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAdsWithInterval(findViewById(R.id.banner_top), findViewById(R.id.banner_bottom));
    }
}
