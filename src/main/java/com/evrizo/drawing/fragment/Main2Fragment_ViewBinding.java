/*
 * Assigns Main2Fragment's list1, list2 and fl from the inflated source view by id. Each lookup
 * throws if the view is absent or is not of the stated type, and no click handlers are bound.
 */
package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hnmwoa.igigaa.unwa.R;

public class Main2Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Main2Fragment_ViewBinding(Main2Fragment target, View source) {
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  /**
   * unbind leaves the assigned fields in place.
   */
  @Override
  public void unbind() {
  }
}
