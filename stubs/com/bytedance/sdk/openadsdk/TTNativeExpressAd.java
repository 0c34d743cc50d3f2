package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Stand-in for the ad network's banner and feed ad: a placeholder strip with a dislike control
 * that opens the dislike dialog set on it.
 */
public class TTNativeExpressAd {
    private final FrameLayout view;
    private TTDislikeDialogAbstract dislikeDialog;

    public TTNativeExpressAd(Context context, String codeId) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        view.setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        TextView label = new TextView(context);
        label.setText(TTAdSdk.label() + " " + codeId);
        label.setTextColor(Color.BLACK);
        view.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView dislike = new TextView(context);
        dislike.setText("✕");
        dislike.setTextColor(Color.BLACK);
        dislike.setPadding(24, 8, 24, 8);
        dislike.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        view.addView(dislike, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public FrameLayout getExpressAdView() {
        return view;
    }

    /**
     * Always the same three reasons, the second with two sub-options, and no personalisation
     * prompt; the SDK's ad returns the reasons sent with that ad.
     */
    public DislikeInfo getDislikeInfo() {
        FilterWord quality = new FilterWord("2", "内容质量差");
        quality.addOption(new FilterWord("2.1", "内容低俗"));
        quality.addOption(new FilterWord("2.2", "标题夸张"));
        return new DislikeInfo(Arrays.asList(new FilterWord("1", "不感兴趣"), quality, new FilterWord("3", "重复出现")), null);
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }
}
