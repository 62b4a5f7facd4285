/*
 * Backs a grid of search-history strings, where each row shows the text plus a delete icon.
 * Callers supply the list with setData and a listener with setOnItemClickListener. Each rendered
 * row forwards taps on the text to onItemClick and taps on the icon to onItemAddBtnClick, passing
 * the row position. The adapter never changes the list on either tap; the list changes only
 * through setData.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvebex.wrjtrainingexamination.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryAdapter extends BaseAdapter {

    private List<String> pmInfo;
    private OnItemClickListener onItemClickListener;
    private List<Boolean> isClick = new ArrayList<>();

    private Map<String, BigDecimal> itemMap = new HashMap<>();
    private int showAddBtn = 0;

    public List<String> getData() {
        return pmInfo;
    }

    public Map<String, BigDecimal> getItemMap() {
        return itemMap;
    }

    /**
     * Replaces the list reference and redraws. A null list makes getCount report zero.
     */
    public void setData(List<String> pmInfo) {
        this.pmInfo = pmInfo;
        notifyDataSetChanged();
    }

    public HistoryAdapter() {
    }

    @Override
    public int getCount() {
        if (pmInfo == null)
            return 0;
        // showAddBtn stays 0 in this code, so the count equals the list size.
        return pmInfo.size() + showAddBtn;
    }

    @Override
    public Object getItem(int position) {
        return pmInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.text = convertView.findViewById(R.id.text);
            viewHolder.delete = convertView.findViewById(R.id.delete);
            convertView.setTag(viewHolder);
        } else {
            // 通过tag找到缓存的布局
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.text.setText(pmInfo.get(position));
        // Listeners are reattached on every bind, so a recycled row reports its current position
        // rather than the one it was first created for. The listener field is read at tap time, so
        // it must be set before rows are tapped.
        viewHolder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon routes to onItemAddBtnClick, which the search screen uses to
                // remove the entry at this position.
                onItemClickListener.onItemAddBtnClick(v, position);
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(HistoryAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder {
        public TextView text;
        public ImageView delete;
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int position);

        void onItemAddBtnClick(View v, int position);
    }
}
