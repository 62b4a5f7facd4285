/*
 * Base screen for working through a question paper: questions are shown one per page in a
 * ViewPager2 through a QuestionAdapter, with buttons for previous, next, favourite, answer card
 * and submit, and a bottom settings menu. Settings live in paperSettingVO, and a snapshot in
 * tempPaperSettingVO is taken when the menu opens so that closing the menu can roll the edits
 * back. Stored settings arrive through the presenter's getKeyCacheSuccess or getKeyCacheFailure
 * callbacks, and both paths end in the overridable flashPaper, which reloads the paper;
 * updatePaper then builds the adapter and page callbacks. In memory mode each selected page starts
 * a 3-second timer that reports the question as memorised and re-caches the paper, and EventBus
 * messages from the music player drive the same navigation buttons. A 5-minute inactivity
 * watchdog, started in onStart, reports study time to the presenter when it fires and again in
 * onStop.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.base.AbsLoadingActivity;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.Answer;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.CachePaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.ExamQuestionItem;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.MemoryItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.Questions;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.PaperSettingVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityPaperLayoutBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter.QuestionAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter.QuestionOptionListener;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key.CacheKeyHandler;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.PlayerActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean.Music;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.service.MusicService;
import com.cyvebex.wrjtrainingexamination.util.AccuracyCalculatorUtils;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UUIDUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.cyvebex.wrjtrainingexamination.widget.CustomConfirmPopupView;
import com.cyvebex.wrjtrainingexamination.widget.MemoryFinishPopup;
import com.cyvebex.wrjtrainingexamination.widget.PaperCardPopupView;
import com.cyvebex.wrjtrainingexamination.widget.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the contract view and its presenter. The presenter is always cast to the raw
 * BasePaperPresenter before use. Presenter results come back through the contract callbacks
 * implemented here, such as the collection, memory, key-cache and delete-cache results. Every
 * button is routed through the single onClick, which branches on the view id.
 */
public abstract class BasePaperActivity<V extends BasePaperContract.View, P extends BasePaperPresenter<V>> extends AbsLoadingActivity<V, P> implements BasePaperContract.View, View.OnClickListener {

    /**
     * Intent extra key for the page type. onCreate reads it with -1 as the fallback when the extra
     * is absent, and the rest of the class branches on that value by comparing it with
     * PaperPageTypeEnum ids.
     */
    public static final String INTENT_PAGE_TYPE = "INTENT_PAGE_TYPE";
    /**
     * AppCache key for the "right answer goes to next" switch. The switch1 listener and
     * getKeyCacheSuccess write it, and onCreate reads it back only when a TOKEN entry is stored.
     */
    public static final String PAPER_RIGHT_AUTO_NEXT = "PAPER_RIGHT_AUTO_NEXT";
    protected boolean isAutoNext = false;
    protected ActivityPaperLayoutBinding binding;
    protected QuestionAdapter questionAdapter;
    private PaperCardPopupView paperCardPopup;
    /**
     * pageType selects every mode-specific branch. currentNum is the page index that goes into the
     * cached paper. questionCount is the size of the loaded list, set in updatePaper.
     * errorRemoveCount is held between 1 and 10 by the text watcher on its input field.
     */
    protected int pageType, currentNum, questionCount, errorRemoveCount;
    protected String qId, examKey, knowledgeId, materialId;
    /**
     * Both answer dialogs in showHasNoAnswerTipsDialog set isClickSubMit back to false, so another
     * submit can be started afterwards.
     */
    protected boolean isClickSubMit = false, isSendSubMit = false;
    /**
     * Set to true when the user chooses to abandon the exam in showHasNoAnswerTipsDialog, just
     * before the cached paper is deleted.
     */
    protected boolean isDeleteCacheFinishActivity = true, isDeleteCacheFinishBack;
    protected int countdownInt; //考试时间

    protected MusicService.MusicServiceBinder serviceBinder;
    protected int collResultType = 1;//套卷提交结果类型
    protected int isRandom = 0;//随机 顺序
    protected int examTypeValue = 1;//考试类型
    protected int trainingContentValue = 1;//培训内容
    protected boolean memoryStatistic = true;//记忆模式 统计
    protected boolean practiceStatistic = true;//答题模式 统计
    /**
     * Format string for the progress label. The first %d is the progress value and the second is
     * questionCount, so a progress of 3 on a 20-question paper reads 答题进度3/20.
     */
    protected String progressBarString = "答题进度%d/%d";//进度条
    protected List<DictData.DictDTO.DictItemsDTO> examTypeItems;
    protected List<DictData.DictDTO.DictItemsDTO> trainingContentItems;
    private MemoryFinishPopup examResultPopup;
    protected int practiceRate = 0;
    protected int practiceRight = 0;
    protected int practiceError = 0;
    /**
     * Live settings that the menu controls write into. They are applied to the working fields and
     * the adapter only when the confirm button is pressed.
     */
    private PaperSettingVO paperSettingVO = new PaperSettingVO();
    /**
     * Baseline copied from paperSettingVO each time the menu opens. close and clear copy it back,
     * and isOnlyChangeSwitchButton compares against it to decide whether the paper must be
     * reloaded.
     */
    private PaperSettingVO tempPaperSettingVO = new PaperSettingVO();//弹框用临时变量
    /**
     * Passed to the QuestionAdapter constructor each time updatePaper builds a new adapter.
     */
    protected List<DoCountVO> doCountVOS;//做题次数
    protected boolean searchMemoryFlag;//第一次搜索过来自动播放
    protected boolean isMineTestNoSetting = false;//套卷不弹设置
    /**
     * Created while the activity is constructed on the main thread, so the watchdog runnable
     * posted here runs on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * 5 × 60 × 1000 = 300000 ms of no touch before the watchdog fires.
     */
    private static final long TIMEOUT = 5 * 60 * 1000; // 超时时间5分钟
    /**
     * Set false by the watchdog when it fires. The next touch sees it false and opens a new timing
     * session with a fresh startTime.
     */
    private boolean isActive; // 当前是否活跃
    private long startTime; // 记录时间戳

    @Override
    protected P createPresenter() {
        return null;
    }

    /**
     * serviceBinder stays null until the bind made in onCreate connects. Code that calls
     * serviceBinder relies on this callback having run first, including the last-question branch
     * of btn_next and the collection callbacks. The state listener is registered here and removed
     * again on disconnect.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceBinder = (MusicService.MusicServiceBinder) service;
            serviceBinder.registerOnStateChangeListener(listenr);
            Music music = serviceBinder.getCurrentMusic();
            boolean isPlaying = serviceBinder.isPlaying();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBinder.unregisterOnStateChangeListener(listenr); // 解除绑定前，我们注销事件监听器
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is inflated before anything else because every later step in onCreate
        // reaches views through it.
        binding = ActivityPaperLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(view -> onBackPressed());
        // Registered here and unregistered in onDestroy, so onMessageEvent receives the music
        // player's messages for the whole life of the activity.
        registerEventBus();
        Intent intent = new Intent(BasePaperActivity.this, MusicService.class);
        // BIND_AUTO_CREATE表示如果Service还未创建，则创建
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        // Read before initSettingRadioButton and initRadioGroupValue, because both of them branch
        // on pageType.
        pageType = getIntent().getIntExtra(INTENT_PAGE_TYPE, -1);
        isMineTestNoSetting = getIntent().getBooleanExtra("PAPER_MINE_TEST_NO_SETTING", false);//套卷不弹设置框
        binding.btnPre.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCollection.setOnClickListener(this);
        binding.answerCard.setOnClickListener(this);
        binding.btnSetting.setOnClickListener(this);
        binding.closeIv.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        binding.tipsRl.setOnClickListener(this);
        binding.subMit.setOnClickListener(this);
        binding.subBtn.setOnClickListener(this);
        binding.addBtn.setOnClickListener(this);
        binding.switchAutoTv.setText(switchAutoText());
        // Writes to AppCache only when the value actually changes. The setChecked call a few lines
        // later passes the value already held in isAutoNext, so it stores nothing.
        binding.switch1.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (isAutoNext != checked) {
                isAutoNext = checked;
                AppCache.getInstance().encode(PAPER_RIGHT_AUTO_NEXT, checked);
            }
        });
        // Without a stored TOKEN the auto-next flag is forced off, whatever value was saved
        // before.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            isAutoNext = false;
        } else {
            isAutoNext = AppCache.getInstance().decodeBoolean(PAPER_RIGHT_AUTO_NEXT);
        }
        // Kept so that transformCachePaper can put it into the cached paper entity.
        qId = getIntent().getStringExtra("formalexamPram");
        binding.switch1.setChecked(isAutoNext);
        // The radio buttons are created first. initRadioGroupValue then loads the dictionary item
        // lists, which the radio group listeners index into by button position.
        initSettingRadioButton();
        initRadioGroupValue();
        setFirstTips();
    }


    /**
     * 第一次设置左滑消失
     */
    private void setFirstTips() {
        // Writes the marker as soon as the overlay is shown, so on later launches the check finds
        // it set and the swipe tip stays hidden. Tapping the overlay hides it, through the tips_rl
        // branch of onClick.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("FIRST_TIPS_LEFT_RIGHT"))) {
            binding.tipsRl.setVisibility(View.VISIBLE);
            AppCache.getInstance().encode("FIRST_TIPS_LEFT_RIGHT", "true");
        }
    }


    /**
     * 初始化设置
     */
    private void initRadioGroupValue() {
        // Without a TOKEN the field defaults stay as they are: trainingContentValue 1,
        // examTypeValue 1 and isRandom 0. The dictionary lists are then never loaded.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return;
        }
        //培训内容
        trainingContentItems = DictUtils.getDictItems(100004);
        // Takes the first dictionary item as the default. This needs a non-empty list, because
        // get(0) on an empty list throws.
        trainingContentValue = trainingContentItems.get(0).getValue();
        //考试类型
        examTypeItems = DictUtils.getDictItems(200084);
        examTypeValue = examTypeItems.get(0).getValue();
        //默认随机
        isRandom = 0;
        // These five modes default to auto-advance after a right answer.
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId() || pageType == PaperPageTypeEnum.PRACTICE_MODE.getId() || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() ||
                pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
            isAutoNext = true;
        }
        //连续答对删除次数
        errorRemoveCount = 2;
        // Writing the text also runs the field's text watcher, which copies the value into
        // paperSettingVO.
        binding.errorRemoveCountEd.setText("" + errorRemoveCount);
        //记忆模式 统计默认true
        memoryStatistic = true;
        practiceStatistic = true;
    }

    /**
     * 初始设置信息
     */
    private void initSettingRadioButton() {

        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            binding.btnSetting.setVisibility(View.GONE);
        }
        // The chapter, diagnostic and mock exam modes hide the settings button and show the inline
        // auto-next switch row instead. All other modes show the settings button and hide that
        // row.
        if (pageType == PaperPageTypeEnum.EXAM_CHAPTER.getId() || pageType == PaperPageTypeEnum.EXAM_DIAGNOSTIC.getId() || pageType == PaperPageTypeEnum.EXAM_MOCK.getId()) {
            binding.btnSetting.setVisibility(View.GONE);
            binding.switchAutoLl.setVisibility(View.VISIBLE);
        } else {
            binding.btnSetting.setVisibility(View.VISIBLE);
            binding.switchAutoLl.setVisibility(View.GONE);
        }
        // Hidden by default. Only the QUESTIONS_FOR_ERROR branch below makes the consecutive-right
        // count row visible.
        binding.errorRemoveCountRl.setVisibility(View.GONE);
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            binding.memoryType.setText("记忆方式");
        } else if (pageType == PaperPageTypeEnum.PRACTICE_MODE.getId()) {
            binding.memoryType.setText("答题方式");
        } else if (pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId()) {
            binding.memoryType.setText("答题方式");
            binding.trainingContentDataRl.setVisibility(View.GONE);
            binding.examTypeRl.setVisibility(View.GONE);
        } else if (pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
            binding.memoryType.setText("答题方式");
            binding.trainingContentDataRl.setVisibility(View.GONE);
            binding.examTypeRl.setVisibility(View.GONE);
            binding.errorRemoveCountRl.setVisibility(View.VISIBLE);
        } else if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId()) {
            binding.memoryRl.setVisibility(View.GONE);
            binding.rightAutoNextRel.setVisibility(View.VISIBLE);
            binding.trueAutoNextTitle.setText("答题自动下一题");
            binding.switchMemoryRl.setVisibility(View.GONE);
        }

        // Buttons are added in list order. The group listener maps a button's child index straight
        // into trainingContentItems and examTypeItems, so these presenter lists must match the
        // dictionary lists in order and size.
        createRadioButton(((BasePaperPresenter) mPresenter).getMajorTypeData(), binding.rgSelectTrainingContent);
        createRadioButton(((BasePaperPresenter) mPresenter).getExamTypeData(), binding.rgExamType);
        createRadioButton(((BasePaperPresenter) mPresenter).getMemoryTypeData(pageType), binding.rgMemoryType);
        // Writes only into paperSettingVO. Memory mode stores the memory statistic flag and every
        // other mode stores the practice flag, and flashPaperSettingVO pushes the value into the
        // fields and the adapter on confirm.
        binding.switchMemory.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
                    paperSettingVO.setMemoryStatistic(isChecked);
                } else {
                    paperSettingVO.setPracticeStatistic(isChecked);
                }
            }
        });
        // Self-test mode keeps its own autoNext flag. All other modes use rightAutoNext, and
        // flashSettingView and flashPaperSettingVO read back whichever flag applies to the mode.
        binding.trueAutoNext.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId()) {
                    paperSettingVO.setAutoNext(isChecked);
                } else {
                    paperSettingVO.setRightAutoNext(isChecked);

                }

            }
        });
        // The practice-right title row is shown only for the practice, orientation, favourite and
        // error-question modes.
        if (pageType == PaperPageTypeEnum.PRACTICE_MODE.getId() || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() ||
                pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
            binding.practiceRightTitleLl.setVisibility(View.VISIBLE);
        } else {
            binding.practiceRightTitleLl.setVisibility(View.GONE);
        }
        binding.errorRemoveCountEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text returns early and leaves errorRemoveCount unchanged, so a cleared
                // field keeps the last valid count. The sub_mit branch refuses to confirm while
                // the field is empty.
                String input = charSequence.toString();
                if (StringUtils.isEmpty(input)) {
                    return;
                }
                int number = Integer.valueOf(input.toString());
                // Out-of-range input is rewritten and the cursor is moved to the end. For example,
                // typing 15 becomes "10" with the cursor at 2, and 0 becomes "1" with the cursor
                // at 1. The rewrite runs the watcher again with the clamped value, which then
                // passes both checks.
                if (number > 10){
                    binding.errorRemoveCountEd.setText("10");
                    binding.errorRemoveCountEd.setSelection(2);
                    input = "10";
                }
                if (number <1 ){
                    binding.errorRemoveCountEd.setText("1");
                    binding.errorRemoveCountEd.setSelection(1);
                    input = "1";
                }
                // Parses the possibly rewritten input, so errorRemoveCount and paperSettingVO
                // receive the clamped value rather than the typed one.
                errorRemoveCount = Integer.parseInt(input.toString());
                paperSettingVO.setErrorRemoveCount(errorRemoveCount);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each item gets its own inflated button and a generated id. Only the first button starts
     * checked, and the initial checks happen before the group listener below is set, so building
     * the group writes nothing into paperSettingVO.
     */
    private void createRadioButton(List<MajorTypeData> majorTypeData, RadioGroup radioGroup) {
        for (int i = 0; i < majorTypeData.size(); i++) {
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.paper_setting_radio, null);
            radioButton.setId(View.generateViewId());
            radioButton.setText(majorTypeData.get(i).getMajorName());
            // Checked buttons are drawn bold and unchecked ones in the default typeface, so the
            // current choice stands out.
            radioButton.setOnCheckedChangeListener((compoundButton, checked) -> compoundButton.setTypeface(compoundButton.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
            radioButton.setChecked(i == 0);
            // Each button is 84 dp wide, converted to pixels, and wraps its height. The margins of
            // 10 are raw pixels.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(dp2pxUtils.dp2px(getBaseContext(), 84), RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            radioGroup.addView(radioButton, layoutParams);
        }
        // One listener serves all three groups and tells them apart by the group's id.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 获取RadioGroup的id
                int radioGroupId = group.getId();
                // 获取选中项的索引
                int selectedIndex = -1;
                // Turns the checked view id back into a child index. If no child matches, the
                // index stays -1 and the change is ignored.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        selectedIndex = i;
                        break;
                    }
                }
                if (selectedIndex == -1) {
                    return;
                }
                if (radioGroupId == R.id.rg_select_trainingContent) {
                    paperSettingVO.setTrainingContent(trainingContentItems.get(selectedIndex).getValue());
                } else if (radioGroupId == R.id.rg_exam_type) {
                    paperSettingVO.setExamType(examTypeItems.get(selectedIndex).getValue());
                } else if (radioGroupId == R.id.rg_memory_type) {
                    // For the memory-type group the button index is stored directly as isRandom,
                    // so the first button gives 0 and the second gives 1.
                    paperSettingVO.setIsRandom(selectedIndex);
                }
            }
        });
    }

    /**
     * Finds the first item whose value equals selectValue and checks the child at the same index,
     * which relies on the children having been added in the list's order. If no value matches, the
     * current check is left unchanged.
     */
    private void selectRadioButtonCheck(List<DictData.DictDTO.DictItemsDTO> items, int selectValue, RadioGroup radioGroup) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue() != selectValue) {
                continue;
            }
            View view = radioGroup.getChildAt(i);
            if (view instanceof RadioButton) {
                ((RadioButton) view).setChecked(true);
            }
            break;
        }
    }


    /**
     * Overridable label for the inline auto-next switch, set once in onCreate.
     */
    protected String switchAutoText() {
        return "正确自动下一题";
    }

    /**
     * Guards against a second answer scheduling another advance while one is still pending. It is
     * cleared once the delayed step runs, or at once when no advance applies.
     */
    private boolean autoNextIng;

    /**
     * Advances only when the answer is right and onlyItemShow is true, after a 100 ms delay. With
     * 20 questions, an answer on index 18 moves to 19. An answer on 19 opens the finish popup in
     * the practice, orientation, favourite and error-question modes, and shows a last-question
     * toast in every other mode.
     */
    protected void checkAutoNext(boolean onlyItemShow, boolean isRight) {
        if (autoNextIng) {
            return;
        }
        autoNextIng = true;
        if (isRight && onlyItemShow) {
            binding.viewpager.postDelayed(() -> {
                if (binding.viewpager.getCurrentItem() < questionCount - 1) {

                    onPageSelected(binding.viewpager.getCurrentItem() + 1);
                } else {
                    if (pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId() || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId() || pageType == PaperPageTypeEnum.PRACTICE_MODE.getId()) {
                        showMemoryFinishPopup();
                    } else {
                        ToastUtils.showShort("已是最后一题");
                    }
                }
                autoNextIng = false;
            }, 100);
        } else {
            autoNextIng = false;
        }
    }


    /**
     * 显示退出提示框
     */
    protected void showQuitTipDialog() {
        // Cancel keeps the user on the paper and confirm finishes the activity. The dialog cannot
        // be dismissed by touching outside it or by pressing back.
        showConfirmDialog(this, "提示", "是否要退出当前考试？", "取消", "确认", () -> {

        }, () -> {
            //确认
            finish();
        });
    }


    /**
     * 显示退出提示框
     */
    protected void showHasNoAnswerTipsDialog() {
        // Abandoning deletes the cached paper for this page's key. deleteCacheSuccess finishes the
        // activity whenever the presenter reports that deletion. Continuing only clears the submit
        // flag.
        showConfirmDialog(this, "提示", "考试存在未完成的题目，如果未全部完成题目，本次考试将视为无效！请确认是否继续考试？", "放弃考试", "继续考试", () -> {
            //放弃考试
            isDeleteCacheFinishBack = true;
            ((BasePaperPresenter) mPresenter).deleteCachePaper(getCachePaperKey());
            isClickSubMit = false;
        }, () -> {
            //继续考试
            isClickSubMit = false;
        });
    }

    /**
     * Hook for onBackPressed. It returns false here, so back goes straight to the default handling
     * unless a subclass returns true.
     */
    protected boolean needShowQuitTipDialog() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (needShowQuitTipDialog()) {
            showQuitTipDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pre) {
            // Navigation is ignored until a paper with at least one question has been loaded.
            if (questionCount <= 0) {
                return;
            }
            if (binding.viewpager.getCurrentItem() == 0) {
                ToastUtils.showShort("已是第一题");
                return;
            }
            onPageSelected(binding.viewpager.getCurrentItem() - 1);
        } else if (v.getId() == R.id.btn_next) {
            if (questionCount <= 0) {
                return;
            }
            int currentItem = binding.viewpager.getCurrentItem();
            // A visitor is stopped on index 9, the tenth question. Pressing next there posts the
            // guide-login event instead of moving on.
            if (UserLoginStatusUtils.getInstance().isVisitor()) {
                if (currentItem == 9) {
                    EvenBusUtils.post(activity, "EVENT_SHOW_GUIDE_LOGIN");
                    return;
                }
            }
            // On the last question the behaviour depends on the top activity. If the music
            // PlayerActivity is on top, the bound service is told the whole list has played;
            // otherwise a toast is shown.
            if (currentItem == questionCount - 1) {
                if (ActivityUtils.getTopActivity() instanceof PlayerActivity) {
                    serviceBinder.playAllMusicFinish();
                    ToastUtils.showShort("当前题库已听完");
                } else {
                    ToastUtils.showShort("已是最后一题");
                }
                return;
            }
            onPageSelected(currentItem + 1);
        } else if (v.getId() == R.id.btn_collection) {
            // The favourite toggle acts on the page shown now. getQuestionItem returns null when
            // no paper is loaded, and the click is then ignored.
            int currentItem = binding.viewpager.getCurrentItem();
            QuestionEntity questionItem = getQuestionItem(currentItem);
            if (questionItem != null) {
                onCollectionButtonClicked(questionItem, currentItem);
            }
        } else if (v.getId() == R.id.btn_setting) {
            openBottomSettingMenu();
        } else if (v.getId() == R.id.close_iv || v.getId() == R.id.clear_btn) {
            // Close and clear both discard the edits. The snapshot is copied back, the controls
            // are redrawn from it, and the menu slides down.
            tempSettingToSetting();
            flashSettingView();
            closeBottomSettingMenu();
        } else if (v.getId() == R.id.sub_mit) {
            if (pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
                if (StringUtils.isEmpty(binding.errorRemoveCountEd.getText().toString())) {
                    ToastUtils.showShort("连续答对次数不能为空");
                    return;
                }
            }
            // isOnlyChangeSwitchButton returns false when only switches or the count changed. In
            // that case it has already saved the settings and closed the menu, so no reload
            // follows.
            if (!isOnlyChangeSwitchButton()) {
                return;
            }
            // The pending memory timer is cancelled so that it cannot mark a question from the
            // paper that is about to be replaced.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Clearing the last-seen page lets the page callback run again even if the reloaded
            // paper opens on the same index.
            onPageSelectedInt = -1;
            questionAdapter.notifyDataSetChanged();
            cacheSettingToRedis();
            // These three fields feed getCacheBaseKey, so they are copied from the confirmed
            // settings before flashPaper reloads the paper under the new key.
            examTypeValue = paperSettingVO.getExamType();
            trainingContentValue = paperSettingVO.getTrainingContent();
            isRandom = paperSettingVO.getIsRandom();
            closeBottomSettingMenu();
            flashPaper();
        } else if (v.getId() == R.id.sub_btn) {
            String input = binding.errorRemoveCountEd.getText().toString();
            if (StringUtils.isEmpty(input)) {
                return;
            }
            // Decrements but never shows less than 1. "3" becomes "2", while "1" would give 0 and
            // is shown as "1". The cursor is set to 1, which matches the one-digit results this
            // branch can produce.
            if (Integer.parseInt(input.toString()) > 0) {
                int decrementedValue = Integer.parseInt(input.toString()) - 1;
                // 界面显示不能小于1
                if (decrementedValue == 0) {
                    decrementedValue = 1;
                }
                binding.errorRemoveCountEd.setText("" + decrementedValue);
                binding.errorRemoveCountEd.setSelection(1);
            }
        } else if (v.getId() == R.id.add_btn) {
            String input = binding.errorRemoveCountEd.getText().toString();
            if (StringUtils.isEmpty(input)) {
                return;
            }
            // Increments without a bound of its own. "9" becomes "10" with the cursor at 2, and
            // "10" becomes "11", which the text watcher rewrites to "10".
            int decrementedValue = Integer.parseInt(input.toString()) + 1;
            binding.errorRemoveCountEd.setText("" + decrementedValue);
            // 设置光标位置
            if (decrementedValue >= 10) {
                binding.errorRemoveCountEd.setSelection(2);
            } else {
                binding.errorRemoveCountEd.setSelection(1);
            }
        } else if (v.getId() == R.id.tips_rl) {
            binding.tipsRl.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_submit) {
            if (questionAdapter == null) {
                return;
            }
            // Self-test papers first check for unanswered questions. Every other mode passes the
            // adapter's list straight to the onSubmitClicked hook.
            if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId()) {
                vifMineTestSubMit();
            } else {
                onSubmitClicked(questionAdapter.getData());

            }
        } else if (v.getId() == R.id.answer_card) {
            showPaperCard(getPaperCardQuestions(), activity);
        }
    }

    /**
     * 套卷答题判断是否答完
     */
    private void vifMineTestSubMit() {
        // At the first unanswered question a confirm popup is shown once and the loop returns.
        // Submission then happens only on confirm. With every question answered, it submits at
        // once.
        for (QuestionEntity questionEntity : questionAdapter.getData()) {
            if (!questionEntity.isAnswered()) {
                CustomAlertPopup customAlertPopup = new CustomAlertPopup(activity, null);
                customAlertPopup.showDialog("警告", "是否确认提交？(提交后无法继续答题)", false, false, true);
                customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        onSubmitClicked(questionAdapter.getData());
                    }

                    @Override
                    public void onCancel() {
                        customAlertPopup.smartDismiss();
                    }
                });
                return;
            }
        }
        onSubmitClicked(questionAdapter.getData());
    }

    /**
     * 设置记忆模式 答题模式
     */
    private void flashPaperSettingVO() {
        // Applies the confirmed switch states to the working fields and to paperSettingVO. The
        // statistic flag for the current mode is pushed into the adapter, whose setter is
        // setMemoryStatistic in both cases, and the adapter is redrawn.
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            memoryStatistic = binding.switchMemory.isChecked();
            paperSettingVO.setMemoryStatistic(memoryStatistic);
        } else {
            practiceStatistic = binding.switchMemory.isChecked();
            paperSettingVO.setPracticeStatistic(practiceStatistic);
        }
        isAutoNext = binding.trueAutoNext.isChecked();
        if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId()) {
            paperSettingVO.setAutoNext(isAutoNext);
        } else {
            paperSettingVO.setRightAutoNext(isAutoNext);
        }
        if (questionAdapter != null) {
            if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
                questionAdapter.setMemoryStatistic(memoryStatistic);
            } else {
                questionAdapter.setMemoryStatistic(practiceStatistic);
            }
            questionAdapter.notifyDataSetChanged();
        }

        // In error-question mode the presenter is called only when the count differs from the
        // snapshot taken when the menu opened.
        if (pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId() && tempPaperSettingVO.getErrorRemoveCount() != paperSettingVO.getErrorRemoveCount()) {
            ((BasePaperPresenter) mPresenter).continuousErrorCount(errorRemoveCount);
        }
    }

    /**
     * 是否值改变了开关和字数
     */
    private boolean isOnlyChangeSwitchButton() {
        // Compares the three values that decide which paper is loaded with the snapshot. When exam
        // type, training content and order are all unchanged, only the mode's own part of the
        // settings is serialised, passed through UUIDUtils.encrypt and saved. The menu is closed
        // and false is returned, so the caller skips the reload; otherwise true is returned after
        // the switches are applied.
        if (tempPaperSettingVO.getExamType() == paperSettingVO.getExamType() && tempPaperSettingVO.getTrainingContent() == paperSettingVO.getTrainingContent()
                && tempPaperSettingVO.getIsRandom() == paperSettingVO.getIsRandom()) {
            String paramStr;
            if (pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId()) {
                paramStr = GsonUtils.toJson(paperSettingVO.getOrientationVO(), PaperSettingVO.OrientationVO.class);
            } else {
                if (pageType == PaperPageTypeEnum.PRACTICE_MODE.getId()) {
                    paramStr = GsonUtils.toJson(paperSettingVO.getPaperPracticeVO(), PaperSettingVO.PaperPracticeVO.class);
                } else if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
                    paramStr = GsonUtils.toJson(paperSettingVO.getPaperMemoryModeVO(), PaperSettingVO.PaperMemoryModeVO.class);
                } else if (pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
                    paramStr = GsonUtils.toJson(paperSettingVO.getErrorVO(), PaperSettingVO.ErrorVO.class);
                } else if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId()) {
                    paramStr = GsonUtils.toJson(paperSettingVO.getMineTestVO(), PaperSettingVO.MineTestVO.class);
                } else {
                    paramStr = GsonUtils.toJson(paperSettingVO, PaperSettingVO.class);
                }
            }
            paramStr = UUIDUtils.encrypt(paramStr);
            ((BasePaperPresenter) mPresenter).onlyCachePaper(getCacheSettingKey(), paramStr);
            closeBottomSettingMenu();
            flashPaperSettingVO();
            return false;
        }
        flashPaperSettingVO();
        return true;
    }

    /**
     * 设置弹框临时变量
     */
    private void settingToTempSetting() {
        // Copies all eight settings values, so that any later control edits can be rolled back or
        // compared against this copy.
        tempPaperSettingVO.setRightAutoNext(paperSettingVO.isRightAutoNext());
        tempPaperSettingVO.setMemoryStatistic(paperSettingVO.isMemoryStatistic());
        tempPaperSettingVO.setPracticeStatistic(paperSettingVO.isPracticeStatistic());
        tempPaperSettingVO.setIsRandom(paperSettingVO.getIsRandom());
        tempPaperSettingVO.setTrainingContent(paperSettingVO.getTrainingContent());
        tempPaperSettingVO.setExamType(paperSettingVO.getExamType());
        tempPaperSettingVO.setErrorRemoveCount(paperSettingVO.getErrorRemoveCount());
        tempPaperSettingVO.setAutoNext(paperSettingVO.isAutoNext());
    }

    /**
     * 弹框变量还原
     */
    private void tempSettingToSetting() {

        // Exact reverse of settingToTempSetting, restoring the state from when the menu was
        // opened.
        paperSettingVO.setRightAutoNext(tempPaperSettingVO.isRightAutoNext());
        paperSettingVO.setMemoryStatistic(tempPaperSettingVO.isMemoryStatistic());
        paperSettingVO.setPracticeStatistic(tempPaperSettingVO.isPracticeStatistic());
        paperSettingVO.setIsRandom(tempPaperSettingVO.getIsRandom());
        paperSettingVO.setTrainingContent(tempPaperSettingVO.getTrainingContent());
        paperSettingVO.setExamType(tempPaperSettingVO.getExamType());
        paperSettingVO.setErrorRemoveCount(tempPaperSettingVO.getErrorRemoveCount());
        paperSettingVO.setAutoNext(tempPaperSettingVO.isAutoNext());
    }

    /**
     * The snapshot is taken before the menu is shown, so every edit made while it is open is
     * measured against this baseline.
     */
    protected void openBottomSettingMenu() {
        settingToTempSetting();
        AnimalUtils.TranslateUp(binding.bottomMenu, binding.rlBg);
    }

    protected void closeBottomSettingMenu() {
        AnimalUtils.TranslateDown(binding.bottomMenu, binding.rlBg);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Redraws the menu controls from paperSettingVO after the framework restores the view
        // state.
        super.onRestoreInstanceState(savedInstanceState);
        flashSettingView();
    }

    /**
     * Rechecks the radio buttons by value against the dictionary lists, and the memory-type group
     * by index equal to isRandom. It then sets the mode's auto-next and statistic switches and the
     * count field. Those setters run their listeners, which write the same values back into
     * paperSettingVO.
     */
    private void flashSettingView() {
        //更新考试类型
        selectRadioButtonCheck(DictUtils.getDictItems(200084), paperSettingVO.getExamType(), binding.rgExamType);
        //更新培训内容
        selectRadioButtonCheck(DictUtils.getDictItems(100004), paperSettingVO.getTrainingContent(), binding.rgSelectTrainingContent);
        for (int i = 0; i < binding.rgMemoryType.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) binding.rgMemoryType.getChildAt(i);
            if (i == paperSettingVO.getIsRandom()) {
                radioButton.setChecked(true);
                break;
            }
        }
        //更新自动下一题
        if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId()) {
            binding.trueAutoNext.setChecked(paperSettingVO.isAutoNext());
        } else {
            binding.trueAutoNext.setChecked(paperSettingVO.isRightAutoNext());
        }
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            binding.switchMemory.setChecked(paperSettingVO.isMemoryStatistic());
        } else {
            binding.switchMemory.setChecked(paperSettingVO.isPracticeStatistic());
        }
        errorRemoveCount=paperSettingVO.getErrorRemoveCount();
        binding.errorRemoveCountEd.setText("" + errorRemoveCount);
    }

    @Override
    public void onAddCollectionQuestionSuccess(int position) {
        QuestionEntity questionItem = getQuestionItem(position);
        if (questionItem != null) {
            questionItem.setCollected(1);
            updateCollection(questionItem);
            //通知列表
            List<Music> playingList = serviceBinder.getPlayingList();
            for (int i = 0; i < playingList.size(); i++) {
                playingList.get(i).isCollect = questionItem.isCollected();
            }
            EvenBusUtils.post(questionItem, "MUSIC_UPDATA_COLLECT");

            cachePaperToRedis();
        }
        // In search mode the search screen is asked to refresh, whether or not the question was
        // found at that position.
        if (pageType == PaperPageTypeEnum.SEARCH_QUESTION.getId()) {
            EvenBusUtils.post(null, "FLASH_SEARCH");
        }
    }

    @Override
    public void onAddCollectionQuestionFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDeleteCollectionQuestionSuccess(int position) {
        // Mirror of the add callback that clears the collected flag. Unlike the add path, it does
        // not re-cache the paper.
        QuestionEntity questionItem = getQuestionItem(position);
        if (questionItem != null) {

            questionItem.setCollected(0);
            updateCollection(questionItem);
            //通知列表
            List<Music> playingList = serviceBinder.getPlayingList();
            for (int i = 0; i < playingList.size(); i++) {
                playingList.get(i).isCollect = questionItem.isCollected();
            }
            EvenBusUtils.post(questionItem, "MUSIC_UPDATA_COLLECT");
        }
        if (pageType == PaperPageTypeEnum.SEARCH_QUESTION.getId()) {
            EvenBusUtils.post(null, "FLASH_SEARCH");
        }
    }

    @Override
    public void onDeleteCollectionQuestionFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Looks up title_tv on each call rather than going through the binding.
     */
    protected void setTitle(String title) {
        TextView titleView = findViewById(R.id.title_tv);
        titleView.setText(title);
    }


    /**
     * Neither button is handled here; both choices go to the listeners the caller passes in.
     */
    protected void showProceedHistoryPaperTipsDialog(OnCancelListener cancelListener, OnConfirmListener confirmListener) {
        showConfirmDialog(this, "提示", "是否继续上次的进度？", "取消", "确认", cancelListener, confirmListener);
    }

    /**
     * Has no body here, so calling it shows nothing.
     */
    protected void showHandInPaperTipsDialog(OnCancelListener cancelListener, OnConfirmListener confirmListener) {
    }

    /**
     * Returns an empty key when there is no TOKEN. Otherwise the key is built from the working
     * fields trainingContentValue, examTypeValue and isRandom, not from paperSettingVO, so those
     * fields must be updated before a reload asks for a key. CacheKeyHandler derives the final key
     * from paramCache and key.
     */
    protected String getCacheBaseKey(String paramCache, String key) {
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return "";
        }
        CacheKeyHandler.SettingForm settingForm = new CacheKeyHandler.SettingForm();
        settingForm.setTrainingContent(trainingContentValue);
        settingForm.setExamType(examTypeValue);
        settingForm.setRandom(isRandom);


        CacheKeyHandler.TestFormData testFormData = new CacheKeyHandler.TestFormData();
        testFormData.setMajorId(materialId);
        testFormData.setKnowledgeId(knowledgeId);
        CacheKeyHandler cacheKeyHandler = new CacheKeyHandler(paramCache, testFormData, settingForm);
        String redisKey = cacheKeyHandler.handleCacheKey(key);
        System.out.println(redisKey);
        return redisKey;
    }

    /**
     * Default cache key names used by the cache and delete calls in this class. Both methods are
     * protected, so a subclass can return its own keys.
     */
    protected String getCachePaperKey() {
        return "CACHE_REDIS_KEY";
    }

    protected String getCacheSettingKey() {
        return "CACHE_SETTING_REDIS_KEY";
    }

    /**
     * Hook that cachePaperToRedis calls on the presenter's paper before converting it. It returns
     * the paper unchanged here.
     */
    protected PaperEntity updateCachePaperParams(PaperEntity paper) {
        return paper;
    }

    /**
     * For each question, takes rememberNum from the first MemoryItemVO whose question id matches.
     * Questions without a match keep their value, and a null list leaves the paper as it was. The
     * cost is questions × items comparisons.
     */
    protected PaperEntity mergeRememberNum(PaperEntity paper, List<MemoryItemVO> memoryItemVOS) {
        if (memoryItemVOS != null) {
            for (QuestionEntity questionEntity : paper.questions()) {
                for (MemoryItemVO memoryItemVO : memoryItemVOS) {
                    if (memoryItemVO.getQuestionId().equals(questionEntity.getQuestionItemId())) {

                        questionEntity.setRememberNum(memoryItemVO.getRememberNum());
                        break;
                    }
                }
            }
        }
        return paper;
    }

    /**
     * Builds a new adapter and its listeners every time a paper is loaded. The statistic flag
     * passed in is the memory-mode flag in memory mode and the practice flag otherwise.
     */
    protected void updatePaper(PaperEntity paper) {
        boolean statistic;
        if (pageType== PaperPageTypeEnum.MEMORY_MODE.getId()){
            statistic=     this.memoryStatistic;
        }else {
            statistic=     this.practiceStatistic;
        }
        questionAdapter = new QuestionAdapter(this, paper, pageType, doCountVOS, statistic, new QuestionOptionListener() {
            @Override
            public void onAnswered(QuestionEntity questionItem, int questionPosition) {
                // Answers with empty text are not passed on to the onUserAnswered hook.
                if (StringUtils.isEmpty(questionItem.getAnswer())) {
                    return;
                }
                onUserAnswered(questionItem, questionPosition);
            }

            @Override
            public void updateQuestionAnswerProgress(boolean isRight) {
                if (isRight) {
                    // Moves the bar by one from its current value, not from a fresh count. This
                    // listener has no other way to set the bar.
                    updateProgress(binding.progressBar.getProgress() + 1);
                } else {
                    updateProgress(binding.progressBar.getProgress() -  1);
                }
            }

            @Override
            public void showPaperAnsweredCard(List<QuestionEntity> questionEntities) {
                showPaperCard(questionEntities, activity);
            }
        });
        binding.viewpager.setAdapter(questionAdapter);
        binding.viewpager.setAnimation(null);
        ((RecyclerView) binding.viewpager.getChildAt(0)).addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //设置手指放下去的坐标x，y-赋值给全局变量
                        startX = e.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // viewpager滚动到第N页滑动屏幕至最右侧的处理、跳转到某页
                        endX = e.getX();
                        // A release on the last page with startX greater than endX means the
                        // finger moved leftwards, as if asking for a next page. For example, from
                        // x=800 to x=300 opens the finish popup, or the login guide when there is
                        // no TOKEN.
                        if (viewpagerPosition == (questionAdapter.getData().size() - 1) && startX > endX) {
                            if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
                                showMemoryFinishPopup();
                            } else {
                                EvenBusUtils.post(activity, "EVENT_SHOW_GUIDE_LOGIN");
                            }
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }
        });

        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // Skips repeated callbacks for the same page. sub_mit resets the value to -1 to
                // force the callback to run again.
                if (onPageSelectedInt == position) {
                    return;
                }
                onPageSelectedInt = position;
                // Must come after the assignment above, because sendReadingQuestion reads the
                // question at onPageSelectedInt.
                sendReadingQuestion();
                // Cancels the previous page's timer, so leaving a page within 3 seconds does not
                // mark it as memorised.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                viewpagerPosition = position;
                onQuestionItemSelected(position);
                // In memory mode, selecting a page counts as progress. The bar shows the position
                // plus one, currentNum follows the page, and the paper is re-cached on every move.
                // Search mode only starts the memory timer.
                if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
                    memoryDownTimer();
                    updateProgress(position);
                    currentNum = position;
                    cachePaperToRedis();
                } else if (pageType == PaperPageTypeEnum.SEARCH_QUESTION.getId()) {
                    memoryDownTimer();
                }
            }
        });

        List<QuestionEntity> questions = paper.questions();
        // An empty or null list leaves the adapter's list as it was, and the empty view is shown
        // instead. CollectionUtils.size gives 0 for null, so navigation stays disabled.
        if (CollectionUtils.isNotEmpty(questions)) {
            questionAdapter.setList(questions);
        }
        questionAdapter.setEmptyView(R.layout.empty_data_layout);
        questionCount = CollectionUtils.size(questions);
        binding.progressBar.setMax(questionCount);
        currentNum = paper.getCurrentNum();
        // Jumps to the saved position without animation. This runs the page callback registered
        // above for that page.
        binding.viewpager.setCurrentItem(currentNum, false);
        // Memory mode derives progress from the position. The other modes count answered questions
        // in the background.
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            updateProgress(currentNum);
        } else {
            initProgress(questions);
        }
    }

    /**
     * -1 means no page has been handled yet.
     */
    private int onPageSelectedInt = -1;

    /**
     * Runs only in memory mode and not on a device flagged as a student tourist. The size check
     * keeps the index inside the adapter's list before the question is read. It posts
     * MUSIC_SHOW_LOADING and sends the question's id, number, the total count and the collected
     * flag to the presenter.
     */
    private void sendReadingQuestion() {
        if (pageType != PaperPageTypeEnum.MEMORY_MODE.getId()) return;
        boolean isStudentIsTouristDevice = AppCache.getInstance().decodeBoolean("DEVICE_STUDENT_IS_TOURIST");
        if (isStudentIsTouristDevice) {
            return;
        }
        List<QuestionEntity> data = ((QuestionAdapter) binding.viewpager.getAdapter()).getData();
        if (data.size() > onPageSelectedInt) {
            QuestionEntity questionEntity = data.get(onPageSelectedInt);
            String questionItemId = questionEntity.getQuestionItemId();
            int questionNumber = questionEntity.getQuestionNumber();
            boolean collected = questionEntity.isCollected();
            EvenBusUtils.post(null, "MUSIC_SHOW_LOADING");
            ((BasePaperPresenter) mPresenter).readQuestion(questionItemId, questionNumber, data.size(), collected);
        }
    }

    /**
     * Only one finish popup exists at a time: the reference stays set while it is open and is
     * cleared by either button. Reset deletes the cached paper and reloads. The popup receives
     * practiceRate as it stands, so calculationRate must run first if the rate should be current.
     */
    private void showMemoryFinishPopup() {
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId() || pageType == PaperPageTypeEnum.PRACTICE_MODE.getId() || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId()
                || pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
            if (examResultPopup == null) {
                examResultPopup = new MemoryFinishPopup(activity, questionAdapter, pageType, practiceRate);
                examResultPopup.setOnClickBtnListener(new MemoryFinishPopup.OnClickBtnListener() {
                    @Override
                    public void rest() {
                        ((BasePaperPresenter) mPresenter).deleteCachePaper(getCachePaperKey());
                        flashPaper();
                        examResultPopup = null;
                    }

                    @Override
                    public void close() {
                        examResultPopup = null;
                    }
                });
                //避免每次调用show都会创建新的popup对象
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(examResultPopup).show();
            }
        } else if (pageType == PaperPageTypeEnum.SEARCH_QUESTION.getId()) {
        } else {
            ToastUtils.showShort("已是最后一题");
        }
    }


    /**
     * Touch x positions captured on ACTION_DOWN and ACTION_UP by the interceptor in updatePaper,
     * used to detect a leftward swipe on the last page.
     */
    private float startX;
    private float endX;

    /**
     * Shared by the memory timer, sub_mit, the MUSIC_NOTIY_COUNTDOWNTIMER event and onDestroy. The
     * reference is kept after the timer is cancelled, except in sub_mit, which sets it to null.
     */
    private CountDownTimer countDownTimer;
    protected int viewpagerPosition;
    /**
     * Remembers which page the timer finished on while the player screen is showing, so
     * addMemoryOnSuccess marks that question and not a later one.
     */
    private int isMusicPosition;

    /**
     * 记忆模式3秒倒计时
     */
    private void memoryDownTimer() {
        // Runs for 3000 ms with 1000 ms ticks that do nothing. Only onFinish matters, and it
        // records the question.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                downTimerFinish();
            }
        }.start();
        // While the player screen is showing, the timer is stopped straight after starting. The
        // MUSIC_NOTIY_COUNTDOWNTIMER event starts it again later.
        if (MusicService.isPlayActivity) {
            countDownTimer.cancel();
        }
    }

    /**
     * 记录已记忆题目
     */
    private void downTimerFinish() {
        // Needs a live timer reference and a loaded list, and reads the question at
        // viewpagerPosition. In search mode it reports only while searchMemoryFlag is set, then
        // clears the flag, so it reports at most once. In every other mode it reports each time.
        // The timer is cancelled afterwards, which also covers the early call from the MUSIC_NEXT
        // event.
        if (countDownTimer != null &&
                !(questionAdapter.getData().isEmpty())) {
            QuestionEntity items = questionAdapter.getData().get(viewpagerPosition);
            if (MusicService.isPlayActivity) {
                isMusicPosition = viewpagerPosition;
            }
            if (pageType == PaperPageTypeEnum.SEARCH_QUESTION.getId()) {
                if (searchMemoryFlag) {
                    ((BasePaperPresenter) mPresenter).addMemory(items.getQuestionItemId());
                    searchMemoryFlag = false;
                }
            } else {
                ((BasePaperPresenter) mPresenter).addMemory(items.getQuestionItemId());
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void addMemoryOnSuccess() {
        if (pageType == PaperPageTypeEnum.SEARCH_QUESTION.getId()) {
            EvenBusUtils.post(null, "FLASH_SEARCH_MEMORY");
        } else {
            List<QuestionEntity> data = questionAdapter.getData();
            int tempPositionOnPageSelectedInt;
            if (MusicService.isPlayActivity) {
                tempPositionOnPageSelectedInt = isMusicPosition;
            } else {
                tempPositionOnPageSelectedInt = viewpagerPosition;
            }
            if (!data.isEmpty()) {
                data.get(tempPositionOnPageSelectedInt).setRemember(true);
                if (paperCardPopup != null) {
                    paperCardPopup.notifyAdapter();
                }
                cachePaperToRedis();
            }
        }
    }

    @Override
    public void getKeyCacheSuccess(PaperSettingVO result) {
        // A null result means no settings were saved for this key. Defaults are then built from
        // the working fields, the menu is opened so the user can change them, and the defaults are
        // saved at once.
        if (result == null) {
            paperSettingVO = new PaperSettingVO();
            paperSettingVO.setTrainingContent(trainingContentValue);
            paperSettingVO.setMemoryStatistic(memoryStatistic);
            paperSettingVO.setPracticeStatistic(practiceStatistic);
            paperSettingVO.setExamType(examTypeValue);
            paperSettingVO.setIsRandom(isRandom);
            paperSettingVO.setRightAutoNext(isAutoNext);
            paperSettingVO.setErrorRemoveCount(errorRemoveCount);
            openBottomSettingMenu();
            String paramStr = UUIDUtils.encrypt(GsonUtils.toJson(paperSettingVO, PaperSettingVO.class));
            ((BasePaperPresenter) mPresenter).onlyCachePaper(getCacheSettingKey(), paramStr);
        } else {
            // Saved settings are adopted, and the snapshot is taken from them so that closing the
            // menu reverts to them. In self-test mode the auto-next field comes from autoNext, and
            // in every other mode from rightAutoNext.
            paperSettingVO = result;
            settingToTempSetting();

            isRandom = result.getIsRandom();
            examTypeValue = result.getExamType();
            trainingContentValue = result.getTrainingContent();

            memoryStatistic = result.isMemoryStatistic();
            practiceStatistic = result.isPracticeStatistic();
            if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId()) {
                isAutoNext = result.isAutoNext();
            } else {
                isAutoNext = result.isRightAutoNext();
            }
            errorRemoveCount=  result.getErrorRemoveCount();
        }

        // Both paths then sync the controls with the working fields and persist the auto-next
        // flag. The count field's text watcher writes the count into paperSettingVO.
        selectRadioButtonCheck(DictUtils.getDictItems(200084), examTypeValue, binding.rgExamType);
        selectRadioButtonCheck(DictUtils.getDictItems(100004), trainingContentValue, binding.rgSelectTrainingContent);
        for (int i = 0; i < binding.rgMemoryType.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) binding.rgMemoryType.getChildAt(i);
            if (i == isRandom) {
                radioButton.setChecked(true);
                break;
            }
        }
        //更新自动下一题
        binding.trueAutoNext.setChecked(isAutoNext);
        AppCache.getInstance().encode(PAPER_RIGHT_AUTO_NEXT, isAutoNext);
        // 更新连续错误删除次数
        binding.errorRemoveCountEd.setText("" + errorRemoveCount);
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            binding.switchMemory.setChecked(memoryStatistic);
        } else {
            binding.switchMemory.setChecked(practiceStatistic);
        }

        // In self-test mode the settings menu opens on every load unless the
        // PAPER_MINE_TEST_NO_SETTING extra was true.
        if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId() && !isMineTestNoSetting) {
            openBottomSettingMenu();
        }
        // Always ends in a reload, so the paper follows the settings that were just applied.
        flashPaper();
    }


    /**
     * Serialises only the current mode's part of paperSettingVO, falling back to the whole object
     * for other modes. The text is passed through UUIDUtils.encrypt and saved under the settings
     * key with presenter.cachePaper; the switch-only path in isOnlyChangeSwitchButton uses
     * onlyCachePaper instead.
     */
    public void cacheSettingToRedis() {
        String paramStr;
        if (pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId()) {
            paramStr = GsonUtils.toJson(paperSettingVO.getOrientationVO(), PaperSettingVO.OrientationVO.class);
        } else {
            if (pageType == PaperPageTypeEnum.PRACTICE_MODE.getId()) {
                paramStr = GsonUtils.toJson(paperSettingVO.getPaperPracticeVO(), PaperSettingVO.PaperPracticeVO.class);
            } else if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
                paramStr = GsonUtils.toJson(paperSettingVO.getPaperMemoryModeVO(), PaperSettingVO.PaperMemoryModeVO.class);
            } else if (pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
                paramStr = GsonUtils.toJson(paperSettingVO.getErrorVO(), PaperSettingVO.ErrorVO.class);
            } else if (pageType == PaperPageTypeEnum.SELF_TEST_MODE.getId()) {
                paramStr = GsonUtils.toJson(paperSettingVO.getMineTestVO(), PaperSettingVO.MineTestVO.class);
            }else {
                paramStr = GsonUtils.toJson(paperSettingVO, PaperSettingVO.class);
            }
        }

        paramStr = UUIDUtils.encrypt(paramStr);
        ((BasePaperPresenter) mPresenter).cachePaper(getCacheSettingKey(), paramStr);
    }

    @Override
    public void getKeyCacheFailure(String msg) {
        // When the settings lookup fails, the cached paper is requested directly. The
        // practice-rate check is asked for only in the practice, orientation, favourite and
        // error-question modes.
        boolean isCheckPracticeRate = pageType == PaperPageTypeEnum.PRACTICE_MODE.getId() || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId();

        ((BasePaperPresenter) mPresenter).getCachePaper(getCachePaperKey(), isCheckPracticeRate);
    }

    /**
     * Overridable source of the answer card's questions. Here it returns the adapter's list, so it
     * needs a loaded adapter.
     */
    protected List<QuestionEntity> getPaperCardQuestions() {
        return questionAdapter.getData();
    }

    /**
     * A null list becomes an empty card. A new popup is made on each call and kept in
     * paperCardPopup so addMemoryOnSuccess can refresh it. The popup height is 62% of the screen,
     * so a 2000 px screen gives 1240 px.
     */
    protected void showPaperCard(List<QuestionEntity> questions, Activity activity) {
        if (questions == null) {
            questions = new ArrayList<>();
        }
        // 1. Create instance of the popup view
        paperCardPopup = new PaperCardPopupView(activity);
        paperCardPopup.scrollToQuestion(onPageSelectedInt);
        paperCardPopup.setCardItems(questions);
        paperCardPopup.setPageType(pageType);
        paperCardPopup.setItemSelectedListener(this::onPaperCardItemSelected);
        // 2. Create a builder, configure popup properties, and make it non-closable
        new XPopup.Builder(activity)
                // Set the height of the popup
                .popupHeight((int) (ScreenUtils.getScreenHeight() * 0.62))
                // Ensure the popup doesn't close when tapped on outside area
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isViewMode(false)
                .asCustom(paperCardPopup)  // Provide the custom popup view
                .show();  // Show the popup
    }

    /**
     * The card position is shifted by question type: single-select subtracts 1, multiple-select 2
     * and judge 3, and the result is kept at 0 or above. For example, a judge item at card
     * position 5 opens page 2, and a single-select item at position 0 opens page 0.
     */
    protected void onPaperCardItemSelected(QuestionEntity questionEntity, int position, Activity activity) {
        if (questionEntity.questionType() == QuestionItemTypeEnum.SINGLE_SELECT.getType()) {
            position--;
        } else if (questionEntity.questionType() == QuestionItemTypeEnum.MULTIPLE_SELECT.getType()) {
            position = position - 2;
        } else if (questionEntity.questionType() == QuestionItemTypeEnum.JUDGE.getType()) {
            position = position - 3;
        }
        position = Math.max(position, 0);
        if (activity instanceof PlayerActivity) {
            EvenBusUtils.post(null, "MUSIC_SHOW_LOADING");
        }
        onPageSelected(position);
    }

    /**
     * 上一题、下一题、指定题目跳转
     */
    protected void onPageSelected(int position) {
        binding.viewpager.setCurrentItem(position, false);
    }

    /**
     * Visitors are handled through the presenter's visitor call. Logged-in users toggle based on
     * the current flag, and the result comes back through the add or delete callbacks together
     * with the same position.
     */
    protected void onCollectionButtonClicked(QuestionEntity questionItem, int position) {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            ((BasePaperPresenter) mPresenter).updateVisitorCollectionQuestion(questionItem, position);
            return;
        }
        // 收藏或取消收藏
        if (questionItem.isCollected()) {
            ((BasePaperPresenter) mPresenter).deleteCollectionQuestion(questionItem.getQuestionItemId(), position);
        } else {
            ((BasePaperPresenter) mPresenter).addCollectionQuestion(questionItem.getQuestionItemId(), position);
        }
    }

    /**
     * Icon and label both follow isCollected.
     */
    protected void updateCollection(QuestionEntity questionItem) {
        binding.collectionIv.setImageResource(questionItem.isCollected() ? R.mipmap.is_collection_icon : R.mipmap.collection_icon);
        binding.collection.setText(questionItem.isCollected() ? "已收藏" : "收藏题");
    }

    /**
     * Reload hook. It runs after confirmed setting changes, a finish-popup reset and each settings
     * load, and does nothing here.
     */
    protected void flashPaper() {

    }

    /**
     * Does nothing without a TOKEN. The presenter's current paper goes through the
     * updateCachePaperParams hook, is converted, serialised, passed through UUIDUtils.encrypt and
     * saved under the paper key. A missing paper or an empty question list goes to setCacheFailure
     * instead.
     */
    public void cachePaperToRedis() {
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return;
        }
        PaperEntity cacheData = ((BasePaperPresenter) mPresenter).getCurrentCachePaper();
        if (cacheData != null && !CollectionUtils.isEmpty(cacheData.questions())) {
            cacheData = updateCachePaperParams(cacheData);
            CachePaperEntity cachePaperEntity = transformCachePaper(cacheData);
            String paramStr = GsonUtils.toJson(cachePaperEntity, CachePaperEntity.class);
            paramStr = UUIDUtils.encrypt(paramStr);
            ((BasePaperPresenter) mPresenter).cachePaper(getCachePaperKey(), paramStr);
        } else {
            setCacheFailure("");
        }
    }

    /**
     * Each question becomes a Questions record carrying its options as ExamQuestionItem entries,
     * plus an Answer record. The two lists stay index-aligned with the paper's questions.
     */
    private CachePaperEntity transformCachePaper(PaperEntity cacheData) {
        List<Questions> questionsList = new ArrayList<>();
        List<Answer> answerList = new ArrayList<>();

        for (QuestionEntity questionItem : cacheData.questions()) {
            List<ExamQuestionItem> questionItemList = new ArrayList<>();
            List<AnswerItemEntity> answerItems = questionItem.getAnswerItems();
            for (AnswerItemEntity option : answerItems) {
                questionItemList.add(new ExamQuestionItem(option.itemKey(), option.mockKey(), option.text(), option.questionId()));
            }
            Questions questions = new Questions(questionItem.getCollected(), questionItem.getEnterpriseId(), questionItemList, questionItem.getId(),
                    questionItem.getQuestionNumber(), questionItem.getQuestionScore(), questionItem.getQuestionText(), questionItem.questionType(),
                    questionItem.getQuestionNumber(), questionItem.getQuestionResult(), questionItem.getRecordId(), questionItem.getAnswer(), questionItem.isRemember()
                    , questionItem.getQuestionAnalytic(), questionItem.getQuestionImageAnalytic(), questionItem.getQuestionVideoAnalytic(), questionItem.getAvgRememberNum(), questionItem.getCreateTime());

            questionsList.add(questions);

            Answer answer = new Answer(questionItem.getAnswer(), questionItem.getMockAnswer(), questionItem.getOptionsOrder(), questionItem.getQuestionNumber(), questionItem.getQuestionItemId(),
                    questionItem.getQuestionResult(), questionItem.getCreateTime(), (questionItem.questionType() == 1 || questionItem.questionType() == 3) ? "radio" : "checkbox");
            answerList.add(answer);
        }
        // Stamps the entity with the user and enterprise ids from AppCache and the current time.
        // It stores the activity's currentNum rather than the paper's own value, so the saved
        // position is the last page this screen recorded.
        return new CachePaperEntity(AppCache.getInstance().decodeString("USER_ID"),
                AppCache.getInstance().decodeString("ENTERPRISES_ID"), qId, cacheData.getIdCard(), questionsList, answerList,
                cacheData.getRealName(), System.currentTimeMillis(), cacheData.getUseTime(), currentNum, cacheData.getExamKey());
    }


    /**
     * The dialog ignores outside taps and the back key, so the user must choose one of the
     * buttons. With autoDismiss set, either button closes it.
     */
    private void showConfirmDialog(Context context, CharSequence title, CharSequence msg,
                                   CharSequence cancelButtonText, CharSequence confirmButtonText,
                                   OnCancelListener cancelListener, OnConfirmListener confirmListener) {
        CustomConfirmPopupView customConfirmPopupView = createConfirmPopup(context, title, msg,
                cancelButtonText, confirmButtonText, cancelListener, confirmListener);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(true)
                .asCustom(customConfirmPopupView)
                .show();
    }

    private CustomConfirmPopupView createConfirmPopup(Context context,
                                                      CharSequence titleContent,
                                                      CharSequence content,
                                                      CharSequence cancelText,
                                                      CharSequence confirmText,
                                                      OnCancelListener cancelListener,
                                                      OnConfirmListener confirmListener) {
        CustomConfirmPopupView confirmPopupView = new CustomConfirmPopupView(context);
        confirmPopupView.setTitleContent(titleContent, content, null);
        confirmPopupView.setCancelText(cancelText);
        confirmPopupView.setConfirmText(confirmText);
        confirmPopupView.setListener(cancelListener, confirmListener);
        return confirmPopupView;
    }


    /**
     * Judge answers are translated with translateJudgeTypeQuestionAnswer before they are sent.
     * Every other type sends the stored answer text as it is.
     */
    public void addChapterRecord(QuestionEntity questionItem, int viewpagerPosition) {
        String answerKeysStr;
        if (QuestionItemTypeEnum.JUDGE.getType() == questionItem.questionType()) {
            answerKeysStr = questionItem.translateJudgeTypeQuestionAnswer(questionItem.getAnswer());
        } else {
            answerKeysStr = questionItem.getAnswer();
        }
        ((BasePaperPresenter) mPresenter).addChapterRecord(answerKeysStr, questionItem.getId(), viewpagerPosition, questionItem);
    }

    @Override
    public void deleteCacheSuccess(Object t) {
        finish();
    }

    /**
     * 计算百分比率
     */
    protected void calculationRate() {

        // Unanswered questions count toward neither right nor error. For example, 6 right out of 8
        // answered in a 10-question paper gives practiceRight 6, practiceError 2 and a rate of 75
        // by the formula below.
        int numRightQuestion = 0;
        int numAnswered = 0;
        int numError = 0;
        for (QuestionEntity questionEntity : questionAdapter.getData()) {
            if (questionEntity.isAnswered()) {
                numAnswered++;
            }
            if (questionEntity.isAnswered() && questionEntity.isRightAnswer()) {
                numRightQuestion++;
            } else if (questionEntity.isAnswered() && !questionEntity.isRightAnswer()) {
                numError++;
            }
        }

        //正确率 = (Number_of_right_questions / Number_of_answered_questions) * 100
        practiceRate = AccuracyCalculatorUtils.calculateAccuracyRound(numRightQuestion, numAnswered); // 四舍五入
        practiceRight = numRightQuestion;
        practiceError = numError;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onFinish cannot report after teardown, releases the music service,
        // asks for personal data to be refreshed, and stops EventBus delivery.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unbindService(mServiceConnection);
        EvenBusUtils.post(null, "FLASH_PERSON_DATA");
        unRegisterEventBus();
    }

    /**
     * Counts answered questions on an IO thread and passes the count to updateProgress through
     * onSuccess.
     */
    private void initProgress(List<QuestionEntity> questions) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() {
                int sizeAnsweredFlag = 0;
                for (QuestionEntity questionItem : questions) {
                    if (questionItem.isAnswered()) {
                        sizeAnsweredFlag++;
                    }
                }
                return sizeAnsweredFlag;
            }

            @Override
            public void onSuccess(Integer result) {
                updateProgress(result);
            }
        });
    }

    /**
     * Memory mode receives a zero-based position, so 1 is added: position 0 on a 20-question paper
     * shows 1/20. An empty paper always shows 0.
     */
    private void updateProgress(int sizeAnsweredFlag) {
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId())
            sizeAnsweredFlag++;
        if (questionCount==0){
            sizeAnsweredFlag=0;
        }
        binding.progressBar.setProgress(sizeAnsweredFlag);
        binding.progress.setText(String.format(Locale.CHINESE, progressBarString, sizeAnsweredFlag, questionCount));
    }

    /**
     * Keeps the favourite button in step with the page now shown. No loaded question leaves the
     * button unchanged.
     */
    private void onQuestionItemSelected(int position) {
        QuestionEntity questionItem = getQuestionItem(position);
        if (questionItem == null) {
            return;
        }
        updateCollection(questionItem);
    }

    /**
     * Returns null before an adapter exists or while its list is empty. Otherwise it returns
     * whatever the adapter's getItem gives for the position.
     */
    protected QuestionEntity getQuestionItem(int position) {
        if (questionAdapter == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(questionAdapter.getData())) {
            return null;
        }
        return questionAdapter.getItem(position);
    }

    /**
     * Hook for each non-empty answer, called from the adapter listener with the question and its
     * page position. It does nothing here.
     */
    protected void onUserAnswered(QuestionEntity questionItem, int questionPosition) {
    }

    /**
     * Hook for submitting the current list, from the submit button or the self-test confirm. It
     * does nothing here.
     */
    protected void onSubmitClicked(List<QuestionEntity> items) {
    }

    @Override
    protected void onStart() {
        // Each time the screen becomes visible, a new timing session and watchdog start. onStop
        // closes that session.
        super.onStart();
        initTimer();
    }

    private void initTimer() {
        isActive = true;//当前页面可见
        // Start of the span reported to studyTimeRecordAdd, both by the watchdog and by onStop.
        startTime = System.currentTimeMillis();
        startTimeoutWatchdog();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN counts as activity, so one gesture resets the watchdog once. Calling
        // super keeps normal touch delivery.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handleUserInteraction();
        }
        return super.dispatchTouchEvent(event);
    }

    // 处理用户操作（触屏、按键等）
    private void handleUserInteraction() {
        // 重新设置活跃标志
        if (!isActive) {
            // After a timeout, the next touch opens a new session that starts now, so the idle gap
            // is not counted.
            isActive = true;
            startTime = System.currentTimeMillis();
        }
        // 重新开启看门狗定时器
        resetTimeoutWatchdog();
    }

    private Runnable timeoutRunnable;

    // 开启看门狗定时器
    private void startTimeoutWatchdog() {
        // The runnable is created lazily and cleared when it fires, so each timeout reports once,
        // passing the current time and startTime. It is posted 300000 ms after the latest start or
        // reset.
        if (timeoutRunnable == null) {
            timeoutRunnable = () -> {
                // 超时后标记为不活跃并记录学习时长
                isActive = false;
                timeoutRunnable = null;
                ((BasePaperPresenter) mPresenter).studyTimeRecordAdd(System.currentTimeMillis(), startTime);
            };
        }
        handler.postDelayed(timeoutRunnable, TIMEOUT);
    }

    // 重置看门狗定时器
    private void resetTimeoutWatchdog() {
        // Drops the pending timeout and posts it again, so the 5 minutes are always counted from
        // the latest touch.
        handler.removeCallbacks(timeoutRunnable);
        startTimeoutWatchdog();
    }

    @Override
    protected void onStop() {
        ((BasePaperPresenter) mPresenter).studyTimeRecordAdd(System.currentTimeMillis(), startTime);
        // Reports time and removes the watchdog when the screen is hidden. onStart builds a new
        // runnable and startTime on return.
        handler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = null;
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        if (eventData.getMsg() != null && eventData.getMsg().equals("MUSIC_NEXT")) {
            downTimerFinish();
            binding.btnNext.performClick();
        } else if (eventData.getMsg() != null && eventData.getMsg().equals("MUSIC_PRE")) {
            binding.btnPre.performClick();
        } else if (eventData.getMsg() != null && eventData.getMsg().equals("MUSIC_COLLECT")) {
            binding.btnCollection.performClick();
        } else if (eventData.getMsg() != null && eventData.getMsg().equals("MUSIC_SHOW_CARD")) {
            Activity currentTopActivity = (Activity) eventData.getData();
            showPaperCard(getPaperCardQuestions(), currentTopActivity);
        } else if (eventData.getMsg() != null && eventData.getMsg().equals("MUSIC_NOTIY_COUNTDOWNTIMER")) {
            countDownTimer.start();
        }
    }


    /**
     * Registered with the service on connect. Only progress changes produce output, which is
     * printed to standard output.
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {

        @Override
        public void onPlay(Music music) {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onPlayProgressChange(long played, long duration, Music music) {
            System.out.println("played=" + played + "  duration=" + duration + " Music=" + music.title);
        }
    };
}
