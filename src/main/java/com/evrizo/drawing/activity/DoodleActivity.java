/*
 * Hosts a DoodleView drawn over a template image, with a horizontal colour palette and a
 * horizontal template list. The start index picks the first background from getTemplates, which
 * subclasses override to draw on other images. Picking a colour sets the paint, and picking a
 * different template clears the strokes and swaps the background. The 保存 button renders the view
 * and writes it to the gallery through MediaSaver.
 */
package com.evrizo.drawing.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.drawing.adapter.GraffitiColorAdapter;
import com.evrizo.drawing.adapter.ModelAdapter;
import com.evrizo.drawing.base.BaseActivity;
import com.evrizo.drawing.util.MediaSaver;
import com.evrizo.drawing.util.ThisUtils;
import com.evrizo.drawing.view.DoodleView;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.List;

/**
 * Draws on a template in a colour picked from the palette; the template list switches it.
 */
public class DoodleActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Protected so subclasses can reconfigure these views after super.initView, for example by
     * hiding the lists.
     */
    protected DoodleView doodleView;
    protected RecyclerView colorList;
    protected RecyclerView modelList;

    public static final class Companion {
        public void start(Context context, int index) {
            context.startActivity(new Intent(context, DoodleActivity.class).putExtra("index", index));
        }
    }

    /**
     * The images that the index of the start and the template list pick from.
     */
    protected List<Integer> getTemplates() {
        return ThisUtils.getDoodleList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doodle;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = initTopBar(getTitle().toString());
        topbar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(v -> save());
        doodleView = findViewById(R.id.doodle);
        colorList = findViewById(R.id.list_color);
        modelList = findViewById(R.id.list_model);

        List<Integer> templates = getTemplates();
        // The index must lie inside the template list; with no extra it falls back to 0, the first
        // template.
        doodleView.setBackgroundResource(templates.get(getIntent().getIntExtra("index", 0)));

        GraffitiColorAdapter colorAdapter = new GraffitiColorAdapter();
        colorList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        colorList.setAdapter(colorAdapter);
        // Seeds the paint with the palette's initially selected colour, so drawing works before
        // any tap.
        doodleView.setColor(colorAdapter.getItem(colorAdapter.getSelectedPosition()));
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.setSelectedPosition(position);
            doodleView.setColor(colorAdapter.getItem(position));
        });

        ModelAdapter modelAdapter = new ModelAdapter(templates);
        modelList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        modelList.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears and swaps only when setSelectedPosition returns true, so a tap that the
            // adapter reports as no change leaves the drawing untouched.
            if (modelAdapter.setSelectedPosition(position)) {
                doodleView.clear();
                doodleView.setBackgroundResource(modelAdapter.getItem(position));
            }
        });
    }

    /**
     * Saves the drawing with its background into the gallery.
     */
    protected void save() {
        try {
            // A null result from saveImage and an IOException both fall through to the failure
            // toast. RESULT_OK is set only on success, for callers that started this screen for a
            // result.
            if (MediaSaver.saveImage(context, doodleView.save()) != null) {
                showToast("已保存到相册");
                setResult(RESULT_OK);
                return;
            }
        } catch (IOException ignored) {
        }
        showToast("保存失败");
    }
}
