/*
 * Stores the personalised-recommendation switch in the private ad shared-preferences file and
 * reads true when nothing has been written. App passes the value to the ad SDK at startup.
 */
package com.evrizo.drawing.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrizo.drawing.App;

/**
 * The stored personalised-recommendation switch; it is on until the user turns it off.
 */
public class AdPreference {
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendOn() {
        return preferences().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOn(boolean on) {
        // apply writes to disk in the background, so this call does not block the UI thread.
        preferences().edit().putBoolean(KEY_PERSONAL_RECOMMEND, on).apply();
    }
}
