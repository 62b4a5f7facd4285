/*
 * Backs a ListPopupWindow of classes or groups where several can be picked at once. getView shows
 * each ClassOrGroupSelectVO name in blue when selected and in black otherwise.
 * setListPopupWindowListener adds a click handler that flips the clicked item's select flag, edits
 * the given TextView's "、"-separated text to match, then redraws the rows. Items of the list
 * passed to the constructor are read and changed in place.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ClassOrGroupSelectVO;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

public class ListPopupMoreGroupAdapter extends BaseAdapter {

    private Context context;
    private List<ClassOrGroupSelectVO> mList;

    public ListPopupMoreGroupAdapter(Context context, List<ClassOrGroupSelectVO> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.select_more_group_spinner, null);
        }
        TextView text1 = convertView.findViewById(R.id.text1);
        text1.setText(mList.get(position).getName());
        // Both branches set a colour because a reused row keeps the colour of the item it last
        // showed.
        if(mList.get(position).isSelect()){
            text1.setTextColor(context.getResources().getColor(R.color.blue_text));
        }else{
            text1.setTextColor(context.getResources().getColor(R.color.black_text));
        }
        return convertView;
    }
    /**
     * Call once with the popup this adapter feeds. The TextView holds the joined names of the
     * selected items, so its text and the select flags stay in step only while every change goes
     * through this listener.
     */
    public void setListPopupWindowListener(final TextView textView, final ListPopupWindow listPopupWindow){

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassOrGroupSelectVO bean = mList.get(position);//更改选择状态
                bean.setSelect(!bean.isSelect());
                String name = textView.getText().toString();//文本变化
                if(bean.isSelect()){
                    // Empty text takes the name alone; otherwise the name is added after "、", so
                    // names keep their selection order. Picking A and then B gives "A、B".
                    if(StringUtils.isEmpty(name)){
                        textView.setText(bean.getName());
                    }else{
                        name = name+"、"+bean.getName();
                        textView.setText(name);
                    }
                }else{
                    // The text is rebuilt without the first name that equals this one, each kept
                    // name with a leading "、". Deselecting A from "A、B" leaves "、B", which the
                    // check below trims to "B".
                    StringBuilder rest = new StringBuilder();
                    boolean removed = false;
                    for (String part : name.split("、")) {
                        // Only the first match is dropped, so if two items share a name the other
                        // copy stays in the text.
                        if (!removed && part.equals(bean.getName())) {
                            removed = true;
                        } else {
                            rest.append("、").append(part);
                        }
                    }
                    name = rest.toString();
                    // Removing the only name leaves an empty string, and this guard stops
                    // substring(0, 1) from throwing on it.
                    if(!StringUtils.isEmpty(name)){
                        if (name.substring(0, 1).equals("、")) {
                            name = name.substring(1, name.length());
                        }
                    }
                    textView.setText(name);
                }
                notifyDataSetChanged();//通知数据变化
            }
        });
    }
}
