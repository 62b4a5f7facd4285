/*
 * Collects a user's identity-card details and extra personal details, checks them in two passes
 * and sends them as one EnterInfoVO record. onCreate wires the listeners, builds the spinners from
 * the cached DICT JSON and calls mPresenter.detail(); onDetailSuccess then fills both the form and
 * enterInfoVO. Card photos from IDCardCamera or Matisse arrive in onActivityResult and go to
 * uploadSync. upLoadSuccess then starts initOcr, and the OCR results appear in sliding panels
 * whose confirm buttons copy them into the form. On submit, a newly tagged head photo is uploaded
 * first and upLoadSuccess("head") calls packageInfo; with no new photo, packageInfo runs directly
 * and ends in appEdit.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.EnterInfoVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.OcrVo;
import com.cyvebex.wrjtrainingexamination.data.entry.region.CityBean;
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityOcrFusionSignBinding;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.BitMapUtils;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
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
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：人证合一OCR
 **/

public class OCRFusionSignActivity extends BaseActivity<EnterInfoPresenter> implements EnterInfoContract.View {

    /**
     * View binding for the whole layout; it is assigned in onCreate before any listener or
     * callback touches a view.
     */
    private ActivityOcrFusionSignBinding binding;
    /**
     * Built only once, in onQueryRegionSuccess, and reused by later taps on cityEt. While it is
     * null, a tap fetches the regions instead.
     */
    private OptionsPickerView<CityBean> cityPickerView;
    /**
     * The three region ids come from detail, with null replaced by "". A picker choice replaces
     * them, and a city or district column with no selection sets that id to null.
     */
    private String provinceId;
    private String cityId;
    private String districtId;

    private LoadingPopupView loadingPopupView;
    /**
     * Keeps the dictionary items next to the title arrays in nationList and nationality, so
     * spinner position p maps back to item p-1 and its value.
     */
    private List<DictData.DictDTO.DictItemsDTO> nationListDictItems;
    private List<DictData.DictDTO.DictItemsDTO> nationalityDictItems;

    private String[] nationList, nationality;
    /**
     * Index 0 maps to sex value 0 and index 1 to value 1, both in MySelectedListener and when OCR
     * output is shown.
     */
    private String[] sexList = {"男", "女"};
    /**
     * Shared record filled step by step: by the detail response, spinner selections, uploads, OCR
     * results and the two validation passes. packageInfo finally sends it to appEdit.
     */
    EnterInfoVO enterInfoVO = new EnterInfoVO();

    /**
     * Request codes for Matisse picks of the two card sides, the system camera and the head-photo
     * album. The card camera itself reports back with request codes 1 and 2, which are passed to
     * openCamera.
     */
    private int REQUEST_ID_CARD_ONE = 200;
    private int REQUEST_ID_CARD_TWO = 300;
    private int TAKE_PHOTO_REQUEST_CODE = 400;
    private int REQUEST_HEAD = 100;

    @Override
    protected EnterInfoPresenter createPresenter() {
        return new EnterInfoPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOcrFusionSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title_tv);
        title.setText("个人信息");
        // The user cannot dismiss the loading popup by touch or the back key, so it stays open
        // until a callback calls smartDismiss.
        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();

        // Registered here and unregistered in onDestroy, so onMessageEvent can close this screen
        // while it exists.
        registerEventBus();
        // initData runs before detail is requested so the spinners already have adapters when
        // onDetailSuccess sets their selections.
        initData();
        loadingPopupView.show();
        mPresenter.detail();
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        nextActivity();
        setIdCardClose();
        // The first tap loads the regions with the current ids so the picker can preselect them.
        // Later taps only show the picker that was already built.
        binding.cityEt.setOnClickListener(view -> {
            if (cityPickerView != null) {
                cityPickerView.show();
            } else {
                loadingPopupView.show();
                mPresenter.queryRegion(provinceId, cityId, districtId);
            }
        });
        setPicClose();

    }

    //开始企业用户信息录入
    private void EnterUserInfoClick() {
        // Second validation pass. It runs only from the next button after the card fields have
        // passed. The checks stop at the first failure and show a toast.
        if (com.cyvebex.lib_base.util.StringUtils.isEmpty(binding.pinyinEd.getText())) {
            ToastUtils.showShort("姓名拼音不能为空");
            return;
        }
        //校验英文大小写
        if (!VerifyUtil.isRegular("^[a-zA-Z]{1,100}$", binding.pinyinEd.getText().toString())) {
            ToastUtils.showShort("姓名拼音格式有误");
            return;
        }
        if (enterInfoVO.getNationality() == null) {
            ToastUtils.showShort("国籍不能为空");
            return;
        }
        if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.emailEd.getText().toString())) {
            ToastUtils.showShort("邮箱不能为空");
            return;
        }
        if (!VerifyUtil.isRegular("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", binding.emailEd.getText().toString())) {
            ToastUtils.showShort("邮箱格式有误");
            return;
        }
        if (com.cyvebex.lib_base.util.StringUtils.isEmpty(binding.cityEt.getText())) {
            ToastUtils.showShort("所在地区不能为空");
            return;
        }
        if (com.cyvebex.lib_base.util.StringUtils.isEmpty(binding.detailAddressEd.getText())) {
            ToastUtils.showShort("详细地址不能为空");
            return;
        }
        if (!VerifyUtil.isRegular("^.{1,200}$", binding.detailAddressEd.getText().toString())) {
            ToastUtils.showShort("详细地址格式有误");
            return;
        }
        // Exactly six digits are required. "123456" passes; "1234" and an empty field fail.
        if (!VerifyUtil.isRegular("^\\d{6}$", binding.postalCodeEd.getText().toString())) {
            ToastUtils.showShort("邮政编码格式有误");
            return;
        }

        // A photo is required: either a new image tagged on picAdd or an avatar path already in
        // enterInfoVO from detail or an earlier upload.
        if (binding.picAdd.getTag() == null && com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(enterInfoVO.getAvatar())) {
            ToastUtils.showShort("请上传照片");
            return;
        }
        loadingPopupView.show();
        // A new photo is uploaded first. packageInfo then runs from upLoadSuccess once the avatar
        // path is stored, so appEdit never sends the old avatar in place of a new one.
        if (binding.picAdd.getTag() != null) {
            Uri uri = (Uri) binding.picAdd.getTag();
            File file = FileUtils.uri2File(uri, activity);
            mPresenter.uploadSync(file, "head");
        } else {
            packageInfo();
        }

    }


    //组装录入信息
    private void packageInfo() {
        // Copies the cached user and enterprise ids and the second-pass fields into enterInfoVO,
        // then submits the record through appEdit.
        enterInfoVO.setId(AppCache.getInstance().decodeString("USER_ID"));
        enterInfoVO.setEnterpriseId(AppCache.getInstance().decodeString("ENTERPRISES_ID"));
        enterInfoVO.setDetailedAddress(binding.detailAddressEd.getText().toString());
        enterInfoVO.setProvinceId(provinceId);
        // City and zone are copied only when non-empty. When the picker left them null or detail
        // had none, enterInfoVO keeps whatever it held before.
        if (!com.cyvebex.lib_base.util.StringUtils.isEmpty(cityId))
            enterInfoVO.setCityId(cityId);
        if (!com.cyvebex.lib_base.util.StringUtils.isEmpty(districtId))
            enterInfoVO.setZoneId(districtId);
        enterInfoVO.setEmail(binding.emailEd.getText().toString());
        enterInfoVO.setNamePinyin(binding.pinyinEd.getText().toString());
        enterInfoVO.setPostalCode(binding.postalCodeEd.getText().toString());
        mPresenter.appEdit(enterInfoVO);
    }

    private void setPicClose() {
        binding.picClose.setOnClickListener(view -> {
            // Clearing the tag stops EnterUserInfoClick from uploading. An avatar already in
            // enterInfoVO still satisfies the photo check.
            binding.picAdd.setTag(null);
            binding.picAdd.setImageResource(R.mipmap.pic_add_icon);
            binding.picClose.setVisibility(View.GONE);
        });
    }

    private void setIdCardClose() {
        binding.idCardOneIvClose.setOnClickListener(view -> {
            // Removing the stored path makes the next button reject the form until that side is
            // uploaded again.
            binding.idCardOneIv.setImageResource(R.mipmap.up_load_main);
            enterInfoVO.setIdCardFace(null);
            binding.idCardOneIvClose.setVisibility(View.GONE);
        });
        binding.idCardTwoIvClose.setOnClickListener(view -> {
            binding.idCardTwoIv.setImageResource(R.mipmap.up_load_side);
            enterInfoVO.setIdCardEmblem(null);
            binding.idCardTwoIvClose.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    private void nextActivity() {
        // First validation pass, for the card fields. Valid values are written into enterInfoVO as
        // they pass, so a later failure leaves the earlier ones stored.
        binding.nextBtn.setOnClickListener(view -> {
            String idCardFace = enterInfoVO.getIdCardFace();
            String idCardEmblem = enterInfoVO.getIdCardEmblem();

            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(idCardFace)) {
                ToastUtils.showShort("请上传证件照片人像面");
                return;
            }

            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(idCardEmblem)) {
                ToastUtils.showShort("请上传证件照片国徽面");
                return;
            }


            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.userName.getText().toString())) {
                ToastUtils.showShort("姓名不能为空");
                return;
            }
            // Only CJK ideographs and the middle dot are allowed, 1 to 20 characters. Latin
            // letters or digits fail.
            if (!VerifyUtil.isRegular("^[\\u4e00-\\u9fa5·]{1,20}$", binding.userName.getText().toString())) {
                ToastUtils.showShort("姓名格式有误");
                return;
            }
            enterInfoVO.setName(binding.userName.getText().toString());
            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.userIdCard.getText().toString())) {
                ToastUtils.showShort("证件号不能为空");
                return;
            }
            // Accepts 18 characters: six digits starting 1 to 9, a century part of 18, 19, 20 or
            // 2x/3x, two year digits, month 01 to 12, a day pattern, three digits and a final
            // digit or X in either case.
            if (!VerifyUtil.isRegular("^[1-9]\\d{5}(18|19|20|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$", binding.userIdCard.getText().toString())) {
                ToastUtils.showShort("证件号格式有误");
                return;
            }
            enterInfoVO.setIdCard(binding.userIdCard.getText().toString());

            if (enterInfoVO.getSex() == null) {
                ToastUtils.showShort("性别不能为空");
                return;
            }

            if (enterInfoVO.getNation() == null) {
                ToastUtils.showShort("民族不能为空");
                return;
            }

            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.dateEd.getText().toString())) {
                ToastUtils.showShort("出生日期不能为空");
                return;
            }

            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.addressEd.getText().toString())) {
                ToastUtils.showShort("地址不能为空");
                return;
            }

            if (!com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.addressEd.getText().toString()) && !VerifyUtil.isRegular("^.{0,200}$", binding.addressEd.getText().toString())) {
                ToastUtils.showShort("住址格式有误");
                return;
            }

            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.signingBoss.getText().toString())) {
                ToastUtils.showShort("签发机关不能为空");
                return;
            }

            if (!com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.signingBoss.getText().toString()) && !VerifyUtil.isRegular("^.{0,200}$", binding.signingBoss.getText().toString())) {
                ToastUtils.showShort("签发机关格式有误");
                return;
            }

            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.signingDate.getText().toString())) {
                ToastUtils.showShort("签发日期不能为空");
                return;
            }

            if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.signingUnDate.getText().toString())) {
                ToastUtils.showShort("失效日期不能为空");
                return;
            }
            // DateUtils.vif30Year decides whether the issue date is acceptable. The two-argument
            // form checks the end date against it, and only when the end text is not 长期.
            if (!DateUtils.vif30Year(binding.signingDate.getText().toString())) {
                ToastUtils.showShort("请选择有效的签发日期");
                return;
            }

            if (!com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.signingUnDate.getText().toString()) && binding.signingUnDate.getText().toString().equals("长期")) {
                enterInfoVO.setIsLong(1);
            } else {
                if (!DateUtils.vif30Year(binding.signingDate.getText().toString(), binding.signingUnDate.getText().toString())) {
                    ToastUtils.showShort("请选择有效的失效日期");
                    return;
                }
            }

            enterInfoVO.setBirthday(binding.dateEd.getText().toString());
            enterInfoVO.setAddress(binding.addressEd.getText().toString());

            enterInfoVO.setIssuingAuthority(binding.signingBoss.getText().toString());
            enterInfoVO.setValidStart(binding.signingDate.getText().toString());

            // The text 长期 is stored as isLong 1 with the fixed end value on the next line. Any
            // other end text is stored as isLong 0 with that text.
            if (!com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.signingUnDate.getText().toString()) && binding.signingUnDate.getText().toString().equals("长期")) {
                enterInfoVO.setIsLong(1);
                enterInfoVO.setValidEnd("9999-12-31");
            } else {
                enterInfoVO.setIsLong(0);
                enterInfoVO.setValidEnd(binding.signingUnDate.getText().toString());
            }

            // The second pass reads the remaining fields and either uploads the head photo or
            // submits.
            EnterUserInfoClick();
        });


    }

    /**
     * Runs after detail finishes, on success or failure, because the end-date listener depends on
     * the text detail put into signingUnDate.
     */
    private void initTimeView() {
        binding.dateEd.setOnClickListener(view -> {
            showSelectDate(binding.dateEd).show();
        });


        binding.signingDate.setOnClickListener(view -> {
            showSelectDate(binding.signingDate).show();
        });

        // The end date gets a picker only when it is empty or holds a date. When it shows 长期,
        // tapping does nothing until an OCR confirm attaches a listener again.
        if (com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.signingUnDate.getText().toString())) {
            binding.signingUnDate.setOnClickListener(view -> {
                showSelectDate(binding.signingUnDate).show();
            });
        } else {
            if (!com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(binding.signingUnDate.getText().toString()) && !binding.signingUnDate.getText().toString().equals("长期")) {

                binding.signingUnDate.setOnClickListener(view -> {
                    showSelectDate(binding.signingUnDate).show();
                });
            }
        }
    }

    /**
     * Builds a new picker on each call, limited to year, month and day. The chosen date is written
     * as yyyy-MM-dd in dark text into the given field.
     */
    private TimePickerView showSelectDate(TextView textView) {
        return new TimePickerBuilder(activity, (date, v) -> {
            textView.setText("");
            textView.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            textView.setTextColor(getResources().getColor(R.color.black_333333));
        }).setTitleText("选择时间")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

    }

    private void initData() {
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, sexList, binding.sexSpinner, "请选择性别");
        getDict();
        addPic();
        // The name is editable only when DictUtils.getNeedCompleteInfo() is not 1. A successful
        // face-side OCR makes it editable again.
        binding.userName.setEnabled(DictUtils.getNeedCompleteInfo() == 1 ? false : true);
    }

    private void addPic() {
        binding.idCardOneIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and media permissions are requested together. On grant, the card camera
                // opens with type 1, which comes back to onActivityResult as request code 1.
                XXPermissions.with(activity)
                        .permission("android.permission.READ_MEDIA_IMAGES")
                        .permission("android.permission.CAMERA")
                        .interceptor(new PermissionReasonInterceptor("需要访问您的相机、相册以便设置图像，请确认授权"))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                IDCardCamera.create(activity).openCamera(1);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When the user denied the permission permanently, the app
                                // settings page opens so it can be granted by hand. Otherwise only
                                // a toast is shown.
                                if (never) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予相机、相册权限");
                                    XXPermissions.startPermissionActivity(OCRFusionSignActivity.this, permissions);
                                } else {
                                    ToastUtils.showShort("获取相机权限失败");
                                }
                            }
                        });

            }
        });

        binding.idCardTwoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(activity)
                        .permission("android.permission.READ_MEDIA_IMAGES")
                        .permission("android.permission.CAMERA")
                        .interceptor(new PermissionReasonInterceptor("需要访问您的相机、相册以便设置图像，请确认授权"))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Type 2 opens the card camera for the emblem side; its result
                                // returns as request code 2.
                                IDCardCamera.create(activity).openCamera(2);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予相机、相册权限");
                                    XXPermissions.startPermissionActivity(OCRFusionSignActivity.this, permissions);
                                } else {
                                    ToastUtils.showShort("获取权限失败");
                                }
                            }
                        });
            }
        });

        binding.picAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup offers the camera or the album. Both paths only set the preview and
                // tag; the upload happens at submit.
                TakePhotoPopup takePhotoPopup = new TakePhotoPopup(activity);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(takePhotoPopup).show();
                takePhotoPopup.setOnBtnListener(new TakePhotoPopup.OnEnterListener() {
                    @Override
                    public void onPhoto() {
                        // No output Uri is passed, so the camera returns a small Bitmap in the
                        // "data" extra, which onActivityResult reads.
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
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

    /**
     * Opens the single-image picker after the media permission is granted. The given request code
     * is passed through so onActivityResult knows which view the image is for.
     */
    private void openMatisse(int requestCode) {
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionReasonInterceptor("需要访问您的相册以便设置图像，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Matisse.from(activity)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showPreview(false)
                                .forResult(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予文件访问权限");
                            XXPermissions.startPermissionActivity(OCRFusionSignActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取文件访问权限失败");
                        }
                    }
                });
    }

    private void getDict() {
        // Parses the cached DICT JSON. When nothing is cached or the dict list is missing, both
        // arrays stay null and the spinners get only their prompt.
        String dictJson = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(dictJson, DictData.class);
        if (dictData != null) {
            List<DictData.DictDTO> dict = dictData.getDict();
            if (dict != null) {
                for (int i = 0; i < dict.size(); i++) {
                    // The entry with code 100003 fills the nation titles and items, and the entry
                    // with code 100002 fills the nationality ones. Titles and items share the same
                    // order.
                    if (dict.get(i).getCode() == 100003) {
                        nationListDictItems = dict.get(i).getDictItems();
                        nationList = new String[nationListDictItems.size()];
                        for (int j = 0; j < nationListDictItems.size(); j++) {
                            nationList[j] = nationListDictItems.get(j).getTitle();
                        }
                    }
                    if (dict.get(i).getCode() == 100002) {
                        nationalityDictItems = dict.get(i).getDictItems();
                        nationality = new String[nationalityDictItems.size()];
                        for (int j = 0; j < nationalityDictItems.size(); j++) {
                            nationality[j] = nationalityDictItems.get(j).getTitle();
                        }
                    }
                }
            }
        }
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, nationList != null ? nationList : new String[0], binding.spinnerMin, "请选择民族");
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, nationality != null ? nationality : new String[0], binding.spinnerGuo, "请选择国籍");
    }


    /**
     * 初始化spinner;
     */
    private void initSpinnerItem(BaseActivity context, int layout, int textId, String[] stringItems, Spinner spinner, String prompt) {
        // Copies the titles and puts the prompt at index 0. For sex the list becomes prompt, 男, 女,
        // so position 2 maps to sexList[1].
        List<String> listItems = new ArrayList<>();
        // stringItems must be non-null. getDict passes an empty array when DICT has no entry with
        // the matching code.
        for (int i = 0; i < stringItems.length; i++) {
            listItems.add(stringItems[i]);
        }
        listItems.add(0, prompt);
        Myadapter adapter = new Myadapter<>(context, layout, textId, listItems, prompt);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        // The prompt text also selects which enterInfoVO field MySelectedListener sets, so these
        // strings must match the ones it compares against.
        spinner.setPrompt(prompt);
        spinner.setAdapter(adapter);
        // Starts on the prompt row, which MySelectedListener ignores, so no value is set until the
        // user or detail picks a real row.
        spinner.setSelection(0, true); // 设置默认选中项  
        spinner.setOnItemSelectedListener(new MySelectedListener(prompt));
    }

    @Override
    public void onSuccess() {
        // Refreshes the completion flag, opens ApplyClassDetailActivity with the classApplyId
        // extra this screen received, and closes this screen.
        loadingPopupView.smartDismiss();
        UMengUtils.onEvent(getApplicationContext(), "my_personInfo_save");
        ToastUtils.showShort("信息更新成功");
        DictUtils.upDataNeedCompleteInfo();
        Intent intent = new Intent(activity, ApplyClassDetailActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("classApplyId"));
        intent.putExtra("showTop", true);
        startActivity(intent);
        finish();

    }

    @Override
    public void onFailure(String errorMessage) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("信息完善失败");
    }


    /**
     * Shows the prompt in grey as the closed spinner's text for row 0 and hides row 0 in the
     * dropdown, so the prompt cannot be chosen from the list.
     */
    class Myadapter<T> extends ArrayAdapter {

        private int resource;
        private String prompt;
        private LayoutInflater infalter;
        private int textId;

        public Myadapter(Context context, int resource, int textId, List<T> objects, String prompt) {
            super(context, resource, objects);
            this.resource = resource;
            this.textId = textId;
            this.prompt = prompt;
            infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                // The prompt row always inflates a new view instead of reusing convertView, so a
                // recycled item view never shows the prompt.
                convertView = infalter.inflate(resource, null);
                TextView tv = convertView.findViewById(textId);
                tv.setText(prompt);
                tv.setTextColor(Color.parseColor("#999999"));
            } else {
                convertView = super.getView(position, convertView, parent);
            }
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view;
            if (position == 0) {
                // A zero-height, gone TextView takes the prompt's place in the dropdown.
                TextView tv = new TextView(getContext());
                tv.setHeight(0);
                tv.setVisibility(View.GONE);
                view = tv;
            } else {
                // Passing null as convertView stops the hidden prompt view from being reused as a
                // real row.
                view = super.getDropDownView(position, null, parent);
            }
            parent.setVerticalScrollBarEnabled(false); //隐藏滚动条      
            return view;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }

    /**
     * Maps a spinner position to a field of enterInfoVO, using the prompt text to tell the three
     * spinners apart.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private String prompt;

        public MySelectedListener(String prompt) {
            this.prompt = prompt;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the prompt, so it leaves enterInfoVO unchanged.
            if ((position - 1) == -1) {
                //不做操作
            } else {
                try {
                    if (prompt.equals("请选择性别")) {
                        // 男 is stored as 0 and any other entry as 1.
                        if (sexList[position - 1].equals("男")) {
                            enterInfoVO.setSex(0);
                        } else {
                            enterInfoVO.setSex(1);
                        }
                    } else {
                        if (prompt.equals("请选择民族")) {
                            // Stores the dictionary value, not the title. Position 3 uses
                            // nationListDictItems.get(2).getValue().
                            enterInfoVO.setNation(nationListDictItems.get(position - 1).getValue());
                        } else {
                            enterInfoVO.setNationality(nationalityDictItems.get(position - 1).getValue());
                        }
                    }
                } catch (Exception e) {
                }

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing    
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 19 from the card camera for request 1 or 2 opens the album picker for that
        // side with request code 200 or 300.
        if (resultCode == 19) {
            if (requestCode == 1) {
                //选择人像面
                openMatisse(REQUEST_ID_CARD_ONE);
            } else if (requestCode == 2) {
                //选择国徽面
                openMatisse(REQUEST_ID_CARD_TWO);
            }
        } else if (resultCode == 17) {
            //获取图片路径，显示图片
            final String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                if (requestCode == 1) {
                    Glide.with(activity).load(path).into(binding.idCardOneIv);
                    binding.idCardOneIvClose.setVisibility(View.VISIBLE);
                    Uri uri = Uri.fromFile(new File(path));
                    binding.idCardOneIv.setTag(uri);
                    File file = FileUtils.uri2File(uri, activity);
                    // The upload starts before the popup is shown. The popup then stays open
                    // through upload and OCR until an OCR or upload callback dismisses it.
                    mPresenter.uploadSync(file, "idCardOne");
                    loadingPopupView.show();
                } else if (requestCode == 2) {

                    Glide.with(activity).load(path).into(binding.idCardTwoIv);
                    Uri uri = Uri.fromFile(new File(path));
                    binding.idCardTwoIv.setTag(uri);
                    File file = FileUtils.uri2File(uri, activity);
                    mPresenter.uploadSync(file, "idCardTwo");
                    loadingPopupView.show();
                }
            }

            // 如果是选取图片
        } else if (requestCode == REQUEST_ID_CARD_ONE && resultCode == RESULT_OK) {
            List<Uri> mSelectedPP = Matisse.obtainResult(data);
            //获得路径
            if (mSelectedPP.get(0) != null) {
                Glide.with(activity).load(mSelectedPP.get(0)).into(binding.idCardOneIv);
                binding.idCardOneIv.setTag(mSelectedPP.get(0));
                binding.idCardOneIvClose.setVisibility(View.VISIBLE);
                Uri uri = (Uri) binding.idCardOneIv.getTag();
                File file = compressAndSaveImage(uri);
                if (file == null) {
                    upLoadFailure("图片处理失败");
                    return;
                }
                mPresenter.uploadSync(file, "idCardOne");
                loadingPopupView.show();
            }
        } else if (requestCode == REQUEST_ID_CARD_TWO && resultCode == RESULT_OK) {
            List<Uri> mSelectedPP = Matisse.obtainResult(data);
            //获得路径
            if (mSelectedPP.get(0) != null) {
                Glide.with(activity).load(mSelectedPP.get(0)).into(binding.idCardTwoIv);
                binding.idCardTwoIv.setTag(mSelectedPP.get(0));
                Uri uri = (Uri) binding.idCardTwoIv.getTag();
                File file = compressAndSaveImage(uri);
                if (file == null) {
                    upLoadFailure("图片处理失败");
                    return;
                }
                mPresenter.uploadSync(file, "idCardTwo");
                loadingPopupView.show();
            }
        } else if (requestCode == REQUEST_HEAD && resultCode == RESULT_OK) {
            // The head image is only shown and tagged; EnterUserInfoClick uploads it at submit.
            List<Uri> mSelectedPP = Matisse.obtainResult(data);
            //获得路径
            if (mSelectedPP.get(0) != null) {
                Glide.with(activity).load(mSelectedPP.get(0)).into(binding.picAdd);
                binding.picAdd.setTag(mSelectedPP.get(0));
                binding.picClose.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == TAKE_PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            // The camera thumbnail Bitmap is turned into a Uri by BitMapUtils so the submit path
            // can treat it like an album pick.
            Object object = data.getExtras().get("data");
            if (object != null) {
                Bitmap bitmap = (Bitmap) object;//通过onActivityResult方法在data参数中取得Bitmap对象
                Glide.with(activity).load(bitmap).into(binding.picAdd);
                Uri uri = BitMapUtils.bitmapToUri(getApplicationContext(), bitmap);
                binding.picAdd.setTag(uri);
                binding.picClose.setVisibility(View.VISIBLE);

            }
        }
    }


    /**
     * Decodes the picked image and writes it as JPEG at quality 50 into the public Pictures
     * directory. The name is the last Uri path segment plus ".jpg", so ".../media/123" becomes
     * "123.jpg". Returns null when decoding or writing fails.
     */
    private File compressAndSaveImage(Uri imageUri) {
        Bitmap bitmap = null;
        // The stream closes even on failure. BitmapFactory.decodeStream returns null for data it
        // cannot decode, which leads to the null return below.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String fileName = imageUri.getPath().split("/")[imageUri.getPath().split("/").length - 1];
            File outputFile = new File(outputDir, fileName + ".jpg");
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                // The bitmap is recycled only after the JPEG has been written to the file.
                bitmap.recycle();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return outputFile;
        }
        return null;
    }

    @Override
    public void upLoadSuccess(Object object, String path) {
        // The response object is serialised by Gson and parsed by fastjson only to read its
        // "webPath" string.
        if (path.equals("head")) {
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(object));
            enterInfoVO.setAvatar(jsonObject.getString("webPath"));
            // This is the continuation of the submit flow after the head upload.
            packageInfo();
        } else if (path.equals("idCardOne")) {
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(object));
            enterInfoVO.setIdCardFace(jsonObject.getString("webPath"));
            // OCR gets the full file URL, HOST_FILE followed by webPath, and code 1 or 2 tells
            // onSuccessOcr and onFailureOcr which side it is.
            mPresenter.initOcr(1, HttpHostConfig.HOST_FILE + jsonObject.getString("webPath"));
        } else if (path.equals("idCardTwo")) {
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(object));
            enterInfoVO.setIdCardEmblem(jsonObject.getString("webPath"));
            mPresenter.initOcr(2, HttpHostConfig.HOST_FILE + jsonObject.getString("webPath"));
        }
    }

    @Override
    public void upLoadFailure(String errorMessage) {
        ToastUtils.showShort("保存失败：" + errorMessage);
        loadingPopupView.smartDismiss();
    }


    @Override
    public void onDetailSuccess(JSONObject jsonObject) {
        loadingPopupView.smartDismiss();
        // A null detail is treated as a network error, and the screen closes.
        if (jsonObject == null) {
            ToastUtils.showShort(getString(R.string.net_error));
            finish();
            return;
        }

        enterInfoVO.setContactMobile(jsonObject.getString("contactMobile"));
        enterInfoVO.setUserStudentAttachId(jsonObject.getString("userStudentAttachId"));
        enterInfoVO.setUserId(AppCache.getInstance().decodeString("USER_ID"));
        binding.addressEd.setText(jsonObject.getString("address"));
        binding.userName.setText(jsonObject.getString("name"));
        enterInfoVO.setName(jsonObject.getString("name"));
        binding.userIdCard.setText(jsonObject.getString("idCard"));
        enterInfoVO.setIdCard(jsonObject.getString("idCard"));
        // The nation value is used directly as a spinner position. Value n selects row n, and the
        // listener then stores nationListDictItems.get(n-1).getValue().
        enterInfoVO.setNation(jsonObject.getInteger("nation"));
        Integer nationPosition = jsonObject.getInteger("nation");
        if (nationPosition != null)
            binding.spinnerMin.setSelection(nationPosition);

        enterInfoVO.setNationality(jsonObject.getIntValue("nationality"));
        binding.dateEd.setText(jsonObject.getString("birthday"));
        binding.signingBoss.setText(jsonObject.getString("issuingAuthority"));
        binding.signingDate.setText(jsonObject.getString("validStart"));

        // isLong 1 shows 长期 and hides longTimeIv. initTimeView then attaches no end-date picker.
        if (jsonObject.getIntValue("isLong") == 1) {
            binding.signingUnDate.setText("长期");
            binding.longTimeIv.setVisibility(View.GONE);
        } else {
            binding.signingUnDate.setText(jsonObject.getString("validEnd"));
            binding.longTimeIv.setVisibility(View.VISIBLE);
        }
        // An avatar path containing "default_avatar" counts as no photo, so the user must add one
        // before submitting.
        if (jsonObject.getString("avatar").contains("default_avatar")) {
            binding.picAdd.setTag(null);
        } else {
            enterInfoVO.setAvatar(jsonObject.getString("avatar"));
            Glide.with(this).load(HttpHostConfig.HOST_FILE + jsonObject.getString("avatar")).error(R.mipmap.pic_add_icon).into(binding.picAdd);
            if (!com.cyvebex.lib_base.util.StringUtils.isEmpty(jsonObject.getString("avatar")))
                binding.picClose.setVisibility(View.VISIBLE);
        }

        enterInfoVO.setIdCardFace(jsonObject.getString("idCardFace"));
        Glide.with(this).load(HttpHostConfig.HOST_FILE + jsonObject.getString("idCardFace")).error(R.mipmap.up_load_main).into(binding.idCardOneIv);
        if (!com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(jsonObject.getString("idCardFace")))
            binding.idCardOneIvClose.setVisibility(View.VISIBLE);

        enterInfoVO.setIdCardEmblem(jsonObject.getString("idCardEmblem"));
        Glide.with(this).load(HttpHostConfig.HOST_FILE + jsonObject.getString("idCardEmblem")).error(R.mipmap.up_load_side).into(binding.idCardTwoIv);
        if (!com.cyvebex.wrjtrainingexamination.util.StringUtils.isEmpty(jsonObject.getString("idCardEmblem")))
            binding.idCardTwoIvClose.setVisibility(View.VISIBLE);
        enterInfoVO.setSex(jsonObject.getInteger("sex"));
        Integer sex = jsonObject.getInteger("sex");
        // Sex value 0 selects row 1 (男) and 1 selects row 2 (女), because row 0 is the prompt.
        if (sex != null)
            binding.sexSpinner.setSelection(sex + 1);

        provinceId = jsonObject.getString("provinceId");
        cityId = jsonObject.getString("cityId");
        districtId = jsonObject.getString("zoneId");

        // Null ids become "" so queryRegion always gets strings, and packageInfo skips empty city
        // and zone.
        if (provinceId == null) {
            provinceId = "";
        }
        if (cityId == null) {
            cityId = "";
        }
        if (districtId == null) {
            districtId = "";
        }
        initTimeView();
        enterInfoVO.setUserStudentAttachId(jsonObject.getString("userStudentAttachId"));
        enterInfoVO.setUserId(AppCache.getInstance().decodeString("USER_ID"));
        binding.pinyinEd.setText(jsonObject.getString("namePinyin"));
        binding.emailEd.setText(jsonObject.getString("email"));
        binding.postalCodeEd.setText(jsonObject.getString("postalCode"));

        // The saved area text fills cityEt, so the region check in EnterUserInfoClick passes
        // without opening the picker.
        binding.cityEt.setText(jsonObject.getString("fieldArea"));
        binding.detailAddressEd.setText(jsonObject.getString("detailedAddress"));
        enterInfoVO.setNationality(jsonObject.getInteger("nationality"));
        Integer nationalityPosition = jsonObject.getInteger("nationality");
        // Same position mapping as nation: value n selects row n, whose listener stores
        // nationalityDictItems.get(n-1).getValue().
        if (nationalityPosition != null)
            binding.spinnerGuo.setSelection(nationalityPosition);
    }

    @Override
    public void onDetailFailure(String errorMessage) {
        ToastUtils.showShort(errorMessage);
        loadingPopupView.smartDismiss();
        // The date fields still get their pickers when detail fails.
        initTimeView();
    }

    @Override
    public void onQueryRegionSuccess(RegionBean regionBean) {
        loadingPopupView.smartDismiss();
        //避免多次实例化
        if (cityPickerView == null) {
            //弹框选择级联操作
            OnOptionsSelectListener listener = (options1, options2, options3, v) -> {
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

            OptionsPickerBuilder optionsPickerBuilder =
                    new OptionsPickerBuilder(this, listener);
            optionsPickerBuilder.setTitleText("选择所在区域");
            // The picker is preselected only when all three saved ids were found, that is, when
            // each index is 0 or more.
            if (regionBean.provinceIndex() >= 0 && regionBean.cityIndex() >= 0 && regionBean.districtIndex() >= 0) {
                optionsPickerBuilder.setSelectOptions(regionBean.provinceIndex(), regionBean.cityIndex(), regionBean.districtIndex());
            }
            OptionsPickerView<CityBean> optionsPickerView = optionsPickerBuilder.build();
            // Cascaded data: cities are indexed by province, and districts by province and then
            // city.
            optionsPickerView.setPicker(regionBean.getProvinces(), regionBean.getCities(), regionBean.getDistricts());
            cityPickerView = optionsPickerView;
        }
        cityPickerView.show();
    }

    @Override
    public void onQueryRegionFailed(String errorMessage) {

    }

    @Override
    public void onSuccessOcr(OcrVo obj, int code) {
        loadingPopupView.smartDismiss();
        // Code 1 is the face side. Only that side makes the name field editable again, so the user
        // can correct the OCR name.
        if (code == 1) {
            setOcrInfoOne(obj);
            binding.userName.setEnabled(true);
        } else {
            setOcrInfoTwo(obj);
        }


    }


    private void setOcrInfoOne(OcrVo ocrVo) {
        binding.ocrName.setText("姓名：" + ocrVo.getName());
        binding.ocrIdCard.setText("证件号：" + ocrVo.getIdCard());
        // The OCR sex value is used as an index into sexList, so 0 shows 男 and 1 shows 女.
        binding.ocrSex.setText("性别：" + sexList[ocrVo.getSex()]);
        // Nation 0 shows an empty label. Value n shows the title of nationListDictItems.get(n-1),
        // the same item that spinner row n selects.
        if (ocrVo.getNation() == 0) {
            binding.ocrMin.setText("民族：");
        } else {
            binding.ocrMin.setText("民族：" + nationListDictItems.get(ocrVo.getNation() - 1).getTitle());
        }

        binding.ocrDate.setText("出生日期：" + ocrVo.getBirthday());
        binding.ocrAddress.setText("住址：" + ocrVo.getAddress());
        AnimalUtils.TranslateUp(binding.ocrInfoLl, binding.blackBg);
        Glide.with(activity).load(HttpHostConfig.HOST_FILE + ocrVo.getIdCardUrl()).into(binding.idCardOneIv);

        // The URL returned by OCR replaces the path stored at upload.
        enterInfoVO.setIdCardFace(ocrVo.getIdCardUrl());
        binding.idCardOneIvClose.setVisibility(View.VISIBLE);
        // Clears the card camera's cached files once the image has been processed.
        com.wildma.idcardcamera.utils.FileUtils.clearCache(this);

        // The confirm listener is replaced on each OCR result, so only the latest result is copied
        // into the form. Closing the panel without confirming leaves the fields as they were.
        binding.ocrEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalUtils.TranslateDown(binding.ocrInfoLl, binding.blackBg);
                binding.userName.setText(ocrVo.getName());
                binding.userIdCard.setText(ocrVo.getIdCard());

                // The same row offsets as in onDetailSuccess apply: sex + 1 and nation n.
                binding.sexSpinner.setSelection(ocrVo.getSex() + 1);
                binding.spinnerMin.setSelection(ocrVo.getNation());
                binding.dateEd.setText(ocrVo.getBirthday());
                binding.addressEd.setText(ocrVo.getAddress());
            }
        });

    }

    private void setOcrInfoTwo(OcrVo ocrVo) {
        binding.ocrSigning.setText("签发机关：" + ocrVo.getIssuingAuthority());
        binding.ocrSigningDate.setText("签发日期：" + ocrVo.getValidStart());

        // isLong 1 shows 长期 in the panel and hides longTimeIv. Otherwise the panel shows the end
        // date.
        if (ocrVo.getIsLong() == 1) {
            binding.ocrSigningUnDate.setText("失效日期：长期");
            binding.longTimeIv.setVisibility(View.GONE);

        } else {
            binding.ocrSigningUnDate.setText("失效日期：" + ocrVo.getValidEnd());
            binding.longTimeIv.setVisibility(View.VISIBLE);
        }
        Glide.with(activity).load(HttpHostConfig.HOST_FILE + ocrVo.getIdCardUrl()).into(binding.idCardTwoIv);
        enterInfoVO.setIdCardEmblem(ocrVo.getIdCardUrl());
        binding.idCardTwoIvClose.setVisibility(View.VISIBLE);
        com.wildma.idcardcamera.utils.FileUtils.clearCache(this);
        AnimalUtils.TranslateUp(binding.ocrInfoTwoLl, binding.blackBg);
        binding.ocrEnterTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimalUtils.TranslateDown(binding.ocrInfoTwoLl, binding.blackBg);
                binding.signingBoss.setText(ocrVo.getIssuingAuthority());
                binding.signingDate.setText(ocrVo.getValidStart());
                if (ocrVo.getIsLong() == 1) {
                    binding.longTimeIv.setVisibility(View.GONE);
                    binding.signingUnDate.setText("长期");
                    // With 长期, the end-date listener is removed so no date can be picked.
                    // Otherwise a picker listener is attached again.
                    binding.signingUnDate.setOnClickListener(null);
                } else {
                    binding.longTimeIv.setVisibility(View.VISIBLE);
                    binding.signingUnDate.setText(ocrVo.getValidEnd());
                    binding.signingUnDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSelectDate(binding.signingUnDate).show();

                        }
                    });
                }
            }
        });
    }


    @Override
    public void onFailureOcr(String errorMessage, int code) {
        // Resets only the failed side's image, path and close button, so the next button asks for
        // that side again.
        if (code == 1) {
            binding.idCardOneIv.setImageResource(R.mipmap.up_load_main);
            enterInfoVO.setIdCardFace(null);
            binding.idCardOneIvClose.setVisibility(View.GONE);
        } else {
            binding.idCardTwoIv.setImageResource(R.mipmap.up_load_side);
            enterInfoVO.setIdCardEmblem(null);
            binding.idCardTwoIvClose.setVisibility(View.GONE);
        }
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(errorMessage);
    }


    //eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData data) {
        // Only the message "finish_UserOcrActivity" closes this screen; a null event or message is
        // ignored.
        if (data == null || data.getMsg() == null)
            return;
        switch (data.getMsg()) {
            case "finish_UserOcrActivity":
                finish();
                break;
        }
    }
}
