/*
 * Home grid of images loaded with Glide, each shown in an item_bizhi row with ic_launcher as the
 * placeholder.
 */
package com.evrizo.drawing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.data.CategoryConfig;

public class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeAdapter() {
        // Takes entries 0 to 19. subList throws IndexOutOfBoundsException if getImageUrls() holds
        // fewer than 20, and it returns a view backed by that list.
        super(R.layout.item_bizhi, CategoryConfig.getImageUrls().subList(0, 20));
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
