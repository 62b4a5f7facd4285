/*
 * Serves the measurement add and edit screen: it loads one record by id, loads the menu of all
 * measurement items, and submits new or edited records to the teacher service. add and edit send
 * the caller's MeasureAddVO as the request object, while detail and list send parameter maps. Each
 * method subscribes on RxJava's io scheduler, applies the SchedulersHelper transformer, and
 * reports to its own success or failure callback on the view. No state is kept between calls.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.MeasureAddVO;
import com.cyvebex.wrjtrainingexamination.data.entry.MeasureItemMenuVO;
import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.MeasureAddContract;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasureAddPresenter extends BasePresenter<MeasureAddContract.View> {
    public MeasureAddPresenter(MeasureAddContract.View mView) {
        super(mView);
    }

    /**
     *
     * 编辑
     */
    public void edit(MeasureAddVO measureAddVO){
        // The VO is passed to the service's edit call exactly as the caller filled it; the
        // presenter adds and checks nothing.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .edit(measureAddVO)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The success payload is an untyped Object and is forwarded without
                        // inspection, so the view decides what the reply means.
                        mView.editSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        // Only errorMsg is forwarded; the Throwable and showType are dropped here
                        // and in every other callback of this class.
                        mView.editFailure(errorMsg);
                    }
                });
    }

    /**
     *  id查询 详情
     */
    public void detail(String nId){
        Map<String, Object> params = new HashMap<>();
        // The argument nId is sent under the key "id". The reply is one UserIndexVO, not a list.
        params.put("id",nId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .detail(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<UserIndexVO>() {
                    @Override
                    public void onSuccess(UserIndexVO o) {
                        mView.detailSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        mView.detailFailure(errorMsg);
                    }
                });
    }

    /**
     * 添加
     */
    public void add(MeasureAddVO measureAddVO){
        // Same flow as edit but through the service's add call; success again carries an untyped
        // Object.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .add(measureAddVO)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.addSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        mView.addFailure(errorMsg);
                    }
                });
    }

    /**
     *  列表查询全部测量项目
     */
    public void list(){
        // The map is empty, so list applies no filter and asks for every measurement item.
        HashMap<String, Object> params = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .list(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<MeasureItemMenuVO>>() {
                    @Override
                    public void onSuccess(List<MeasureItemMenuVO> o) {
                        // The whole list goes to the view unchanged; any grouping or selection
                        // state belongs to the view.
                        mView.listSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        mView.listFailure(errorMsg);
                    }
                });
    }
}
