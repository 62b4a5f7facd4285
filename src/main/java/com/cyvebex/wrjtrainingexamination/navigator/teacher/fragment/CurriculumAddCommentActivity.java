/*
 * Lets the user write or edit a comment for one student. onCreate reads the class, training and
 * user ids from the launching intent, then wires a live character counter and the submit button.
 * When the intent carries an existing comment, onCreate prefills it and switches to edit mode.
 * Submitting sends either an edit, using the intent's id, or an add through the presenter, both
 * dated by the shared CurriculumPlanFragment.date. The presenter answers through the two
 * callbacks, which hide the loading popup.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentCurriculumCommentAddBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumAddCommentContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.CurriculumAddCommentPresenter;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class CurriculumAddCommentActivity extends BaseActivity<CurriculumAddCommentPresenter> implements CurriculumAddCommentContract.View {

    private FragmentCurriculumCommentAddBinding binding;

    private String classId;

    private String studentTrainingId;

    private LoadingPopupView loading;

    private String userId;

    /**
     * Set only in onCreate, from a non-empty comment extra; it picks edit over add on submit.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentCurriculumCommentAddBinding.inflate(getLayoutInflater());

        // Cannot be dismissed by touching outside or pressing back, so it stays up until a result
        // callback dismisses it.
        loading = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        setContentView(binding.getRoot());
        //初始化标题栏信息
        ((TextView) findViewById(R.id.title_tv)).setText("点评" + getIntent().getStringExtra("userName"));
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());

        classId = getIntent().getStringExtra("classId");
        studentTrainingId = getIntent().getStringExtra("studentTrainingId");
        userId = getIntent().getStringExtra("userId");

        initEditText();
        // Only registers the click listener; nothing is sent here.
        addComment();
        String oldComment = getIntent().getStringExtra("comment");
        // Runs after initEditText, so setting the old text also updates the counter through the
        // watcher.
        if (!StringUtils.isEmpty(oldComment)){
            isEdit = true;
            binding.commentEd.setText(oldComment);
            // Puts the cursor at the end of the prefilled text.
            binding.commentEd.setSelection(oldComment.length());
        }
    }

    private void addComment() {
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and sends nothing, leaving the popup hidden.
                if (StringUtils.isEmpty(binding.commentEd.getText().toString())) {
                    ToastUtils.showShort("点评内容不能为空");
                } else {
                    loading.show();
                    if (isEdit) {
                        // The edit reads the record id from the intent at click time, and its
                        // argument order differs from the add call, with userId before the date.
                        mPresenter.classStudentCommentEdit(getIntent().getStringExtra("id"), classId, studentTrainingId, binding.commentEd.getText().toString(),userId, CurriculumPlanFragment.date);
                    } else {
                        mPresenter.classStudentCommentAdd(classId, studentTrainingId, binding.commentEd.getText().toString(),CurriculumPlanFragment.date,userId);
                    }
                }
            }
        });
    }


    private void initEditText() {
        //点评输入框的文本监听器
        binding.commentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // Shows the length of the whole text against 200, e.g. 12 characters gives
                // "12/200"; this code only updates the display.
                binding.count.setText(length + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected CurriculumAddCommentPresenter createPresenter() {
        return new CurriculumAddCommentPresenter(this);
    }

    @Override
    public void classStudentCommentAddOnSuccess() {
        // Posts a FLASH_COMMENT event with a null payload so subscribers to that tag learn a
        // comment changed, then closes the screen.
        EvenBusUtils.post(null,"FLASH_COMMENT");
        ToastUtils.showShort("点评成功");
        loading.smartDismiss();
        finish();
    }

    @Override
    public void classStudentCommentAddOnFailure(String msg) {
        ToastUtils.showShort(msg);
        // The screen stays open with the text kept, so the user can submit again.
        loading.smartDismiss();
    }
}
