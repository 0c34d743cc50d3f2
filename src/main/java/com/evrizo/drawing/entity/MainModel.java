/*
 * One list row: its MainSubModel cells plus an isHide flag, built by MainFragment.
 */
package com.evrizo.drawing.entity;

import java.util.List;

public class MainModel {
    public boolean isHide;
    public List<MainSubModel> mModels;

    public MainModel(boolean isHide, List<MainSubModel> mModels) {
        this.isHide = isHide;
        this.mModels = mModels;
    }
}
