/*
 * Shows videos as full pages in a vertical RecyclerView laid out by CustomLayoutManager and filled
 * by TiktokAdapter. The manager's slide callbacks drive playback: a selected page starts the video
 * in the first attached child and sets its play button to pause or resume. initView must run
 * before initListener because the listener is set on the layout manager that initView creates.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.R;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class TestFragment extends Fragment {

    private View rootView;
    private CustomLayoutManager mLayoutManager;
    /**
     * Static, so a single list is shared by every instance of this fragment and outlives each of
     * them.
     */
    public static List<String> urlList = new ArrayList<>();
    private RecyclerView mRecycler;

    public static TestFragment newInstance(String text) {
        Bundle args = new Bundle();
        // Stored under "text" in the arguments bundle, which the fragment keeps when the system
        // recreates it.
        args.putString("text", text);
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_test, container, false);
        initView(rootView);
        initListener();
        return rootView;
    }

    private void initView(View rootView) {
        mRecycler = rootView.findViewById(R.id.mRecycler);
        mLayoutManager = new CustomLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        TiktokAdapter mAdapter = new TiktokAdapter(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setAdapter(mAdapter);
    }

    private void initListener() {
        mLayoutManager.setOnPageSlideListener(new OnPageSlideListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The isNext flag picks the child index: 0 when the page moved to the next one,
                // otherwise 1.
                int index;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                playVideo();
            }
        });
    }

    /**
     * 播放当前视频
     */
    private void playVideo() {
        // getChildAt counts attached views, not adapter positions, so the current page must be the
        // first attached child when a page is selected.
        View itemView = mRecycler.getChildAt(0);
        final VideoView mVideoView = itemView.findViewById(R.id.mVideoView);
        final ImageView mPlay = itemView.findViewById(R.id.mPlay);
        final ImageView mThumb = itemView.findViewById(R.id.mThumb);
        mVideoView.start();
        // A new listener replaces the earlier one on each selection; a tap fades the play icon in
        // and pauses when the video is playing, or fades it out and resumes when it is not.
        mPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;
            @Override
            public void onClick(View v) {
                if(mVideoView.isPlaying()) {
                    mPlay.animate().alpha(1f).start();
                    mVideoView.pause();
                    isPlaying = false;
                } else {
                    mPlay.animate().alpha(0f).start();
                    mVideoView.start();
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * 释放视频
     *
     * @param index
     *            子项位置
     */
    private void releaseVideo(int index) {
        mRecycler.getChildAt(index);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
