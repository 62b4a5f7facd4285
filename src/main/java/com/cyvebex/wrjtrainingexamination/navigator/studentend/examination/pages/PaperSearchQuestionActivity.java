/*
 * Runs a keyword search over the question bank and opens a detail screen for a tapped result. The
 * search button sends the keyword to the presenter. The presenter answers through
 * onSearchQuestionSuccess, which fills the list, or onSearchQuestionFailure, which shows the
 * message. The last tapped result is kept in clickSearchQuestionVO, so EventBus messages can later
 * toggle that row's collection status or record that it was shown in memory mode. Memory marks are
 * kept in memoryFlagHash, keyed by question id, and are cleared on each new search.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.SearchQuestionVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivitySearchQuestionBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter.SearchQuestionAdapter;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */
public class PaperSearchQuestionActivity extends BaseActivity<PaperSearchQuestionPresenter> implements PaperSearchQuestionContract.View {
    private ActivitySearchQuestionBinding binding;
    private SearchQuestionAdapter adapter;
    /**
     * The result last tapped, or the one set through setClickItem; FLASH_SEARCH events look this
     * item up in the adapter to update it.
     */
    private SearchQuestionVO clickSearchQuestionVO;
    private LoadingPopupView loading;
    /**
     * Id of the last result opened while it had no memory mark; a FLASH_SEARCH_MEMORY event stores
     * this id into memoryFlagHash.
     */
    private String memoryId;
    /**
     * Passed to the detail screen; it is true only when the tapped id has no entry in
     * memoryFlagHash.
     */
    private boolean searchMemoryFlag = false;
    //设置记忆模式全局变量
    private HashMap<String, Object> memoryFlagHash = new HashMap<>();

    @Override
    protected PaperSearchQuestionPresenter createPresenter() {
        return new PaperSearchQuestionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered so onMessageEvent receives EventData messages on the main thread.
        registerEventBus();
        // The loading popup cannot be closed by an outside touch or Back, so it stays up until one
        // of the search callbacks dismisses it.
        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        View backBtn = findViewById(R.id.back_btn);
        TextView title = findViewById(R.id.title_tv);
        title.setText("搜索题库");
        backBtn.setOnClickListener(view -> {
            finish();
        });
        initSearch();
        initRecyclerView();
        // A user who is not logged in sees only the empty layout; the search bar and tips are
        // hidden, so no search can be started.
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            findViewById(R.id.empty_ll).setVisibility(View.VISIBLE);
            binding.searchLl.setVisibility(View.GONE);
            binding.tipsLl.setVisibility(View.GONE);
        }
        // The access log is sent whether or not the user is logged in; the presenter picks which
        // id to report.
        mPresenter.moduleAccessLog(getBaseContext(),"搜索题库");
    }

    @Override
    public void onSearchQuestionSuccess(List<SearchQuestionVO> data) {
        loading.smartDismiss();
        // The adapter is attached again on each result, and setList replaces the earlier results;
        // an empty list shows empty_data_layout.
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.setList(data);
        binding.recycler.setVisibility(View.VISIBLE);
        binding.tipsLl.setVisibility(View.GONE);
    }

    @Override
    public void onSearchQuestionFailure(String msg) {
        ToastUtils.showShort(msg);
        loading.smartDismiss();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        binding.recycler.setLayoutManager(linearLayoutManager);
        adapter = new SearchQuestionAdapter(R.layout.adapter_search_question, this);
        adapter.setEmptyView(R.layout.empty_data_layout);
        // Taps on the whole row and on its question text both reach the same handler below.
        adapter.addChildClickViewIds(R.id.item, R.id.question_txt);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(activity, PaperSearchQuestionDetailActivity.class);
                SearchQuestionVO searchQuestionVO = PaperSearchQuestionActivity.this.adapter.getData().get(position);
                //设置当前点击元素
                clickSearchQuestionVO = searchQuestionVO;
                //申明记忆模式标记,默认当前没有展示记忆模式(标记用来到详情里配置是否一直展示记忆模式)
                if (null == memoryFlagHash.get(clickSearchQuestionVO.getId())) {
                    //记忆模式标记为true
                    searchMemoryFlag = true;
                    // Only an unmarked result updates memoryId, which the next FLASH_SEARCH_MEMORY
                    // event writes into memoryFlagHash.
                    setMemoryId(clickSearchQuestionVO.getId());
                } else {
                    //记忆模式标记为false
                    searchMemoryFlag = false;
                }
                // The whole result travels as JSON under "data"; the detail screen rebuilds the
                // question from it.
                intent.putExtra("data", new Gson().toJson(searchQuestionVO));
                intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.SEARCH_QUESTION.getId());
                //传递记忆模式标记
                intent.putExtra("searchMemoryFlag",searchMemoryFlag);
                startActivity(intent);
            }
        });
    }

    public void setMemoryId(String id){
        memoryId = id;
    }

    public HashMap<String, Object> getMemoryFlagHash() {
        return memoryFlagHash;
    }

    private void initSearch() {
        binding.searchBtn.setOnClickListener(view -> {
            // A blank keyword shows a toast and sends no request.
            if (StringUtils.isEmpty(binding.searchEd.getText().toString())) {
                ToastUtils.showShort("请输入关键字");
                return;
            }
            loading.show();
            mPresenter.searchQuestion(binding.searchEd.getText().toString());
            // Clearing drops the marks left by the previous result set, so each id in the new
            // results counts as unmarked again.
            memoryFlagHash.clear();
        });
        // Setting the text to an empty string also fires onTextChanged, which hides this clear
        // button.
        binding.closeIv.setOnClickListener(view -> {
            binding.recycler.setVisibility(View.GONE);
            binding.tipsLl.setVisibility(View.VISIBLE);
            binding.searchEd.setText("");
        });
        binding.searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the box returns the screen to its tips state; any non-empty text shows
                // the clear button.
                if (StringUtils.isEmpty(charSequence.toString())) {
                    binding.closeIv.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.tipsLl.setVisibility(View.VISIBLE);
                } else {
                    binding.closeIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * FLASH_SEARCH flips the clicked result's collectionStatus (1 becomes 0, any other value
     * becomes 1) and redraws only that row, so clickSearchQuestionVO must still be in the
     * adapter's list. FLASH_SEARCH_MEMORY marks memoryId, so the next tap on that result sends
     * searchMemoryFlag false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData data) {
        if (data.getMsg() != null && data.getMsg().equals("FLASH_SEARCH")) {
            int index = adapter.getItemPosition(clickSearchQuestionVO);
            SearchQuestionVO searchQuestionVO = adapter.getData().get(index);
            searchQuestionVO.setCollectionStatus(searchQuestionVO.getCollectionStatus() == 1 ? 0 : 1);
            adapter.notifyItemChanged(index);
        }else if (data.getMsg() != null && data.getMsg().equals("FLASH_SEARCH_MEMORY")) {
            //记录记忆模式标记
            memoryFlagHash.put(memoryId,"true");
        }
    }

    /**
     * Sets the item that later FLASH_SEARCH events will update.
     */
    public void setClickItem(SearchQuestionVO data) {
        this.clickSearchQuestionVO = data;
    }
}
