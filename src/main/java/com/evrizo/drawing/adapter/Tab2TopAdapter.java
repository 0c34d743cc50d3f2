/*
 * Binds Tab2Model entries to item_main2_item2 rows. Glide loads the server address built by
 * getSourceUrl into the image, with the launcher icon as placeholder, and the title goes into the
 * text view.
 */
package com.evrizo.drawing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evrizo.drawing.entity.Tab2Model;
import com.hnmwoa.igigaa.unwa.R;

public class Tab2TopAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
    public Tab2TopAdapter() {
        super(R.layout.item_main2_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Tab2Model item) {
        ImageView img = holder.findView(R.id.img);
        Glide.with(getContext())
                .load(item.getSourceUrl())
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
        holder.setText(R.id.title, item.getTitle());
    }
}
