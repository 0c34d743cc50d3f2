/*
 * Holds a response code and an inner Obj with a page address. The fields have only getters and are
 * filled when the HTTP client parses a response into this class, as FeedbackActivity's request
 * does.
 */
package com.evrizo.drawing.entity;

/**
 * The server's answer to a policy page request: code 200 with the page, another code without.
 */
public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
