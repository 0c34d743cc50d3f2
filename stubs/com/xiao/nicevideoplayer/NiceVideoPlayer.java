package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Stand-in for the video player library's player: a system VideoView under the controller, which
 * can move over the whole screen and back.
 */
public class NiceVideoPlayer extends FrameLayout {
    private final FrameLayout container;
    private VideoView videoView;
    private String url;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(0xFF000000);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The type is ignored here; the library's player uses it to choose between its IjkPlayer and
     * the system MediaPlayer.
     */
    public void setPlayerType(int playerType) {
    }

    /**
     * Sets the video up; this plain player sends no extra headers.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        controller.setPlayer(this);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrent(this);
        videoView = new VideoView(getContext());
        container.addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    void release() {
        if (videoView != null) {
            videoView.stopPlayback();
            container.removeView(videoView);
            videoView = null;
        }
    }

    /**
     * Whether the player fills the screen.
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only moves the video into the activity's content view; the library's player also turns the
     * screen to landscape and hides the action bar.
     */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /**
     * Leaves full screen; false when the player was not full screen.
     */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        return true;
    }
}
