/*
 * Covers the picture screens: tabs 1, 2, 5 and 6 open previews, RandomImgActivity or
 * ImageDetailsActivity with the expected image, and saving or downloading writes one gallery
 * insert. Downloads and lists come from the local server held in the inherited field server.
 * Stopping that server is the way to make loading fail, and it is always restarted afterwards for
 * the tests that follow. Asynchronous work is awaited with waitFor or by idling the main looper
 * for a set time.
 */
package com.evrizo.drawing;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrizo.drawing.activity.ImageDetailsActivity;
import com.evrizo.drawing.activity.LauncherActivity;
import com.evrizo.drawing.activity.RandomImgActivity;
import com.evrizo.drawing.adapter.ImageDetailsAdapter;
import com.evrizo.drawing.util.DownloadCallback;
import com.evrizo.drawing.util.DownloadUtil;
import com.evrizo.drawing.util.ImageRepository;
import com.evrizo.drawing.util.ThisUtils;
import com.evrizo.drawing.view.banner.BannerView;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImageTest extends AppTest {

    @Test
    public void main1PreviewsAnImageAndOpensARandomOne() throws Exception {
        Fragment main1 = tab(launch(), 5);
        RecyclerView list = main1.getView().findViewById(R.id.list);
        item(list, 4).performClick();
        closeAd();
        // The preview must show the fifth image of the "浪漫" category, the one at index 4.
        assertEquals(ImageRepository.getImageUrls("浪漫").get(4), previewed());
        main1.getView().findViewById(R.id.view_top).performClick();
        closeAd();
        // The random entry first shows a loading tip dialog; the next activity only opens after
        // the main looper has advanced one second.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RandomImgActivity random = opened(RandomImgActivity.class);
        // Passing null to getImages gives every category, so the random picture may come from any
        // of them.
        assertTrue(ImageRepository.getImages(null).contains(image(random.findViewById(R.id.pv))));
    }

    @Test
    public void closingWhileTheRandomImageIsMadeOpensNothing() {
        Fragment main1 = tab(launch(), 5);
        main1.getView().findViewById(R.id.view_top).performClick();
        // The first dialog is dismissed, then main-looper tasks are run one at a time until the
        // loading tip dialog is the latest, so the activities are destroyed while it is showing.
        ShadowDialog.getLatestDialog().dismiss();
        while (!(ShadowDialog.getLatestDialog() instanceof QMUITipDialog)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The loading animation would otherwise move the clock on frame by frame.
        ShadowChoreographer.setPaused(true);
        // Even after a second has passed, no pending step may start an activity for a destroyed
        // screen.
        destroyActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void main2PreviewsDataAndOpensACategory() throws Exception {
        Fragment main2 = tab(launch(), 6);
        item(main2.getView().findViewById(R.id.list1), 1).performClick();
        closeAd();
        assertEquals(ImageRepository.getDataModels().get(1).img, previewed());
        item(main2.getView().findViewById(R.id.list2), 2).performClick();
        closeAd();
        RandomImgActivity random = opened(RandomImgActivity.class);
        // list2 item 2 opens a random image limited to the "游戏" category.
        assertTrue(ImageRepository.getImages("游戏").contains(image(random.findViewById(R.id.pv))));
    }

    @Test
    public void tab2PreviewsFromBothGrids() throws Exception {
        Fragment tab2 = tab(launch(), 2);
        RecyclerView top = tab2.getView().findViewById(R.id.list_top);
        // The top grid fills in later, so clicks wait until all 6 items are there.
        waitFor(() -> top.getAdapter().getItemCount() == 6);
        item(top, 2).performClick();
        closeAd();
        // Adapter positions count from 0 while file names count from 1: item 2 is 3.png and item 8
        // below is 9.png.
        assertEquals(App.url("img/gufeng/3.png"), previewed());
        // The two flexible buttons exclude each other: the top one hides the top panel, and the
        // bottom one shows it again while hiding the bottom panel.
        tab2.getView().findViewById(R.id.qib_flexible_top).performClick();
        assertFalse(tab2.getView().findViewById(R.id.cl_top).isShown());
        item(tab2.getView().findViewById(R.id.list_down), 8).performClick();
        closeAd();
        assertEquals(App.url("img/gufeng/9.png"), previewed());
        tab2.getView().findViewById(R.id.qib_flexible_down).performClick();
        assertTrue(tab2.getView().findViewById(R.id.cl_top).isShown());
        assertFalse(tab2.getView().findViewById(R.id.cl_down).isShown());
    }

    @Test
    public void randomImageIsDownloadedIntoTheGallery() throws Exception {
        RandomImgActivity random = random();
        // The permission is granted first, so the click downloads at once. The toast is awaited
        // because the download finishes off the main thread.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        random.findViewById(R.id.top_bar_left_text).performClick();
        waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shadowOf(random.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void refusedPermissionSavesNothing() {
        RandomImgActivity random = random();
        // Nothing is granted, so the click only requests permission. The denial is then sent back
        // with the request's own code, and no loading dialog or insert may follow.
        random.findViewById(R.id.top_bar_left_text).performClick();
        idle();
        int request = shadowOf(random).getLastRequestedPermission().requestCode;
        random.onRequestPermissionsResult(request, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(shadowOf(random.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void failedDownloadEndsTheLoading() throws Exception {
        RandomImgActivity random = random();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the server stopped the download must fail. The loading dialog, captured just after
        // the click, has to close anyway. finally brings the server back for later tests.
        server.stop();
        try {
            random.findViewById(R.id.top_bar_left_text).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            assertTrue(shadowOf(random.getContentResolver()).getInsertStatements().isEmpty());
        } finally {
            startServer();
        }
    }

    @Test
    public void downloadFailsWithoutTheImage() throws Exception {
        AtomicBoolean failed = new AtomicBoolean();
        // A path the server does not have must end in onFailure; waitFor polls the flag set there.
        DownloadUtil.Companion.download(RuntimeEnvironment.getApplication(), App.url("none.png"), new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
            }

            @Override
            public void onFailure() {
                failed.set(true);
            }
        });
        waitFor(failed::get);
    }

    @Test
    public void imageListsOfOneCategoryOrAll() {
        // "浪漫" has 9 images starting at langman/1.png, and the 36 of all categories include both
        // named categories. An unknown category gives an empty list.
        List<String> romance = ImageRepository.getImageUrls("浪漫");
        assertEquals(9, romance.size());
        assertEquals(App.url("img/langman/1.png"), romance.get(0));
        List<String> all = ImageRepository.getImages(null);
        assertEquals(36, all.size());
        assertTrue(all.containsAll(romance) && all.containsAll(ImageRepository.getImageUrls("二次元")));
        assertTrue(ImageRepository.getImageUrls("其他").isEmpty());
    }

    @Test
    public void wallpaperBannerAndGridOpenDetails() throws Exception {
        LauncherActivity launcher = launch();
        Fragment wallpaper = tab(launcher, 1);
        BannerView banner = wallpaper.getView().findViewById(R.id.banner);
        // The banner's first child is its ViewPager. Idling after moving to page 2 lets
        // banner_image show banner wallpaper 2.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(2);
        idle();
        assertEquals(ThisUtils.getBannerWallpaper().get(2), image(wallpaper.getView().findViewById(R.id.banner_image)));
        // peekNextStartedActivity reads the intent without taking it, so opened() can still check
        // the same start afterwards.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        closeAd();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ThisUtils.getBannerWallpaper(), details.getStringArrayListExtra("images"));
        opened(ImageDetailsActivity.class);

        item(wallpaper.getView().findViewById(R.id.recycler_wallpaper), 4).performClick();
        closeAd();
        ImageDetailsActivity activity = opened(ImageDetailsActivity.class);
        RecyclerView pages = activity.findViewById(R.id.list);
        // The details page at position 4 shows wallpaper 4. After a one-width scroll and two
        // seconds of idling, the adapter's current image must be wallpaper 5.
        assertEquals(ThisUtils.getWallpaper().get(4), image(pages.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.photo_view)));
        pages.smoothScrollBy(pages.getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ThisUtils.getWallpaper().get(5), ((ImageDetailsAdapter) pages.getAdapter()).getCurrentImage());
        activity.findViewById(R.id.top_bar_right_text).performClick();
        // Saving finishes asynchronously, so the toast is waited for and not read at once.
        waitFor(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }

    private RandomImgActivity random() {
        // Opens the random-image screen directly for the "日漫" category.
        return start(RandomImgActivity.class, new Intent(RuntimeEnvironment.getApplication(), RandomImgActivity.class).putExtra("type", "日漫"));
    }
}
