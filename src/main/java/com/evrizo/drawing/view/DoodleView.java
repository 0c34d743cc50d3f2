/*
 * A touch-driven canvas whose mode is chosen by cells. At 0, each touch-down starts a Path with
 * its own Paint, and later events extend it. Above 0, a tap or drag paints the square under the
 * finger in the current color. onDraw layers the filled squares, then the grid lines, then all
 * strokes. save renders the whole view, background included, into a cached PNG.
 */
package com.evrizo.drawing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The drawing layer over its background: finger strokes, or, with cells set, a square grid whose
 * cells a tap fills.
 */
public class DoodleView extends View {
    /**
     * Parallel to paints: the stroke at index i is drawn with the paint at the same index, so both
     * lists always change together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    /**
     * The key is row * cells + column and the value is the fill color. A second tap on the same
     * square just overwrites its color.
     */
    private final Map<Integer, Integer> filledCells = new HashMap<>();
    private final Paint cellPaint = new Paint();
    private int color = Color.BLACK;
    /**
     * Held in pixels. setPaintSize converts from dp, so 4 dp on an xhdpi screen (density 2)
     * becomes 8 px.
     */
    private float paintSize;
    private int cells;

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintSize = 4 * getResources().getDisplayMetrics().density;
    }

    /**
     * Only strokes or squares started afterwards take the new color. Existing strokes keep the
     * Paint they were built with.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setPaintSize(float dp) {
        paintSize = dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Turns the layer into a grid of cells by cells; 0 draws strokes.
     */
    public void setCells(int cells) {
        this.cells = cells;
        invalidate();
    }

    public void clear() {
        paths.clear();
        paints.clear();
        filledCells.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // In grid mode every event, moves included, fills a square, so dragging paints a trail.
        // Example: with cells 4 on a 400 x 600 view the size is 100, and a touch at (250, 130)
        // gives column 2, row 1 and key 6.
        if (cells > 0) {
            float size = cellSize();
            int column = (int) (x / size);
            int row = (int) (y / size);
            // The grid covers a square of the shorter side, so touches below or beside it, such as
            // y 450 in the example, are ignored.
            if (column >= 0 && column < cells && row >= 0 && row < cells) {
                filledCells.put(row * cells + column, color);
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(color);
            paint.setStrokeWidth(paintSize);
            Path path = new Path();
            path.moveTo(x, y);
            paths.add(path);
            paints.add(paint);
        } else if (!paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(x, y);
        }
        invalidate();
        return true;
    }

    private float cellSize() {
        // Divides the shorter side so that cells stay square. It needs cells above 0, which both
        // callers check first.
        return (float) Math.min(getWidth(), getHeight()) / cells;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cells > 0) {
            float size = cellSize();
            for (Map.Entry<Integer, Integer> cell : filledCells.entrySet()) {
                // The key arithmetic is integer before scaling: key 6 with cells 4 gives column 6
                // % 4 = 2 and row 6 / 4 = 1, so left is 200 and top is 100 at size 100.
                float left = cell.getKey() % cells * size;
                float top = cell.getKey() / cells * size;
                cellPaint.setStyle(Paint.Style.FILL);
                cellPaint.setColor(cell.getValue());
                canvas.drawRect(left, top, left + size, top + size, cellPaint);
            }
            // The grid lines reuse cellPaint after the fills, so its color must be reset here.
            cellPaint.setColor(Color.LTGRAY);
            for (int i = 0; i <= cells; i++) {
                canvas.drawLine(i * size, 0, i * size, cells * size, cellPaint);
                canvas.drawLine(0, i * size, cells * size, i * size, cellPaint);
            }
        }
        // Strokes are drawn in both modes, on top of the grid.
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    /**
     * Writes the background and the drawing to a PNG file in the cache and returns its path.
     */
    public String save() throws IOException {
        // Needs a laid-out view, because Bitmap.createBitmap rejects a zero width or height. draw,
        // unlike onDraw, also paints the background, so the file holds both the background and the
        // strokes.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        File file = new File(getContext().getCacheDir(), "doodle_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
