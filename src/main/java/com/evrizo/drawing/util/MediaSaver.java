/*
 * Publishes a cached image to the shared gallery through MediaStore. It first inserts an entry
 * named after the file, then streams the file's bytes into that entry's output stream.
 */
package com.evrizo.drawing.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaSaver {
    /**
     * Copies the image file at path into the gallery; null when it could not be saved.
     */
    public static Uri saveImage(Context context, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
        // Always declared PNG, whatever the file actually holds.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return uri;
        } catch (IOException e) {
            // Drops the half-written entry, so a failed copy leaves no empty image in the gallery
            // and the caller gets null.
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
