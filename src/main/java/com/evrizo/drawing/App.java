/*
 * Keeps the application context in a static field once onCreate runs, and builds server addresses
 * from the server_url string resource. Startup also points the HTTP client at that address and
 * starts the ad SDK with the stored personalised-recommendation switch.
 */
package com.evrizo.drawing;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evrizo.drawing.ad.AdConfig;
import com.evrizo.drawing.ad.AdPreference;
import com.hnmwoa.igigaa.unwa.R;

import net.http.request.HttpClient;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * The address of a path on the app's server, which the server_url string resource names.
     */
    public static String url(String path) {
        // Plain concatenation with no slash added, so either the resource or the path must supply
        // one.
        return context.getString(R.string.server_url) + path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        HttpClient.setBaseUrl(getString(R.string.server_url));
        TTAdSdk.init(this, AdConfig.appId, AdPreference.isPersonalRecommendOn());
    }
}
