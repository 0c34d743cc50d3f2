/*
 * Category browsing tab with two lists: a horizontal strip of DataModel items and a two-column
 * staggered grid with one cover per category. Tapping a strip item stores selectedData and tapping
 * a cover stores selectedType; both then call showPageAd. onAdFinished posts a runnable that
 * previews the stored image or opens RandomImgActivity for the stored type, then clears both
 * fields.
 */
package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.data.CategoryConfig;
import com.evrizo.drawing.util.ImageRepository;
import com.evrizo.drawing.activity.RandomImgActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.Main2Adapter2;
import com.evrizo.drawing.base.Main2Adapter1;
import com.evrizo.drawing.entity.DataModel;
import com.evrizo.drawing.entity.Main2Model;

import java.util.ArrayList;
import java.util.List;

public class Main2Fragment extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * If both of these are set when the ad finishes, selectedData takes precedence over
     * selectedType.
     */
    private DataModel selectedData;
    private String selectedType;

    private void initList1() {
        list1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        Main2Adapter1 adapter1 = new Main2Adapter1();
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> onList1ItemClick(adapter1, adapter, view, position));
        adapter1.setList(ImageRepository.getDataModels());
    }

    private void initList2() {
        list2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        Main2Adapter2 adapter2 = new Main2Adapter2();
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener((adapter, view, position) -> onList2ItemClick(adapter2, adapter, view, position));
        // 每个分类取第一张图作为封面
        List<Main2Model> models = new ArrayList<>();
        // Each type must have at least one URL, since get(0) on an empty list throws
        // IndexOutOfBoundsException and the grid fails to build.
        for (String type : CategoryConfig.types) {
            List<String> urls = ImageRepository.getImageUrls(type);
            models.add(new Main2Model(type, urls.get(0)));
        }
        adapter2.setList(models);
    }

    private void onList1ItemClick(Main2Adapter1 adapter1, BaseQuickAdapter adapter, View view, int position) {
        // Only the item is stored here; nothing opens until the page ad completes.
        selectedData = adapter1.getItem(position);
        showPageAd();
    }

    private void onList2ItemClick(Main2Adapter2 adapter2, BaseQuickAdapter adapter, View view, int position) {
        Main2Model model = adapter2.getItem(position);
        selectedType = model.type;
        showPageAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main2;
    }

    @Override
    protected void initView() {
        super.initView();
        showFeedAd(fl);
        initList1();
        initList2();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posted so the action runs on the UI thread after the ad callback returns.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedData != null) {
                    ImagePreview builder = ImagePreview.getInstance();
                    builder.setContext(requireContext());
                    builder.setImage(selectedData.img);
                    builder.setEnableClickClose(true);
                    builder.setShowCloseButton(true);
                    builder.start();
                } else if (selectedType != null) {
                    RandomImgActivity.start(mContext, selectedType);
                }
                // Clearing both makes a later ad completion do nothing until the next tap.
                selectedData = null;
                selectedType = null;
            }
        });
    }
}
