package cn.hzw.doodle;

import java.io.Serializable;

/**
 * Stand-in for the doodle library's parameters, with the fields the app sets: g full screen,
 * i paint size, l paint colour, m whether items may be scaled.
 */
public class DoodleParams implements Serializable {
    public boolean g;
    public float i;
    public int l;
    public boolean m;
}
