/*
 * Adapts TestFragment.urlList into full-page items, each with its own video view bound to one url
 * and a numbered title. The item count and each bound url are read from the static list at call
 * time, so the list must change before the adapter is notified. A recycled page releases its
 * player so that no off-screen video keeps its resources.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.databinding.ItemTiktokLayoutBinding;

/**
 * One full-screen video page per url of TestFragment.urlList. The fragment starts the player of
 * the page that is selected.
 */
public class TiktokAdapter extends RecyclerView.Adapter<TiktokAdapter.ViewHolder> {

    private final Context context;

    public TiktokAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTiktokLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String url = TestFragment.urlList.get(position);
        // Shows a 1-based number, e.g. position 0 is titled "1".
        holder.binding.mTitle.setText(String.valueOf(position + 1));
        // Binding only sets the url and looping; nothing here starts playback.
        holder.binding.mVideoView.setUrl(url);
        holder.binding.mVideoView.setLooping(true);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        holder.binding.mVideoView.release();
    }

    @Override
    public int getItemCount() {
        return TestFragment.urlList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTiktokLayoutBinding binding;

        ViewHolder(ItemTiktokLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
