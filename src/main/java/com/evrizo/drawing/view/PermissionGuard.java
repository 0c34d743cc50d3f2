/*
 * Checks the two storage permissions and asks PermissionHelper for just the missing ones. The
 * answer is passed on to the caller's RequestLimitCallback.
 */
package com.evrizo.drawing.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.quexin.pickmedialib.util.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks at the start for the storage permissions that the app does not hold yet.
 */
public class PermissionGuard {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface RequestLimitCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * False when every permission is held and nothing is asked; else asks and answers the
     * callback.
     */
    public static boolean checkPermissions(Activity activity, RequestLimitCallback callback) {
        // Only permissions not yet granted are requested. If only write storage is missing, the
        // request names that one alone.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, the callback is never called, so the caller must act on the
        // false result itself.
        if (missing.isEmpty()) {
            return false;
        }
        PermissionHelper.request(activity, "用于保存和读取图片", new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        }, missing.toArray(new String[0]));
        return true;
    }
}
