/*
 * Base class for the app's Robolectric tests. It runs an AppServer for the whole class and starts
 * activities through controllers it records, so @After can destroy them. Its helpers follow the
 * app's flow: launch goes through StartActivity, opened replays the intent the app last started,
 * tab picks a pager fragment, and closeAd dismisses a page ad. Most helpers idle the main looper
 * so posted work has run before any assertion.
 */
package com.evrizo.drawing;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.drawing.activity.LauncherActivity;
import com.evrizo.drawing.activity.StartActivity;
import com.hnmwoa.igigaa.unwa.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric with the server stand-in on the port of the server_url setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppTest {
    /**
     * Shared by every test of the class; startServer and stopServer bracket them.
     */
    protected static AppServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer(AppServer.PORT, AppServer.PAGES);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs what the main thread still holds first, such as ButterKnife's click debounce reset,
     * which would otherwise stay pending into the next test.
     */
    @After
    public void destroyActivities() {
        idle();
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        controllers.clear();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup moves the activity through create, start and resume to a visible window. The idle
        // afterwards runs whatever it posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /**
     * The app from its launcher, with the storage permissions granted.
     */
    protected LauncherActivity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start(StartActivity.class, null);
        // Robolectric records started activities instead of running them, so the launcher must be
        // started by hand from the recorded intent.
        return opened(LauncherActivity.class);
    }

    /**
     * Starts the activity that the app started last, which must be of that type.
     */
    protected <T extends Activity> T opened(Class<T> type) {
        // Consumes a recorded intent, so each started activity can be opened only once. If no
        // intent was recorded, the null fails the test here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected <T extends Fragment> T tab(LauncherActivity launcher, int index) {
        ((LinearLayout) launcher.findViewById(R.id.tabs)).getChildAt(index).performClick();
        idle();
        // The tag follows FragmentPagerAdapter's android:switcher:<pager id>:<position> scheme.
        // The code assumes that tab child i shows pager page i.
        return (T) launcher.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds, as answers of worker threads arrive.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 250 rounds of 20 ms, about five seconds, before the test fails.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met");
    }

    protected static View item(RecyclerView list, int position) {
        idle();
        // Returns null, and so fails the test, when the item has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * What Glide loads into the view.
     */
    protected static Object image(ImageView view) throws Exception {
        // Reads the model field of the request Glide stored on the view, which is the URL or
        // resource it was asked to load.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /**
     * The image that the full-screen preview shows.
     */
    protected static Object previewed() throws Exception {
        ViewGroup page = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Assumes the preview dialog's content holds a container whose first child is the
        // ImageView.
        return image((ImageView) ((ViewGroup) page.getChildAt(0)).getChildAt(0));
    }

    /**
     * The user closes the page ad that shows.
     */
    protected static void closeAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        // The idle lets dismissal handlers run, so whatever the app does on closing has happened
        // before the next check.
        ad.dismiss();
        idle();
    }
}
