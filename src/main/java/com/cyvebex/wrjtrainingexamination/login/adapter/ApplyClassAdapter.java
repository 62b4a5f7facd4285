/*
 * Binds ApplyClassVO rows into a BaseQuickAdapter list in two modes: a row whose isNullData is
 * true becomes an editable form with a contract spinner, three dictionary-backed spinners and a
 * recommender field, while every other row is read-only, with labels, status image and action
 * button chosen from its fields and registrationStatus. setContract loads the contract JSON list
 * and a parallel name array, then rebinds all rows so the contract spinner can appear. Spinner
 * choices and recommender text are written back into the VO objects, and spinner picks always go
 * to the first null-data row that getNullData finds. Long-pressing the payment image on a status 5
 * row asks for storage permission and then saves a bundled image to the media store.
 */
package com.cyvebex.wrjtrainingexamination.login.adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplyClassAdapter extends BaseQuickAdapter<ApplyClassVO, BaseViewHolder> {

    /**
     * Activity used as the permission-request host and as the context for spinner adapters.
     */
    private BaseActivity app;
    /**
     * Contract names, index-aligned with ContractJson, so spinner position k refers to
     * ContractJson entry k; both stay null until setContract runs.
     */
    private String[] ContractList;
    private List<JSONObject> ContractJson;
    /**
     * Fixed at construction; 2 makes the editable row record through setContract whether contracts
     * are loaded, and 1 always shows paper_enter_rel.
     */
    private int contractType;

    public ApplyClassAdapter(int layoutResId, BaseActivity context, int contractType) {
        super(layoutResId);
        app = context;
        this.contractType = contractType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyClassVO item) {
        // The recommender is read before the branch because both modes use it: read-only rows show
        // it in a text view, the editable row pre-fills its EditText.
        String EditTV = item.getRecommender();
        if (!item.isNullData()) {
            //地区
            String field_area = item.getFieldArea();
            if (StringUtils.isEmpty(field_area)) {
                helper.setText(R.id.city_tv, "-");
            } else {
                helper.setText(R.id.city_tv, field_area);
            }
            //劵码
            String voucher_code = item.getVoucherCode();
            // An empty voucher code hides the whole block and also clears the text, so a recycled
            // view cannot keep an earlier row's code.
            if (StringUtils.isEmpty(voucher_code)) {
                helper.setGone(R.id.money_ll_show_rel, true);
                helper.setText(R.id.money_tv, "");
            } else {
                helper.setVisible(R.id.money_ll_show_rel, true);
                helper.setText(R.id.money_tv, voucher_code);
            }
            //推荐人
            if (StringUtils.isEmpty(EditTV)) {
                helper.setGone(R.id.reference_ll_show_rel, true);
            } else {
                helper.setVisible(R.id.reference_ll_show_rel, true);
                helper.setText(R.id.recommender_tv, EditTV);
            }

            int contract_type = item.getContractType();
            Integer flow_type = item.getFlowType();
            // Contract type 1 always gets the same label with yellow styling whatever flow_type
            // is; any other type gets a blue label that names the flow when flow_type is 0 or 1.
            if (contract_type == 1) {
                if (flow_type != null && flow_type == 0) {
                    helper.setText(R.id.info_name_status, "企业");
                } else if (flow_type != null && flow_type == 1) {
                    helper.setText(R.id.info_name_status, "企业");
                } else {
                    helper.setText(R.id.info_name_status, "企业");
                }
                helper.setTextColor(R.id.info_name_status, Color.parseColor("#f0bc67"));
                helper.getView(R.id.info_name_status_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_yellow_status_bg));
            } else {
                if (flow_type != null && flow_type == 0) {
                    helper.setText(R.id.info_name_status, "个人-线上流程");
                } else if (flow_type != null && flow_type == 1) {
                    helper.setText(R.id.info_name_status, "个人-线下流程");
                } else {
                    helper.setText(R.id.info_name_status, "个人");
                }
                helper.getView(R.id.info_name_status_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_blue_status_bg));
                helper.setTextColor(R.id.info_name_status, getContext().getResources().getColor(R.color.blue_text));
            }

            // Read-only rows show the display container and hide the editable one; the null-data
            // branch does the opposite.
            helper.setVisible(R.id.collection_show, true);
            helper.setGone(R.id.collection, true);

            if (!StringUtils.isEmpty(item.getFilePath())) {
                helper.setVisible(R.id.contract_main_rel, true);
                helper.setText(R.id.contract_show, item.getContractName());
            } else {
                helper.setGone(R.id.contract_main_rel, true);
            }

            if (!StringUtils.isEmpty(item.getContractName())) {
                // The paper text joins name and count, e.g. name "A" with number 2 shows "A(2)".
                helper.setText(R.id.spinner_paper_show, item.getContractName() + "(" + item.getContractNum() + ")");
                helper.setVisible(R.id.spinner_paper_rel, true);
            } else {
                helper.setGone(R.id.spinner_paper_rel, true);
            }

            // Dictionary labels are set only when a "DICT" string is cached, since the DictUtils
            // lookups are wrapped in requireNonNull and would throw on a null result.
            if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("DICT"))) {
                // A value of -1 for training content or category level falls back to the first
                // dictionary entry; aircraft type has no such fallback and is looked up directly.
                if (item.getTrainingContent() == -1) {
                    helper.setText(R.id.spinner_content_show, Objects.requireNonNull(DictUtils.getDict(100004))[0]);
                } else {
                    helper.setText(R.id.spinner_content_show, Objects.requireNonNull(DictUtils.getDictTitle(100004, item.getTrainingContent())));
                }
                helper.setText(R.id.spinner_air_show, Objects.requireNonNull(DictUtils.getDictTitle(100005, item.getAircraftType())));
                if (item.getCategoryLevel() == -1) {
                    helper.setText(R.id.spinner_level_show, Objects.requireNonNull(DictUtils.getDict(100006))[0]);
                } else {
                    helper.setText(R.id.spinner_level_show, Objects.requireNonNull(DictUtils.getDictTitle(100006, item.getCategoryLevel())));
                }
            }
            // desc_show is reset to "--" first, so a status that later forces desc_main_rel
            // visible (e.g. status 1 with an empty audit description) shows "--" instead of stale
            // text.
            helper.setText(R.id.desc_show, "--");
            if (!StringUtils.isEmpty(item.getAuditDesc())) {
                helper.setText(R.id.desc_show, item.getAuditDesc());
                helper.setVisible(R.id.desc_main_rel, true);
            } else {
                helper.setGone(R.id.desc_main_rel, true);
            }

            // Defaults before the status chain: payment image hidden, edit icon shown. Each status
            // branch then overrides them, and values outside 0–5 and 7–9 change neither the status
            // image nor application_mit_ll.
            helper.setGone(R.id.pay_eq, true);
            helper.setGone(R.id.pay_eq_tv, true);
            helper.setVisible(R.id.ed_iv, true);
            int status = item.getRegistrationStatus();
            if (status == 0) {
                Glide.with(getContext()).load(R.mipmap.shz).into((ImageView) helper.getView(R.id.is_status));
                helper.setGone(R.id.ed_iv, true);
                helper.setGone(R.id.application_mit_ll, true);
                helper.setGone(R.id.desc_main_rel, true);
            } else if (status == 1) {
                Glide.with(getContext()).load(R.mipmap.ytg).into((ImageView) helper.getView(R.id.is_status));
                helper.setGone(R.id.ed_iv, true);
                helper.setGone(R.id.application_mit_ll, true);
                helper.setVisible(R.id.desc_main_rel, true);
            } else if (status == 2) {
                Glide.with(getContext()).load(R.mipmap.wtg).into((ImageView) helper.getView(R.id.is_status));
                helper.setGone(R.id.application_mit_ll, true);
                helper.setVisible(R.id.desc_main_rel, true);
            } else if (status == 3) {
                Glide.with(getContext()).load(R.mipmap.registered_icon).into((ImageView) helper.getView(R.id.is_status));
                helper.setText(R.id.application_mit, "报名流程选择");
                helper.setVisible(R.id.application_mit_ll, true);
                helper.setGone(R.id.desc_main_rel, true);
            } else if (status == 4) {
                Glide.with(getContext()).load(R.mipmap.dqs).into((ImageView) helper.getView(R.id.is_status));
                helper.setText(R.id.application_mit, "签署合同");
                helper.setVisible(R.id.application_mit_ll, true);
            } else if (status == 5) {
                Glide.with(getContext()).load(R.mipmap.dzf).into((ImageView) helper.getView(R.id.is_status));
                helper.setText(R.id.application_mit, "支付合同");
                helper.setVisible(R.id.application_mit_ll, true);
                helper.setVisible(R.id.pay_eq, true);
                helper.setVisible(R.id.pay_eq_tv, true);
                // Returning false leaves the long click unconsumed; the only effect is starting
                // the permission request and save flow.
                helper.getView(R.id.pay_eq).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        checkPerMission();
                        return false;
                    }
                });
            } else if (status == 7) {
                Glide.with(getContext()).load(R.mipmap.ddz).into((ImageView) helper.getView(R.id.is_status));
                helper.setGone(R.id.ed_iv, true);
                helper.setGone(R.id.application_mit_ll, true);
                helper.setVisible(R.id.desc_main_rel, true);
            } else if (status == 8) {
                Glide.with(getContext()).load(R.mipmap.dzwtg).into((ImageView) helper.getView(R.id.is_status));
                helper.setText(R.id.application_mit, "立即支付");
                helper.setVisible(R.id.application_mit_ll, true);
            } else if (status == 9) {
                Glide.with(getContext()).load(R.mipmap.pay_lose).into((ImageView) helper.getView(R.id.is_status));
                helper.setGone(R.id.ed_iv, true);
                helper.setGone(R.id.application_mit_ll, true);
                helper.setVisible(R.id.desc_main_rel, true);
            }
        } else {
            // Editable-form mode: the recommender EditText is filled only when a value exists, so
            // an empty value leaves whatever text the view already has.
            if (!StringUtils.isEmpty(EditTV)) {
                helper.setText(R.id.recommender_ed, EditTV);
            }
            helper.setVisible(R.id.collection, true);
            helper.setGone(R.id.collection_show, true);
            initSpinner(helper, item);
            // ContractJson is non-null only after setContract; the loop sets the paper label to
            // the name whose id matches the row's contractId.
            if (ContractJson != null) {
                for (int k = 0; k < ContractJson.size(); k++) {
                    String id = ContractJson.get(k).getString("id");
                    if (id.equals(item.getContractId())) {
                        helper.setText(R.id.spinner_paper_show, ContractJson.get(k).getString("name"));
                    }
                }
                helper.setVisible(R.id.spinner_paper_rel, true);
                helper.setVisible(R.id.paper_enter_rel, true);
                // With contractType 2, the item's contract flag follows whether contract data has
                // been loaded, true here and false in the else branch.
                if (contractType == 2) {
                    item.setContract(true);
                }
            } else {
                if (contractType == 2) {
                    item.setContract(false);
                }
                helper.setGone(R.id.spinner_paper_rel, true);
                helper.setGone(R.id.paper_enter_rel, true);
            }
            if (contractType == 1) {
                helper.setVisible(R.id.paper_enter_rel, true);
            }
            EditText view = helper.getView(R.id.recommender_ed);
            // Each keystroke writes the full current text into this bound item, so the VO always
            // holds the latest recommender without a separate save step.
            view.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    item.setRecommender(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }

    private void checkPerMission() {
        // Requests write-storage permission through an interceptor that shows the given reason
        // first; saving starts only when every requested permission is granted.
        XXPermissions.with(app)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionReasonInterceptor("需要保存二维码到相册，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            saveToGallery();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was permanently denied, so the user is
                        // sent to the system permission screen, the only place left to grant it.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                    }
                });
    }

    private void saveToGallery() {
        // downloadOnly makes Glide deliver a local File for the drawable resource, which
        // saveOriginalImage can then copy byte for byte.
        Glide.with(getContext()).downloadOnly().load(R.mipmap.pay_eq_icon).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File filed, Transition<? super File> transition) {
                saveOriginalImage(filed);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void saveOriginalImage(File sourceFile) {
        ContentResolver contentResolver = getContext().getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The media store row takes the cached file's own name and is always labelled image/jpeg.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, sourceFile.getName());
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert creates an empty media store entry and returns its Uri; the bytes are written to
        // that Uri afterwards.
        Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // try-with-resources closes both streams even when a read or write throws, and any
        // IOException ends in the failure toast.
        try (InputStream in = new FileInputStream(sourceFile);
             OutputStream out = contentResolver.openOutputStream(imageUri)) {
            // Copies in 1024-byte chunks and writes only the byteRead bytes filled on each pass,
            // so a final partial chunk of, say, 300 bytes writes just 300.
            byte[] buffer = new byte[1024];
            int byteRead;
            while ((byteRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, byteRead);
            }
            ToastUtils.showShort("已保存至相册");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Builds the four spinners of the editable row; the contract spinner is built only once
     * setContract has supplied names.
     */
    private void initSpinner(BaseViewHolder helper, ApplyClassVO item) {
        if (ContractList != null) {
            // With no contractId the saved contractIndex is restored; otherwise the position whose
            // JSON id matches the contractId is selected.
            if (StringUtils.isEmpty(item.getContractId())) {
                initSpinnerItem(app, R.layout.item_spinner_select, R.id.text, ContractList, helper.getView(R.id.spinner_paper), "请选择合同类型", item.getContractIndex());
            } else {
                for (int k = 0; k < ContractJson.size(); k++) {
                    String id = ContractJson.get(k).getString("id");
                    if (id.equals(item.getContractId())) {
                        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text, ContractList, helper.getView(R.id.spinner_paper), "请选择合同类型", k);
                    }
                }
            }
        }
        // Each dictionary spinner restores the position stored on the item, or shows its prompt
        // when that value is null.
        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text, Objects.requireNonNull(DictUtils.getDict(100004)), helper.getView(R.id.spinner_content), "请选择执照等级", item.getContentValue());
        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text, Objects.requireNonNull(DictUtils.getDict(100005)), helper.getView(R.id.spinner_air), "请选择机型", item.getAirValue());
        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text, Objects.requireNonNull(DictUtils.getDict(100006)), helper.getView(R.id.spinner_level), "请选择级别", item.getLevelValue());
    }

    /**
     * Copies the options and appends the prompt as the last element; Myadapter hides that last
     * element from the dropdown but draws it as the selected view, giving a grey placeholder.
     */
    private void initSpinnerItem(BaseActivity context, int resourse, int textId, String[] objects, Spinner spinner, String prompt, Integer index) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            data.add(objects[i]);
        }
        data.add(prompt);
        Myadapter<String> adapter = new Myadapter<>(context, resourse, textId, data, prompt);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setPrompt(prompt);
        spinner.setAdapter(adapter);
        // A null index selects the appended prompt. Example: three options give a four-element
        // list, so setSelection(3) shows the prompt in grey.
        if (index == null) {
            spinner.setSelection(data.size() - 1, true);
        } else {
            spinner.setSelection(index, true);
        }
        // The listener is keyed by the prompt text, which is how MySelectedListener decides which
        // item field to update.
        spinner.setOnItemSelectedListener(new MySelectedListener(prompt));
    }

    /**
     * Expects a non-null list of objects with "id" and "name" keys; names are copied in order so
     * array index and JSON index match.
     */
    public void setContract(List<JSONObject> response) {
        this.ContractJson = response;
        String[] ContractStr = new String[response.size()];
        for (int i = 0; i < response.size(); i++) {
            JSONObject json = response.get(i);
            String name = json.getString("name");
            ContractStr[i] = name;
        }
        this.ContractList = ContractStr;
        // Rebinds every row so the editable row can build its contract spinner and paper rows with
        // the new data.
        notifyDataSetChanged();
    }

    /**
     * ArrayAdapter whose last element is a prompt placeholder: it counts one element fewer and
     * renders that placeholder specially.
     */
    class Myadapter<T> extends ArrayAdapter {
        private int resource;
        /**
         * The same list passed to super, so its size includes the trailing prompt.
         */
        private List<T> objects;
        private Context context;
        private LayoutInflater infalter;
        private int textId;
        private String prompt;

        public Myadapter(Context context, int resource, int textId, List<T> objects, String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textId;
            this.prompt = prompt;
            infalter = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Subtracting one hides the trailing prompt from the dropdown, e.g. 4 elements report
            // a count of 3; an empty list stays 0 instead of going negative.
            int i = super.getCount();
            return i > 0 ? i - 1 : i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Positions at or past the last index are the prompt; they get a freshly inflated view
            // with grey prompt text instead of the recycled one.
            if (position >= objects.size() - 1) {
                View view = infalter.inflate(resource, null);
                TextView text = view.findViewById(textId);
                text.setText(prompt);
                text.setTextColor(Color.parseColor("#999999"));
                return view;
            } else {
                return super.getView(position, convertView, parent);
            }
        }
    }

    /**
     * Routes a spinner selection to one of four item fields by matching the prompt string used
     * when the spinner was built.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private String prompt;

        public MySelectedListener(String prompt) {
            this.prompt = prompt;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The selection is stored on the first null-data row in the list, not on the row the
            // spinner was bound from.
            ApplyClassVO item = getNullData();
            if (item != null) {
                // The stored position may equal the prompt's index when the placeholder is
                // selected, and initSpinnerItem restores it as given on the next bind.
                if (prompt.equals("请选择合同类型")) {
                    item.setContractIndex(position);
                } else if (prompt.equals("请选择执照等级")) {
                    item.setContentValue(position);
                } else if (prompt.equals("请选择机型")) {
                    item.setAirValue(position);
                } else if (prompt.equals("请选择级别")) {
                    item.setLevelValue(position);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Linear scan that returns the first row with isNullData true, or null when no row is in
     * editable mode; the selection listener then stores nothing.
     */
    public ApplyClassVO getNullData() {
        List<ApplyClassVO> item = getData();
        for (int i = 0; i < item.size(); i++) {
            ApplyClassVO applyClassVO = item.get(i);
            if (applyClassVO.isNullData()) {
                return applyClassVO;
            }
        }
        return null;
    }

}
