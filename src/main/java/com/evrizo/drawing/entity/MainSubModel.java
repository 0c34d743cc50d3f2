/*
 * Pairs a running position number with an icon for one cell.
 */
package com.evrizo.drawing.entity;

public class MainSubModel {
    public int pos;
    public Integer icon;

    public MainSubModel(int pos, Integer icon) {
        this.pos = pos;
        this.icon = icon;
    }
}
