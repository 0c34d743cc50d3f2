/*
 * Shows image URLs in item_bizhi rows. The constructor passes no data, so items are added later
 * through BaseQuickAdapter. Each row loads its URL into img with Glide, showing ic_launcher until
 * the image arrives.
 */
package com.evrizo.drawing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnmwoa.igigaa.unwa.R;

public class BizhiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BizhiAdapter() {
        super(R.layout.item_bizhi);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView img = holder.findView(R.id.img);
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
    }
}
