/*
 * Tab with a horizontal row of articles from ArticleModel.getData2(), a vertical video list parsed
 * from an asset JSON on a worker thread, and a feed ad in `fl`. A tap stores the article or video
 * and requests a page ad. When onAdFinished runs, openSelected is posted to list1's queue; it
 * opens the article screen or the player and then clears both choices.
 */
package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.util.AssetReader;
import com.evrizo.drawing.activity.ArticleDetailActivity;
import com.evrizo.drawing.activity.SimplePlayer;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.Tab3Adapter;
import com.evrizo.drawing.adapter.VideoAdapter;
import com.evrizo.drawing.entity.ArticleModel;
import com.evrizo.drawing.entity.VideoModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    /**
     * Only one of these is acted on. openSelected checks the article first, so if both are set,
     * the video is discarded.
     */
    private ArticleModel selectedArticle;
    private VideoModel selectedVideo;

    private void setupList1() {
        this.list1.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false));
        Tab3Adapter adapter = new Tab3Adapter();
        this.list1.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onArticleClick(adapter, baseQuickAdapter, view, i));
        adapter.setList(ArticleModel.getData2());
    }

    private void setupList2() {
        this.list2.setLayoutManager(new LinearLayoutManager(getContext()));
        VideoAdapter videoAdapter = new VideoAdapter();
        this.list2.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onVideoClick(videoAdapter, baseQuickAdapter, view, i));
        // The adapter is attached before the thread starts, so it stays empty, with nothing to
        // tap, until loadVideos posts the parsed list.
        new Thread(() -> loadVideos(videoAdapter)).start();
    }

    private void openSelected() {
        if (this.selectedArticle != null) {
            ArticleDetailActivity.start(this.mContext, this.selectedArticle);
        } else if (this.selectedVideo != null) {
            SimplePlayer.start(this.mContext, this.selectedVideo.getTitle(), this.selectedVideo.getUrl());
        }
        // Clearing runs after either branch and also when neither field is set, so each call
        // consumes at most one pending tap.
        this.selectedArticle = null;
        this.selectedVideo = null;
    }

    private void onArticleClick(Tab3Adapter articleAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.selectedArticle = articleAdapter.getItem(position);
        showPageAd();
    }

    private void onVideoClick(VideoAdapter videoAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.selectedVideo = videoAdapter.getItem(position);
        showPageAd();
    }

    /**
     * Runs on a worker thread. Nothing is shown if the fragment is detached before parsing
     * finishes.
     */
    private void loadVideos(VideoAdapter videoAdapter) {
        final List<VideoModel> data = new Gson().fromJson(AssetReader.readJson("\u753b\u753b\u57fa\u7840\u8bfe\u7a0b.json"), new TypeToken<List<VideoModel>>() {}.getType());
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> videoAdapter.setList(data));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        super.initView();
        showFeedAd(this.fl);
        setupList1();
        setupList2();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting defers the activity start to list1's message queue, so it runs after
        // onAdFinished and its superclass work have returned.
        this.list1.post(() -> openSelected());
    }
}
