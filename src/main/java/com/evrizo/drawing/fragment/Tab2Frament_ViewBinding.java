/*
 * Binds Tab2Frament's three lists and two panels by id from the root view, and routes clicks on
 * the more button and both toggle buttons into onClick. Every lookup is required, so a layout
 * lacking one of these ids fails here with a description naming the field or method.
 */
package com.evrizo.drawing.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hnmwoa.igigaa.unwa.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  @UiThread
  public Tab2Frament_ViewBinding(final Tab2Frament tab2Frament, View source) {
    View view;
    tab2Frament.list_top = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'list_top'", RecyclerView.class);
    tab2Frament.list_down = Utils.findRequiredViewAsType(source, R.id.list_down, "field 'list_down'", RecyclerView.class);
    tab2Frament.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    tab2Frament.cl_top = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
    tab2Frament.cl_down = Utils.findRequiredViewAsType(source, R.id.cl_down, "field 'cl_down'", ConstraintLayout.class);
    // These three click sources are not stored in fields. They are looked up only to attach a
    // debouncing listener, and onClick's switch has a case for each of their ids.
    view = Utils.findRequiredView(source, R.id.qtv_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        tab2Frament.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_flexible_top, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        tab2Frament.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_flexible_down, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        tab2Frament.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
