/*
 * Tools tab: a list whose first row holds the tool icons and whose later rows hold grid icons
 * three per row, each with a running position. A cell tap arrives as onPageSelected with that
 * position, and a tap on menu1 to menu3 arrives as onClick. Both record the choice in pendingPage
 * or clickedView and call showPageAd. onAdFinished posts handlePendingAction, which launches the
 * matching screen and resets both fields.
 */
package com.evrizo.drawing.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.data.CategoryConfig;
import com.evrizo.drawing.activity.ArticleDetailActivity;
import com.evrizo.drawing.activity.DoodleActivity;
import com.evrizo.drawing.activity.EditImageActivity;
import com.evrizo.drawing.activity.PixelArtActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.MainAdapter;
import com.evrizo.drawing.entity.ArticleModel;
import com.evrizo.drawing.entity.MainModel;
import com.evrizo.drawing.entity.MainSubModel;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl)
    FrameLayout fl;

    private MainAdapter mainAdapter;
    /**
     * -1 means no cell is pending; any other value is a position assigned in buildItems.
     */
    private int pendingPage = -1;
    private View clickedView;

    private void initList() {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mainAdapter = new MainAdapter();
        list.setAdapter(mainAdapter);
        mainAdapter.setOnPositionClickListener(this::onPageSelected);
        buildItems();
    }

    /**
     * A pending cell wins over a pending menu view when both are set.
     */
    private void handlePendingAction() {
        if (pendingPage != -1) {
            switch (pendingPage) {
                case 0:
                    DoodleActivity.Companion.start(mContext, 0);
                    break;
                case 1:
                    startActivity(new Intent(mContext, PixelArtActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(mContext, EditImageActivity.class));
                    break;
                // Positions from 3 up are grid cells. Subtracting 3 turns the first grid cell into
                // index 0 only when exactly three tool icons come before it, which matches cases 0
                // to 2.
                default:
                    EditImageActivity.Companion.start(mContext, pendingPage - 3);
            }
        } else if (clickedView != null) {
            switch (clickedView.getId()) {
                case R.id.menu1:
                    // Each menu view opens the article at a fixed index of ArticleModel.getMain(),
                    // so that list needs at least three entries.
                    ArticleDetailActivity.start(mContext, ArticleModel.getMain().get(0));
                    break;
                case R.id.menu2:
                    ArticleDetailActivity.start(mContext, ArticleModel.getMain().get(1));
                    break;
                case R.id.menu3:
                    ArticleDetailActivity.start(mContext, ArticleModel.getMain().get(2));
                    break;
            }
        }
        pendingPage = -1;
        clickedView = null;
    }

    private void onPageSelected(int position) {
        pendingPage = position;
        showPageAd();
    }

    /**
     * Positions run on across both icon groups. For example, three tool icons get 0, 1 and 2;
     * seven grid icons then get 3 to 9 and form the rows [3,4,5], [6,7,8] and [9]. A full row is
     * flushed only when the next icon arrives, so the last row is added after the loop.
     */
    private void buildItems() {
        List<MainModel> items = new ArrayList<>();
        List<MainSubModel> actionItems = new ArrayList<>();
        int position = 0;
        for (Integer icon : CategoryConfig.getToolIcons()) {
            actionItems.add(new MainSubModel(position++, icon));
        }
        // The tool row is built with isHide true, and every grid row with false.
        items.add(new MainModel(true, actionItems));
        List<MainSubModel> gridItems = new ArrayList<>();
        for (Integer icon : CategoryConfig.getGridIcons()) {
            if (gridItems.size() == 3) {
                items.add(new MainModel(false, gridItems));
                gridItems = new ArrayList<>();
            }
            gridItems.add(new MainSubModel(position++, icon));
        }
        if (!gridItems.isEmpty()) {
            items.add(new MainModel(false, gridItems));
        }
        mainAdapter.setList(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        super.initView();
        showFeedAd(fl);
        initList();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posted so the launch runs on the UI thread after the ad callback returns.
        list.post(this::handlePendingAction);
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3})
    public void onClick(View view) {
        clickedView = view;
        showPageAd();
    }
}
