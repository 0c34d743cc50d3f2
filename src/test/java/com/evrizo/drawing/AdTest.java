/*
 * Robolectric tests of when ads show and how they gate navigation. They are driven by the static
 * settings AdConfig.adMode and adsBlocked and by AdActivity.lastAdTime. Each test launches the app
 * through AppTest, counts ad views in banner_top, banner_bottom and c, and counts shown dialogs
 * for interstitial and page ads. Because these settings are static, the hooks reset them around
 * every test.
 */
package com.evrizo.drawing;

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evrizo.drawing.activity.DoodleActivity;
import com.evrizo.drawing.activity.LauncherActivity;
import com.evrizo.drawing.ad.AdActivity;
import com.evrizo.drawing.ad.AdConfig;
import com.evrizo.drawing.ad.DislikeDialog;
import com.evrizo.drawing.fragment.HomeFragment;
import com.hnmwoa.igigaa.unwa.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdTest extends AppTest {

    @Before
    public void newHour() {
        // A zero time makes the next launch count as the first in a new hour, so ads may show
        // again.
        AdActivity.lastAdTime = 0;
    }

    @After
    public void resetConfig() {
        // Restores the defaults after tests that change them, since static fields outlive a single
        // test.
        AdConfig.adMode = 1;
        AdConfig.adsBlocked = false;
    }

    @Test
    public void pageAdOpensTheScreenWhenClosed() {
        HomeFragment home = tab(launch(), 0);
        home.getView().findViewById(R.id.m).performClick();
        idle();
        // Nothing is started while the page ad is up. DoodleActivity opens only after closeAd
        // dismisses the ad.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        closeAd();
        opened(DoodleActivity.class);
    }

    @Test
    public void dislikeReasonRemovesTheFeedAd() {
        HomeFragment home = tab(launch(), 0);
        ViewGroup container = home.getView().findViewById(R.id.c);
        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        // Child 1 of the feed ad view opens the dislike dialog, which lists four reasons. Picking
        // one empties the container.
        ad.getChildAt(1).performClick();
        idle();
        DislikeDialog dialog = (DislikeDialog) ShadowDialog.getLatestDialog();
        ListView reasons = dialog.findViewById(R.id.lv_dislike_custom);
        assertEquals(4, reasons.getAdapter().getCount());
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adsShowOncePerHour() {
        LauncherActivity launcher = launch();
        ViewGroup top = launcher.findViewById(R.id.banner_top);
        ViewGroup bottom = launcher.findViewById(R.id.banner_bottom);
        assertEquals(1, top.getChildCount());
        assertEquals(1, bottom.getChildCount());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        top.removeAllViews();
        // lastAdTime was set by the first launch and is not reset, so the second launch falls
        // inside the same hour. It shows no new top banner, and the dialog count stays at 1.
        LauncherActivity again = start(LauncherActivity.class, null);
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.banner_top)).getChildCount());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void modeZeroKeepsOnlyTheFirstBanner() {
        // Mode 0 keeps the top banner but drops the bottom banner and every dialog.
        AdConfig.adMode = 0;
        LauncherActivity launcher = launch();
        assertEquals(1, ((ViewGroup) launcher.findViewById(R.id.banner_top)).getChildCount());
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.banner_bottom)).getChildCount());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    /**
     * With the huawei channel: 4, 7 and 8 hide the interstitial, 5, 7 and 8 the banner, 6 and 8
     * the fragments' feed ad, and only mode 2 shows the page ad.
     */
    @Test
    public void huaweiModesSuppressAds() throws Exception {
        huawei();
        // Each row reads: the mode, then the expected interstitial dialogs, top banner children,
        // feed ad children and page-ad dialogs. Row {5, 1, 0, 1, 0} therefore expects an
        // interstitial and a feed ad, no banner, and a direct switch of screen.
        int[][] modes = {{1, 1, 1, 1, 0}, {2, 1, 1, 1, 1}, {4, 0, 1, 1, 0}, {5, 1, 0, 1, 0}, {6, 1, 1, 0, 0}, {7, 0, 0, 1, 0}, {8, 0, 0, 0, 0}};
        for (int[] mode : modes) {
            AdConfig.adMode = mode[0];
            // Reset on every row so each launch counts as a new hour. Dialogs are counted as
            // differences because the list of shown dialogs keeps growing across rows.
            AdActivity.lastAdTime = 0;
            int dialogs = ShadowDialog.getShownDialogs().size();
            LauncherActivity launcher = start(LauncherActivity.class, null);
            assertEquals("interstitial of mode " + mode[0], mode[1], ShadowDialog.getShownDialogs().size() - dialogs);
            assertEquals("banner of mode " + mode[0], mode[2], ((ViewGroup) launcher.findViewById(R.id.banner_top)).getChildCount());
            HomeFragment home = tab(launcher, 0);
            assertEquals("feed of mode " + mode[0], mode[3], ((ViewGroup) home.getView().findViewById(R.id.c)).getChildCount());
            dialogs = ShadowDialog.getShownDialogs().size();
            // Drops intents left from earlier rows, so opened sees only the one from this click.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            home.getView().findViewById(R.id.m).performClick();
            idle();
            assertEquals("page ad of mode " + mode[0], mode[4], ShadowDialog.getShownDialogs().size() - dialogs);
            // Without a page ad, the click must start DoodleActivity directly.
            if (mode[4] == 0) {
                opened(DoodleActivity.class);
            }
        }
    }

    @Test
    public void blockedAdsOpenScreensAtOnce() {
        // Blocking removes every ad, and the click opens the next screen without any dialog.
        AdConfig.adsBlocked = true;
        LauncherActivity launcher = launch();
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.banner_top)).getChildCount());
        HomeFragment home = tab(launcher, 0);
        assertEquals(0, ((ViewGroup) home.getView().findViewById(R.id.c)).getChildCount());
        home.getView().findViewById(R.id.m).performClick();
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        opened(DoodleActivity.class);
    }

    /**
     * Makes the channel string resource read "huawei".
     */
    private static void huawei() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        // Overrides only getString for the channel id. Every other lookup goes to the real
        // resources.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.channel ? "huawei" : super.getString(id);
            }
        };
        // Replaces App's static context field by reflection with a wrapper that returns these
        // resources. App code that reads the channel through that context then sees the override.
        Field context = App.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        });
    }
}
