/*
 * Shows a list of image addresses in a horizontal RecyclerView, starting at the picked position.
 * The 保存 button downloads whichever image the adapter reports as current through DownloadUtil. It
 * then hands the downloaded file path to MediaSaver to add it to the gallery, with a loading
 * dialog covering the download.
 */
package com.evrizo.drawing.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.drawing.adapter.ImageDetailsAdapter;
import com.evrizo.drawing.base.BaseActivity;
import com.evrizo.drawing.util.DownloadCallback;
import com.evrizo.drawing.util.DownloadUtil;
import com.evrizo.drawing.util.MediaSaver;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipes through a list of images from the one picked; 保存 puts the current one into the
 * gallery.
 */
public class ImageDetailsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    private ImageDetailsAdapter adapter;

    public static final class Companion {
        /**
         * The list is copied into an ArrayList because putStringArrayListExtra takes that type.
         */
        public void start(Context context, int position, List<String> images) {
            context.startActivity(new Intent(context, ImageDetailsActivity.class)
                    .putExtra("position", position)
                    .putStringArrayListExtra("images", new ArrayList<>(images)));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = initTopBar(getTitle().toString());
        topbar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(v -> saveImage());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new ImageDetailsAdapter(context);
        list.setAdapter(adapter);
        adapter.setImages(getIntent().getStringArrayListExtra("images"));
        int position = getIntent().getIntExtra("position", 0);
        // Jumps to the picked image and reports the same position to the adapter, which tracks the
        // current image that 保存 downloads.
        list.scrollToPosition(position);
        adapter.onItemSelected(position, null);
    }

    private void saveImage() {
        showLoading("下载中");
        DownloadUtil.Companion.download(context, adapter.getCurrentImage(), new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                // The dialog is dismissed on both outcomes before the toast. A download that
                // succeeds can still end in 保存失败 if MediaSaver returns null.
                dismissLoading();
                showToast(MediaSaver.saveImage(context, path) != null ? "已保存到相册" : "保存失败");
            }

            @Override
            public void onFailure() {
                dismissLoading();
                showToast("下载失败");
            }
        });
    }
}
