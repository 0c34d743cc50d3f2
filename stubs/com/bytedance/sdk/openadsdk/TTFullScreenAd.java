package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad network's full-screen ad: a placeholder page that the user closes.
 */
public final class TTFullScreenAd {

    public interface AdCloseListener {
        /**
         * Called once, when the ad closes or when it cannot be shown.
         */
        void onAdClose();
    }

    private TTFullScreenAd() {
    }

    public static void show(Activity activity, String codeId, AdCloseListener listener) {
        if (!TTAdSdk.isInitSuccess() || activity == null || activity.isFinishing()) {
            listener.onAdClose();
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(Color.rgb(40, 40, 60));
        TextView label = new TextView(activity);
        label.setText(TTAdSdk.label() + "\n" + codeId);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        page.addView(label);
        page.addView(close);
        dialog.setContentView(page);
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
    }
}
