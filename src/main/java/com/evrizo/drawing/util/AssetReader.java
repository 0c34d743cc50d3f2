/*
 * Reads asset files through the application context into strings, and picks random indexes from
 * one shared Random.
 */
package com.evrizo.drawing.util;

import com.evrizo.drawing.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class AssetReader {
    private static final Random RANDOM = new Random();

    /**
     * A random index from from (inclusive) to to (exclusive).
     */
    public static int randomIndex(int from, int to) {
        // to must be greater than from, or nextInt throws; for example, from 2 and to 5 gives 2, 3
        // or 4.
        return from + RANDOM.nextInt(to - from);
    }

    /**
     * The whole text of an asset file, read as UTF-8.
     */
    public static String readJson(String name) {
        try (InputStream in = App.getContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers get a crash
            // rather than null.
            throw new IllegalStateException("asset " + name, e);
        }
    }
}
