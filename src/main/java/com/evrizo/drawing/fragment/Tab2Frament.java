/*
 * Tab with three image grids. A top preview and a longer down list are both filled from one asset
 * JSON parsed off the main thread, and a main grid shows the first six doodles. A tap only records
 * the choice (a doodle position or a model) and requests a page ad. onAdFinished then opens the
 * doodle screen or a full-screen image preview and clears the choice. Two toggle buttons swap
 * which of the top and down panels is visible.
 */
package com.evrizo.drawing.fragment;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evrizo.drawing.util.AssetReader;
import com.evrizo.drawing.util.ThisUtils;
import com.evrizo.drawing.activity.AddImageActivity;
import com.evrizo.drawing.activity.DoodleActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.AddAdapter;
import com.evrizo.drawing.adapter.Tab2TopAdapter;
import com.evrizo.drawing.decoration.GridSpaceItemDecoration;
import com.evrizo.drawing.entity.Tab2Model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Tab2Frament extends AdFragment {
    /**
     * -1 means no doodle is chosen. Any other value is a position tapped in list2, and it takes
     * priority over selectedModel in onAdFinished because it is checked first.
     */
    private int selectedPosition = -1;

    @BindView(R.id.cl_down)
    ConstraintLayout cl_down;

    @BindView(R.id.cl_top)
    ConstraintLayout cl_top;

    @BindView(R.id.list2)
    RecyclerView list2;

    @BindView(R.id.list_down)
    RecyclerView list_down;

    @BindView(R.id.list_top)
    RecyclerView list_top;

    private Tab2TopAdapter downAdapter;
    private Tab2Model selectedModel;
    private Tab2TopAdapter topAdapter;

    /**
     * Both Tab2TopAdapter grids write selectedModel, so a later tap in either grid replaces an
     * earlier one until onAdFinished clears it.
     */
    private void onTopItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.selectedModel = this.topAdapter.getItem(position);
        showPageAd();
    }

    private void loadData() {
        // Runs on a worker thread so parsing stays off the UI thread. Nothing is shown if the
        // fragment has been detached by the time parsing ends.
        final List<Tab2Model> models = new Gson().fromJson(AssetReader.readJson("\u53e4\u98ce.json"), new TypeToken<List<Tab2Model>>() {}.getType());
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> applyData(models));
        }
    }

    private void applyData(List<Tab2Model> models) {
        // Precondition: the asset holds at least six models, because subList(0, 6) throws
        // IndexOutOfBoundsException otherwise. The top grid gets the first six, and the down grid
        // gets the whole list, so those six appear in both.
        this.topAdapter.setList(models.subList(0, 6));
        this.downAdapter.setList(models);
    }

    private void loadDataAsync() {
        new Thread(() -> loadData()).start();
    }

    /**
     * Both adapters are created before the worker starts, because applyData later calls setList on
     * each of them.
     */
    private void setupLists() {
        setupTopList();
        setupDownList();
        loadDataAsync();
    }

    private void setupMainList() {
        this.list2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.list2.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 14), QMUIDisplayHelper.dp2px(getContext(), 14)));
        // Only the first six doodles are shown, so positions recorded by onMainItemClick run from
        // 0 to 5. A doodle list shorter than six makes subList throw.
        BaseQuickAdapter adapter = new AddAdapter(ThisUtils.getDoodleList().subList(0, 6));
        this.list2.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onMainItemClick(baseQuickAdapter, view, i));
    }

    private void setupDownList() {
        this.downAdapter = new Tab2TopAdapter();
        this.list_down.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.list_down.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 14), QMUIDisplayHelper.dp2px(getContext(), 14)));
        this.list_down.setAdapter(downAdapter);
        this.downAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onDownItemClick(baseQuickAdapter, view, i));
    }

    private void setupTopList() {
        this.topAdapter = new Tab2TopAdapter();
        this.list_top.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.list_top.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 14), QMUIDisplayHelper.dp2px(getContext(), 14)));
        this.list_top.setAdapter(topAdapter);
        this.topAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onTopItemClick(baseQuickAdapter, view, i));
    }

    private void onMainItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.selectedPosition = position;
        showPageAd();
    }

    private void onDownItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.selectedModel = this.downAdapter.getItem(position);
        showPageAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both calls only build views. Data for the top and down grids arrives later from the
        // worker thread.
        setupLists();
        setupMainList();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Open the item chosen before the ad was shown
        this.list2.post(new Runnable() {
            public void run() {
                if (Tab2Frament.this.selectedPosition != -1) {
                    DoodleActivity.Companion.start(Tab2Frament.this.getContext(), Tab2Frament.this.selectedPosition);
                } else if (Tab2Frament.this.selectedModel != null) {
                    ImagePreview builder = ImagePreview.getInstance();
                    builder.setContext(Tab2Frament.this.requireContext());
                    builder.setImage(Tab2Frament.this.selectedModel.getSourceUrl());
                    builder.setEnableClickClose(true);
                    builder.setShowCloseButton(true);
                    builder.start();
                }

                // Both fields are reset whichever branch ran, so a stale choice is never reopened
                // by a later ad.
                Tab2Frament.this.selectedModel = null;
                Tab2Frament.this.selectedPosition = -1;
            }
        });
    }

    @OnClick
    public void onClick(View v) {
        // qib_flexible_down scrolls list_down back to its first item, then shows cl_top and
        // removes cl_down with GONE. qib_flexible_top shows cl_down and hides cl_top with
        // INVISIBLE, which keeps cl_top's space in the layout.
        switch (v.getId()) {
            case R.id.qib_flexible_down:
                this.list_down.scrollToPosition(0);
                this.cl_top.setVisibility(View.VISIBLE);
                this.cl_down.setVisibility(View.GONE);
                return;
            case R.id.qib_flexible_top:
                this.cl_top.setVisibility(View.INVISIBLE);
                this.cl_down.setVisibility(View.VISIBLE);
                return;
            case R.id.qtv_more:
                Intent intent = new Intent(getContext(), AddImageActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                return;
            default:
                return;
        }
    }
}
