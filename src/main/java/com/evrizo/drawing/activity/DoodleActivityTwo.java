/*
 * Reuses DoodleActivity's screen as a blank white page. After the parent setup it hides both lists
 * and takes the stroke size and colour from the DoodleParams extra, replacing the palette's
 * default colour.
 */
package com.evrizo.drawing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.hzw.doodle.DoodleParams;

/**
 * A blank doodle whose strokes take the size and colour of the DoodleParams it is started with.
 */
public class DoodleActivityTwo extends DoodleActivity {

    public static void startForResult(Activity activity, DoodleParams params, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DoodleActivityTwo.class).putExtra("params", params), requestCode);
    }

    @Override
    protected void initView() {
        // Must run first, because the parent finds the views and sets a template background that
        // the lines below then replace.
        super.initView();
        colorList.setVisibility(View.GONE);
        modelList.setVisibility(View.GONE);
        DoodleParams params = (DoodleParams) getIntent().getSerializableExtra("params");
        doodleView.setBackgroundColor(Color.WHITE);
        doodleView.setPaintSize(params.mPaintUnitSize);
        doodleView.setColor(params.mPaintColor);
    }
}
