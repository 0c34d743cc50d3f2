package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the lifecycle scope of a request: answers reach its owner on the main thread, and
 * none after the owner is destroyed.
 */
public final class RxLife {
    private final LifecycleOwner owner;

    private RxLife(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static RxLife asOnMain(LifecycleOwner owner) {
        return new RxLife(owner);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
