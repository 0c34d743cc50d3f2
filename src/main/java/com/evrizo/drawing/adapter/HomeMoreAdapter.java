/*
 * Shows every URL from CategoryConfig.getImageUrls() in item_home_more rows, loading each into img
 * with Glide and ic_launcher as the placeholder. Unlike HomeAdapter, it takes the full list
 * instead of the first 20.
 */
package com.evrizo.drawing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.data.CategoryConfig;

public class HomeMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeMoreAdapter() {
        super(R.layout.item_home_more, CategoryConfig.getImageUrls());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView img = holder.findView(R.id.img);
        Glide.with(getContext()).load(item)
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
    }
}
