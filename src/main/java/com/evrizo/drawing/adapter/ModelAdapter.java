/*
 * Single-choice list of drawable IDs shown in item_model rows, with v_item marking the selected
 * row. Selection starts at -1, so no row is marked until setSelectedPosition picks one.
 */
package com.evrizo.drawing.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnmwoa.igigaa.unwa.R;

import java.util.List;

public class ModelAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ModelAdapter(List<Integer> data) {
        super(R.layout.item_model, data);
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item, item);
        holder.setVisible(R.id.v_item, getItemPosition(item) == selectedPosition);
    }
}
