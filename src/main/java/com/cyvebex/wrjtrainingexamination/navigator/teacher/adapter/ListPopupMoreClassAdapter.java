/*
 * Multi-select class picker for a ListPopupWindow. Each tap toggles a class's select flag, adds or
 * removes its name in a "、"-joined text view and its id in the caller's classIdList, then rebuilds
 * a two-level tree of selected classes and their groups. The tree appears in a shared PopupWindow
 * that uses ClassNodeTreeAdapter. After each tap, the group text view and groupIdList are rebuilt
 * from the groups' select flags. Tapping the group text opens that popup, or shows a toast when no
 * selected class has groups.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AttendanceFilterVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.ClassNodeTreeAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.FirstNode;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.SecondNode;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListPopupMoreClassAdapter extends BaseAdapter {

    /**
     * Created on the first tap and reused afterwards; it is tied to the content view inflated that
     * first time.
     */
    private PopupWindow popupWindow;

    private Context context;
    private List<AttendanceFilterVO> mList;//数据源
    private int count = 0;
    /**
     * Built once on the first tap and reused; each tap only swaps in a new tree list.
     */
    private ClassNodeTreeAdapter classNodeTreeAdapter;
    /**
     * Supplied by the caller through setGroupIdList and cleared and refilled on every tap, so it
     * must be set before the first tap.
     */
    private List<String> groupIdList;

    /**
     * Keeps the caller's list itself, so select flags toggled here are seen by the caller.
     */
    public ListPopupMoreClassAdapter(Context context, List<AttendanceFilterVO> list) {
        //初始化
        this.context = context;
        this.mList = list;
    }

    //返回数据条数
    @Override
    public int getCount() {
        return mList.size();
    }

    //返回某一行下的数据
    @Override
    public Object getItem(int arg0) {
        return mList.get(arg0);
    }

    //返回某一行的id
    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    @Override
    public View getView(int po, View arg1, ViewGroup arg2) {
        // Reuses convertView when given; the text and colour are rewritten on every call, so a
        // recycled view never keeps another class's state. Selected classes are shown in blue and
        // unselected ones in black.
        if (arg1 == null) {
            arg1 = View.inflate(context, R.layout.select_more_class_spinner,null);
        }
        TextView view = arg1.findViewById(R.id.text1);
        view.setText(mList.get(po).getName());
        if (mList.get(po).isSelect()) {
            view.setTextColor(context.getResources().getColor(R.color.blue_text));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.black_text));
        }
        return arg1;
    }

    /**
     * Install once per popup. textView collects selected class names, and classIdList is mutated
     * in place as classes are toggled. groupTextView and activity are handed on to the group popup
     * rebuild after each tap.
     */
    public void setListPopupWindowListener(TextView textView, ListPopupWindow listPopupWindow, TextView groupTextView, Activity activity, List<String> classIdList) {
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AttendanceFilterVO attendanceFilterVO = mList.get(position);
                //更改默认状态，选中的变为不选择，没选中的变为选择
                attendanceFilterVO.setSelect(!attendanceFilterVO.isSelect());
                String classNames = textView.getText().toString();
                if (attendanceFilterVO.isSelect()) {
                    if (StringUtils.isEmpty(classNames)) {
                        textView.setText(attendanceFilterVO.getName());
                    } else {
                        textView.setText(classNames + "、" + attendanceFilterVO.getName());
                    }
                    classIdList.add(attendanceFilterVO.getId());
                } else {
                    // The name is removed as a whole entry between "、" separators, and the
                    // rest is joined again. "A、B、C" minus B gives "A、C"; "A、B" minus A gives "B".
                    String goodsNameSelect = "";
                    // remove(Object) drops only the first matching name, so if two selected
                    // classes share a name, one entry stays in the text.
                    List<String> selectedNames = new ArrayList<>(Arrays.asList(classNames.split("、")));
                    selectedNames.remove(attendanceFilterVO.getName());
                    goodsNameSelect = TextUtils.join("、", selectedNames);

                    // A leading "、" left after the join is trimmed, e.g. "、B" becomes "B".
                    if (!StringUtils.isEmpty(goodsNameSelect)&&goodsNameSelect.substring(0, 1).equals("、")) {
                        goodsNameSelect = goodsNameSelect.substring(1, goodsNameSelect.length());
                    }
                    // Removes only the first occurrence of the id from the caller's list.
                    classIdList.remove(attendanceFilterVO.getId());
                    textView.setText(goodsNameSelect);

                    // Deselecting a class also clears its groups' flags, so if the class is picked
                    // again its groups start unselected.
                    List<AttendanceFilterVO> innerDropDowns = attendanceFilterVO.getInnerDropDowns();
                    if (innerDropDowns != null) {
                        for (int k = 0; k < innerDropDowns.size(); k++) {
                            innerDropDowns.get(k).setSelect(false);
                        }
                    }

                }
                notifyDataSetChanged();
                // The whole group tree is rebuilt after every tap, in both the select and the
                // deselect case.
                initGroupPopupWindow(groupTextView, activity);
            }
        });
    }

    private void initGroupPopupWindow(TextView groupTextView, Activity mActivity) {
        // A content view is inflated on every call, but the popup and tree adapter use only the
        // view from the first call.
        View contentView = mActivity.getLayoutInflater().inflate(R.layout.popup_group_layout, null);
        if (popupWindow == null) {
            // 设置PopupWindow的内容view
            popupWindow = new PopupWindow(contentView,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

            // 设置外部是否可点击坐标外隐藏
            popupWindow.setOutsideTouchable(true);

            // 设置是否可以获取焦点
            popupWindow.setFocusable(true);

        }

        if (classNodeTreeAdapter == null) {
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            classNodeTreeAdapter = new ClassNodeTreeAdapter(mActivity);
            classNodeTreeAdapter.setGroupTextView(groupTextView);
            // The tree adapter receives groupIdList when it is created, so setGroupIdList has to
            // be called before the first tap.
            classNodeTreeAdapter.setGroupIdList(groupIdList);
            recyclerView.setAdapter(classNodeTreeAdapter);

        }
        //二级树
        List<BaseNode> rootList = new ArrayList<>();
        // Only selected classes with a non-null group list become first-level nodes. A class whose
        // group list is null is left out, and an empty list gives a node with no children.
        for (int i = 0; i < mList.size(); i++) {//遍历整个数据(班级)
            if (mList.get(i).isSelect()) {//检查有选择班级
                AttendanceFilterVO mainAttendanceFilterVO = mList.get(i);
                List<BaseNode> nodeList = new ArrayList<>();
                List<AttendanceFilterVO> innerDropDowns = mainAttendanceFilterVO.getInnerDropDowns();//拿小组

                if (innerDropDowns != null) {
                    for (int j = 0; j < innerDropDowns.size(); j++) {//遍历整个数据(小组)
                        AttendanceFilterVO attendanceFilterVO = innerDropDowns.get(j);
                        SecondNode secondNode = new SecondNode(attendanceFilterVO.getId(), null,attendanceFilterVO.getName());
                        secondNode.setSelect(attendanceFilterVO.isSelect());
                        nodeList.add(secondNode);
                    }
                    FirstNode provinceNode = new FirstNode(mainAttendanceFilterVO.getId(), nodeList,mainAttendanceFilterVO.getName());
                    rootList.add(provinceNode);
                }

            }
        }

        classNodeTreeAdapter.setList(rootList);
        // The tree adapter also gets the full class list so it can reach the class objects behind
        // the nodes.
        classNodeTreeAdapter.setMainList(mList);
        //每次更新要重新初始化下,清空后再展开
        groupTextView.setText("");
        // The group text and ids are rebuilt from scratch in tree order. For example, class A with
        // g1 selected and g2 not, plus class B with g3 selected, gives "g1、g3" and the ids [g1,
        // g3].
        groupIdList.clear();
        //恢复选中状态
        for (int i = 0; i < rootList.size(); i++) {
            List<BaseNode> childNode = rootList.get(i).getChildNode();
            if (childNode != null) {
                for (int j = 0; j < childNode.size(); j++) {
                    SecondNode secondNode = (SecondNode) childNode.get(j);
                    // The current text is read on each pass so every selected group is appended
                    // after the ones already written.
                    String classNames = groupTextView.getText().toString();
                    if (secondNode.isSelect()) {
                        groupIdList.add(secondNode.getId());
                        if (StringUtils.isEmpty(classNames)) {
                            groupTextView.setText(secondNode.getTitle());
                        } else {
                            groupTextView.setText(classNames + "、" + secondNode.getTitle());
                        }
                    }
                }
            }
        }
        classNodeTreeAdapter.notifyDataSetChanged();

        // The click listener is replaced on every rebuild; it checks the tree's current size at
        // click time.
        groupTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size of 0 means no selected class contributed a node, for instance when no
                // class is selected or none has a group list.
                if (classNodeTreeAdapter.getData().size() == 0) {
                    ToastUtils.showShort("该班级下没有小组");
                    return;
                }
                popupWindow.showAtLocation(groupTextView, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Returns null until the first tap has built the tree adapter.
     */
    public ClassNodeTreeAdapter getGroupMListData() {
        return classNodeTreeAdapter;
    }

    public void setGroupIdList(List<String> groupIdList) {
        this.groupIdList = groupIdList;
    }
}
