/*
 * Drives the drawing screens through Robolectric: entries on the home, main and tab-2 screens must
 * open the right drawing activity with the right extras and background, and each drawing screen
 * must paint strokes or cells in the chosen colour and save once to the gallery. Touches are built
 * as raw MotionEvents and sent straight to the view. Colours are checked by redrawing the whole
 * view into a bitmap and reading one pixel. Every click that leaves a screen is followed by
 * closeAd() before opened() checks the result. saves() takes a DoodleActivity yet is given
 * DoodleActivityTwo, PixelArtActivity and EditImageActivity, so those must extend it.
 */
package com.evrizo.drawing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evrizo.drawing.activity.AddImageActivity;
import com.evrizo.drawing.activity.DoodleActivity;
import com.evrizo.drawing.activity.DoodleActivityTwo;
import com.evrizo.drawing.activity.EditImageActivity;
import com.evrizo.drawing.activity.LauncherActivity;
import com.evrizo.drawing.activity.PixelArtActivity;
import com.evrizo.drawing.adapter.GraffitiColorAdapter;
import com.evrizo.drawing.adapter.MainAdapter;
import com.evrizo.drawing.adapter.ModelAdapter;
import com.evrizo.drawing.data.CategoryConfig;
import com.evrizo.drawing.util.ThisUtils;
import com.evrizo.drawing.view.DoodleView;
import com.hnmwoa.igigaa.unwa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.hzw.doodle.DoodleParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawingTest extends AppTest {

    /**
     * Tab 0 is the home screen; its k, l, m and n entries open four different drawing screens.
     */
    @Test
    public void homeButtonsOpenTheDrawingScreens() {
        Fragment home = tab(launch(), 0);
        home.getView().findViewById(R.id.k).performClick();
        closeAd();
        // The extra read here holds the same values, paint size 6 and red, that
        // doodleTwoDrawsWithItsParams builds by hand, so that test draws as this entry would.
        DoodleParams params = (DoodleParams) opened(DoodleActivityTwo.class).getIntent().getSerializableExtra("params");
        // A delta of 0 makes the float comparison exact.
        assertEquals(6, params.mPaintUnitSize, 0);
        assertEquals(Color.RED, params.mPaintColor);
        home.getView().findViewById(R.id.l).performClick();
        closeAd();
        opened(PixelArtActivity.class);
        home.getView().findViewById(R.id.m).performClick();
        closeAd();
        // The default of -1 makes a missing "index" extra fail instead of passing as 0.
        assertEquals(0, opened(DoodleActivity.class).getIntent().getIntExtra("index", -1));
        home.getView().findViewById(R.id.n).performClick();
        closeAd();
        // background() gives the resource id the drawable was made from, so it can be compared
        // with the icon list entry.
        assertEquals(CategoryConfig.getGridIcons().get(0), background(opened(EditImageActivity.class)));
    }

    @Test
    public void mainToolsAndGridOpenTheDrawingScreens() {
        Fragment main = tab(launch(), 4);
        RecyclerView rows = main.getView().findViewById(R.id.list);
        List<Class<? extends Activity>> tools = Arrays.asList(DoodleActivity.class, PixelArtActivity.class, EditImageActivity.class);
        int[] ids = {R.id.img1, R.id.img2, R.id.img3};
        // ids[i] and tools.get(i) are paired: slots img1, img2 and img3 of row 0 open
        // DoodleActivity, PixelArtActivity and EditImageActivity, in that order.
        for (int i = 0; i < 3; i++) {
            item(rows, 0).findViewById(ids[i]).performClick();
            closeAd();
            opened(tools.get(i));
        }
        item(rows, 2).findViewById(R.id.img2).performClick();
        closeAd();
        // Row 2, second slot, is expected to give grid icon 4, so changing how icons are laid out
        // in rows changes this index.
        assertEquals(CategoryConfig.getGridIcons().get(4), background(opened(EditImageActivity.class)));
    }

    /**
     * A row view that showed the last row, of one icon, is reused for a full row.
     */
    @Test
    public void mainRowReusedForAFullRowShowsEverySlot() {
        RecyclerView rows = tab(launch(), 4).getView().findViewById(R.id.list);
        MainAdapter adapter = (MainAdapter) rows.getAdapter();
        // The holder is made for the view type of position 3, bound first to that short row and
        // then to row 1. Slots hidden by the first bind must be shown again by the second.
        BaseViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(3));
        adapter.bindViewHolder(holder, 3);
        adapter.bindViewHolder(holder, 1);
        for (int id : new int[]{R.id.img2, R.id.img3}) {
            assertEquals(View.VISIBLE, holder.getView(id).getVisibility());
        }
    }

    @Test
    public void tab2TemplatesAndTheFullList() {
        LauncherActivity launcher = launch();
        Fragment tab2 = tab(launcher, 2);
        // Item 3 of the tab's template list must open template 3 of getDoodleList().
        item(tab2.getView().findViewById(R.id.list2), 3).performClick();
        closeAd();
        assertEquals(ThisUtils.getDoodleList().get(3), background(opened(DoodleActivity.class)));
        tab2.getView().findViewById(R.id.qtv_more).performClick();
        AddImageActivity all = opened(AddImageActivity.class);
        // The default of 0 makes a missing "type" extra fail; the full list has 8 templates where
        // the tab shows 6.
        assertEquals(1, all.getIntent().getIntExtra("type", 0));
        RecyclerView list = all.findViewById(R.id.list);
        assertEquals(8, list.getAdapter().getItemCount());
        item(list, 7).performClick();
        closeAd();
        assertEquals(ThisUtils.getDoodleList().get(7), background(opened(DoodleActivity.class)));
    }

    @Test
    public void doodleDrawsInThePickedColourAndSwitchesTemplate() {
        // Extra "index" 2 selects template 2 as the starting background.
        DoodleActivity doodle = start(DoodleActivity.class, new Intent(RuntimeEnvironment.getApplication(), DoodleActivity.class).putExtra("index", 2));
        assertEquals(ThisUtils.getDoodleList().get(2), background(doodle));
        DoodleView view = doodle.findViewById(R.id.doodle);
        // This stroke comes before any colour is picked, so it is drawn in the starting colour,
        // black. The y 80 stroke comes after colour 1 is picked. Pixels are read at x 60, the
        // middle of the stroke, which runs from x 20 to x 100.
        stroke(view, 30);
        item(doodle.findViewById(R.id.list_color), 1).performClick();
        stroke(view, 80);
        assertEquals(Color.BLACK, pixel(view, 60, 30));
        assertEquals(0xFFE53935, pixel(view, 60, 80));

        RecyclerView models = doodle.findViewById(R.id.list_model);
        // The template list starts with nothing selected, even though the screen was opened on
        // template 2.
        assertEquals(-1, ((ModelAdapter) models.getAdapter()).getSelectedPosition());
        item(models, 4).performClick();
        assertEquals(ThisUtils.getDoodleList().get(4), background(doodle));
        // After the switch to template 4, the black stroke at y 30 is no longer what is drawn at
        // that point.
        assertNotEquals(Color.BLACK, pixel(view, 60, 30));
        saves(doodle);
    }

    @Test
    public void doodleTwoDrawsWithItsParams() {
        DoodleParams params = new DoodleParams();
        params.mPaintUnitSize = 6;
        params.mPaintColor = Color.RED;
        DoodleActivityTwo doodle = start(DoodleActivityTwo.class, new Intent(RuntimeEnvironment.getApplication(), DoodleActivityTwo.class).putExtra("params", params));
        // Here the colour comes only from the params, so the colour list is not shown.
        assertFalse(doodle.findViewById(R.id.list_color).isShown());
        DoodleView view = doodle.findViewById(R.id.doodle);
        stroke(view, 30);
        stroke(view, 80);
        // y 34 is 4 pixels below the stroke at y 30 and is still red; y 40 is 10 below and is
        // white. These bounds depend on the paint size of 6.
        assertEquals(Color.RED, pixel(view, 60, 34));
        assertEquals(Color.RED, pixel(view, 60, 80));
        assertEquals(Color.WHITE, pixel(view, 60, 40));
        saves(doodle);
    }

    @Test
    public void pixelArtFillsTappedCells() {
        PixelArtActivity pixel = start(PixelArtActivity.class, null);
        DoodleView view = pixel.findViewById(R.id.doodle);
        // The canvas is 16 cells along its shorter side. If the view is 480 wide, a cell is 30, so
        // the taps land on (15, 15), which is cell column 0, row 0, and (105, 75), which is column
        // 3, row 2; (45, 15) in column 1 must stay white.
        int cell = Math.min(view.getWidth(), view.getHeight()) / 16;
        // Colour item 4 is expected to paint 0xFF43A047.
        item(pixel.findViewById(R.id.list_color), 4).performClick();
        tap(view, cell / 2, cell / 2);
        tap(view, cell * 3 + cell / 2, cell * 2 + cell / 2);
        assertEquals(0xFF43A047, pixel(view, cell / 2, cell / 2));
        assertEquals(0xFF43A047, pixel(view, cell * 3 + cell / 2, cell * 2 + cell / 2));
        assertEquals(Color.WHITE, pixel(view, cell + cell / 2, cell / 2));
        saves(pixel);
    }

    @Test
    public void editImageDrawsOnTheGridImage() {
        EditImageActivity edit = start(EditImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).putExtra("index", 3));
        assertEquals(CategoryConfig.getGridIcons().get(3), background(edit));
        DoodleView view = edit.findViewById(R.id.doodle);
        stroke(view, 30);
        stroke(view, 80);
        // With no colour picked, the edit screen draws in black.
        assertEquals(Color.BLACK, pixel(view, 60, 80));
        saves(edit);
    }

    /**
     * One position selected at a time, within the list; the colours start at the first, the
     * templates at none.
     */
    @Test
    public void selectionRules() {
        // setSelectedPosition returns false when the position is already selected, negative, or
        // not below the list size, and returns true only when the selection moves. The colour list
        // starts at 0 and the template list at -1. With 2 templates, position 2 is refused and 1
        // stays selected.
        GraffitiColorAdapter colors = new GraffitiColorAdapter();
        assertEquals(0, colors.getSelectedPosition());
        assertFalse(colors.setSelectedPosition(0));
        assertFalse(colors.setSelectedPosition(-1));
        assertFalse(colors.setSelectedPosition(CategoryConfig.getColors().size()));
        assertTrue(colors.setSelectedPosition(3));
        assertEquals(3, colors.getSelectedPosition());
        ModelAdapter models = new ModelAdapter(Arrays.asList(1, 2));
        assertEquals(-1, models.getSelectedPosition());
        assertTrue(models.setSelectedPosition(1));
        assertFalse(models.setSelectedPosition(2));
        assertEquals(1, models.getSelectedPosition());
    }

    private static Integer background(DoodleActivity activity) {
        // The shadow gives the resource id the background drawable was loaded from, boxed as an
        // Integer.
        return shadowOf(activity.findViewById(R.id.doodle).getBackground()).getCreatedFromResId();
    }

    /**
     * Draws a horizontal line at height y: down at x 20, moves to 60 and 100, and up at 100. This
     * puts x 60 on the line.
     */
    private static void stroke(View view, int y) {
        touch(view, MotionEvent.ACTION_DOWN, 20, y);
        touch(view, MotionEvent.ACTION_MOVE, 60, y);
        touch(view, MotionEvent.ACTION_MOVE, 100, y);
        touch(view, MotionEvent.ACTION_UP, 100, y);
    }

    private static void tap(View view, int x, int y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and meta state is 0; dispatching straight to the
        // view skips the window's input path.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static int pixel(View view, int x, int y) {
        // The view is drawn afresh each call, so the pixel shows background and drawing together;
        // x and y must lie inside the view or getPixel throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    private static void saves(DoodleActivity activity) {
        // The top-bar right text is the save action. One toast and exactly one content-resolver
        // insert are expected per call.
        activity.findViewById(R.id.top_bar_right_text).performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }
}
