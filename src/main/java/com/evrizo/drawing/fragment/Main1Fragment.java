/*
 * Image browsing tab: a four-column grid of category buttons switches a three-column grid of image
 * URLs loaded from ImageRepository. Tapping an image stores pendingUrl and tapping the top view
 * stores pendingView; both then call showPageAd. onAdFinished posts handlePendingAction, which
 * acts on whichever value was stored and clears both. The top-view path shows a loading dialog and
 * opens RandomImgActivity after a delay on handler, and onDestroyView cancels that delay and hides
 * the dialog.
 */
package com.evrizo.drawing.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evrizo.drawing.util.ImageRepository;
import com.evrizo.drawing.activity.RandomImgActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.BizhiAdapter;
import com.evrizo.drawing.adapter.BtnAdapter;
import com.evrizo.drawing.decoration.GridSpaceItemDecoration;

public class Main1Fragment extends AdFragment {
    @BindView(R.id.btn_list)
    RecyclerView btn_list;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl)
    FrameLayout fl;

    // 内置分类
    private static final String[] categories = {"浪漫", "日漫", "游戏", "二次元"};

    private BizhiAdapter bizhiAdapter;
    private String pendingUrl;
    private View pendingView;
    /**
     * Bound to the main looper, so the delayed openRandomImg runs on the UI thread and all pending
     * callbacks can be cancelled together in onDestroyView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private void initBtnList() {
        btn_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        btn_list.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(mContext, 0), QMUIDisplayHelper.dp2px(mContext, 6)));
        BtnAdapter adapter = new BtnAdapter();
        btn_list.setAdapter(adapter);
        // Position 0 is highlighted to match initList, which loads categories[0] first.
        adapter.setSelectedPosition(0);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onBtnItemClick(adapter, baseAdapter, view, position));
    }

    private void initList() {
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 11), QMUIDisplayHelper.dp2px(mContext, 11)));
        bizhiAdapter = new BizhiAdapter();
        list.setAdapter(bizhiAdapter);
        bizhiAdapter.setOnItemClickListener((baseAdapter, view, position) -> onListItemClick(baseAdapter, view, position));
        bizhiAdapter.setList(ImageRepository.getImageUrls(categories[0]));
    }

    /**
     * An image choice wins over a top-view tap when both are pending. Either way both fields are
     * cleared, so a later ad completion does nothing.
     */
    private void handlePendingAction() {
        if (pendingUrl != null) {
            // Opens a full-screen preview of the chosen URL that closes on tap or through a close
            // button.
            ImagePreview builder = ImagePreview.getInstance();
            builder.setContext(requireContext());
            builder.setImage(pendingUrl);
            builder.setEnableClickClose(true);
            builder.setShowCloseButton(true);
            builder.start();
        } else if (pendingView != null) {
            showLoading("生成中");
            // The loading dialog stays up one second before openRandomImg hides it and opens the
            // screen, unless the view goes first.
            handler.postDelayed(() -> openRandomImg(), 1000);
        }
        pendingUrl = null;
        pendingView = null;
    }

    private void onBtnItemClick(BtnAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        adapter.setSelectedPosition(position);
        // 点击分类按钮时，加载对应分类的列表
        bizhiAdapter.setList(ImageRepository.getImageUrls(categories[position]));
    }

    private void onListItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Only the URL is stored here; the preview opens once the page ad completes.
        pendingUrl = bizhiAdapter.getItem(position);
        showPageAd();
    }

    private void openRandomImg() {
        hideLoading();
        startActivity(new Intent(mContext, RandomImgActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void initView() {
        super.initView();
        showFeedAd(fl);
        initList();
        initBtnList();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posted so the pending action runs on the UI thread after the ad callback returns.
        list.post(() -> handlePendingAction());
    }

    @Override
    public void onDestroyView() {
        // Dropping every queued callback keeps openRandomImg from starting an activity after the
        // view is gone.
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        super.onDestroyView();
    }

    @OnClick(R.id.view_top)
    public void onClick(View view) {
        pendingView = view;
        showPageAd();
    }
}
