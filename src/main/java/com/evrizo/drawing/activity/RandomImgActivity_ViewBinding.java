/*
 * Fills the topbar and pv fields from the given root view by id, throwing if either is missing or
 * not of the expected type. unbind does nothing, so both fields keep their views.
 */
package com.evrizo.drawing.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RandomImgActivity_ViewBinding implements Unbinder {
  @UiThread
  public RandomImgActivity_ViewBinding(RandomImgActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
