package com.xiao.nicevideoplayer;

/**
 * Stand-in for the video player library's manager of the one playing player.
 */
public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /**
     * Releases the playing player.
     */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
