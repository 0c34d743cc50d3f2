/*
 * Single-choice color palette over CategoryConfig.getColors(). Each row's background is its color
 * int, and qiv2_item is visible only on the selected row, which starts at position 0.
 */
package com.evrizo.drawing.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.data.CategoryConfig;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, CategoryConfig.getColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.v_item, item);
        holder.setVisible(R.id.qiv2_item, getItemPosition(item) == selectedPosition);
    }
}
