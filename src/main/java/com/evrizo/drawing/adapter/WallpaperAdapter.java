/*
 * Loads ThisUtils.getWallpaper into the inherited BizhiAdapter list as soon as it is built.
 */
package com.evrizo.drawing.adapter;

import com.evrizo.drawing.util.ThisUtils;

/**
 * The wallpaper grid, in the order of ThisUtils.getWallpaper().
 */
public class WallpaperAdapter extends BizhiAdapter {
    public WallpaperAdapter() {
        setList(ThisUtils.getWallpaper());
    }
}
