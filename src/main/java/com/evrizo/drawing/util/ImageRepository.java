/*
 * Turns the asset lists images.json and data.json into URLs through App.url. getImageUrls parses a
 * map from category name to path list and keeps either one category or all of them. getDataModels
 * wraps each path of a flat list in a DataModel. Both read and parse their asset again on every
 * call.
 */
package com.evrizo.drawing.util;

import com.evrizo.drawing.App;
import com.evrizo.drawing.entity.DataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The category image lists of images.json and the data row of data.json; their paths are on the
 * app's server.
 */
public class ImageRepository {

    /**
     * The images of one category, or of every category when type is null.
     */
    public static List<String> getImageUrls(String type) {
        // A LinkedHashMap keeps the categories in file order, so the unfiltered result lists them
        // in the same order as the JSON.
        Map<String, List<String>> categories = new Gson().fromJson(AssetReader.readJson("images.json"),
                new TypeToken<LinkedHashMap<String, List<String>>>() {}.getType());
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, List<String>> category : categories.entrySet()) {
            // A type that matches no key yields an empty list, not an error.
            if (type == null || type.equals(category.getKey())) {
                for (String path : category.getValue()) {
                    urls.add(App.url(path));
                }
            }
        }
        return urls;
    }

    public static List<String> getImages(String type) {
        return getImageUrls(type);
    }

    public static List<DataModel> getDataModels() {
        List<String> paths = new Gson().fromJson(AssetReader.readJson("data.json"), new TypeToken<List<String>>() {}.getType());
        List<DataModel> models = new ArrayList<>();
        for (String path : paths) {
            models.add(new DataModel(App.url(path)));
        }
        return models;
    }
}
