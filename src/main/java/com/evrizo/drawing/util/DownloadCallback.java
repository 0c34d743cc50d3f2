/*
 * Receives the outcome of a download: a local file path on success, or a bare failure.
 */
package com.evrizo.drawing.util;

public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure();
}
