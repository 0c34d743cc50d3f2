/*
 * An image view for one banner page. It loads its URL through Glide and shows the launcher icon
 * until the image arrives.
 */
package com.evrizo.drawing.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.hnmwoa.igigaa.unwa.R;

/**
 * Shows the image of the banner's current page.
 */
public class BannerImageView extends AppCompatImageView {
    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        Glide.with(this).load(url).placeholder(R.mipmap.ic_launcher).into(this);
    }
}
