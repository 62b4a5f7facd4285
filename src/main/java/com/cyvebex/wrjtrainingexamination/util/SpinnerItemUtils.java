/*
 * Sets up Spinners backed by string options plus a prompt entry. initSpinnerItem appends the
 * prompt as the last option and selects it when no index is given. It also sets the shared
 * isUserClicked flag on touch and attaches a SpinnerListener built from the prompt and the
 * ApplyClassVO. The initSpinnerItemJson overloads instead put the prompt first and select defIndex
 * or 0 without animation. Unless isZhSelect is set, they bind a selection listener and, once the
 * spinner is laid out, resize it to its first item's width plus its padding.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.SpinnerAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.SpinnerJsonAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.listener.SpinnerJsonListener;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.listener.SpinnerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpinnerItemUtils {


    /**
     * Static and shared by every spinner set up through initSpinnerItem; this file only ever sets
     * it to true.
     */
    public static boolean isUserClicked = false;

    /**
     * 初始化表格下拉框选择选项
     */
    public static void initSpinnerItem(BaseActivity context, String[] items, Spinner spinner, String prompt, Integer index, ApplyClassVO applyClassVo) {
        List<String> list = new ArrayList<>();
        // The options are copied into a new list so that appending the prompt leaves the caller's
        // array unchanged.
        for (int i = 0; i < items.length; i++) {
            list.add(items[i]);
        }
        // The prompt goes last, e.g. three options put it at index 3, which is the list.size()-1
        // selected below.
        list.add(prompt);
        //第三个参数很重要，标记从那获取的文字，(其它地方可以使用这个，不只是这里）
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, R.layout.item_spinner_select,R.id.text, list, prompt);
        spinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setPrompt(prompt);
        spinner.setAdapter(spinnerAdapter);
        if (index == null) {
            spinner.setSelection(list.size() - 1, true);
        } else {
            // index counts only the real options, since the prompt comes after them.
            spinner.setSelection(index, true);
        }
        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isUserClicked = true;
                v.performClick();
                // Returning false lets the Spinner still handle the touch and open its dropdown.
                return false;
            }
        });
        spinner.setOnItemSelectedListener(new SpinnerListener(prompt,applyClassVo));
    }

    /**
     * 初始化下拉选择框
     * @param context 上下文
     * @param items 展示数据
     * @param spinner 下拉选择框
     * @param content 初始化展示提示文字
     * @param defIndex  默认选择项
     * @param listenerId 绑定监听器
     * @param isZhSelect 为true时不绑定选择监听器，也不调整下拉框宽度
     */
    public static void initSpinnerItemJson(BaseActivity context, String[] items, Spinner spinner,String content,Integer defIndex,Integer listenerId,boolean isZhSelect){
        // Delegates with layoutId 0 for the default item layout, the prompt shown, and no
        // secondary listener.
        initSpinnerItemJson(context,0,items, spinner,content,true,defIndex, listenerId,null,isZhSelect);
    }
    public static void initSpinnerItemJson(BaseActivity context,int layoutId, String[] items, Spinner spinner,String content,boolean showDropSelect,Integer defIndex,Integer listenerId,AdapterView.OnItemSelectedListener secListener,boolean isZhSelect){
        // Wrapping in an ArrayList allows add(0); the fixed-size list from Arrays.asList would
        // throw UnsupportedOperationException.
        List<String> list = new ArrayList<>(Arrays.asList(items));
      // The prompt at index 0 shifts every option by one, e.g. {"A","B"} becomes
      // ["prompt","A","B"], so defIndex 1 selects "A".
      if(showDropSelect)
          list.add(0,content);
        SpinnerJsonAdapter spinnerAdapter;
        // layoutId 0 means the default R.layout.item_spinner_select.
        if(layoutId == 0)
            spinnerAdapter = new SpinnerJsonAdapter(context, R.layout.item_spinner_select,R.id.text, list, content,showDropSelect);
        else
            spinnerAdapter = new SpinnerJsonAdapter(context,layoutId,R.id.text, list, content,showDropSelect);
        spinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setPrompt(content);
        spinner.setAdapter(spinnerAdapter);
        spinner.setSelected(false);
        //设置默认选择项
        if (defIndex == null) {
            // With showDropSelect, index 0 is the prompt; without it, index 0 is the first real
            // option.
            spinner.setSelection(0, false);
        } else {
            spinner.setSelection(defIndex, false);
        }
        //点击动作
        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves normal touch handling, including opening the dropdown, in
                // place.
                return false;
            }
        });

        if(!isZhSelect) {
            // A secListener that is passed in takes precedence over building a SpinnerJsonListener
            // from listenerId.
            if(secListener != null)
                spinner.setOnItemSelectedListener(secListener);
            else
                spinner.setOnItemSelectedListener(new SpinnerJsonListener(content, listenerId));

            SpinnerJsonAdapter peopleAdapter = spinnerAdapter;
            // Posting defers the resize until the spinner has been attached and has layout params
            // to change.
            spinner.post(new Runnable() {
                @Override
                public void run() {
                    // 按第一项的测量宽度调整下拉框宽度
                    View a_view = peopleAdapter.getView(0, null, spinner);
                    // measure(0,0) passes UNSPECIFIED specs, giving the item's natural width. Only
                    // position 0 is measured, which is the prompt when showDropSelect is true.
                    a_view.measure(0, 0);
                    int maxWith = a_view.getMeasuredWidth();
                    // 设置宽度
                    int paddingLeft = spinner.getPaddingLeft();
                    int paddingRight = spinner.getPaddingRight();
                    // e.g. a 120 px item with 16 px padding on each side sets the width to 152 px.
                    spinner.getLayoutParams().width = maxWith + paddingLeft + paddingRight ;
                    spinner.requestLayout();
                }
            });
        }
    }
}
