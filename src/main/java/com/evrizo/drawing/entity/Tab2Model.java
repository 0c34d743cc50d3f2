/*
 * A parsed list entry whose getSourceUrl turns the stored path into a full address through App.url
 * on each call.
 */
package com.evrizo.drawing.entity;

import com.evrizo.drawing.App;

/**
 * One entry of the 古风 list; sourceUrl is a path on the app's server.
 */
public class Tab2Model {
    private String title;
    private String sourceUrl;

    public String getTitle() {
        return title;
    }

    public String getSourceUrl() {
        return App.url(sourceUrl);
    }
}
