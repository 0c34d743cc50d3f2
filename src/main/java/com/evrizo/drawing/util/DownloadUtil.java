/*
 * Fetches a URL into a new PNG-named file in the app cache on a fresh worker thread, then reports
 * back through DownloadCallback on the main thread. Callers reach it through the static Companion
 * instance. Each call opens its own connection and thread, shares no state with other calls, and
 * cannot be cancelled.
 */
package com.evrizo.drawing.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Downloads url into the cache on a worker thread and answers on the main thread.
         */
        public void download(Context context, String url, DownloadCallback callback) {
            // Bound to the main looper rather than to the caller's looper, so both callbacks land
            // on the main thread wherever download is called from.
            Handler main = new Handler(Looper.getMainLooper());
            File file = new File(context.getCacheDir(), "download_" + System.currentTimeMillis() + ".png");
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // Any status other than 200 is turned into an exception so that it takes the
                    // same failure path as network errors.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new Exception("HTTP " + connection.getResponseCode());
                    }
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    main.post(() -> callback.onSuccess(file.getPath()));
                } catch (Exception e) {
                    // Removes whatever part of the file was written before the error, so a failure
                    // leaves no file behind for the caller to find.
                    file.delete();
                    main.post(callback::onFailure);
                }
            }).start();
        }
    }
}
