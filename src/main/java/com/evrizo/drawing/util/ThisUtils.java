/*
 * Builds the fixed lists of banner and wallpaper image URLs and the drawable ids of the doodle
 * templates.
 */
package com.evrizo.drawing.util;

import com.evrizo.drawing.App;
import com.hnmwoa.igigaa.unwa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThisUtils {

    public static List<String> getBannerWallpaper() {
        return urls("img/banner/", 5);
    }

    public static List<String> getWallpaper() {
        return urls("img/wallpaper/", 12);
    }

    /**
     * The doodle templates, drawn under the drawing layer.
     */
    public static List<Integer> getDoodleList() {
        return Arrays.asList(R.drawable.tpl_1, R.drawable.tpl_2, R.drawable.tpl_3, R.drawable.tpl_4,
                R.drawable.tpl_5, R.drawable.tpl_6, R.drawable.tpl_7, R.drawable.tpl_8);
    }

    /**
     * Numbers run from 1 to count, so urls("img/banner/", 5) gives App.url of img/banner/1.png
     * through img/banner/5.png, in that order.
     */
    private static List<String> urls(String folder, int count) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            urls.add(App.url(folder + i + ".png"));
        }
        return urls;
    }
}
