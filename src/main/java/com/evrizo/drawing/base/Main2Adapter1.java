/*
 * Binds DataModel items to item_main2_item1 rows by loading each item's image address with Glide,
 * showing the launcher icon until it arrives. Nothing else is set on the row.
 */
package com.evrizo.drawing.base;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evrizo.drawing.entity.DataModel;
import com.hnmwoa.igigaa.unwa.R;

public class Main2Adapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Main2Adapter1() {
        super(R.layout.item_main2_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        ImageView img = holder.findView(R.id.img);
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
    }
}
