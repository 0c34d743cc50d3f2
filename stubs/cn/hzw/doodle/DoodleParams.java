package cn.hzw.doodle;

import java.io.Serializable;

/**
 * Stand-in for the doodle library's parameters, with the fields the app sets.
 */
public class DoodleParams implements Serializable {
    public boolean mIsFullScreen;
    public float mPaintUnitSize;
    public int mPaintColor;
    public boolean mSupportScaleItem;
}
