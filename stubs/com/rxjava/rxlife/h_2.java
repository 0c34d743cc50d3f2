package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the lifecycle scope of a request: answers reach its owner on the main thread, and
 * none after the owner is destroyed.
 */
public final class h_2 {
    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
