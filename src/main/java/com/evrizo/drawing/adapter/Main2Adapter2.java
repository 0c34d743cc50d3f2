/*
 * Staggered-grid adapter for Main2Model items. Each row loads the item's img with Glide and shows
 * its type as the title. onBindViewHolder also sets the row height after the base bind.
 */
package com.evrizo.drawing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evrizo.drawing.entity.Main2Model;

public class Main2Adapter2 extends BaseQuickAdapter<Main2Model, BaseViewHolder> {
    public Main2Adapter2() {
        super(R.layout.item_main2_item2);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast only works under a StaggeredGridLayoutManager. Any other layout manager makes
        // it throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Position 1 gets 254 dp and every other position gets 194 dp, so only the second item is
        // taller. dp2px converts dp to pixels for the screen density.
        if (position == 1) {
            layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 254);
        } else {
            layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 194);
        }
        // Setting the params again asks the view to re-measure with the new height.
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Main2Model item) {
        ImageView img = holder.findView(R.id.img);
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into(img);

        holder.setText(R.id.title, item.type);
    }

}
