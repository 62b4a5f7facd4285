/*
 * Binds one JSON record per row of a training-class list, filling each label from a field of the
 * record and showing "--" wherever that field is absent. The three coded fields are turned into
 * titles through DictUtils, each under its own fixed dictionary number. The two user arrays are
 * flattened into one line each by getUserList. The two single contacts are shown as name over
 * phone. The adapter keeps no state between rows.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.adapter;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class ClassMangerAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public ClassMangerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
        // The null check comes before the lookup, so a missing code never reaches DictUtils and
        // the label falls back to "--".
        if (item.getInteger("trainingContent")!=null) {
            helper.setText(R.id.people_content, DictUtils.getDictTitle(100004, item.getInteger("trainingContent")));
        }else {
            helper.setText(R.id.people_content, "--");
        }
        if (item.getInteger("categoryGrade")!=null) {
            helper.setText(R.id.categoryGrade, DictUtils.getDictTitle(100005, item.getInteger("categoryGrade")));
        }else {
            helper.setText(R.id.categoryGrade, "--");
        }
        if (item.getInteger("classificationGrade")!=null) {
            helper.setText(R.id.classificationGrade, DictUtils.getDictTitle(100006, item.getInteger("classificationGrade")));
        }else {
            helper.setText(R.id.classificationGrade, "--");
        }
        if (item.getJSONArray("theoreticalUserList")!=null) {
            // getUserList is only reached when the array exists; an empty array yields an empty
            // label rather than "--".
            helper.setText(R.id.theoreticalUserName, (getUserList(item, "theoreticalUserList")));
        }else {
            helper.setText(R.id.theoreticalUserName, "--");
        }
        if (item.getJSONArray("operationUserList")!=null) {
            helper.setText(R.id.operationUserName, (getUserList(item, "operationUserList")));
        }else {
            helper.setText(R.id.operationUserName, "--");
        }
        if (item.getJSONObject("teachingUser")!=null) {
            JSONObject teachingUser = item.getJSONObject("teachingUser");
            // The newline puts the phone in parentheses under the name, so name A and phone 123
            // show as A, then (123) on the next line; a null from getString is concatenated as the
            // text null.
            helper.setText(R.id.teachingUserName, (teachingUser.getString("userName") + "\n(" + teachingUser.getString("contactMobile") + ")"));
        }else {
            helper.setText(R.id.teachingUserName, "--");
        }
        if (item.getJSONObject("eduUser")!=null) {
            JSONObject eduUser = item.getJSONObject("eduUser");
            helper.setText(R.id.eduUserName, (eduUser.getString("userName") + "\n(" + eduUser.getString("contactMobile") + ")"));
        }else {
            helper.setText(R.id.eduUserName, "--");
        }
        helper.setText(R.id.expectTime, item.getString("expectTime") == null ? "--" : item.getString("expectTime"));
        helper.setText(R.id.theoreticalEndTime, item.getString("theoreticalEndTime") == null ? "--" : item.getString("theoreticalEndTime"));
        helper.setText(R.id.operationEndTime, item.getString("operationEndTime") == null ? "--" : item.getString("operationEndTime"));
        helper.setText(R.id.info_name, item.getString("className") == null ? "--" : item.getString("className"));
    }

    /**
     * Joins every user in the named array as name(phone), with 、 between entries and none after
     * the last: users A/1 and B/2 give A(1)、B(2). Returns the builder itself, which setText
     * accepts as a CharSequence.
     */
    private StringBuilder getUserList(JSONObject item, String s) {
        JSONArray userList = item.getJSONArray(s);
        StringBuilder people = new StringBuilder();

        for (int i = 0; i < userList.size(); i++) {
            JSONObject user = userList.getJSONObject(i);
            people.append(user.getString("userName")).append("(").append(user.getString("contactMobile")).append(")");
            if (i < userList.size() - 1) people.append("、");
        }
        return people;
    }
}
