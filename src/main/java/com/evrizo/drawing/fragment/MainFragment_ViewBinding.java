package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.hnmwoa.igigaa.unwa.R;

public class MainFragment_ViewBinding implements Unbinder {
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    // Binds the list and banner container into the target's non-private fields, then sends clicks
    // on menu1, menu2 and menu3 to the same target.onClick, which tells them apart by view id.
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.fl = c.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
    View view;
    view = c.b(source, R.id.menu1, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void  a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c.b(source, R.id.menu2, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void  a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c.b(source, R.id.menu3, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void  a(View clicked) {
        target.onClick(clicked);
      }
    });
  }
}
