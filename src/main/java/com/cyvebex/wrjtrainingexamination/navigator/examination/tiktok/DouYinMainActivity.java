/*
 * Shows a tabbed video browser: a ViewPager2 holds one TikTokVideoFragment per entry of tabs, and
 * a TabLayoutMediator builds a TextView tab for each page. The page-change callback enlarges and
 * bolds the selected tab's text, and onDestroy unregisters it and detaches the mediator.
 * setViewOnClick wires the bottom buttons to other screens and toggles three overlay panels by
 * visibility. A lazily built dynamic wheel picker fills its wheels with generated CodeTable items,
 * one wheel at a time, and writes the chosen path into its title.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.builder.DynamicWheelPickerBuilder;
import com.bigkoo.pickerview.listener.DynamicWheelSelectListener;
import com.bigkoo.pickerview.view.DynamicWheelPickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.CodeTable;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityDouyinMainBinding;
import com.cyvebex.wrjtrainingexamination.login.OneKeyLoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class DouYinMainActivity extends BaseActivity {

    private ActivityDouyinMainBinding binding;
    /**
     * Holds this activity as the Context for the Intents built inside the anonymous click
     * listeners.
     */
    private BaseActivity app;
    /**
     * Built on first use in dynamicPicker and then reused, so its wheels keep their generated
     * items between openings.
     */
    DynamicWheelPickerView<CodeTable> dynamicPickerView;
    private TabLayoutMediator mediator;

    /**
     * Sets both the page count and the tab labels, so page position i always matches tabs[i].
     */
    final String[] tabs = {"电力巡检", "安防应用", "绘测应用", "农业植保", "无人机飞行"};//Tab 文字

    private String starArray[] = {"水星", "金星", "地球", "火星", "木星", "土星"};

    private int activeColor = Color.parseColor("#ff678f");//Tab 选中颜色
    private int normalColor = Color.parseColor("#666666");//Tab 未选中颜色

    private int activeSize = 20;// Tab 选中时大小，单位sp
    private int normalSize = 14;// Tab 未选中时大小，单位sp

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDouyinMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        app = this;
        // Must run after setContentView, because initSpinner looks up R.id.spinner through
        // findViewById.
        initSpinner();
        //创建ViewPager2 adapter
        binding.viewpager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(),getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return TikTokVideoFragment.newInstance(tabs[position], null, 0, "isType", null, 0);
            }
            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        //关联ViewPager2的滑动事件到TabLayout
        binding.viewpager.registerOnPageChangeCallback(changeCallback);
        //关联ViewPager2和TabLayout
        mediator = new TabLayoutMediator(binding.tablayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView textView = new TextView(DouYinMainActivity.this);
                // Order matters: the empty state set matches every state, so state_selected must
                // come first or selected tabs would never get activeColor.
                int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
                int[] colors = new int[]{activeColor, normalColor};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                textView.setText(tabs[position]);
                // Each tab starts at normalSize; changeCallback switches the selected one to
                // activeSize and bold.
                textView.setTextSize(normalSize);//设置tab文字大小
                textView.setTextColor(colorStateList);//设置tab文字颜色
                tab.setCustomView(textView);//自定义tabitem view，使我们更方便更改大小和颜色
            }
        });
        // attach() fills the TabLayout from the adapter, calling onConfigureTab once for each of
        // the five positions.
        mediator.attach();

        setViewOnClick();
    }

    public void setViewOnClick(){
        // Closes this screen before opening OneKeyLoginActivity, so going back from the login
        // screen does not return here.
        binding.mainClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(app, OneKeyLoginActivity.class);
                startActivity(intent);
            }
        });
        binding.meClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(app, MyCollectVideoActivity.class);
                startActivity(intent);
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(app, SearchVideoActivity.class);
                startActivity(intent);
            }
        });
        // screenMenu, createCollMenu and typeMenu are overlays switched only by visibility: each
        // close or finish button hides its own panel, createColl swaps screenMenu for
        // createCollMenu, and createBack swaps them back.
        binding.screenFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.screenMenu.setVisibility(View.GONE);
            }
        });
        binding.createColl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.screenMenu.setVisibility(View.GONE);
                binding.createCollMenu.setVisibility(View.VISIBLE);
            }
        });
        binding.createFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.createCollMenu.setVisibility(View.GONE);
            }
        });
        binding.createClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.createCollMenu.setVisibility(View.GONE);
            }
        });
        binding.createBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.createCollMenu.setVisibility(View.GONE);
                binding.screenMenu.setVisibility(View.VISIBLE);
            }
        });
        binding.typeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.typeMenu.setVisibility(View.GONE);
            }
        });
        binding.typeFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.typeMenu.setVisibility(View.GONE);
            }
        });
        binding.showTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dynamicPicker();
            }
        });
    }

    /**
     * Builds the items of one wheel: the index starts at 0 for even n and at 1 for odd n and stops
     * below n. For n = 4 the code/text pairs are ("0","0"), ("1","4"), ("2","8"), ("3","12"), and
     * only i = 1 and 2 can load a further wheel, since multiples of 3 cannot. n = 0 or 1 gives an
     * empty list.
     */
    protected List<CodeTable> getChild(int n) {
        List<CodeTable> children = new ArrayList<>(n);
        for (int i = (n % 2 == 0 ? 0 : 1); i < n; i++) {
            CodeTable child = new CodeTable(String.valueOf(i), String.valueOf(i * n));
            child.setLoadNext(i % 3 != 0);
            children.add(child);
        }
        return children;
    }

    /**
     * Math.random() is in [0, 1), so the result is an integer from 0 to 9.
     */
    protected int random() {
        return (int) (Math.random() * 10);
    }

    /**
     * The first call builds the picker and its first wheel; later calls only show it again,
     * keeping any wheels loaded so far.
     */
    private void dynamicPicker() {
        if (dynamicPickerView == null) {
            dynamicPickerView = new DynamicWheelPickerBuilder<CodeTable>(DouYinMainActivity.this, new DynamicWheelSelectListener<CodeTable>() {
                @Override
                public void onSelect(List<CodeTable> items) {
                    StringBuffer stringBuffer = new StringBuffer();
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        if (i != 0) {
                            stringBuffer.append("->");
                        }
                        stringBuffer.append(items.get(i).getShowText());
                    }
                }

                @Override
                public boolean isAddToResult(CodeTable item) {
                    return !item.getCode().equalsIgnoreCase("0");
                }

                @Override
                public void onChange(List<CodeTable> items, TextView titleTextView) {
                    showChange(items, titleTextView);
                }

                @Override
                public void loadNextItems(CodeTable item, int loadNextWheel) {
                    // Gives the item a new random set of children and clears its loadNext flag, so
                    // the item keeps these children and is not asked to load them again.
                    List<CodeTable> children = getChild(random());
                    item.setChildren(children);
                    item.setLoadNext(false);
                    dynamicPickerView.appendWheel(children, loadNextWheel);
                }
            }).build();
            dynamicPickerView.setTitleText("行政区划");
            dynamicPickerView.setWheelItems(getChild(random()));
        }
        dynamicPickerView.show();
    }

    /**
     * Joins the show texts of the chosen items with "->" and puts the result in the picker title,
     * so items A and B give "A->B".
     */
    protected void showChange(List<CodeTable> items, TextView titleTextView) {
        StringBuffer stringBuffer = new StringBuffer();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                stringBuffer.append("->");
            }
            stringBuffer.append(items.get(i).getShowText());
        }
        titleTextView.setText(stringBuffer.toString());
    }

    /**
     * ViewPager2滑动事件关联到TabLayout
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int count = binding.tablayout.getTabCount();//获取tab总数
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = binding.tablayout.getTabAt(i);
                // The cast holds because onConfigureTab gives every tab a TextView as its custom
                // view.
                TextView customView = (TextView) tab.getCustomView();
                if (tab.getPosition() == position) {
                    customView.setTextSize(activeSize);//选中tab字体加大
                    customView.setTypeface(Typeface.DEFAULT_BOLD);//选中tab字体加粗
                } else {
                    customView.setTextSize(normalSize);
                    customView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Only shows the panel; the listeners in setViewOnClick hide it again.
     */
    public void ClickScreenMenu(){
        binding.screenMenu.setVisibility(View.VISIBLE);
    }

    public void ClickTypeMenu(){
        binding.typeMenu.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        //解除关联，取消注册
        mediator.detach();
        binding.viewpager.unregisterOnPageChangeCallback(changeCallback);
        super.onDestroy();
    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener{

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private void initSpinner(){
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (this, R.layout.item_spinner_select, starArray);

        // item_spinner_select draws the closed spinner and item_dropdown draws each row of the
        // open list.
        adapter.setDropDownViewResource(R.layout.item_dropdown);

        Spinner spinner = findViewById(R.id.spinner);
        spinner.setPrompt("请选择行星");
        spinner.setAdapter(adapter); // 将ArrayAdapter 添加到 spinner中
        // Selects the first entry of starArray as the default.
        spinner.setSelection(0);  //设置默认选中项，此处为默认选中第1个值

        spinner.setOnItemSelectedListener(new MySelectedListener());
    }
}
