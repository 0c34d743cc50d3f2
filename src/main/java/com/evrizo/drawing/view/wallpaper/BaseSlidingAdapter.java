/*
 * Makes any RecyclerView adapter behave like a pager. A PagerSnapHelper snaps scrolling to one
 * item, and when scrolling comes to rest the adapter reports the snapped item through
 * onItemSelected.
 */
package com.evrizo.drawing.view.wallpaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages its RecyclerView one item at a time and tells onItemSelected the page that settles.
 */
public abstract class BaseSlidingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public abstract void onItemSelected(int position, View view);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reports only once the list is idle. Nothing fires on the first layout before any
                // scroll, nor while the list is being dragged or is settling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (view != null) {
                    onItemSelected(recyclerView.getChildAdapterPosition(view), view);
                }
            }
        });
    }
}
