/*
 * Binds MainModel rows, each showing up to three MainSubModel icons with an iv view and a cover
 * overlay for each slot. convert first sets overlay visibility from isHide, then hides unused
 * slots based on the sub-list size, then wires each image to report its sub-model's pos. The
 * listener is one field, set fluently and read when a click happens, so it can be set after
 * binding.
 */
package com.evrizo.drawing.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnmwoa.igigaa.unwa.R;
import com.evrizo.drawing.entity.MainModel;
import com.evrizo.drawing.entity.MainSubModel;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainModel, BaseViewHolder> {
    public MainAdapter() {
        super(R.layout.item_main);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MainModel item) {
        ImageView img1 = holder.getView(R.id.img1);
        ImageView img2 = holder.getView(R.id.img2);
        ImageView img3 = holder.getView(R.id.img3);
        View cover1 = holder.getView(R.id.cover1);
        View cover2 = holder.getView(R.id.cover2);
        View cover3 = holder.getView(R.id.cover3);
        ImageView iv1 = holder.getView(R.id.iv1);
        ImageView iv2 = holder.getView(R.id.iv2);
        ImageView iv3 = holder.getView(R.id.iv3);


        // All overlays are set here first. The size branches below then hide the overlays for
        // empty slots, so this order matters.
        if (item.isHide) {
            iv1.setVisibility(View.GONE);
            cover1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            cover2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            cover3.setVisibility(View.GONE);
        } else {
            iv1.setVisibility(View.VISIBLE);
            cover1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            cover2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            cover3.setVisibility(View.VISIBLE);
        }

        List<MainSubModel> models = item.mModels;

        // Example: two sub-models show img1 and img2 and hide img3, iv3 and cover3. Any size other
        // than 1 to 3 changes no images, so the row keeps whatever a recycled view last held.
        if (models.size() == 3) {
            img1.setImageResource(models.get(0).icon);
            img2.setImageResource(models.get(1).icon);
            img3.setImageResource(models.get(2).icon);
            // Visibility is restored here because a recycled row may have hidden these slots for a
            // shorter list.
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.VISIBLE);
        } else if (models.size() == 2) {
            img1.setImageResource(models.get(0).icon);
            img2.setImageResource(models.get(1).icon);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            cover3.setVisibility(View.GONE);
        } else if (models.size() == 1) {
            img1.setImageResource(models.get(0).icon);
            img2.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            cover2.setVisibility(View.GONE);
            img3.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            cover3.setVisibility(View.GONE);
        }

        // Each lambda captures this row's models list, so a click reports the sub-model bound at
        // that moment. Slots set to GONE take no clicks.
        img1.setOnClickListener(v -> onFirstItemClick(models, v));
        img2.setOnClickListener(v -> onSecondItemClick(models, v));
        img3.setOnClickListener(v -> onThirdItemClick(models, v));
    }

    private void onFirstItemClick(List<MainSubModel> models, View v) {
        if (listener != null) {
            // Reports the sub-model's pos field, not the adapter position.
            listener.onPositionClick(models.get(0).pos);
        }
    }

    private void onSecondItemClick(List<MainSubModel> models, View v) {
        if (listener != null) {
            listener.onPositionClick(models.get(1).pos);
        }
    }

    private void onThirdItemClick(List<MainSubModel> models, View v) {
        if (listener != null) {
            listener.onPositionClick(models.get(2).pos);
        }
    }

    private OnPositionClickListener listener;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public MainAdapter setOnPositionClickListener(OnPositionClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPositionClickListener {
        void onPositionClick(int position);
    }
}
