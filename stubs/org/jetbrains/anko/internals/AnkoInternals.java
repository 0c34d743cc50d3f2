package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Stand-in for the Anko helper that starts an activity with its pairs as extras.
 */
public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void internalStartActivity(Context context, Class<?> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        Bundle extras = new Bundle();
        for (Pair<String, ?> pair : params) {
            // A non-Serializable Parcelable throws ClassCastException here; Anko stores it as
            // Parcelable.
            extras.putSerializable(pair.getFirst(), (Serializable) pair.getSecond());
        }
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
