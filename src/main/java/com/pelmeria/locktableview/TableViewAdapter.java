package com.pelmeria.locktableview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the table's vertical scroll view: its single item is the whole table body (the
 * locked columns beside the horizontally scrolling columns), so both parts scroll together.
 */
public class TableViewAdapter extends RecyclerView.Adapter<TableViewAdapter.TableViewHolder> {

    private final View mBodyView;

    public TableViewAdapter(View bodyView) {
        mBodyView = bodyView;
    }

    @NonNull
    @Override
    public TableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mBodyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBodyView.getParent()).removeView(mBodyView);
        }
        mBodyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TableViewHolder(mBodyView);
    }

    @Override
    public void onBindViewHolder(@NonNull TableViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class TableViewHolder extends RecyclerView.ViewHolder {
        TableViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Told which row of the table was tapped (view of the row, adapter position).
     */
    public interface OnItemSelectedListenter {
        void onItemSelected(View view, int position);
    }
}
