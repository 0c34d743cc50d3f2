/*
 * Tests that the article and video lists in the launcher's tabs open the detail and player screens
 * with the data they list, each after a page ad is closed. A further test checks that the player
 * handles back presses and releases its video. The helpers title and video read the QMUI top bar
 * title and the shadow of the VideoView inside the NiceVideoPlayer.
 */
package com.evrizo.drawing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.drawing.activity.ArticleDetailActivity;
import com.evrizo.drawing.activity.LauncherActivity;
import com.evrizo.drawing.activity.SimplePlayer;
import com.evrizo.drawing.entity.ArticleModel;
import com.evrizo.drawing.util.AssetReader;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticleVideoTest extends AppTest {

    @Test
    public void tab3OpensArticlesAndVideos() throws Exception {
        Fragment tab3 = tab(launch(), 3);
        for (int position : new int[]{0, 1}) {
            // Each item click raises a page ad first; the detail screen starts only after closeAd.
            item(tab3.getView().findViewById(R.id.list1), position).performClick();
            closeAd();
            ArticleModel article = ArticleModel.getData2().get(position);
            ArticleDetailActivity detail = opened(ArticleDetailActivity.class);
            assertEquals(article.title, title(detail));
            // The image check compares the model Glide was given, not pixels.
            assertEquals(article.img, image(detail.findViewById(R.id.img)));
            assertEquals(AssetReader.readJson(article.filePath), ((TextView) detail.findViewById(R.id.content)).getText().toString());
        }
        RecyclerView videos = tab3.getView().findViewById(R.id.list2);
        // The video list fills from a worker thread, so the test waits for its six items before
        // clicking.
        waitFor(() -> videos.getAdapter().getItemCount() == 6);
        item(videos, 1).performClick();
        closeAd();
        SimplePlayer player = opened(SimplePlayer.class);
        assertEquals("第二课 几何体的明暗", title(player));
        // Item 1 maps to video/basic/2.mp4, because the file numbers start at 1.
        assertEquals(App.url("video/basic/2.mp4"), video(player).getVideoURIString());
    }

    @Test
    public void mainMenusOpenTheirArticles() {
        Fragment main = tab(launch(), 4);
        int[] menus = {R.id.menu1, R.id.menu2, R.id.menu3};
        for (int i = 0; i < 3; i++) {
            main.getView().findViewById(menus[i]).performClick();
            closeAd();
            ArticleDetailActivity detail = opened(ArticleDetailActivity.class);
            assertEquals(ArticleModel.getMain().get(i).title, title(detail));
            // Menu articles show no header image. Their text comes from main/1.txt to main/3.txt,
            // so i = 0 reads main/1.txt.
            assertFalse(detail.findViewById(R.id.img).isShown());
            assertEquals(AssetReader.readJson("main/" + (i + 1) + ".txt"), ((TextView) detail.findViewById(R.id.content)).getText().toString());
        }
    }

    @Test
    public void main3VideosPlay() throws Exception {
        LauncherActivity launcher = launch();
        Fragment main3 = tab(launcher, 7);
        RecyclerView videos = main3.getView().findViewById(R.id.list);
        // Five items must arrive from the worker thread before the loop can click.
        waitFor(() -> videos.getAdapter().getItemCount() == 5);
        for (int position : new int[]{0, 3}) {
            item(videos, position).performClick();
            closeAd();
            SimplePlayer player = opened(SimplePlayer.class);
            // Position 0 plays video/class/1.mp4 and position 3 plays video/class/4.mp4. The
            // shadow state START shows that playback began.
            assertEquals(App.url("video/class/" + (position + 1) + ".mp4"), video(player).getVideoURIString());
            assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
        }
    }

    @Test
    public void backLeavesFullScreenFirstAndLeavingReleases() {
        LauncherActivity launcher = launch();
        // Opens the player directly, without a list click and its page ad.
        SimplePlayer.start(launcher, "简笔画小动物", App.url("video/class/1.mp4"));
        SimplePlayer player = opened(SimplePlayer.class);
        ShadowVideoView video = video(player);
        NiceVideoPlayer videoPlayer = player.findViewById(R.id.video_player);
        // Reaches the controller by child index, so this lookup depends on NiceVideoPlayer's view
        // layout. Child 1 of the controller is taken as the full-screen control.
        ViewGroup controller = (ViewGroup) ((ViewGroup) videoPlayer.getChildAt(0)).getChildAt(1);
        controller.getChildAt(1).performClick();
        assertTrue(videoPlayer.isFullScreen());
        // The first back press only leaves full screen; the second one finishes the activity.
        player.onBackPressed();
        assertFalse(videoPlayer.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Destroying here, rather than in @After, lets the test check that the release stopped the
        // video. @After then finds the controller list already empty.
        destroyActivities();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    private static String title(android.app.Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private static ShadowVideoView video(SimplePlayer player) {
        View container = ((ViewGroup) player.findViewById(R.id.video_player)).getChildAt(0);
        return shadowOf((VideoView) ((ViewGroup) container).getChildAt(0));
    }
}
