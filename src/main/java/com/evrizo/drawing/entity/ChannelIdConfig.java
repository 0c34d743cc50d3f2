package com.evrizo.drawing.entity;

import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.App;

import f.r;
import f.x.b0;

import java.util.HashMap;

/**
 * Singleton lookup from the channel string resource to a number; the key must match the resource
 * exactly, case included.
 */
public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = b0.e(
            r.a("huawei", 8),
            r.a("vivo", 9),
            r.a("xiaomi", 11),
            r.a("oppo", 12),
            r.a("tecent", 13),
            r.a("wandoujia", 14),
            r.a("three", 15),
            r.a("baidu", 16),
            r.a("honor", 21),
            r.a("meizu", 17)
    );

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the channel name is none of the keys.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }
}
