/*
 * Runs DoodleActivity's screen over CategoryConfig's grid images instead of the doodle templates,
 * by overriding getTemplates. The start index picks the image.
 */
package com.evrizo.drawing.activity;

import android.content.Context;
import android.content.Intent;

import com.evrizo.drawing.data.CategoryConfig;

import java.util.List;

/**
 * Draws on one of the grid images of CategoryConfig, the first when started without an index.
 */
public class EditImageActivity extends DoodleActivity {
    /**
     * Hides DoodleActivity.Companion, so the start call opens this class.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, int index) {
            context.startActivity(new Intent(context, EditImageActivity.class).putExtra("index", index));
        }
    }

    @Override
    protected List<Integer> getTemplates() {
        return CategoryConfig.getGridIcons();
    }
}
