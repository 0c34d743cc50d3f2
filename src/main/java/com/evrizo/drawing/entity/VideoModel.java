/*
 * Holds a title and a path; getUrl prefixes the path with the server address through App.url each
 * time it is read.
 */
package com.evrizo.drawing.entity;

import com.evrizo.drawing.App;

/**
 * One video of a course list; url is a path on the app's server.
 */
public class VideoModel {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return App.url(url);
    }
}
