/*
 * Custom dislike dialog built on TTDislikeDialogAbstract. It takes a DislikeInfo, flattens its
 * filter words into one list, and shows them as centered text rows in the TTDislikeListView from
 * dlg_dislike_custom. Tapping a row dismisses the dialog and then passes the chosen FilterWord to
 * the listener given to setListener. getTTDislikeListViewIds reports the same list ID that
 * onCreate looks up, so the two must change together.
 */
package com.evrizo.drawing.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.hnmwoa.igigaa.unwa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的dislike弹窗
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    public DislikeDialog(@NonNull Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // Flattened once when the dialog is built. The adapter reads this list for every count,
        // item and row.
        filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Walks the list depth-first. A word that has second options is replaced by its options,
     * recursively, so only leaf words remain. Example: [A, B{B1, B2}, C] becomes [A, B1, B2, C]. A
     * null input gives an empty list, so getCount returns 0 instead of throwing.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> list = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    list.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    list.add(filterWord);
                }
            }
        }
        return list;
    }

    private OnFilterSelectedListener listener;

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public void onDismissed(OnDismissListener listener) {

    }

    @Override
    public int getLayoutId() {
        // 绑定布局
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Must match the ID looked up in onCreate.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 将菜单呈现为一个列表
        TTDislikeListView lv = findViewById(R.id.lv_dislike_custom);
        lv.setAdapter(new FilterWordAdapter());
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 关闭自身
                dismiss();
                if (listener != null) {
                    FilterWord filterWord = null;
                    // A failed lookup or cast is swallowed and the listener receives null, so
                    // onFilterSelected has to handle a null word.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable e) {
                    }
                    listener.onFilterSelected(filterWord);
                }
            }
        });
    }

    /**
     * Adapter over the flattened filterWords. Each item's ID is its position.
     */
    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            // Builds a new TextView for each row, with 40-pixel padding and black centered text
            // showing the word's name.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }

    /**
     * Receives the picked filter word. The argument is null when the item lookup in onItemClick
     * failed.
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterWord filterWord);
    }

    public interface OnDismissListener {
    }
}
