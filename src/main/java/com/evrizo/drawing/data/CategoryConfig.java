/*
 * Static lists the screens share: tool icons, the edit screen's images, category buttons, a colour
 * palette and the home image addresses. Each call builds a new list. The Arrays.asList lists are
 * fixed-size, so callers cannot add or remove items.
 */
package com.evrizo.drawing.data;

import com.evrizo.drawing.App;
import com.hnmwoa.igigaa.unwa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryConfig {
    /**
     * The image categories of images.json.
     */
    public static final String[] types = {"浪漫", "日漫", "游戏", "二次元"};

    /**
     * Doodle, pixel art and edit image, in that order.
     */
    public static List<Integer> getToolIcons() {
        return Arrays.asList(R.drawable.ic_tool_doodle, R.drawable.ic_tool_pixel, R.drawable.ic_tool_edit);
    }

    /**
     * The images that the edit screen draws on.
     */
    public static List<Integer> getGridIcons() {
        return Arrays.asList(R.drawable.img_edit_1, R.drawable.img_edit_2, R.drawable.img_edit_3, R.drawable.img_edit_4,
                R.drawable.img_edit_5, R.drawable.img_edit_6, R.drawable.img_edit_7);
    }

    /**
     * One button per category of types.
     */
    public static List<Integer> getButtonIcons() {
        return Arrays.asList(R.drawable.ic_btn_1, R.drawable.ic_btn_2, R.drawable.ic_btn_3, R.drawable.ic_btn_4);
    }

    /**
     * Opaque ARGB ints; every entry has alpha FF.
     */
    public static List<Integer> getColors() {
        return Arrays.asList(0xFF000000, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFF6D4C41);
    }

    public static List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        // Runs from 1 to 24 inclusive; for example, i = 3 appends the path img/home/3.png to
        // server_url.
        for (int i = 1; i <= 24; i++) {
            urls.add(App.url("img/home/" + i + ".png"));
        }
        return urls;
    }
}
