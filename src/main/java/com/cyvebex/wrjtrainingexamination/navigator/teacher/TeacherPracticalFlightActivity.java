/*
 * Runs the teacher's screen for starting, following and finishing practical flight training and
 * practical flight exams. A presenter makes the network calls and reports back through the View
 * callbacks here. One RecyclerView shows one of three adapters: the training form, the exam list
 * or the exam form. selectTab (0 training, 1 exam) decides where shared results land, such as the
 * teacher's current state and course adjustment data. Six dropdown requests fill the form
 * spinners, and only after all six have answered is the current state fetched. The running record
 * id is kept both in a field and in AppCache under "RECORD_ID_ING", and EventBus messages drive
 * confirmation, course data and refreshes.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.PracticalFlightRecyclerVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ByTeacherVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentPracticalFlightBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.TrainingRecordActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.FlightExamAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.FlightExamListAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.PracticalFlightAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.PracticeFlightContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.PracticeFlightPresenter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.ErCodePopup;
import com.cyvebex.wrjtrainingexamination.widget.FlightTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherPracticalFlightActivity extends BaseActivity<PracticeFlightPresenter> implements PracticeFlightContract.View, View.OnClickListener {

  /**
   * Request codes compared against requestCode in onActivityResult: 100, 101 and 102 target the
   * training form's UAV, monitor and locator rows, and 103, 104 and 105 target exam rows 0, 1 and
   * 2.
   */
  public static int FLIGHT_NAME = 100;
  public static int FLIGHT_DEVICE = FLIGHT_NAME + 1;
  public static int FLIGHT_LOCAL = FLIGHT_DEVICE + 1;

  public static int FLIGHT_NAME_EX = FLIGHT_LOCAL + 1;
  public static int FLIGHT_DEVICE_EX = FLIGHT_NAME_EX + 1;
  public static int FLIGHT_LOCAL_EX = FLIGHT_DEVICE_EX + 1;
  private static final int OPTION_TYPE_ADD = 1;
  private static final int OPTION_TYPE_EXAM_ADD = 2;

  private FragmentPracticalFlightBinding binding;
  private PracticalFlightAdapter practicalFlightAdapter;
  private FlightExamAdapter flightExamAdapter;
  private FlightExamListAdapter flightExamListAdapter;
  private ErCodePopup erCodePopup;
  private LoadingPopupView loadingPopupView;

  /**
   * Counts dropdown callbacks, success or failure alike, since the last reset; checkOldData only
   * acts when it reaches 6.
   */
  private int spinnerDataCount = 0;
  /**
   * Page passed to mobileIndex; examIndexOnSuccess only replaces the list when this is 1.
   */
  private int examIndexPageNo = 1;
  private String flySecurityTips;//安全提示信息
  /**
   * Also chooses which adapter receives state query results and course data, and whether
   * checkOldData and refreshFlight send a query at all.
   */
  private int selectTab = 0;//0为实操训练类型 1为实操发放类型列表
  /**
   * Restored from AppCache in onCreate and overwritten whenever a state query or confirmation
   * returns a non-empty record id; toRecordReplay passes it on.
   */
  private String recordId;//记录ID
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = FragmentPracticalFlightBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());


    // The check avoids the exception EventBus throws when the same subscriber is registered twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    // Picks up the record id saved by an earlier visit so replay can work before any state query
    // returns.
    recordId = AppCache.getInstance().decodeString("RECORD_ID_ING");

    binding.backBtn.setOnClickListener(v -> {
      finish();
    });
    // Built once and reused for every start and finish request; touch and back dismissal are off
    // so the screen stays blocked until a callback calls smartDismiss.
    loadingPopupView = new XPopup.Builder(activity)
      .dismissOnTouchOutside(false)
      .dismissOnBackPressed(false)
      .asLoading();
    // Order matters: both form adapters must have their rows before initRobotType and
    // initPracticeType index into them, and initRobotType reads exam position 4, so the exam form
    // needs at least five rows first.
    initPracticalRecycler();

    initExamListAdapter();

    initExamAdapter();

    initRobotType();
    initPracticeType();
    binding.practiceBtn.setOnClickListener(this);
    binding.examinationBtn.setOnClickListener(this);
    binding.trainingRecordBtn.setOnClickListener(this);

    //以下是网络请求
    mPresenter.getFlySecurityTips();//获取安全提示信息
    // The tips request above is not counted. Each of these six ends in a success or failure
    // callback that increments spinnerDataCount, and the sixth one triggers the state query in
    // checkOldData.
    mPresenter.subjectStandardDropDown();//练习科目
    mPresenter.classDropDown();//获取练习班级
    mPresenter.placeDropDown();//练习场地
    mPresenter.uavDeviceDropDown();//无人机
    mPresenter.monitorDeviceDropDown();//监控
    mPresenter.locatorDeviceDropDown();//定位设备



  }

  /**
   * 调整航向航高 跳转页面
   */
  @Override
  public void toAdjustCourse(String locatorDeviceSerial, String placeId) {
    // Only the locator serial and place id travel with the intent, under the keys
    // "locatorDeviceSerial" and "placeId".
    Intent intent = new Intent(this, AdjustmentCourseActivity.class);
    intent.putExtra("locatorDeviceSerial", locatorDeviceSerial);//定位设备
    intent.putExtra("placeId", placeId);//场地id
    startActivity(intent);
  }
  /**
   * 跳转航记回放
   */
  @Override
  public void toRecordReplay(int flightType) {
    Intent intent = new Intent(this, RecordReplayActivity.class);
    // Sends whatever record id the field holds, from cache or the latest query; configId is always
    // empty from this screen.
    intent.putExtra("recordId", recordId);
    intent.putExtra("flightType", flightType);
    intent.putExtra("configId", "");
    startActivity(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Matches the register in onCreate so the destroyed activity stops receiving events.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
  /**
   * 初始化练习类型
   */
  private void initPracticeType() {
    // Turns each dictionary label into a JSONObject with a single "name" key, the shape the
    // spinner rows use; a three-entry dictionary gives three objects, each holding one label.
    String[] dict = DictUtils.getDict(200048);
    List<JSONObject> list = new ArrayList<>();
    for (int i = 0; i < dict.length; i++) {
      JSONObject object = new JSONObject();
      object.put("name", dict[i]);
      list.add(object);
    }
    // The row is located by the adapter's PRACTICE_TYPE constant, so that constant must agree with
    // the position at which initPracticalRecycler adds the practice-type row.
    PracticalFlightRecyclerVO vo = practicalFlightAdapter.getData().get(PracticalFlightAdapter.PRACTICE_TYPE);
    vo.setSpinnerDataList(list);
    practicalFlightAdapter.notifyItemChanged(PracticalFlightAdapter.PRACTICE_TYPE);
  }
  /**
   * 初始化机型数据
   */
  private void initRobotType() {
    // Same conversion as initPracticeType, but the one list feeds both the training model row and
    // the exam model row.
    String[] dict = DictUtils.getDict(100005);//机型
    List<JSONObject> list = new ArrayList<>();
    for (int i = 0; i < dict.length; i++) {
      JSONObject object = new JSONObject();
      object.put("name", dict[i]);
      list.add(object);
    }
    PracticalFlightRecyclerVO vo = practicalFlightAdapter.getData().get(PracticalFlightAdapter.PRACTICE_MODEL_TYPE);
    vo.setSpinnerDataList(list);
    practicalFlightAdapter.notifyItemChanged(PracticalFlightAdapter.PRACTICE_MODEL_TYPE);
    //实操考试：
    PracticalFlightRecyclerVO voExamType = flightExamAdapter.getData().get(4);
    voExamType.setSpinnerDataList(list);
    flightExamAdapter.notifyItemChanged(4);
  }

  @Override
  protected PracticeFlightPresenter createPresenter() {
    return new PracticeFlightPresenter(this);
  }
  /**
   * 初始化实操考试的适配器
   */
  private void initExamAdapter() {
    // The add order sets the index contract used across this class: 0 UAV, 1 monitor, 2 locator, 3
    // exam site, 4 model. onActivityResult, initRobotType and the dropdown callbacks rely on it.
    // The adapter is not attached here; getByTeacherOnSuccess attaches it on the exam tab.
    flightExamAdapter = new FlightExamAdapter(R.layout.adapter_exam_flight, activity);
    flightExamAdapter.setMainFragment(TeacherPracticalFlightActivity.this);

    flightExamAdapter.addData(new PracticalFlightRecyclerVO("无人机", ""));
    flightExamAdapter.addData(new PracticalFlightRecyclerVO("监控设备", ""));
    flightExamAdapter.addData(new PracticalFlightRecyclerVO("定位设备", ""));
    flightExamAdapter.addData(new PracticalFlightRecyclerVO("考试场地", ""));
    flightExamAdapter.addData(new PracticalFlightRecyclerVO("机型", ""));
    // The sixth row carries type 1 instead of the default.
    PracticalFlightRecyclerVO vo = new PracticalFlightRecyclerVO("练习场地", "");
    vo.setType(1);
    flightExamAdapter.addData(vo);
  }

  /**
   * 初始化实操训练的recyclerview设置布局管理器
   */
  private void initPracticalRecycler() {
    // Each call creates and attaches a fresh adapter, so calling it again, as both finish
    // callbacks do, drops every choice held by the previous form. The adapter's UAV_TYPE,
    // MONITOR_TYPE and other position constants must match the addData order below.
    binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
    practicalFlightAdapter = new PracticalFlightAdapter(R.layout.adapter_practical_flight, activity);
    binding.recycler.setAdapter(practicalFlightAdapter);
    practicalFlightAdapter.setMainFragment(TeacherPracticalFlightActivity.this);
    practicalFlightAdapter.addData(new PracticalFlightRecyclerVO("练习类型", ""));
    practicalFlightAdapter.addData(new PracticalFlightRecyclerVO("无人机", ""));
    practicalFlightAdapter.addData(new PracticalFlightRecyclerVO("监控设备", ""));
    practicalFlightAdapter.addData(new PracticalFlightRecyclerVO("定位设备", ""));
    practicalFlightAdapter.addData(new PracticalFlightRecyclerVO("练习机型", ""));
    practicalFlightAdapter.addData(new PracticalFlightRecyclerVO("练习科目", ""));
    practicalFlightAdapter.addData(new PracticalFlightRecyclerVO("练习班级", ""));
    practicalFlightAdapter.addData(new PracticalFlightRecyclerVO("练习场地", ""));
    // Ninth row, marked with type 1 like the last exam row.
    PracticalFlightRecyclerVO vo = new PracticalFlightRecyclerVO("练习场地", "");
    vo.setType(1);
    practicalFlightAdapter.addData(vo);
    // Colours the training tab as selected, matching selectTab's starting value of 0.
    binding.practiceBtn.setTextColor(getResources().getColor(R.color.blue_text));
    binding.examinationBtn.setTextColor(getResources().getColor(R.color.gary_666666));
    UMengUtils.onEvent(getApplicationContext(), "practicalExercise_enter", UMengParams.roleTypeForTeacher());
  }
  /**
   * 初始化实操考试发放列表
   */
  private void initExamListAdapter() {
    // Only the play_start child is registered for clicks, so taps elsewhere on a row do nothing
    // here.
    flightExamListAdapter = new FlightExamListAdapter(R.layout.adapter_flight_examination);
    flightExamListAdapter.addChildClickViewIds(R.id.play_start);
    flightExamListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        ExamIndexVO vo = flightExamListAdapter.getData().get(position);
        // Only exams with status 1 can be started; a click on any other status is ignored. The
        // exam id is set on the exam form before the query. The list is only visible on tab 1, so
        // the reply goes to getByTeacherOnSuccess's exam branch and the exam form is swapped in.
        if (vo.getExamStatus() == 1) {
          UMengUtils.onEvent(getApplicationContext(), "practicalTest_click", UMengParams.roleTypeForTeacher());
          //进行中的，开始考试
          flightExamAdapter.setPracticalExamId(vo.getId());
          mPresenter.getByTeacher(DictUtils.getDictValue(200050,"实操考试"));

        }

      }
    });


  }

  /**
   * 扫码接收
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Null result data or a result without extras is ignored.
    if (data != null) {
      Bundle bundle = data.getExtras();
      if (bundle == null) {
        return;
      }
      // result_type 1 carries the decoded text in result_string, 2 means decoding failed, and any
      // other value is ignored. For example, requestCode 104 with type 1 writes the text into exam
      // row 1 (monitor) and redraws only that row.
      if (bundle.getInt("result_type") == 1) {
        String result = bundle.getString("result_string");
        if (requestCode == FLIGHT_NAME) {
          PracticalFlightRecyclerVO vo = practicalFlightAdapter.getData().get(PracticalFlightAdapter.UAV_TYPE);
          vo.setContent(result);
          practicalFlightAdapter.notifyItemChanged(PracticalFlightAdapter.UAV_TYPE);
        } else if (requestCode == FLIGHT_DEVICE) {
          PracticalFlightRecyclerVO vo = practicalFlightAdapter.getData().get(PracticalFlightAdapter.MONITOR_TYPE);
          vo.setContent(result);
          practicalFlightAdapter.notifyItemChanged(PracticalFlightAdapter.MONITOR_TYPE);
        } else if (requestCode == FLIGHT_LOCAL) {
          PracticalFlightRecyclerVO vo = practicalFlightAdapter.getData().get(PracticalFlightAdapter.LOCATION_TYPE);
          vo.setContent(result);
          practicalFlightAdapter.notifyItemChanged(PracticalFlightAdapter.LOCATION_TYPE);
        } else if (requestCode == FLIGHT_NAME_EX) {
          PracticalFlightRecyclerVO vo = flightExamAdapter.getData().get(0);
          vo.setContent(result);
          flightExamAdapter.notifyItemChanged(0);
        } else if (requestCode == FLIGHT_DEVICE_EX) {
          PracticalFlightRecyclerVO vo = flightExamAdapter.getData().get(1);
          vo.setContent(result);
          flightExamAdapter.notifyItemChanged(1);
        } else if (requestCode == FLIGHT_LOCAL_EX) {
          PracticalFlightRecyclerVO vo = flightExamAdapter.getData().get(2);
          vo.setContent(result);
          flightExamAdapter.notifyItemChanged(2);
        }
      } else if (bundle.getInt("result_type") == 2) {
        Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
      }
    }
  }


  @Override
  public void onClick(View v) {
    // Only the record button opens another screen; the two tab buttons switch the recycler's
    // adapter in place.
    if (v.getId() == R.id.training_record_btn) {
      UMengUtils.onEvent(getApplicationContext(), "practical_flightRecord", UMengParams.roleTypeForTeacher());
      startActivity(new Intent(activity, TrainingRecordActivity.class));
    } else if (v.getId() == R.id.practice_btn) {
      onPracticalFlightTabClicked();
    } else if (v.getId() == R.id.examination_btn) {
      onFlightExamTabClicked();
    }
  }

  @Override
  public void subjectStandardDropDownOnSuccess(List<JSONObject> list) {
    // Subject and class lists only have rows in the training form; the exam form gets no copy.
    notifyAdapterSpinnerData(PracticalFlightAdapter.PRACTICE_SUBJECT_TYPE, list);
    // Failures count too, so the state query is still sent when a dropdown fails.
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void subjectStandardDropDownFailure(String s) {
    ToastUtils.showShort(s);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void classDropDownOnSuccess(List<JSONObject> list) {
    notifyAdapterSpinnerData(PracticalFlightAdapter.PRACTICE_CLASS_TYPE, list);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void classDropDownFailure(String s) {
    ToastUtils.showShort(s);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void getByTeacherFailure(String s) {

  }

  @Override
  public void placeDropDownOnSuccess(List<JSONObject> list) {
    // Places go to the training address row and exam row 3 (exam site), sharing one list instance.
    notifyAdapterSpinnerData(PracticalFlightAdapter.PRACTICE_ADDRESS_TYPE, list);
    notifyAdapterExamSpinnerData(3, list);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void placeDropDownFailure(String s) {
    ToastUtils.showShort(s);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void uavDeviceDropDownOnSuccess(List<JSONObject> list) {
    // The three device lists are each written to the training row and to the exam row at the same
    // index as the scan codes: 0, 1 and 2.
    notifyAdapterSpinnerData(PracticalFlightAdapter.UAV_TYPE, list);
    notifyAdapterExamSpinnerData(0, list);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void uavDeviceDropDownFailure(String s) {
    ToastUtils.showShort(s);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void monitorDeviceDropDownOnSuccess(List<JSONObject> list) {
    notifyAdapterSpinnerData(PracticalFlightAdapter.MONITOR_TYPE, list);
    notifyAdapterExamSpinnerData(1, list);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void monitorDeviceDropDownFailure(String s) {
    ToastUtils.showShort(s);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void locatorDeviceDropDownOnSuccess(List<JSONObject> list) {
    notifyAdapterSpinnerData(PracticalFlightAdapter.LOCATION_TYPE, list);
    notifyAdapterExamSpinnerData(2, list);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void locatorDeviceDropDownFailure(String s) {
    ToastUtils.showShort(s);
    spinnerDataCount++;
    checkOldData();
  }

  @Override
  public void onFlySecurityTipsSuccess(String content) {
    // Kept for showFlightTips; until this arrives, the field is still null when a tips popup is
    // built.
    flySecurityTips = content;

  }

  @Override
  public void onFlySecurityTipsFailure(String message) {
    ToastUtils.showShort(message);
  }

  /**
   * 六个下拉数据都加载完成后，查询当前执训状态
   */
  private void checkOldData() {
    // Reset before querying so the six re-requests after a finish can count to 6 again. For
    // example, five callbacks leave the count at 5, the sixth makes it 6, and the query runs and
    // the count returns to 0. On tab 1 the count still resets but no query is sent.
    if (spinnerDataCount == 6) {
      spinnerDataCount = 0;
      if (selectTab == 0) {
        mPresenter.getByTeacher(DictUtils.getDictValue(200050,"实操练习"));
      }
    }
  }

  /**
   * 查询当前执训状态 回调
   * @param byTeacherVO
   */
  @Override
  public void getByTeacherOnSuccess(ByTeacherVO byTeacherVO) {
    // An empty record id leaves both the field and the cached value as they were.
    if (!StringUtils.isEmpty(byTeacherVO.getRecordId())) {
      recordId = byTeacherVO.getRecordId();
      AppCache.getInstance().encode("RECORD_ID_ING", recordId);
    }
    if (selectTab == 0) {//判断是否是实操练习
      // Old data is applied only when the response has an id. The form is reattached either way,
      // so it becomes visible even when nothing is running.
      if (!StringUtils.isEmpty(byTeacherVO.getId())) {
        practicalFlightAdapter.setOldData(byTeacherVO);
      }
      // Setting the adapter again brings the form back after the recycler was showing a different
      // adapter.
      binding.recycler.setAdapter(practicalFlightAdapter);
      practicalFlightAdapter.setEmptyView(R.layout.empty_data_layout);
    } else {
      if (!StringUtils.isEmpty(byTeacherVO.getId())) {
        flightExamAdapter.setOldData(byTeacherVO);
      }
      binding.recycler.setAdapter(flightExamAdapter);
      flightExamAdapter.setEmptyView(R.layout.empty_data_layout);
    }
  }
  /**
   * 发放实操训练 回调
   * @param o
   */
  @Override
  public void addOnSuccess(Object o) {
    // Re-queries the training state so the form reflects the training just started.
    loadingPopupView.smartDismiss();
    ToastUtils.showShort("开启成功");
    mPresenter.getByTeacher(DictUtils.getDictValue(200050,"实操练习"));

  }
  /**
   * 发放实操训练 回调
   * @param msg
   */
  @Override
  public void addFailure(String msg) {
    ToastUtils.showShort(msg);
    loadingPopupView.smartDismiss();
  }
  /**
   * 结束实操训练 回调
   * @param o
   */
  @Override
  public void finishOnSuccess(Object o) {
    // Rebuilds every adapter from scratch, which clears all form choices and leaves the new
    // training form in the recycler. finishOnSuccess below then runs on that new training adapter.
    initPracticalRecycler();
    initExamListAdapter();
    initExamAdapter();
    initRobotType();
    initPracticeType();

    loadingPopupView.smartDismiss();
    practicalFlightAdapter.finishOnSuccess();
    // The six dropdowns are re-requested because the rebuilt rows start with empty spinner lists;
    // the tips text stays in its field and is not fetched again.
    mPresenter.subjectStandardDropDown();//练习科目
    mPresenter.classDropDown();//获取练习班级
    mPresenter.placeDropDown();//练习场地
    mPresenter.uavDeviceDropDown();//无人机
    mPresenter.monitorDeviceDropDown();//监控
    mPresenter.locatorDeviceDropDown();//定位设备
    // Only the cached key is removed here; the recordId field keeps its value.
    AppCache.getInstance().removeKey("RECORD_ID_ING");

    ToastUtils.showShort("结束成功");
  }
  /**
   * 结束实操训练 回调
   * @param msg
   */
  @Override
  public void finishFailure(String msg) {
    loadingPopupView.smartDismiss();
    ToastUtils.showShort(msg);
  }

  /**
   * 确认练习 回调
   * @param id 记录的id
   */
  @Override
  public void confirmAnswerOnSuccess(String id) {
    // Also reached through the flightIsConfirmed event. It saves the id to the field and cache,
    // then reloads state, which only happens on the training tab.
    recordId = id;
    AppCache.getInstance().encode("RECORD_ID_ING", recordId);
    refreshFlight();
  }
  /**
   * 确认练习 回调
   * @param msg
   */
  @Override
  public void confirmAnswerFailure(String msg) {
    ToastUtils.showShort(msg);
  }
  /**
   * 考试列表查询 回调
   * @param resultDTO
   */
  @Override
  public void examIndexOnSuccess(BaseResultDTO<List<ExamIndexVO>> resultDTO) {
    // With examIndexPageNo at 1, each result replaces the whole list; nothing in this class
    // changes the page number.
    if (examIndexPageNo == 1) {
      flightExamListAdapter.setList(resultDTO.getRecords());
    }
  }
  /**
   *考试列表查询 失败回调
   * @param msg
   */
  @Override
  public void examIndexFailure(String msg) {

  }
  /**
   *考试开始 回调
   * @param o
   */
  @Override
  public void examConfigAddOnSuccess(Object o) {
    // Uses the exam dictionary value; on the exam tab the reply fills the exam form in
    // getByTeacherOnSuccess.
    loadingPopupView.smartDismiss();
    mPresenter.getByTeacher(DictUtils.getDictValue(200050,"实操考试"));
    ToastUtils.showShort("开始成功");
  }
  /**
   * 考试开始 回调
   * @param msg
   */
  @Override
  public void examConfigAddDownFailure(String msg) {
    loadingPopupView.smartDismiss();
    ToastUtils.showShort(msg);
  }
  /**
   * 结束考试
   * @param o
   */
  @Override
  public void finishExamOnSuccess(Object o) {
    loadingPopupView.smartDismiss();
    // Runs on the old exam adapter before the rebuild below replaces it.
    flightExamAdapter.finishOnSuccess();
    //重新初始化
    initPracticalRecycler();
    initExamListAdapter();
    initExamAdapter();
    initRobotType();
    initPracticeType();

    mPresenter.subjectStandardDropDown();
    mPresenter.classDropDown();
    mPresenter.placeDropDown();
    mPresenter.uavDeviceDropDown();
    mPresenter.monitorDeviceDropDown();
    mPresenter.locatorDeviceDropDown();
    AppCache.getInstance().removeKey("RECORD_ID_ING");
    // Switches to the exam list and reloads it. Because this sets selectTab to 1, checkOldData
    // skips the state query when the six dropdowns finish.
    onFlightExamTabClicked();
    ToastUtils.showShort("结束成功");
  }
  /**
   * 结束考试
   * @param msg
   */
  @Override
  public void finishExamFailure(String msg) {
    loadingPopupView.smartDismiss();
    ToastUtils.showShort(msg);
  }
  /**
   * 实操训练 界面切换
   */
  private void onPracticalFlightTabClicked() {
    UMengUtils.onEvent(getApplicationContext(), "practicalExercise_enter", UMengParams.roleTypeForTeacher());
    binding.practiceBtn.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
    binding.practiceBtn.setTextColor(getResources().getColor(R.color.blue_text));
    binding.examinationBtn.setBackground(null);
    binding.examinationBtn.setTextColor(getResources().getColor(R.color.gary_666666));

    // If the training form has no loaded state, the entries of both forms are reset before
    // training is shown; the state is not queried again here.
    if (practicalFlightAdapter.getByTeacherVO() == null) {
      practicalFlightAdapter.finishOnSuccess();
      flightExamAdapter.restUAVGetContent();
    }
    binding.recycler.setAdapter(practicalFlightAdapter);
    selectTab = 0;
  }
  /**
   * 实操考试 界面切换
   */
  private void onFlightExamTabClicked() {
    UMengUtils.onEvent(getApplicationContext(), "practicalTest_enter", UMengParams.roleTypeForTeacher());
    binding.examinationBtn.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
    binding.examinationBtn.setTextColor(getResources().getColor(R.color.blue_text));
    binding.practiceBtn.setBackground(null);
    binding.practiceBtn.setTextColor(getResources().getColor(R.color.gary_666666));
    // The list with its empty view replaces any form, and the list is reloaded from the server on
    // every tab switch.
    binding.recycler.setAdapter(flightExamListAdapter);
    flightExamListAdapter.setEmptyView(R.layout.empty_data_layout);
    mPresenter.mobileIndex(examIndexPageNo, 0);
    selectTab = 1;
  }

  /**
   * 数据更新
   * @param position
   * @param list
   */
  private void notifyAdapterSpinnerData(int position, List<JSONObject> list) {
    // The position refers to training rows via the adapter's constants; the list is stored on that
    // row's VO before the row is redrawn.
    PracticalFlightRecyclerVO vo = practicalFlightAdapter.getData().get(position);
    vo.setSpinnerDataList(list);
    practicalFlightAdapter.notifyItemChanged(position);
  }
  /**
   * 数据更新
   * @param position
   * @param list
   */
  private void notifyAdapterExamSpinnerData(int position, List<JSONObject> list) {
    // The position refers to exam rows 0 to 3 as laid out in initExamAdapter.
    PracticalFlightRecyclerVO vo = flightExamAdapter.getData().get(position);
    vo.setSpinnerDataList(list);
    flightExamAdapter.notifyItemChanged(position);
  }

  /**
   * 任务执行接收
   * @param messageEvent
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventData messageEvent) {
    // MAIN thread mode delivers these on the UI thread whatever thread posted them. For course
    // data, the payload is turned into text with String.valueOf and parsed, and the values sit in
    // a nested "data" object under high, heading and currentHeading. The current tab picks which
    // form receives them.
    if (messageEvent.getMsg() != null && messageEvent.getMsg().equals("PracticalFlightFragment_adjustmentCourse")) {
      //效正航向航高数据接返回
      JSONObject object = JSONObject.parseObject(String.valueOf(messageEvent.getData()));
      JSONObject objectContent = object.getJSONObject("data");
      if (selectTab == 0) {
        practicalFlightAdapter.updateHighAndHeading(objectContent.getString("high"), objectContent.getString("heading"), objectContent.getString("currentHeading"));
      } else {
        flightExamAdapter.updateHighAndHeading(objectContent.getString("high"), objectContent.getString("heading"), objectContent.getString("currentHeading"));
      }

    } else if (messageEvent.getMsg() != null && messageEvent.getMsg().equals("PracticalFlightFragment_confirmFlight")) {
      //确认飞行
      if (erCodePopup != null && erCodePopup.isShow()) {
        erCodePopup.smartDismiss();
      }
      // Both forms' QR popups are hidden whichever tab is active. The finish message only
      // refreshes state, and the confirmed message must carry the record id as a String, because
      // it is cast before use.
      flightExamAdapter.hideErCodePopup();
      practicalFlightAdapter.hideErCodePopup();//隐藏二维码

    } else if (messageEvent.getMsg() != null && messageEvent.getMsg().equals("PracticalFlightFragment_finishFlight")) {
      //结束飞行
      refreshFlight();
    } else if (messageEvent.getMsg() != null && messageEvent.getMsg().equals("flightIsConfirmed")) {
      //此处确认弹窗的数据
      confirmAnswerOnSuccess((String) messageEvent.getData());
    }

  }
  /**
   * 确认练习
   */
  private void postConfirmAnswer(int type,JSONObject jsonObject) {
    // Copies four fields from the given object into a new request body and adds type; fastjson's
    // getString gives null for a missing key, so absent fields are sent as nulls.
    JSONObject jsonData = new JSONObject();
    jsonData.put("classId", jsonObject.getString("classId"));
    jsonData.put("recordConfigId", jsonObject.getString("recordConfigId"));
    jsonData.put("stuUserId", jsonObject.getString("stuUserId"));
    jsonData.put("trainingId", jsonObject.getString("trainingId"));
    jsonData.put("type",type);

    mPresenter.confirmAnswer(jsonData);
  }





  /**
   * 结束实操训练
   * @param id 训练的id
   */
  public void closeTrainingFlight(String id) {
    // The loading popup shows after the request goes out and is dismissed by finishOnSuccess or
    // finishFailure.
    UMengUtils.onEvent(getApplicationContext(), "practicalExercise_finish", UMengParams.roleTypeForTeacher());
    JSONObject jsonData = new JSONObject();
    jsonData.put("id", id);
    mPresenter.finishTraining(jsonData);
    loadingPopupView.show();
  }
  /**
   * 结束实操考试
   * @param id 考试的id
   */
  public void closeExamFlight(String id) {
    UMengUtils.onEvent(getApplicationContext(), "practicalTest_finish", UMengParams.roleTypeForTeacher());
    JSONObject jsonData = new JSONObject();
    jsonData.put("id", id);
    mPresenter.finishExam(jsonData);
    loadingPopupView.show();
  }
  /**
   * 发放实操训练
   */
  public void postTrainingAdd(JSONObject jsonData, boolean isHavePermission) {
    // Nothing is sent until the user confirms the tips popup; isHavePermission only picks the
    // analytics label.
    showFlightTips(1,jsonData,isHavePermission);

  }
  /**
   * 开放实操考试
   */
  public void startExamAdd(JSONObject jsonData) {
    showFlightTips(2,jsonData,false);
  }
  /**
   * 弹出安全提示窗口
   */
  private void showFlightTips(int type, JSONObject jsonData, boolean isHavePermission) {
    // The popup shows whatever tips text the field holds at this moment, and it cannot be
    // dismissed by touch or back.
    FlightTipsPopup flightTipsPopup = new FlightTipsPopup(this, flySecurityTips);
    new XPopup.Builder(activity)
      .dismissOnTouchOutside(false)
      .dismissOnBackPressed(false)
      .asCustom(flightTipsPopup)
      .show();
    // Confirming shows the loading popup, then type 1 starts training and type 2 starts an exam;
    // the callers in this class pass only 1 or 2. The add and examConfigAdd callbacks here dismiss
    // the loading popup.
    flightTipsPopup.setEnterListener(() -> {
      loadingPopupView.show();
      if (type==1) {
        UMengUtils.onEvent(getApplicationContext(), "practicalExercise_submit", UMengParams.exerciseAndTeacherType(isHavePermission?"自主练习":"考试练习"));
        mPresenter.startTraining(jsonData);
      }else if (type==2) {
        UMengUtils.onEvent(getApplicationContext(), "practicalTest_submit", UMengParams.roleTypeForTeacher());
        mPresenter.startExam(jsonData);
      }
    });
  }

  /**
   * 刷新实操训练列表
   */
  public void refreshFlight() {
    // runOnUiThread lets this be called from any thread and runs at once when already on the UI
    // thread. On tab 1 it does nothing.
    runOnUiThread(() -> {
      if (selectTab == 0) {//一旦发放了 需要重新reqest
        mPresenter.getByTeacher(DictUtils.getDictValue(200050,"实操练习"));
      }
    });

  }
  /**
   * 显示二维码
   */
  public void showErCode() {
    // Delegates to the training form, whatever tab is active.
    practicalFlightAdapter.clickLookErCode();
  }
}
