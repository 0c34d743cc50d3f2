/*
 * Assigns MainFragment's list and fl by id from the inflated source view. Taps on menu1, menu2 and
 * menu3 all go to target.onClick, which tells them apart by view id. Each lookup throws if the id
 * is missing or the view has the wrong type. The debouncing listener ignores a tap that comes too
 * soon after a previous one.
 */
package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hnmwoa.igigaa.unwa.R;

public class MainFragment_ViewBinding implements Unbinder {
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.menu1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * unbind leaves the fields and listeners in place.
   */
  @Override
  public void unbind() {
  }
}
