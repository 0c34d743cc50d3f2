/*
 * Shows one randomly picked image, zoomable in a PhotoView, from the list ImageRepository returns
 * for the string "type" extra, and offers a download button. initView stores the chosen URL in
 * imageUrl, which the download path later reads. Tapping the button asks for storage write
 * permission. Only when it is granted is the image downloaded and the saved file handed to
 * MediaSaver.
 */
package com.evrizo.drawing.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.util.permission.PermissionHelper;
import com.evrizo.drawing.util.AssetReader;
import com.evrizo.drawing.util.DownloadCallback;
import com.evrizo.drawing.util.DownloadUtil;
import com.evrizo.drawing.util.ImageRepository;
import com.evrizo.drawing.util.MediaSaver;
import com.evrizo.drawing.ad.AdActivity;

import java.util.List;

public class RandomImgActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.pv)
    PhotoView pv;

    private String imageUrl;

    private void downloadImage() {
        showLoading("下载中");
        DownloadUtil.Companion.download(context, imageUrl,new DownloadCallback(){
            @Override
            public void onSuccess(String savePath) {
                showToast("下载成功");
                // The success toast shows before saving, and the dialog closes only after
                // MediaSaver returns.
                MediaSaver.saveImage(RandomImgActivity.this.context, savePath);
                dismissLoading();
            }

            @Override
            public void onFailure() {
                // A failed download just closes the dialog, with no message.
                dismissLoading();
            }
        });
    }

    /**
     *返回上一页
     * 
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     *保存图片
     * 
     */
    private void onSaveClick(View view) {
        //检查存储权限
        PermissionHelper.request(context,"用于保存图片",new PermissionHelper.PermissionCallback(){
            // Denial leaves the screen as it is, and nothing is downloaded.
            @Override
            public void onDenied() {
                
            }

            @Override
            public void onGranted() {
                downloadImage();
            }
        },Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The string passed here is the key that ImageRepository.getImages uses in initView.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, RandomImgActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_random;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(RandomImgActivity.this::onBackClick);
        // 1、读取图片列表
        List<String> images = ImageRepository.getImages(getIntent().getStringExtra("type"));
        // 2、随机选择一张
        imageUrl = images.get(AssetReader.randomIndex(0, images.size()));
        // 3、glide 加载
        Glide.with(context).load(imageUrl).into(pv);
        // 4、点击下载按钮保存图片
        topbar.addRightTextButton("下载", R.id.top_bar_left_text).setOnClickListener(RandomImgActivity.this::onSaveClick);

    }
}
