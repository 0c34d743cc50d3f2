/*
 * Reuses DoodleActivity's screen on a white background with the template list hidden, and hands
 * CELLS to setCells so that taps fill cells in the palette's colour.
 */
package com.evrizo.drawing.activity;

import android.graphics.Color;
import android.view.View;

/**
 * Pixel art: a tap fills a cell of the grid with the colour picked from the palette.
 */
public class PixelArtActivity extends DoodleActivity {
    private static final int CELLS = 16;

    @Override
    protected void initView() {
        super.initView();
        modelList.setVisibility(View.GONE);
        doodleView.setBackgroundColor(Color.WHITE);
        doodleView.setCells(CELLS);
    }
}
