/*
 * Launches the app and checks that each of the nine tabs, 0 to 8, holds the expected fragment and
 * list sizes. It also writes a screenshot of the start screen, checks that a category button swaps
 * the image list, and checks that closing the app while lists still load raises no uncaught
 * exception. Lists that load later are checked with waitFor, the others at once.
 */
package com.evrizo.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.drawing.activity.LauncherActivity;
import com.evrizo.drawing.fragment.HomeFragment;
import com.evrizo.drawing.fragment.Main1Fragment;
import com.evrizo.drawing.fragment.Main2Fragment;
import com.evrizo.drawing.fragment.Main3Fragment;
import com.evrizo.drawing.fragment.MainFragment;
import com.evrizo.drawing.fragment.SettingFragment;
import com.evrizo.drawing.fragment.Tab2Frament;
import com.evrizo.drawing.fragment.Tab3Frament;
import com.evrizo.drawing.fragment.WallpaperFragment;
import com.evrizo.drawing.util.ImageRepository;
import com.hnmwoa.igigaa.unwa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LauncherTest extends AppTest {

    /**
     * The README's start: the launcher opens the main screen, whose picture goes to
     * target/main-screen.png.
     */
    @Test
    public void startOpensMainScreen() throws Exception {
        LauncherActivity launcher = launch();
        View home = tab(launcher, 0).getView();
        assertNotNull(home.findViewById(R.id.k));
        // A real half-second sleep and then an idle let late work and posted tasks finish before
        // the capture. The PNG path is relative to the working directory, and the target folder
        // must already exist or the stream throws.
        Thread.sleep(500);
        idle();
        View root = launcher.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void everyTabShowsItsContent() throws Exception {
        LauncherActivity launcher = launch();
        assertTrue(tab(launcher, 0) instanceof HomeFragment);
        // Tabs 1, 4, 5 and 6 are counted at once, while the tab 2 top list, the tab 3 second list
        // and the tab 7 list are awaited.
        assertEquals(12, count(tab(launcher, 1), R.id.recycler_wallpaper));
        Tab2Frament tab2 = tab(launcher, 2);
        waitFor(() -> count(tab2, R.id.list_top) == 6);
        assertEquals(9, count(tab2, R.id.list_down));
        assertEquals(6, count(tab2, R.id.list2));
        Tab3Frament tab3 = tab(launcher, 3);
        assertEquals(16, count(tab3, R.id.list1));
        waitFor(() -> count(tab3, R.id.list2) == 6);
        assertEquals(4, count(tab(launcher, 4), R.id.list));
        Main1Fragment main1 = tab(launcher, 5);
        assertEquals(4, count(main1, R.id.btn_list));
        // The image list starts on the "浪漫" category.
        assertEquals(ImageRepository.getImageUrls("浪漫"), ((com.evrizo.drawing.adapter.BizhiAdapter) list(main1, R.id.list).getAdapter()).getData());
        Main2Fragment main2 = tab(launcher, 6);
        assertEquals(8, count(main2, R.id.list1));
        assertEquals(4, count(main2, R.id.list2));
        Main3Fragment main3 = tab(launcher, 7);
        waitFor(() -> count(main3, R.id.list) == 5);
        SettingFragment setting = tab(launcher, 8);
        assertEquals(View.VISIBLE, setting.getView().findViewById(R.id.qib_user_notice).getVisibility());
    }

    @Test
    public void categoryButtonSwitchesImages() {
        Main1Fragment main1 = tab(launch(), 5);
        // Button 2 switches the list to the "游戏" images.
        item(list(main1, R.id.btn_list), 2).performClick();
        assertEquals(ImageRepository.getImageUrls("游戏"), ((com.evrizo.drawing.adapter.BizhiAdapter) list(main1, R.id.list).getAdapter()).getData());
    }

    private static RecyclerView list(androidx.fragment.app.Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static int count(androidx.fragment.app.Fragment fragment, int id) {
        return list(fragment, id).getAdapter().getItemCount();
    }

    /**
     * The lists of 古风, 文章 and 视频 load on worker threads, held here on the asset files until
     * the app is closed.
     */
    @Test
    public void closingBeforeTheListsLoadCrashesNothing() throws Exception {
        // Exceptions arrive on worker threads, so they go into a thread-safe list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        LauncherActivity launcher = launch();
        // Threads already running are recorded so that only those started by tabs 2 and 7 are
        // joined later. Holding the asset manager's lock keeps those workers waiting until both
        // activities are destroyed.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        synchronized (RuntimeEnvironment.getApplication().getAssets()) {
            tab(launcher, 2);
            tab(launcher, 7);
            destroyActivities();
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // "Thread-" is the prefix Java gives unnamed threads; each is given up to 5 seconds to
            // end before the crash list is checked.
            if (!running.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(5000);
            }
        }
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(Collections.emptyList(), crashes);
    }
}
