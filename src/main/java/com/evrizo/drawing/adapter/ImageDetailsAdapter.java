/*
 * Adapter for BaseSlidingAdapter that shows image URLs in zoomable PhotoViews and remembers which
 * one is selected. setImages replaces the whole list and redraws. onItemSelected stores the image
 * at the given position as current and forwards it to the listener. Glide loads each page with
 * DiskCacheStrategy.ALL.
 */
package com.evrizo.drawing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.view.wallpaper.BaseSlidingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailsAdapter extends BaseSlidingAdapter<ImageDetailsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Owned by the adapter and filled only through setImages, which copies the caller's URLs into
     * it.
     */
    private final List<String> images;
    /**
     * Null until the first onItemSelected call.
     */
    private String currentImage;
    private OnImageClickListener listener;

    public ImageDetailsAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
    }

    @Override
    public void onItemSelected(int position, View view) {
        // The position must lie within images, or get throws IndexOutOfBoundsException.
        currentImage = images.get(position);

        if (listener != null) {
            // The listener is called on every selection with the selected URL.
            listener.onImageClick(currentImage);
        }
    }

    public String getCurrentImage() {
        return currentImage;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;

        ViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself. The parent is still
        // passed so the view gets the right layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(images.get(position))
                .apply(options)
                .into(holder.photoView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setImages(List<String> urls) {
        // Cleared first so that the new URLs replace the old ones instead of being appended.
        images.clear();
        images.addAll(urls);
        notifyDataSetChanged();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(String imagePath);
    }
}
