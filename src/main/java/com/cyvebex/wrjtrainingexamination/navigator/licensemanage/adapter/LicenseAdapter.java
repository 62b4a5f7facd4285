/*
 * Binds license records into a list with two layouts: an editable form for the placeholder record
 * flagged by isNullData, and a read-only display for every other record. The form's four Spinners
 * use Myadapter, which hides an appended prompt entry. Their MySelectedListener writes the chosen
 * index back into the placeholder record that getNullData finds. Outside detail mode, typing in
 * the license number field updates the bound item directly. Detail mode strips the edit markers
 * and field backgrounds instead.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.navigator.licensemanage.LicenseManageActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

import java.util.ArrayList;
import java.util.List;

public class LicenseAdapter extends BaseQuickAdapter<ApplyClassVO, BaseViewHolder> {

    /**
     * Activity whose BaseActivity context builds the spinner adapters in initSpinner.
     */
    private LicenseManageActivity app;

    public LicenseAdapter(int layoutResId, LicenseManageActivity app) {
        super(layoutResId);
        this.app = app;
    }

    /**
     * Each branch shows one container and hides the other, so a recycled row never shows both the
     * form and the display view.
     */
    @Override
    protected void convert(BaseViewHolder helper, ApplyClassVO item) {

        if (item.isNullData()) {
            helper.setVisible(R.id.collection, true);
            helper.setGone(R.id.collection_show, true);

            initSpinner(helper, item);
            helper.setText(R.id.end_date, item.getAbortTime());
            helper.setText(R.id.start_date, item.getStartTime());
            helper.setText(R.id.sign_date, item.getIssueTime());

            helper.setText(R.id.licenseNum, item.getLicenseNum());

            // With a url set, the image's layout params are changed to MATCH_PARENT before
            // loading. Otherwise the add-picture placeholder icon is shown.
            ImageView imageView = helper.getView(R.id.show_pic);
            if (item.getUrl() != null) {
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();

                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                Glide.with(getContext()).load(item.getUrl()).into(imageView);
                item.setUrl(item.getUrl());
            } else {
                Glide.with(getContext()).load(R.mipmap.add_pic_char_icon).into(imageView);
            }


        }
        else {
            helper.setVisible(R.id.collection_show, true);
            helper.setGone(R.id.collection, true);

            // Stored values are indices that DictUtils.getDictTitle turns into titles, each looked
            // up under its own dictionary code.
            helper.setText(R.id.spinner_paper_show, DictUtils.getDictTitle(100009, item.getCertificateType()));
            helper.setText(R.id.spinner_people_show, DictUtils.getDictTitle(100004, item.getTrainingContent()));
            helper.setText(R.id.spinner_content_show, DictUtils.getDictTitle(100005, item.getAircraftType()));
            helper.setText(R.id.spinner_air_show, DictUtils.getDictTitle(100006, item.getCategoryLevel()));
            helper.setText(R.id.issueTime, item.getIssueTime());
            helper.setText(R.id.startTime, item.getStartTime());
            helper.setText(R.id.abortTime, item.getAbortTime());
            helper.setText(R.id.license_number_show, item.getLicenseNum());

            // Image priority is the local url first, then the server fileUrl prefixed with HTTP
            // host file path, then the empty placeholder.
            if (item.getUrl() == null) {
                //拿的是fileUrl
                if (!StringUtils.isEmpty(item.getFileUrl())) {
                    Glide.with(getContext()).load(HttpHostConfig.HOST_FILE + item.getFileUrl()).into((ImageView) helper.getView(R.id.show_pic_show));

                } else {
                    Glide.with(getContext()).load(R.mipmap.my_lin_empty).into((ImageView) helper.getView(R.id.show_pic_show));
                }
            } else {
                Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.show_pic_show));
                item.setUrl(item.getUrl());
            }


        }

        // Outside detail mode, each text change copies the whole field into the item's licenseNum,
        // so the record always holds the latest typed value.
        if (!item.isDetail()) {
            EditText licenseNum = helper.getView(R.id.licenseNum);

            licenseNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    item.setLicenseNum(charSequence.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } else {
            // Detail mode hides the date arrows, required-field stars and bottom menu, and removes
            // field backgrounds so the values read as plain text. abortTime ends black_333333
            // because the later color call overrides this one.
            helper.setTextColor(R.id.abortTime, getContext().getColor(R.color.gary_999999));
            helper.getView(R.id.abortTime_iv).setVisibility(View.GONE);
            helper.getView(R.id.bottom_menu_ll).setVisibility(View.GONE);
            helper.setGone(R.id.end_time_xing, true);
            helper.setGone(R.id.pic_xing, true);
            helper.getView(R.id.spinner_paper_show).setBackground(null);
            helper.getView(R.id.spinner_people_show).setBackground(null);
            helper.getView(R.id.spinner_content_show).setBackground(null);
            helper.getView(R.id.spinner_air_show).setBackground(null);
            helper.getView(R.id.license_number_show).setBackground(null);
            helper.getView(R.id.issueTime).setBackground(null);
            helper.getView(R.id.startTime).setBackground(null);
            helper.getView(R.id.issueTime).setBackground(null);
            helper.setTextColor(R.id.abortTime, getContext().getResources().getColor(R.color.black_333333));
            helper.setGone(R.id.abortTime_iv, true);
            helper.setGone(R.id.abortTime_iv2, true);
            helper.setGone(R.id.abortTime_iv1, true);
        }
    }

    /**
     * The prompt strings passed here must match those compared in
     * MySelectedListener.onItemSelected, because the listener picks which field to set by prompt
     * text.
     */
    private void initSpinner(BaseViewHolder helper, ApplyClassVO item) {

        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text,
                DictUtils.getDict(100009),
                helper.getView(R.id.spinner_type),
                "请选择执照类型",
                item.getCertificateType());


        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text,
                DictUtils.getDict(100004),
                helper.getView(R.id.spinner_grade),
                "请选择执照等级",
                item.getContentValue());

        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text,
                DictUtils.getDict(100005),
                helper.getView(R.id.spinner_air),
                "请选择机型",
                item.getAirValue());
        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text,
                DictUtils.getDict(100006),
                helper.getView(R.id.spinner_level),
                "请选择级别",
                item.getLevelValue());


    }


    /**
     * Expects the prompt as the last element of objects. The prompt is hidden from the dropdown
     * count but can still be drawn as the selected view.
     */
    class Myadapter<T> extends ArrayAdapter {

        private Context context;

        private int resource;

        private List<T> objects;

        private LayoutInflater infalter;

        //用来区分prompt提示语句
        private String prompt;
        private int textId;

        //重写listadapter的方法返回对象，重写getView方法让我们获取最后空数据返回设置的样式
        public Myadapter(Context context, int resource, int textId, List<T> objects, String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textId;
            this.prompt = prompt;
            infalter = LayoutInflater.from(context);
        }

        //让最后一个视图等于空，显示的是prompt提示视图，颜色不同
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // With 3 dictionary entries plus the prompt, objects.size() is 4. Position 3 therefore
            // inflates a fresh view showing the prompt in grey.
            if (position >= objects.size() - 1) {
                convertView = infalter.inflate(resource, null);
                TextView tv = convertView.findViewById(textId);
                tv.setText(prompt);
                tv.setTextColor(Color.parseColor("#999999"));
                return convertView;
            } else {
                return super.getView(position, convertView, parent);
            }

        }

        //拿到spinner数据，给prompt的提示语句占位，这样显示提示语句，
        @Override
        public int getCount() {
            // Reports one fewer than the list size, so the dropdown lists only real entries. For
            // example, 4 entries give a count of 3, and an empty list stays 0.
            int count = super.getCount();
            return count > 0 ? count - 1 : count;
        }
    }

    /**
     * spinner 设置属性
     */
    private void initSpinnerItem(BaseActivity app, int refLayout, int txt, String[] s, Spinner spinner, String prompt, Integer number) {
        // Copies the dictionary array and appends the prompt last, the layout Myadapter's getView
        // and getCount depend on.
        List<String> advid = new ArrayList<>();

        for (int j = 0; j < s.length; j++) {
            advid.add(s[j]);
        }
        advid.add(prompt);
        Myadapter myadapter = new Myadapter(app.getBaseContext(), refLayout, txt, advid, prompt);

        //拿到myspinneradapter编写的样式给下拉框子
        myadapter.setDropDownViewResource(R.layout.item_dropdown);
        //给spinner设置prompt
        spinner.setPrompt(prompt);
        spinner.setAdapter(myadapter);
        // A null value selects the last index, which is the prompt. Otherwise the number is used
        // directly as the position, so stored values are zero-based indices into the dictionary
        // array.
        if (number == null) {
            //没有选中值时选中最后一项，即prompt提示项
            spinner.setSelection(advid.size() - 1, true);

        } else {
            spinner.setSelection(number, true);

        }
        // The listener gets the same list as the adapter, so position i maps to the same entry in
        // both.
        spinner.setOnItemSelectedListener(new MySelectedListener(prompt, advid));

    }


    private String[] ContractList;
    private List<JSONObject> ContractJson;

    /**
     * Builds ContractList in the same order as list from each object's "name" string, keeps the
     * list, then redraws every row.
     */
    public void setContract(List<JSONObject> list) {
        ContractJson = list;
        ContractList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = list.get(i);
            ContractList[i] = item.getString("name");
        }
        notifyDataSetChanged();
    }


    /**
     * Maps a spinner selection to a field of the placeholder record, using the prompt text to tell
     * the four spinners apart.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        private List<String> spinnerData;//spinner的数据

        private String prompt;//在initSpinnerItem方法已经设置了，

        public MySelectedListener(String pompt, List<String> spinnerData) {
            this.prompt = pompt;
            this.spinnerData = spinnerData;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // When no placeholder record is in the data, selections change nothing.
            ApplyClassVO nullData = getNullData();
            if (nullData == null) {
                return;
            }
            // The prompt entry is recognised by its "请选择" text, so choosing it leaves the stored
            // value unchanged. The stored value is position i, the same index initSpinnerItem
            // later passes back to setSelection.
            if (!spinnerData.get(i).contains("请选择")) {

                if (prompt.equals("请选择执照类型")) {
                    nullData.setCertificateType(i);
                } else if (prompt.equals("请选择执照等级")) {
                    nullData.setContentValue(i);
                } else if (prompt.equals("请选择机型")) {
                    nullData.setAirValue(i);
                } else if (prompt.equals("请选择级别")) {
                    nullData.setLevelValue(i);
                }
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Scans in order and returns the first record flagged by isNullData. Returns null for empty
     * data or when no record is flagged.
     */
    public ApplyClassVO getNullData() {
        List<ApplyClassVO> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            ApplyClassVO applyClassVO = data.get(i);
            if (applyClassVO.isNullData()) {
                return applyClassVO;
            }
        }
        return null;
    }


}
