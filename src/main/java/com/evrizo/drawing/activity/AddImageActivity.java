/*
 * Lists the doodle templates from ThisUtils.getDoodleList in a three-column grid. A tap records
 * the position and shows the page ad, and the template opens in DoodleActivity only once the ad
 * reports that it has finished.
 */
package com.evrizo.drawing.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.drawing.ad.AdActivity;
import com.evrizo.drawing.adapter.AddAdapter;
import com.evrizo.drawing.util.ThisUtils;
import com.hnmwoa.igigaa.unwa.R;

/**
 * Every doodle template; a tap shows the page ad, then opens that template.
 */
public class AddImageActivity extends AdActivity {
    /**
     * Carries the tapped position across the ad, because the click handler and onAdFinished run at
     * different times.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        initTopBar(getTitle().toString());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        AddAdapter adapter = new AddAdapter(ThisUtils.getDoodleList());
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            selectedPosition = position;
            showPageAd();
        });
    }

    @Override
    protected void onAdFinished() {
        DoodleActivity.Companion.start(context, selectedPosition);
    }
}
