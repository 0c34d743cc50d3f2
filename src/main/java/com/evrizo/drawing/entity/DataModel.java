/*
 * A plain holder for one image address, set by the constructor.
 */
package com.evrizo.drawing.entity;

/**
 * One item of Main2's data row: the address of its image.
 */
public class DataModel {
    public String img;

    public DataModel(String img) {
        this.img = img;
    }
}
