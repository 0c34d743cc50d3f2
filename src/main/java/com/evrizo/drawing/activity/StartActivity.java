/*
 * Entry screen that forwards to LauncherActivity once permissions allow, and closes itself either
 * way so it leaves the back stack.
 */
package com.evrizo.drawing.activity;

import android.content.Intent;

import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.base.BaseActivity;
import com.evrizo.drawing.view.PermissionGuard;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        // A false return opens LauncherActivity at once. Otherwise the callback decides, opening
        // it on grant and only finishing on denial.
        if (!PermissionGuard.checkPermissions(this, new PermissionGuard.RequestLimitCallback() {
            @Override
            public void onGranted() {
                Intent mainIntent = new Intent(StartActivity.this, LauncherActivity.class);
                StartActivity.this.startActivity(mainIntent);
                finish();
            }

            @Override
            public void onDenied() {
                finish();
            }
        })) {
            Intent mainIntent = new Intent(StartActivity.this, LauncherActivity.class);
            StartActivity.this.startActivity(mainIntent);
            finish();
        }
    }

}
