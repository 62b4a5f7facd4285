/*
 * Lets the signed-in user complete a profile (name pinyin, nationality, email, postal code,
 * region, address and photo) and submits it through EnterInfoPresenter. onCreate parses the
 * EnterInfoVO passed as intent JSON, then requests the saved detail; that callback fills the
 * fields, records the region ids and notes whether a real avatar exists. Form listeners write into
 * the shared enterInfoVO or the id fields. On submit, validation runs, then an optional photo
 * upload, and packageInfo copies the fields into enterInfoVO and calls appEdit once
 * finishLoadPicCount reaches 1. The loading popup shown before a request is dismissed when the
 * detail, region or edit request ends or an upload fails.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.EnterInfoVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.OcrVo;
import com.cyvebex.wrjtrainingexamination.data.entry.region.CityBean;
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityPerfectBinding;
import com.cyvebex.wrjtrainingexamination.util.BitMapUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.VerifyUtil;
import com.cyvebex.wrjtrainingexamination.widget.TakePhotoPopup;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善界面
 * */
public class PerfectUserInfoActivity extends BaseActivity<EnterInfoPresenter> implements EnterInfoContract.View {
    private ActivityPerfectBinding binding;
    /**
     * Request code for the Matisse album picker; onActivityResult dispatches on it.
     */
    private int REQUEST_HEAD = 100;

    /**
     * Request code for the system camera capture intent, whose result arrives as a Bitmap in the
     * extras.
     */
    private int TAKE_PHOTO_REQUEST_CODE = 400;

    /**
     * Counts finished photo steps for the current submit. It becomes 1 either when no upload is
     * needed or when upLoadSuccess runs, and packageInfo submits only at exactly 1. The failure
     * callbacks reset it to 0 so a retry starts over.
     */
    private int finishLoadPicCount = 0;
    /**
     * True when the loaded detail has a real, non-placeholder avatar, which lets submit pass
     * without a newly picked photo.
     */
    private boolean hasServerAvatar = false;
    /**
     * Profile object parsed from the intent, then filled by the detail callback, the form
     * listeners and packageInfo before it is sent to appEdit.
     */
    EnterInfoVO enterInfoVO;
    /**
     * Built on the first successful region query and reused afterwards, so the region list is
     * fetched only once per screen.
     */
    private OptionsPickerView<CityBean> cityPickerView;
    /**
     * Region ids come from the detail response, with null turned into an empty string, or from the
     * picker, which sets city and district to null when that level has no choice.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private LoadingPopupView loadingPopupView;

    @Override
    protected EnterInfoPresenter createPresenter() {
        return new EnterInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPerfectBinding.inflate(getLayoutInflater());
        // One loading popup is shared by every request. The user cannot dismiss it by touch or
        // back, so only callbacks close it.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        setContentView(binding.getRoot());
        // Must run before initData and before the detail request, because both write into
        // enterInfoVO and this call creates it.
        getOldData();
        EnterUserInfoClick();
        initData();
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("个人信息");
        // Dismissed in onDetailSuccess or onDetailFailure.
        loadingPopupView.show();
        mPresenter.detail();
        findViewById(R.id.back_btn).setOnClickListener((v -> {
            finish();
        }));
        binding.cancelBtn.setOnClickListener(v->{
            finish();
        });
        // The first tap shows loading and queries regions with the current ids so the picker can
        // preselect them; onQueryRegionSuccess then builds and shows the picker. If the query
        // fails, the picker stays null and the next tap queries again.
        binding.cityEt.setOnClickListener(v->{
            if (cityPickerView != null) {
                cityPickerView.show();
            } else {
                loadingPopupView.show();
                mPresenter.queryRegion(provinceId, cityId, districtId);
            }
        });
        setPicClose();
    }

    private void setPicClose() {
        binding.picClose.setOnClickListener(v -> {
            // A null tag means no new image; the submit check then relies on hasServerAvatar.
            binding.picAdd.setTag(null);
            binding.picAdd.setImageResource(R.mipmap.pic_add_icon);
            binding.picClose.setVisibility(View.GONE);
        });
    }

    //信息回显处理
    private void getOldData() {
        Gson gson = new Gson();
        String json = getIntent().getStringExtra("json");
        // Gson returns null for a null or empty extra, and initData then calls setContactMobile on
        // it, so callers must pass the profile JSON.
        enterInfoVO = gson.fromJson(json, EnterInfoVO.class);
        Logger.d(enterInfoVO.toString());
    }

    //页面数据初始化
    private void initData() {
        //获取登录手机号码
        AppCache appCache = AppCache.getInstance();
        String phone = appCache.decodeString("USER_PHONE");
        // The contact mobile is always taken from the cached login phone rather than from the
        // form.
        enterInfoVO.setContactMobile(phone);
        //初始化国籍信息下拉
        getDict();
        addPic();
    }

    private void addPic() {
        binding.picAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is made on each tap. Its buttons lead either to the camera intent or
                // to the album picker behind a permission request.
                TakePhotoPopup takePhotoPopup = new TakePhotoPopup(activity);
                new XPopup.Builder(activity).dismissOnTouchOutside(false)
                        .asCustom(takePhotoPopup)
                        .show();
                takePhotoPopup.setOnBtnListener(new TakePhotoPopup.OnEnterListener() {
                    @Override
                    public void onPhoto() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
                    }

                    @Override
                    public void onAlbum() {
                        openMatisse(REQUEST_HEAD);
                    }
                });

            }
        });
    }

    private void openMatisse(int code) {
        // Asks for image-read and camera access behind a reason dialog; the picker opens only
        // after the grant.
        XXPermissions.with(this)
                .permission(android.Manifest.permission.READ_MEDIA_IMAGES)
                .permission(android.Manifest.permission.CAMERA)
                .interceptor(new PermissionReasonInterceptor("需要访问您的相机、相册以便设置图像，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Single-image picker; the chosen Uri comes back to onActivityResult under
                        // the passed request code.
                        Matisse.from(activity)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showPreview(false)
                                .forResult(code);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user blocked the prompt permanently, so the only way
                        // left is the app's system settings page.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机、相册权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(PerfectUserInfoActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
    }

    //动态初始化国籍下拉
    private String[] nationList;
    /**
     * Title arrays are built from the cached dictionary. nationality feeds the spinner, and
     * nationalityDictItems maps a spinner position back to a value.
     */
    private String[] nationality;
    private List<DictData.DictDTO.DictItemsDTO> nationListDictItems;
    private List<DictData.DictDTO.DictItemsDTO> nationalityDictItems;


    //从缓存中获取处理
    private void getDict() {
        AppCache cache = AppCache.getInstance();

        // Reads the dictionary JSON cached under "DICT". A missing cache makes Gson return null,
        // which leaves both arrays null.
        String json = cache.decodeString("DICT");
        Gson gson = new Gson();
        DictData dictData = gson.fromJson(json, DictData.class);
        if (dictData != null) {
            List<DictData.DictDTO> dictDTOlist = dictData.getDict();
            if (dictDTOlist != null) {
                for (int i = 0; i < dictDTOlist.size(); i++) {
                    //民族
                    if (dictDTOlist.get(i).getCode() == 100003) {
                        nationListDictItems = dictDTOlist.get(i).getDictItems();
                        nationList = new String[nationListDictItems.size()];
                        for (int j = 0; j < nationListDictItems.size(); j++) {
                            nationList[j] = nationListDictItems.get(j).getTitle();
                        }
                    }
                    //国籍
                    if (dictDTOlist.get(i).getCode() == 100002) {
                        nationalityDictItems = dictDTOlist.get(i).getDictItems();
                        nationality = new String[nationalityDictItems.size()];
                        for (int j = 0; j < nationalityDictItems.size(); j++) {
                            nationality[j] = nationalityDictItems.get(j).getTitle();
                        }
                    }

                }
            }
        }
        // An empty array keeps initSpinnerItem working when no nationality entry exists; the
        // spinner then holds only the prompt.
        initSpinnerItem((BaseActivity) this, R.layout.item_spinner_select, R.id.text, nationality != null ? nationality : new String[0], binding.spinnerGuo, "请选择国籍");
    }

    //    初始化下拉选项
    private void initSpinnerItem(BaseActivity activity, int resource, int textid, String[] dataSource, Spinner spinner, String prompt) {
        // dataSource must be non-null; getDict passes an empty array when the cached dictionary has
        // no code-100002 entry.
        List<String> options = new ArrayList<>();
        for (int i = 0; i < dataSource.length; i++) {
            options.add(dataSource[i]);
        }
        // Position 0 is the prompt, so every title sits one slot later. For example, dataSource[2]
        // becomes spinner position 3.
        options.add(0, prompt);
        Myadapter<String> adapter = new Myadapter(activity, resource, textid, options, prompt) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                // The prompt row is hidden in the dropdown by returning a zero-height, gone view,
                // so only real entries can be picked.
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;
                } else {
                    // Passes null instead of convertView, so the hidden prompt placeholder is
                    // never recycled into a real row.
                    v = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };

        //绑定数据
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setPrompt(prompt);
        spinner.setAdapter(adapter);
        // Starts on the prompt. The listener ignores position 0, so the nationality stays as
        // loaded.
        spinner.setSelection(0, true);
        spinner.setOnItemSelectedListener(new MySelectedListener(prompt));
    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private String prompt;

        public MySelectedListener(String prompt) {
            this.prompt = prompt;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Maps a spinner position to a dictionary index: position 3 gives
            // nationalityDictItems[2], and position 0 (the prompt) gives -1 and is ignored.
            int indext = position - 1;
            if (indext == -1) return;
            // Any exception here, such as from a null items list, is swallowed and leaves the
            // nationality unchanged.
            try {
                enterInfoVO.setNationality(nationalityDictItems.get(indext).getValue());
            } catch (Exception e) {

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * ArrayAdapter that draws position 0 in the closed spinner as grey prompt text and leaves the
     * other rows to the default rendering.
     */
    class Myadapter<T> extends ArrayAdapter {
        private int resource;
        private int textId;
        private Context context;
        private List<T> objects;
        private LayoutInflater infalter;
        private String prompt;

        public Myadapter(Context context, int resource, int textViewResourceId, List<T> objects, String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textViewResourceId;
            this.prompt = prompt;
            this.infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 首项显示提示文字
            if (position == 0) {
                // The prompt view is inflated fresh each time rather than reusing convertView.
                View view = infalter.inflate(resource, null);
                TextView textView = view.findViewById(textId);

                textView.setText(prompt);

                ((TextView) textView).setTextColor(Color.parseColor("#999999"));
                return view;
            }
            return super.getView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }

    @Override
    public void onSuccess() {
        // Refreshes the need-complete flag, closes this screen and posts two named event-bus
        // messages.
        loadingPopupView.smartDismiss();
        UMengUtils.onEvent(getApplicationContext(), "my_personInfo_save");
        ToastUtils.showShort("信息完善成功");
        DictUtils.upDataNeedCompleteInfo();
        finish();
        EvenBusUtils.post(null, "finish_UserOcrActivity");
        EvenBusUtils.post(null, "flash_srlIndex");
    }

    @Override
    public void onFailure(String errorMsg) {
        // Resetting the counter lets the next submit reach exactly 1 again.
        finishLoadPicCount = 0;
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("信息完善失败");
    }

    @Override
    public void onSuccessOcr(OcrVo vo, int index) {

    }

    @Override
    public void onFailureOcr(String errorMsg, int index) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album pick: shows the first returned Uri and stores it as the tag that submit uploads.
        if (requestCode == REQUEST_HEAD && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList.get(0) != null) {
                Glide.with(activity).load(uriList.get(0)).into(binding.picAdd);
                binding.picAdd.setTag(uriList.get(0));
                binding.picClose.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == TAKE_PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A camera capture without an output Uri returns a small Bitmap under the "data"
            // extra. It is turned into a Uri so that the same tag-based upload path works.
            Bundle extras = data.getExtras();
            Object obj = extras.get("data");
            if (obj != null) {
                Bitmap bitmap = (Bitmap) obj;
                Glide.with(activity).load(bitmap).into(binding.picAdd);
                Uri imgUri = BitMapUtils.bitmapToUri(getApplicationContext(), bitmap);
                binding.picAdd.setTag(imgUri);
                binding.picClose.setVisibility(View.VISIBLE);
            }
        }
    }

    //点击完善消息按钮
    private void EnterUserInfoClick() {
        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows at a time.
        binding.enterBtn.setOnClickListener(v -> {
            if (StringUtils.isEmpty(binding.pinyinEd.getText())) {
                ToastUtils.showShort("姓名拼音不能为空");
                return;
            }
            // Letters only, 1 to 100 of them. Spaces or digits fail, so "Zhang San" is rejected
            // and "ZhangSan" passes.
            String regex = "^[a-zA-Z]{1,100}$";
            if (!VerifyUtil.isRegular(regex, binding.pinyinEd.getText().toString())) {
                ToastUtils.showShort("姓名拼音格式有误");
                return;
            }


            // Nationality is set by the spinner listener or by the loaded detail; it is not read
            // from the spinner here.
            if (enterInfoVO.getNationality() == null) {
                ToastUtils.showShort("国籍不能为空");
                return;
            }

            String emailRegex = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
            if (!VerifyUtil.isRegular(emailRegex, binding.emailEd.getText().toString())) {
                ToastUtils.showShort("邮箱格式有误");
                return;
            }
            // Exactly six digits: 100000 passes and 10000 fails.
            String postalCodeRegex = "^\\d{6}$";
            if (!VerifyUtil.isRegular(postalCodeRegex, binding.postalCodeEd.getText().toString())) {
                ToastUtils.showShort("邮政编码格式有误");
                return;
            }
            // The region text is set by the picker or by the loaded detail, but the ids sent come
            // from the id fields, not from this text.
            if (StringUtils.isEmpty(binding.cityEt.getText())) {
                ToastUtils.showShort("所在地区不能为空");
                return;
            }
            if (StringUtils.isEmpty(binding.detailAddressEd.getText())) {
                ToastUtils.showShort("详细地址不能为空");
                return;
            }
            // Caps the address at 200 characters; the empty case is already rejected above.
            String addressRegex = "^.{1,200}$";
            if (!VerifyUtil.isRegular(addressRegex, binding.detailAddressEd.getText().toString())) {
                ToastUtils.showShort("详细地址格式有误");
                return;
            }

            // Needs either a new image (tag) or an existing server avatar (hasServerAvatar). Both operands
            // of & are always evaluated, which gives the same result for booleans.
            if (binding.picAdd.getTag() == null & !hasServerAvatar) {
                ToastUtils.showShort("请上传照片");
                return;
            }
            // packageInfo submits only when the counter is exactly 1. That happens here when no
            // upload is needed, or later through upLoadSuccess.
            loadingPopupView.show();
            if (binding.picAdd.getTag() != null) {//存在同步上传照片情况
                // The tag is a Uri set by either branch of onActivityResult. The "head" label is
                // matched in upLoadSuccess.
                Uri uri = (Uri) binding.picAdd.getTag();
                mPresenter.uploadSync(FileUtils.uri2File(uri, activity), "head");
            } else {
                finishLoadPicCount++;
            }
            packageInfo();
        });
    }

    private void packageInfo() {
        // The guard makes this a no-op until the photo step is done; see finishLoadPicCount.
        if (finishLoadPicCount == 1) {
            AppCache appCache = AppCache.getInstance();
            // User and enterprise ids come from the login cache and overwrite whatever the intent
            // JSON held.
            enterInfoVO.setId(appCache.decodeString("USER_ID"));
            enterInfoVO.setEnterpriseId(appCache.decodeString("ENTERPRISES_ID"));
            enterInfoVO.setDetailedAddress(binding.detailAddressEd.getText().toString());
            enterInfoVO.setProvinceId(provinceId);
            // Empty city or district ids are not sent, so the values already in enterInfoVO stay;
            // the province id is always overwritten.
            if (!StringUtils.isEmpty(cityId)) {
                enterInfoVO.setCityId(cityId);
            }
            if (!StringUtils.isEmpty(districtId)) {
                enterInfoVO.setZoneId(districtId);
            }
            enterInfoVO.setEmail(binding.emailEd.getText().toString());
            enterInfoVO.setNamePinyin(binding.pinyinEd.getText().toString());
            enterInfoVO.setPostalCode(binding.postalCodeEd.getText().toString());
            mPresenter.appEdit(enterInfoVO);
        }
    }

    @Override
    public void upLoadSuccess(Object data, String obj) {
        finishLoadPicCount++;
        // Only the "head" upload sets the avatar, but the counter is raised for any label.
        if (obj.equals("head")) {//判断是否为需要的obj
            // Re-serialises the upload result with Gson so fastjson can read its webPath field,
            // whatever type data has.
            JSONObject uploadResult = JSONObject.parseObject(new Gson().toJson(data));
            enterInfoVO.setAvatar(uploadResult.getString("webPath"));
        }
        packageInfo();

    }

    @Override
    public void upLoadFailure(String errorMsg) {
        finishLoadPicCount = 0;
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("保存失败：" + errorMsg);
    }

    @Override
    public void onDetailSuccess(JSONObject data) {
        loadingPopupView.smartDismiss();
        // The attach id and user id must be in enterInfoVO before appEdit is called.
        enterInfoVO.setUserStudentAttachId(data.getString("userStudentAttachId"));
        AppCache appCache = AppCache.getInstance();
        enterInfoVO.setUserId(appCache.decodeString("USER_ID"));
        binding.pinyinEd.setText(data.getString("namePinyin"));
        binding.emailEd.setText(data.getString("email"));
        binding.postalCodeEd.setText(data.getString("postalCode"));
        binding.cityEt.setText(data.getString("fieldArea"));
        binding.detailAddressEd.setText(data.getString("detailedAddress"));
        // Storing the nationality lets the submit check pass without touching the spinner.
        enterInfoVO.setNationality(data.getInteger("nationality"));
        Integer index = data.getInteger("nationality");
        if (index != null) {
            binding.spinnerGuo.setSelection(index);
        }


        // An avatar containing "default_avatar" is a placeholder; only a real avatar counts as an
        // existing photo through hasServerAvatar.
        if (data.getString("avatar").contains("default_avatar")) {
            binding.picAdd.setTag(null);
            hasServerAvatar = false;
        } else {
            enterInfoVO.setAvatar(data.getString("avatar"));
            // The avatar path is appended to HOST_FILE to load it, and a load error falls back to
            // the add icon.
            Glide.with(this).load(HttpHostConfig.HOST_FILE + data.getString("avatar"))
                    .error(R.mipmap.pic_add_icon).into(binding.picAdd);
            hasServerAvatar = true;
            if (!StringUtils.isEmpty(data.getString("avatar"))) {
                binding.picClose.setVisibility(View.VISIBLE);
            }
        }

        // Null ids become empty strings so that queryRegion receives non-null values.
        provinceId = data.getString("provinceId");
        cityId = data.getString("cityId");
        districtId = data.getString("zoneId");
        if (provinceId == null) {
            provinceId = "";
        }
        if (cityId == null) {
            cityId = "";
        }
        if (districtId == null) {
            districtId = "";
        }
    }

    @Override
    public void onDetailFailure(String errorMsg) {
        // On failure the form stays as it is and enterInfoVO keeps only the intent data and the
        // contact mobile.
        loadingPopupView.smartDismiss();

    }

    @Override
    public void onQueryRegionSuccess(RegionBean regionBean) {
        loadingPopupView.smartDismiss();
        if (cityPickerView == null) {
            // Builds the ids and a slash-joined label such as Province/City/District. A negative
            // option index means that level had no choice, and its id becomes null.
            OnOptionsSelectListener listener = (options1, options2, options3, v1) -> {
                StringBuilder showText = new StringBuilder();

                CityBean province = regionBean.getProvinces().get(options1);
                provinceId = province.getId();
                showText.append(province.getShowText());

                if (options2 >= 0) {
                    CityBean city = regionBean.getCities().get(options1).get(options2);
                    cityId = city.getId();
                    showText.append("/").append(city.getShowText());
                } else {
                    cityId = null;
                }

                if (options3 >= 0) {
                    CityBean district = regionBean.getDistricts().get(options1).get(options2).get(options3);
                    districtId = district.getId();
                    showText.append("/").append(district.getShowText());
                } else {
                    districtId = null;
                }

                binding.cityEt.setText(showText);
            };
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, listener);
            pickerBuilder.setTitleText("选择所在区域");

            // 选中指定节点
            if (regionBean.provinceIndex() >= 0 && regionBean.cityIndex() >= 0 && regionBean.districtIndex() >= 0) {
                pickerBuilder.setSelectOptions(
                        regionBean.provinceIndex(),
                        regionBean.cityIndex(),
                        regionBean.districtIndex()
                );
            }

            cityPickerView = pickerBuilder.build();
            // The lists are index-aligned: cities.get(p) belongs to province p, and
            // districts.get(p).get(c) belongs to city c of that province.
            cityPickerView.setPicker(
                    regionBean.getProvinces(),
                    regionBean.getCities(),
                    regionBean.getDistricts()
            );
        }

        cityPickerView.show();
    }

    @Override
    public void onQueryRegionFailed(String errorMsg) {
        // The picker stays null, so the next tap on the region field queries again.
        loadingPopupView.smartDismiss();
    }
}
