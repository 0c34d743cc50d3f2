/*
 * Pairs a category type with one image string for a list cell.
 */
package com.evrizo.drawing.entity;

public class Main2Model {
    public String type;
    public String img;

    public Main2Model(String type, String img) {
        this.type = type;
        this.img = img;
    }
}
