/*
 * Assigns Main3Fragment's list and fl from the inflated source view by id, throwing if either is
 * missing or of the wrong type. No click handlers are bound and unbind clears nothing.
 */
package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hnmwoa.igigaa.unwa.R;

public class Main3Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Main3Fragment_ViewBinding(Main3Fragment target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
