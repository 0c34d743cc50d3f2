/*
 * Binds Main1Fragment's two RecyclerViews and ad container by id from the inflated source view and
 * routes taps on view_top to target.onClick. Each required lookup throws if the id is missing or
 * the view has the wrong type. The debouncing listener drops a tap that follows another too
 * quickly.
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

public class Main1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Main1Fragment_ViewBinding(final Main1Fragment target, View source) {
    target.btn_list = Utils.findRequiredViewAsType(source, R.id.btn_list, "field 'btn_list'", RecyclerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_top, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nothing is released here, so the target's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
