/*
 * Binds ArticleModel items to item_article rows, loading each article's image with Glide behind
 * the launcher-icon placeholder and showing its title.
 */
package com.evrizo.drawing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evrizo.drawing.entity.ArticleModel;
import com.hnmwoa.igigaa.unwa.R;

public class Tab3Adapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel item) {
        ImageView img = holder.findView(R.id.img);
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
        holder.setText(R.id.title, item.title);
    }
}
