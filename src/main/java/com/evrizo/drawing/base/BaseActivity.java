/*
 * Base for the app's screens. onCreate sets the subclass's layout, binds the ButterKnife views and
 * then calls initView, so subclasses do their setup there with the views already inflated. It also
 * offers a single loading dialog, toasts, and a top bar with a back button. The back key is routed
 * through handleBackPress.
 */
package com.evrizo.drawing.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The activity itself, set in onCreate before initView so that subclasses can use it there.
     */
    protected Context context;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected void showLoading(String message) {
        // Dismisses any dialog still open, so only one is tracked and none is left on screen
        // untracked.
        dismissLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulled so that a second call does nothing.
            loadingDialog = null;
        }
    }

    /**
     * Titles the screen's top bar and gives it a back button that closes the screen.
     */
    protected QMUITopBarLayout initTopBar(String title) {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        return topbar;
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The back press; a screen that must handle back first overrides this.
     */
    protected void handleBackPress() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }
}
