/*
 * Presenter that saves a teacher's comment on a student in a class, either by creating a new one
 * or by editing an existing one. Both methods put the fields into a map, call TeacherService with
 * lifecycle-bound disposal, and report through the same pair of view callbacks.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumAddCommentContract;

import java.util.HashMap;
import java.util.Map;

public class CurriculumAddCommentPresenter extends BasePresenter<CurriculumAddCommentContract.View> {

	public CurriculumAddCommentPresenter(CurriculumAddCommentContract.View view) {
		super(view);
	}

	//编辑 点评
	public void classStudentCommentEdit(String id, String classId, String studentTrainingId, String comment, String userId, String commentTime) {
		// The edit sends the existing comment's id along with the same fields that an add sends.
		Map<String, Object> map = new HashMap<>();
		map.put("id", id);
		map.put("classId", classId);
		map.put("comment", comment);
		map.put("studentTrainingId", studentTrainingId);
		map.put("userId", userId);
		map.put("commentTime", commentTime);
		NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
				.classStudentCommentEdit(map)
				.compose(SchedulersHelper.getInstance().applySchedulers())
				.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
				.subscribe(new WRJBaseObserver<JSONObject>() {
					@Override
					public void onSuccess(JSONObject data) {
						// The response body is not used, and success is reported through the add
						// callback for both edit and add.
						mView.classStudentCommentAddOnSuccess();
					}

					@Override
					public void onFailure(Throwable e, String code, int statusCode) {
						mView.classStudentCommentAddOnFailure(code);
					}
				});
	}

	/**
	 * The parameter order differs from the edit method: here commentTime comes before userId, so
	 * callers of the two methods must pass these two arguments in different orders.
	 */
	public void classStudentCommentAdd(String classId, String studentTrainingId, String comment, String commentTime, String userId) {
		Map<String, Object> map = new HashMap<>();
		map.put("classId", classId);
		map.put("comment", comment);
		map.put("studentTrainingId", studentTrainingId);
		map.put("userId", userId);
		map.put("commentTime", commentTime);
		NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
				.classStudentCommentAdd(map)
				.compose(SchedulersHelper.getInstance().applySchedulers())
				.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
				.subscribe(new WRJBaseObserver<JSONObject>() {
					@Override
					public void onSuccess(JSONObject data) {
						// Add succeeds through the same callback as edit, so the view handles both
						// the same way.
						mView.classStudentCommentAddOnSuccess();
					}

					@Override
					public void onFailure(Throwable e, String code, int statusCode) {
						mView.classStudentCommentAddOnFailure(code);
					}
				});
	}
}
