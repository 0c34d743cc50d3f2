package com.evrizo.drawing.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.hnmwoa.igigaa.unwa.R;

/**
 * Binds fields only. Tab3Frament's clicks come from its adapters, not from view ids.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
  @UiThread
  public Tab3Frament_ViewBinding(Tab3Frament tab3Frament, View source) {
    tab3Frament.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    tab3Frament.list2 = c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
    tab3Frament.fl = c.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }
}
