/*
 * Collects a user's identity-document details for a personal-information form. It loads the stored
 * record through the presenter, lets the user capture or pick front and back document photos,
 * uploads each one, runs OCR on it and offers the recognised values for the form. One EnterInfoVO
 * gathers everything: upload callbacks set the image paths, spinner listeners set sex and nation,
 * and the next button copies the text fields after validation and sends the VO as JSON to
 * PerfectUserInfoActivity. A photo moves through camera, optional album picker, upload,
 * upLoadSuccess, OCR and onSuccessOcr, and the loading popup stays up until the OCR callback
 * closes it. An intent extra decides whether back navigation is allowed.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Context;
import android.content.Intent;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityOcrBinding;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.VerifyUtil;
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
 * Acts as the presenter's view, so the upload, OCR, detail and save results all arrive through the
 * overridden callbacks below.
 */
public class UserOcrActivity extends BaseActivity<EnterInfoPresenter> implements EnterInfoContract.View {

    /**
     * The order is significant: index 0 stands for sex value 0 and index 1 for value 1, both in
     * the spinner listener and in setOcrInfoOne.
     */
    private String[] sexList = {"男", "女"};
    /**
     * Titles from the dictionary entry with code 100003, filled by getDict; stays null when that
     * entry is absent.
     */
    private String[] nationList;

    /**
     * Titles from the dictionary entry with code 100002, filled in getDict alongside
     * nationalityDictItems.
     */
    private String[] nationality;

    /**
     * The spinner shows a prompt at position 0, so spinner position p (p > 0) maps to item p - 1
     * of this list.
     */
    private List<DictData.DictDTO.DictItemsDTO> nationListDictItems;

    /**
     * Read by the listener's default branch, with the same one-position offset as
     * nationListDictItems.
     */
    private List<DictData.DictDTO.DictItemsDTO> nationalityDictItems;

    private ActivityOcrBinding binding;

    /**
     * Shared form state: filled by onDetailSuccess, changed by spinners, uploads and OCR, and
     * serialised only when the next button's checks all pass.
     */
    EnterInfoVO enterInfoVO = new EnterInfoVO();

    /**
     * Copied from the detail record, with null replaced by an empty string.
     */
    private String provinceId, cityId, districtId;

    /**
     * Static, so the value set by the latest isGoToBank() call is shared by every instance;
     * onBackPressed reads it.
     */
    public static boolean isGoToBank = true;

    /**
     * The album picker's request codes; they differ from the camera's codes 1 and 2 so
     * onActivityResult can tell the two sources apart.
     */
    private int REQUEST_ID_CARD_ONE = 200;

    private int REQUEST_ID_CARD_TWO = 300;

    /**
     * Cannot be dismissed by touch or back press, so only the success and failure callbacks close
     * it.
     */
    private LoadingPopupView loadingPopupView;

    @Override
    protected EnterInfoPresenter createPresenter() {
        return new EnterInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOcrBinding.inflate(getLayoutInflater());
        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        setContentView(binding.getRoot());
        // Subscribes onMessageEvent; onDestroy unsubscribes it.
        registerEventBus();
        initData();
        ((TextView) findViewById(R.id.title_tv)).setText("个人信息");
        loadingPopupView.show();
        // The response arrives in onDetailSuccess, which fills the form and closes the popup.
        mPresenter.detail();
        findViewById(R.id.back_btn).setOnClickListener(view -> {
            finish();
        });

        binding.finishBtn.setOnClickListener(view -> {
            // Posts the "flash_srlIndex" message with null data before closing, for any subscriber
            // that listens for it.
            EvenBusUtils.post(null, "flash_srlIndex");
            finish();
        });
        nextActivity();
        setIdCardClose();
        isGoToBank();
    }

    /**
     * Only when the "toMainActivity" extra is exactly "true" does the screen hide the back button,
     * show the finish button and block the back press; a missing or other value restores normal
     * back behaviour.
     */
    private void isGoToBank() {
        String isGoBank = getIntent().getStringExtra("toMainActivity");
        if (!StringUtils.isEmpty(isGoBank) && isGoBank.equals("true")) {
            isGoToBank = false;
            findViewById(R.id.back_btn).setVisibility(View.INVISIBLE);
            binding.finishBtn.setVisibility(View.VISIBLE);
        } else {
            isGoToBank = true;
            binding.finishBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Each close button puts back the placeholder image and clears the stored path, so the next
     * button will again ask for that side.
     */
    private void setIdCardClose() {
        binding.idCardOneIvClose.setOnClickListener(view -> {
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



    /**
     * The checks run in a fixed order, and the first one that fails shows a toast and returns, so
     * the VO is serialised and the next screen started only when every check passes.
     */
    private void nextActivity() {
        binding.nextBtn.setOnClickListener(view -> {
            Intent intent = new Intent(activity, PerfectUserInfoActivity.class);
            String idCardOne = enterInfoVO.getIdCardFace();
            String idCardTwo = enterInfoVO.getIdCardEmblem();
            if (StringUtils.isEmpty(idCardOne)) {
                ToastUtils.showShort("请上传证件照片人像面");
                return;
            }
            if (StringUtils.isEmpty(idCardTwo)) {
                ToastUtils.showShort("请上传证件照片国徽面");
                return;
            }

            if (StringUtils.isEmpty(binding.userName.getText().toString())) {
                ToastUtils.showShort("姓名不能为空");
                return;
            }
            // Accepts 1 to 20 characters, each a CJK unified ideograph or a middle dot, with
            // nothing else allowed.
            if (!VerifyUtil.isRegular("^[\\u4e00-\\u9fa5·]{1,20}$", binding.userName.getText().toString())) {
                ToastUtils.showShort("姓名格式有误");
                return;
            }
            enterInfoVO.setName(binding.userName.getText().toString());
            if (StringUtils.isEmpty(binding.userIdCard.getText().toString())) {
                ToastUtils.showShort("证件号不能为空");
                return;
            }
            // The pattern needs 18 characters: a non-zero digit, five digits, a year starting 18,
            // 19, 20 or 2x/3x, a month 01 to 12, a day, three digits, and a final digit or X/x.
            if (!VerifyUtil.isRegular("^[1-9]\\d{5}(18|19|20|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$", binding.userIdCard.getText().toString())) {
                ToastUtils.showShort("证件号格式有误");
                return;
            }
            enterInfoVO.setIdCard(binding.userIdCard.getText().toString());
            // Sex and nation are not read from text fields: they stay null until a spinner choice
            // or the detail record sets them.
            if (enterInfoVO.getSex() == null) {
                ToastUtils.showShort("性别不能为空");
                return;
            }

            if (enterInfoVO.getNation() == null) {
                ToastUtils.showShort("民族不能为空");
                return;
            }
            if (StringUtils.isEmpty(binding.dateEd.getText().toString())) {
                ToastUtils.showShort("出生日期不能为空");
                return;
            }


            if (StringUtils.isEmpty(binding.addressEd.getText().toString())) {
                ToastUtils.showShort("地址不能为空");
                return;
            }
            // Caps the text at 200 characters; since '.' does not match line terminators, a value
            // containing a line break also fails.
            if (!StringUtils.isEmpty(binding.addressEd.getText().toString()) && !VerifyUtil.isRegular("^.{0,200}$", binding.addressEd.getText().toString())) {
                ToastUtils.showShort("住址格式有误");
                return;
            }

            if (StringUtils.isEmpty(binding.signingBoss.getText().toString())) {
                ToastUtils.showShort("签发机关不能为空");
                return;
            }

            if (!StringUtils.isEmpty(binding.signingBoss.getText().toString()) && !VerifyUtil.isRegular("^.{0,200}$", binding.signingBoss.getText().toString())) {
                ToastUtils.showShort("签发机关格式有误");
                return;
            }

            if (StringUtils.isEmpty(binding.signingDate.getText().toString())) {
                ToastUtils.showShort("签发日期不能为空");
                return;
            }
            if (StringUtils.isEmpty(binding.signingUnDate.getText().toString())) {
                ToastUtils.showShort("失效日期不能为空");
                return;
            }

            // The start date goes through the one-argument DateUtils check, and a false result
            // stops here.
            if (!DateUtils.vif30Year(binding.signingDate.getText().toString())) {
                ToastUtils.showShort("请选择有效的签发日期");
                return;
            }
            // The text "长期" marks the document as long-term: isLong is set and the end-date check
            // is skipped; any other value is checked together with the start date.
            if (!StringUtils.isEmpty(binding.signingUnDate.getText().toString()) && binding.signingUnDate.getText().toString().equals("长期")) {
                enterInfoVO.setIsLong(1);
            } else if (!DateUtils.vif30Year(binding.signingDate.getText().toString(), binding.signingUnDate.getText().toString())) {
                ToastUtils.showShort("请选择有效的失效日期");
                return;
            }

            enterInfoVO.setBirthday(binding.dateEd.getText().toString());
            enterInfoVO.setAddress(binding.addressEd.getText().toString());
            enterInfoVO.setIssuingAuthority(binding.signingBoss.getText().toString());
            enterInfoVO.setValidStart(binding.signingDate.getText().toString());
            // A long-term document is stored with the fixed end date 9999-12-31 and isLong 1;
            // otherwise the field text is stored and isLong 0.
            if (!StringUtils.isEmpty(binding.signingUnDate.getText().toString()) && binding.signingUnDate.getText().toString().equals("长期")) {
                enterInfoVO.setIsLong(1);
                enterInfoVO.setValidEnd("9999-12-31");
            } else {
                enterInfoVO.setIsLong(0);
                enterInfoVO.setValidEnd(binding.signingUnDate.getText().toString());
            }
            intent.putExtra("json", new Gson().toJson(enterInfoVO));
            // Passes the "toMainActivity" extra on, so the next screen gets the same navigation
            // mode.
            intent.putExtra("toMainActivity", getIntent().getStringExtra("toMainActivity"));

            startActivity(intent);
        });
    }

    /**
     * Runs from onDetailSuccess once the fields are filled, so the end-date picker is attached
     * only when the loaded end date is empty or is not "长期".
     */
    private void initTimeView() {
        binding.dateEd.setOnClickListener(view -> showSelectDate(binding.dateEd).show());
        binding.signingDate.setOnClickListener(view -> showSelectDate(binding.signingDate).show());
        if (StringUtils.isEmpty(binding.signingUnDate.getText().toString())) {
            binding.signingUnDate.setOnClickListener(view -> showSelectDate(binding.signingUnDate).show());
        } else {
            if (!StringUtils.isEmpty(binding.signingUnDate.getText().toString()) && !binding.signingUnDate.getText().toString().equals("长期")) {
                binding.signingUnDate.setOnClickListener(view -> showSelectDate(binding.signingUnDate).show());
            }
        }
    }

    /**
     * The boolean array turns on year, month and day and turns off hour, minute and second; the
     * chosen date is written as yyyy-MM-dd, the form the validators read.
     */
    private TimePickerView showSelectDate(TextView editText) {
        return new TimePickerBuilder(activity, (date, v) -> {
            editText.setText("");
            String time = DateUtils.getDateStr(date, "yyyy-MM-dd");
            editText.setText(time);
            editText.setTextColor(getResources().getColor(R.color.black_333333));
        }).setTitleText("选择时间").setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    private void initData() {
        // The phone number cached under "USER_PHONE" becomes the contact mobile without being
        // shown in the form.
        String userPhone = AppCache.getInstance().decodeString("USER_PHONE");
        enterInfoVO.setContactMobile(userPhone);
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, sexList, binding.sexSpinner, "请选择性别");
        getDict();
        addPic();
    }

    /**
     * Both photo slots need the media-image and camera permissions; the number passed to
     * openCamera (1 front, 2 back) comes back as requestCode in onActivityResult.
     */
    private void addPic() {
        binding.idCardOneIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.with(activity).permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.CAMERA")
                        .interceptor(new PermissionReasonInterceptor("需要访问您的相机、相册以便设置图像，请确认授权")).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        IDCardCamera.create(activity) //摄像头预览界面activity
                                .openCamera(1);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens the app's system permission settings, because
                        // asking again would not show a dialog.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机、相册权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(UserOcrActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }

                    }
                });
            }
        });

        binding.idCardTwoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.with(activity).permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.CAMERA")
                        .interceptor(new PermissionReasonInterceptor("需要访问您的相机、相册以便设置图像，请确认授权")).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        IDCardCamera.create(activity) //摄像头预览界面activity
                                .openCamera(2);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机、相册权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(UserOcrActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }

                    }
                });
            }
        });
    }

    /**
     * The album picker allows a single image, and requestCode is returned in
     * onActivityResult.
     */
    private void openMatisse(int requestCode) {
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionReasonInterceptor("需要访问您的相册以便设置图像，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Matisse.from(activity)//图片选择
                                .choose(MimeType.ofImage())
                                .countable(true) //是否可计数
                                .maxSelectable(1) //最大可选数量
                                .restrictOrientation(-1) //屏幕方向
                                .thumbnailScale(0.85f) //显示比例
                                .imageEngine(new GlideEngine()) //引入Glide
                                .showPreview(false)// 是否显示预览
                                .forResult(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予文件访问权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(UserOcrActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取文件访问权限失败");
                        }

                    }
                });
    }


    /**
     * 获取民族
     */
    private void getDict() {
        String dictJson = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(dictJson, DictData.class);
        if (dictData != null) {
            List<DictData.DictDTO> dict = dictData.getDict();
            if (dict != null) {
                for (int j = 0; j < dict.size(); j++) {
                    if (dict.get(j).getCode() == 100003) {
                        nationListDictItems = dict.get(j).getDictItems();
                        nationList = new String[nationListDictItems.size()];
                        for (int i = 0; i < nationListDictItems.size(); i++) {
                            nationList[i] = nationListDictItems.get(i).getTitle();
                        }
                    }

                    if (dict.get(j).getCode() == 100002) {

                        nationalityDictItems = dict.get(j).getDictItems();
                        nationality = new String[nationalityDictItems.size()];
                        for (int i = 0; i < nationalityDictItems.size(); i++) {
                            nationality[i] = nationalityDictItems.get(i).getTitle();
                        }
                    }

                }
            }
        }

        // Without a dictionary the spinner gets an empty array and so shows only its prompt.
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, nationList != null ? nationList : new String[0], binding.spinnerMin, "请选择民族");
    }

    /**
     * 用于Spinner下拉选项填充
     *
     * @param context
     * @param resource     选择项资源ID
     * @param textViewId   选择器容器TextView资源ID
     * @param dataList     Spinner数据集
     * @param spinner      是对应的Spinner控件
     * @param prompt_title Spinner导航栏标题
     */
    private void initSpinnerItem(BaseActivity context, int resource, int textViewId,
                                 String[] dataList, Spinner spinner, String prompt_title) {
        List list = new ArrayList();
        for (int i = 0; i < dataList.length; i++) {
            list.add(dataList[i]);
        }
        list.add(0, prompt_title);
        Myadapter<String> adapter = new Myadapter<String>(context, resource, textViewId, list, prompt_title);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setPrompt(prompt_title);
        spinner.setAdapter(adapter);
        spinner.setSelection(0, true);
        spinner.setOnItemSelectedListener(new MySelectedListener(prompt_title));
    }

    /**
     * Row 0 holds the prompt: in the closed spinner it is drawn in grey, and in the drop-down it
     * is hidden so it cannot be picked.
     */
    class Myadapter<T> extends ArrayAdapter {
        private int textId;
        private String prompt;
        private LayoutInflater infalter;
        private int resource;

        public Myadapter(Context context, int resource, int textId, List<T> objects, String
                prompt_title) {
            super(context, resource, objects);
            this.textId = textId;
            this.prompt = prompt_title;
            this.resource = resource;
            infalter = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The prompt row is inflated fresh from the item layout, and its text and colour are
            // set directly.
            if (position == 0) {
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
            // A zero-height, GONE TextView takes the place of the prompt row in the list.
            if (position == 0) {
                // 隐藏提示项
                TextView hidden = new TextView(getContext());
                hidden.setHeight(0);
                hidden.setVisibility(View.GONE);
                convertView = hidden;
            } else {
                // Passing null as convertView makes the base adapter inflate a new row instead of
                // reusing a view, which could be the hidden placeholder.
                convertView = super.getDropDownView(position, null, parent);
            }
            parent.setVerticalScrollBarEnabled(false);
            return convertView;
        }
    }


    /**
     * Sends a selection to a VO field chosen by the prompt title; any title other than the sex and
     * nation prompts goes to nationality.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        private String prompt_title;

        public MySelectedListener(String prompt_title) {
            this.prompt_title = prompt_title;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Removes the prompt offset: position 2 in the sex spinner gives item 1, sexList[1] is
            // "女", so sex becomes 1.
            int item = position - 1;
            if (item == -1) {
                return;
            }
            // An exception during lookup is caught and ignored, so the VO keeps its previous
            // value.
            try {
                switch (prompt_title) {
                    case "请选择性别":
                        if (sexList[item].equals("男")) {
                            enterInfoVO.setSex(0);
                        } else {
                            enterInfoVO.setSex(1);
                        }
                        break;
                    case "请选择民族":
                        enterInfoVO.setNation(nationListDictItems.get(item).getValue());
                        break;
                    default:
                        enterInfoVO.setNationality(nationalityDictItems.get(item).getValue());
                        break;
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    @Override
    public void onSuccess() {
        loadingPopupView.smartDismiss();
        UMengUtils.onEvent(getApplicationContext(), "my_personInfo_save");
        ToastUtils.showShort("信息更新成功");
        finish();
    }

    @Override
    public void onFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("信息完善失败");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 19) {
            if (requestCode == 1) {
                openMatisse(REQUEST_ID_CARD_ONE);
            } else if (requestCode == 2) {
                openMatisse(REQUEST_ID_CARD_TWO);
            }
        } else if (resultCode == 17) {
            //拿到图片
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == 1) {
                    Glide.with(activity).load(imagePath).into(binding.idCardOneIv);//正面
                    binding.idCardOneIvClose.setVisibility(View.VISIBLE);
                    Uri uri = Uri.fromFile(new File(imagePath));
                    binding.idCardOneIv.setTag(uri);
                    // The tag passed with the upload decides how upLoadSuccess stores the returned
                    // path.
                    mPresenter.uploadSync(FileUtils.uri2File(uri, activity), "idCardOne");
                    loadingPopupView.show();
                } else if (requestCode == 2) {

                    Glide.with(activity).load(imagePath).into(binding.idCardTwoIv);//反面
                    Uri uri = Uri.fromFile(new File(imagePath));
                    binding.idCardTwoIv.setTag(uri);
                    // Unlike the front side, the back side's close button is not shown here;
                    // setOcrInfoTwo shows it after OCR succeeds.
                    mPresenter.uploadSync(FileUtils.uri2File(uri, activity), "idCardTwo");
                    loadingPopupView.show();
                }
            }
        }

        // This is a separate if, not an else branch, but the picker codes 200 and 300 never equal
        // the camera's 1 and 2.
        if (requestCode == REQUEST_ID_CARD_ONE && resultCode == RESULT_OK) {
            List<Uri> mSelect = Matisse.obtainResult(data);
            if (mSelect.get(0) != null) {
                Glide.with(activity).load(mSelect.get(0)).into(binding.idCardOneIv);
                binding.idCardOneIv.setTag(mSelect.get(0));
                binding.idCardOneIvClose.setVisibility(View.VISIBLE);
                Uri uri = (Uri) binding.idCardOneIv.getTag();
                // Picked images are re-encoded before upload; a null file goes to upLoadFailure,
                // which also closes the popup.
                File file = compressAndSaveImage(uri);
                if (file == null) {
                    upLoadFailure("图片处理失败");
                    return;
                }
                mPresenter.uploadSync(file, "idCardOne");
                loadingPopupView.show();
            }

        } else if (requestCode == REQUEST_ID_CARD_TWO && resultCode == RESULT_OK) {

            List<Uri> mSelect = Matisse.obtainResult(data);
            if (mSelect.get(0) != null) {
                Glide.with(activity).load(mSelect.get(0)).into(binding.idCardTwoIv);
                binding.idCardTwoIv.setTag(mSelect.get(0));
                Uri uri = (Uri) binding.idCardTwoIv.getTag();
                File file = compressAndSaveImage(uri);
                if (file == null) {
                    upLoadFailure("图片处理失败");
                    return;
                }
                mPresenter.uploadSync(file, "idCardTwo");
                loadingPopupView.show();
            }


        }
    }

    /**
     * Returns null when the stream cannot be opened, the bitmap cannot be decoded or the file
     * cannot be written.
     */
    private File compressAndSaveImage(Uri imageUri) {
        try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
            Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
            if (originalBitmap != null) {
                // 获取保存图片的路径
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String[] arr = imageUri.getPath().split("/");
                String name = arr[arr.length - 1];
                File file = new File(directory, name + ".jpg");
                // 保存压缩后的图片到文件
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                    // The bitmap is recycled only after compress has finished writing to the
                    // stream.
                    originalBitmap.recycle();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void upLoadSuccess(Object imgOne, String tag) {
        if (tag.equals("head")) {
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(imgOne));
            enterInfoVO.setAvatar(jsonObject.getString("webPath"));
        } else if (tag.equals("idCardOne")) {
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(imgOne));
            enterInfoVO.setIdCardFace(jsonObject.getString("webPath"));
            mPresenter.initOcr(1, HttpHostConfig.HOST_FILE + jsonObject.getString("webPath"));
        } else if (tag.equals("idCardTwo")) {
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(imgOne));
            enterInfoVO.setIdCardEmblem(jsonObject.getString("webPath"));
            mPresenter.initOcr(2, HttpHostConfig.HOST_FILE + jsonObject.getString("webPath"));
        }

    }

    @Override
    public void upLoadFailure(String s) {
        ToastUtils.showShort("保存失败：" + s);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onDetailSuccess(JSONObject data) {
        loadingPopupView.smartDismiss();
        if (data == null) {
            ToastUtils.showShort(getString(R.string.net_error));
            finish();
            return;
        }
        enterInfoVO.setUserStudentAttachId(data.getString("userStudentAttachId"));
        // The user id comes from the local cache, not from the detail record.
        enterInfoVO.setUserId(AppCache.getInstance().decodeString("USER_ID"));

        binding.addressEd.setText(data.getString("address"));
        binding.userName.setText(data.getString("name"));
        enterInfoVO.setName(data.getString("name"));
        binding.userIdCard.setText(data.getString("idCard"));
        enterInfoVO.setIdCard(data.getString("idCard"));

        enterInfoVO.setNation(data.getInteger("nation"));
        Integer nation = data.getInteger("nation");
        if (nation != null) {
            // The nation value is used directly as the spinner position: because of the prompt
            // row, value 3 selects position 3, which is dictionary item 2.
            binding.spinnerMin.setSelection(nation);
        }

        // getIntValue returns 0 when the key is missing, unlike getInteger, which returns null.
        enterInfoVO.setNationality(data.getIntValue("nationality"));
        binding.dateEd.setText(data.getString("birthday"));
        binding.signingBoss.setText(data.getString("issuingAuthority"));
        binding.signingDate.setText(data.getString("validStart"));
        // When isLong is 1 the end field reads "长期" and longTimeIv is hidden; otherwise it shows
        // validEnd and longTimeIv is visible.
        if (data.getIntValue("isLong") == 1) {
            binding.signingUnDate.setText("长期");
            binding.longTimeIv.setVisibility(View.GONE);
        } else {
            binding.signingUnDate.setText(data.getString("validEnd"));
            binding.longTimeIv.setVisibility(View.VISIBLE);
        }
        enterInfoVO.setAvatar(data.getString("avatar"));
        enterInfoVO.setIdCardFace(data.getString("idCardFace"));
        // If loading fails, the error drawable puts the upload placeholder back; the close button
        // appears only when a stored path exists.
        Glide.with(this).load(HttpHostConfig.HOST_FILE + data.getString("idCardFace")).error(R.mipmap.up_load_main).into(binding.idCardOneIv);
        if (!StringUtils.isEmpty(data.getString("idCardFace"))) {
            binding.idCardOneIvClose.setVisibility(View.VISIBLE);
        }
        enterInfoVO.setIdCardEmblem(data.getString("idCardEmblem"));
        Glide.with(this).load(HttpHostConfig.HOST_FILE + data.getString("idCardEmblem")).error(R.mipmap.up_load_side).into(binding.idCardTwoIv);
        if (!StringUtils.isEmpty(data.getString("idCardEmblem"))) {
            binding.idCardTwoIvClose.setVisibility(View.VISIBLE);
        }
        enterInfoVO.setSex(data.getInteger("sex"));

        Integer sex = data.getInteger("sex");
        if (sex != null) {
            // Adds one for the prompt row: sex 0 selects position 1, "男".
            binding.sexSpinner.setSelection(sex + 1);
        }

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
        initTimeView();
    }

    @Override
    public void onDetailFailure(String s) {

    }

    @Override
    public void onSuccessOcr(OcrVo ocrVo, int which) {
        loadingPopupView.smartDismiss();
        if (which == 1) {
            setOcrInfoOne(ocrVo);
        } else {
            setOcrInfoTwo(ocrVo);
        }
    }


    /**
     * Fills the front preview panel with labelled values and slides it up. The face image and path
     * are replaced by the OCR image URL, and the camera library's cache is cleared. The confirm
     * button then copies the values into the form.
     */
    private void setOcrInfoOne(OcrVo ocrVo) {
        binding.ocrName.setText("姓名：" + ocrVo.getName());
        binding.ocrIdCard.setText("证件号：" + ocrVo.getIdCard());
        binding.ocrSex.setText("性别：" + sexList[ocrVo.getSex()]);//性别
        // Nation 0 shows an empty label; any other value n shows dictionary item n - 1, the same
        // item that spinner position n selects.
        if (ocrVo.getNation() == 0) {
            binding.ocrMin.setText("民族：");
        } else {
            binding.ocrMin.setText("民族：" + nationListDictItems.get(ocrVo.getNation() - 1).getTitle());//民族
        }
        binding.ocrDate.setText("出生日期：" + ocrVo.getBirthday());
        binding.ocrAddress.setText("住址：" + ocrVo.getAddress());

        AnimalUtils.TranslateUp(binding.ocrInfoLl, binding.blackBg);
        Glide.with(activity).load(HttpHostConfig.HOST_FILE + ocrVo.getIdCardUrl()).into(binding.idCardOneIv);
        enterInfoVO.setIdCardFace(ocrVo.getIdCardUrl());
        binding.idCardOneIvClose.setVisibility(View.VISIBLE);
        com.wildma.idcardcamera.utils.FileUtils.clearCache(this);
        // Replaces the confirm listener on every OCR result, so confirming always uses the latest
        // recognised values.
        binding.ocrEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AnimalUtils.TranslateDown(binding.ocrInfoLl, binding.blackBg);
                binding.userName.setText(ocrVo.getName());
                binding.userIdCard.setText(ocrVo.getIdCard());
                // Uses the same offsets as onDetailSuccess: sex plus one, and nation as the
                // spinner position.
                binding.sexSpinner.setSelection(ocrVo.getSex() + 1);//性别
                binding.spinnerMin.setSelection(ocrVo.getNation());//民族
                binding.dateEd.setText(ocrVo.getBirthday());
                binding.addressEd.setText(ocrVo.getAddress());
            }
        });

    }

    /**
     * Fills and shows the back-side preview panel in the same way; the end date becomes either
     * "长期" or a date, and longTimeIv is toggled to match.
     */
    private void setOcrInfoTwo(OcrVo ocrVo) {
        binding.ocrSigning.setText("签发机关：" + ocrVo.getIssuingAuthority());
        binding.ocrSigningDate.setText("签发日期：" + ocrVo.getValidStart());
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
            public void onClick(View view) {
                AnimalUtils.TranslateDown(binding.ocrInfoTwoLl, binding.blackBg);

                binding.signingBoss.setText(ocrVo.getIssuingAuthority());
                binding.signingDate.setText(ocrVo.getValidStart());

                // For a long-term document the end-date listener is removed so the picker cannot
                // overwrite "长期"; otherwise the picker is attached again.
                if (ocrVo.getIsLong() == 1) {
                    binding.longTimeIv.setVisibility(View.GONE);
                    binding.signingUnDate.setText("长期");
                    binding.signingUnDate.setOnClickListener(null);
                } else {
                    binding.longTimeIv.setVisibility(View.VISIBLE);
                    binding.signingUnDate.setText(ocrVo.getValidEnd());
                    binding.signingUnDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSelectDate(binding.signingUnDate).show();
                        }
                    });
                }
            }
        });

    }


    @Override
    public void onFailureOcr(String error, int which) {
        if (which == 1) {
            binding.idCardOneIv.setImageResource(R.mipmap.up_load_main);
            enterInfoVO.setIdCardFace(null);
            binding.idCardOneIvClose.setVisibility(View.GONE);

        } else {
            binding.idCardTwoIv.setImageResource(R.mipmap.up_load_side);
            enterInfoVO.setIdCardEmblem(null);
            binding.idCardTwoIvClose.setVisibility(View.GONE);

        }
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(error);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        if (event == null || event.getMsg() == null) {
            return;
        }
        switch (event.getMsg()) {
            case "finish_UserOcrActivity":
                finish();
                break;
        }
    }

    /**
     * 屏蔽手机通知返回键
     */
    @Override
    public void onBackPressed() {
        // When the "toMainActivity" extra was "true" the back press does nothing, so the screen
        // can be left only by the finish button or the finish event.
        if (isGoToBank) {
            super.onBackPressed();
        }
    }

    @Override
    public void onQueryRegionSuccess(RegionBean regionBean) {

    }

    @Override
    public void onQueryRegionFailed(String s) {

    }


}
