/*
 * Checks the settings entries: privacy (type 0) and agreement (type 1) pages, feedback, and the
 * personal-recommendation switch, reached from tab 8 and from SettingActivity. Pages are expected
 * from the local server and fall back to asset files when it is down or lacks them. The server is
 * replaced within a test and set back to AppServer.PAGES at the end.
 */
package com.evrizo.drawing;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evrizo.drawing.activity.FeedbackActivity;
import com.evrizo.drawing.activity.PrivacyActivity;
import com.evrizo.drawing.activity.SettingActivity;
import com.evrizo.drawing.ad.AdPreference;
import com.hnmwoa.igigaa.unwa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {
    /**
     * The addresses PrivacyActivity is expected to load start with this.
     */
    private static final String SERVER = "http://127.0.0.1:8089/";

    @Test
    public void entriesOpenTheirScreens() {
        Fragment setting = tab(launch(), 8);
        setting.getView().findViewById(R.id.layoutPrivacy).performClick();
        assertEquals(0, opened(PrivacyActivity.class).getIntent().getIntExtra("type", -1));
        setting.getView().findViewById(R.id.policy).performClick();
        assertEquals(1, opened(PrivacyActivity.class).getIntent().getIntExtra("type", -1));
        setting.getView().findViewById(R.id.feedback).performClick();
        opened(FeedbackActivity.class);

        // A second launch reaches SettingActivity from the tab 1 button; its policy entry must
        // also send type 1.
        tab(launch(), 1).getView().findViewById(R.id.btn_setting).performClick();
        SettingActivity activity = opened(SettingActivity.class);
        activity.findViewById(R.id.policy).performClick();
        assertEquals(1, opened(PrivacyActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void pagesComeFromTheServer() throws Exception {
        ShadowWebView privacy = page(0);
        waitFor(() -> (SERVER + "m/privacy_policy.html").equals(privacy.getLastLoadedUrl()));
        ShadowWebView agreement = page(1);
        waitFor(() -> (SERVER + "m/user_agreement.html").equals(agreement.getLastLoadedUrl()));
        // onPageFinished is called directly with a null WebView; the agreement page then must run
        // textModify with the app's name.
        agreement.getWebViewClient().onPageFinished(null, agreement.getLastLoadedUrl());
        assertEquals("textModify('简笔画')", agreement.getLastEvaluatedJavascript());
    }

    @Test
    public void pagesFallBackToAssets() throws Exception {
        server.stop();
        ShadowWebView down = page(0);
        waitFor(() -> "file:///android_asset/privacy_policy.html".equals(down.getLastLoadedUrl()));
        // A server with no pages counts as a missing page, so the agreement falls back to its
        // asset as well.
        server = new AppServer(AppServer.PORT, Map.of());
        ShadowWebView unknown = page(1);
        waitFor(() -> "file:///android_asset/user_agreement.html".equals(unknown.getLastLoadedUrl()));
        server.stop();
        server = new AppServer(AppServer.PORT, AppServer.PAGES);
    }

    @Test
    public void feedbackIsSentAndEmptyRefused() throws Exception {
        FeedbackActivity activity = start(FeedbackActivity.class, null);
        // An empty send only shows a toast. With text, the screen finishes and the server has
        // received exactly that text once.
        activity.findViewById(R.id.send).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.content)).setText("希望多一些模板");
        activity.findViewById(R.id.send).performClick();
        waitFor(activity::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.List.of("希望多一些模板"), server.feedback);
    }

    @Test
    public void recommendationSwitchIsRemembered() {
        Fragment setting = tab(launch(), 8);
        ImageView toggle = setting.getView().findViewById(R.id.qib_user_notice);
        // The switch starts on. Turning it off is kept in AdPreference, so a fresh SettingActivity
        // shows the closed icon, and a second click turns it back on.
        toggle.performClick();
        assertFalse(AdPreference.isPersonalRecommendOn());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        ImageView reopened = start(SettingActivity.class, null).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(reopened.getDrawable()).getCreatedFromResId());
        reopened.performClick();
        assertTrue(AdPreference.isPersonalRecommendOn());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(reopened.getDrawable()).getCreatedFromResId());
    }

    private ShadowWebView page(int type) {
        PrivacyActivity activity = start(PrivacyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type));
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }
}
