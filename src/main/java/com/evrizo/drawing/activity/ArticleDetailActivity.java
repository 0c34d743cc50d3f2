/*
 * Shows one article passed in as a serializable extra: its title on the top bar, its image loaded
 * by Glide or hidden when absent, and the text of its asset file read whole by AssetReader.
 */
package com.evrizo.drawing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evrizo.drawing.base.BaseActivity;
import com.evrizo.drawing.entity.ArticleModel;
import com.evrizo.drawing.util.AssetReader;
import com.hnmwoa.igigaa.unwa.R;

/**
 * An article: its title, its image when it has one, and the text of its asset file.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void start(Context context, ArticleModel article) {
        // The article travels as a Serializable extra under the key article, which initView reads
        // back.
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", article));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("article");
        initTopBar(article.title);
        ImageView img = findViewById(R.id.img);
        // With no image address the view is removed from the layout with GONE, so no empty box is
        // left.
        if (article.img == null) {
            img.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(article.img).placeholder(R.mipmap.ic_launcher).into(img);
        }
        TextView content = findViewById(R.id.content);
        content.setText(AssetReader.readJson(article.filePath));
    }
}
