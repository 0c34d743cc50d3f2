/*
 * Shows the category button icons from CategoryConfig.getButtonIcons() and marks the selected one
 * by setting the selected state of its cover view.
 */
package com.evrizo.drawing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.data.CategoryConfig;

public class BtnAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int selectedPosition;

    public BtnAdapter() {
        super(R.layout.item_btn, CategoryConfig.getButtonIcons());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.img, item);
        // getItemPosition finds the icon by value. If two positions hold the same ID, both compare
        // using the first one's index.
        holder.getView(R.id.cover).setSelected(getItemPosition(item) == selectedPosition);
    }

    /**
     * Rebinds every row, because the old and the new selection both need redrawing.
     * selectedPosition starts at 0.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
