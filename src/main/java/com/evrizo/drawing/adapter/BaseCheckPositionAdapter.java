/*
 * Base for single-choice lists. It tracks one selectedPosition and redraws only the old and new
 * rows when the selection moves. Subclasses set the starting value and compare against it in
 * convert to style the chosen row.
 */
package com.evrizo.drawing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 只允许选中一项的adapter
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns true only for a real change. An out-of-range position, or the one already selected,
     * returns false and redraws nothing. Example: moving from 2 to 5 redraws rows 2 and 5.
     */
    public boolean setSelectedPosition(int position) {
        if (position < getItemCount() && position >= 0) {
            if (selectedPosition == position) {
                return false;
            } else {
                int oldPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(oldPosition);
                notifyItemChanged(selectedPosition);
                return true;
            }
        } else {
            return false;
        }
    }
}
