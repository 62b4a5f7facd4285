/*
 * A centred popup where the user explains an error in the student information. The text box is
 * capped at 200 characters, and submit refuses an empty explanation. A valid submit closes this
 * popup and the PeopleInfoPopup passed in. It then posts an EventData tagged "InfoErrorPopup" on
 * EventBus, carrying a status of 2, the explanation, the `examStudentId` from the constructor's
 * JSON, and a type of 0. The close icon and the cancel button only dismiss the popup and post
 * nothing.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

/**
 * 学员信息错误弹窗
 */
public class InfoErrorPopup extends CenterPopupView {

    Activity app;
    private JSONObject MainJson;


    private PeopleInfoPopup peopleInfoPopup;

    public InfoErrorPopup(@NonNull Context context,PeopleInfoPopup peopleInfoPopup,JSONObject json) {
        super(context);
        // The constructor requires an Activity context, otherwise the cast throws
        // ClassCastException.
        app = (Activity) context;
        // Kept so that a successful submit can close the popup underneath as well.
        this.peopleInfoPopup = peopleInfoPopup;
        // The only field read from this JSON is `examStudentId`, which is copied into the posted
        // event.
        MainJson = json;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_info_error;
    }

    @Override
    protected int getMaxWidth() {
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());

        EditText editText = findViewById(R.id.char_ed);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Past 200 characters, the text is cut back to its first 200 and the cursor moves
                // to the end; pasting 250 characters leaves 200. The `setText` call fires this
                // method again, but at exactly 200 characters the check fails, so it does not
                // loop.
                if(s.length() > 200){
                    ToastUtils.showShort("说明最多输入200字");
                    editText.setText(s.subSequence(0, 200));
                    editText.setSelection(200);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.sub_mit_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check stops the submit early with a toast, so nothing is dismissed or
                // posted.
                if (StringUtils.isEmpty(editText.getText().toString())){
                    ToastUtils.showShort("学员错误说明不能为空");
                    return;
                }
                // Both popups are dismissed before the event is posted.
                dismiss();

                peopleInfoPopup.dismiss();

                EventData data = new EventData();
                JSONObject json = new JSONObject();
                // The fixed values `confirmStatus` 2 and `type` 0 are sent with every submission
                // from this popup.
                json.put("confirmStatus",2);
                json.put("errorMsg",editText.getText().toString());
                json.put("examStudentId",MainJson.getString("examStudentId"));
                json.put("type",0);
                data.setData(json);
                // The message string "InfoErrorPopup" tags the event so subscribers can tell it
                // apart from other EventData posts.
                data.setMsg("InfoErrorPopup");
                EventBus.getDefault().post(data);


            }
        });
    }
}
