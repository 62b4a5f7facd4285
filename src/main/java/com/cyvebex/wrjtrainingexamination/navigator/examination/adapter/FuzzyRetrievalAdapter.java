/*
 * Supplies a dropdown list of strings that can be narrowed by substring match, for an
 * auto-complete text field. The full list given to the constructor is kept aside, and the inner
 * filter swaps the visible list. performFiltering builds a matching sublist from the full list,
 * then publishResults installs that sublist and notifies observers. getCount, getItem and getView
 * all read the current visible list, so they reflect a filter only after publishResults has run.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cyvebex.wrjtrainingexamination.R;

import java.util.ArrayList;
import java.util.List;

public class FuzzyRetrievalAdapter extends BaseAdapter implements Filterable {

    Context contextMain;
    /**
     * Full list as passed in. Each filter starts from this list, so successive constraints do not
     * narrow an already narrowed result.
     */
    private final List<String> list_forRemember;
    /**
     * Visible list. It starts as the same object as the full list and is replaced by each
     * published filter result.
     */
    private List<String> show_data;

    private FuzzyRetrievalFilter fuzzyRetrievalFilter;

    public FuzzyRetrievalAdapter(Context context, List<String> show_data) {
        super();
        this.show_data = show_data;
        list_forRemember = show_data;
        this.contextMain = context;
    }

    @Override
    public int getCount() {
        return show_data.size();
    }

    @Override
    public Object getItem(int position) {
        return show_data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class TvViewHolder {
        TextView tv;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TvViewHolder vh;
        if (convertView == null) {
            // Rows are inflated once and then reused through the holder stored in the view's tag.
            convertView = View.inflate(contextMain, R.layout.item_autocompletetv_simple_dropdown, null);
            vh = new TvViewHolder();
            vh.tv = convertView.findViewById(R.id.text1);
            convertView.setTag(vh);
        } else {
            vh = (TvViewHolder) convertView.getTag();
        }
        vh.tv.setText(show_data.get(position));
        return convertView;
    }


    @Override
    public Filter getFilter() {
        if (fuzzyRetrievalFilter == null) {
            fuzzyRetrievalFilter = new FuzzyRetrievalFilter();
        }
        return fuzzyRetrievalFilter;
    }

    public class FuzzyRetrievalFilter extends Filter {
        //执行筛选
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<String> temp_list = null;
            // An empty or null constraint restores the full list object itself rather than a copy.
            if (TextUtils.isEmpty(constraint)) {
                temp_list = list_forRemember;
            } else {
                temp_list = new ArrayList<String>();
                //遍历原始数据集合，进行筛选
                for (String str : list_forRemember) {
                    // Case-sensitive substring test: the constraint "ab" keeps "cab" but not "AB".
                    if (str.contains(constraint)) {
                        temp_list.add(str);
                    }
                }
            }

            results.values = temp_list;
            results.count = temp_list.size();
            return results;
        }

        //Activity的UI线程中调用此方法结束筛选
        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            show_data = (List<String>) results.values;

            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // Zero matches invalidate the data set rather than reporting a change.
                notifyDataSetInvalidated();
            }
        }
    }
}
