/*
 * Video tab: a vertical list filled from a bundled JSON asset, with taps held until a page ad
 * finishes. initList starts a background thread that reads the asset, parses it with Gson into
 * VideoModel objects and hands the list back through runOnUiThread. A tap stores selectedVideo and
 * calls showPageAd, and onAdFinished posts a runnable that opens SimplePlayer with the video's
 * title and URL.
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
import com.evrizo.drawing.activity.SimplePlayer;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.VideoAdapter;
import com.evrizo.drawing.entity.VideoModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Main3Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl)
    FrameLayout fl;

    private VideoModel selectedVideo;

    private void initList() {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        VideoAdapter adapter = new VideoAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onVideoItemClick(adapter, baseAdapter, view, position));

        // Reading and parsing run off the main thread; the adapter is only touched again from the
        // UI thread in loadVideos.
        new Thread(() -> loadVideos(adapter)).start();
    }

    private void onVideoItemClick(VideoAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        selectedVideo = adapter.getItem(position);
        showPageAd();
    }

    private void loadVideos(VideoAdapter adapter) {
        // 读取视频列表
        String json = AssetReader.readJson("绘画课堂.json");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<VideoModel> type, so Gson builds
        // VideoModel elements rather than maps.
        List<VideoModel> data = gson.fromJson(json, new TypeToken<List<VideoModel>>() {
        }.getType());
        // If the fragment has detached by the time parsing ends, getActivity returns null and the
        // parsed list is dropped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> adapter.setList(data));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main3;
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
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null) {
                    SimplePlayer.start(mContext, selectedVideo.getTitle(), selectedVideo.getUrl());
                }
            }
        });
    }
}
