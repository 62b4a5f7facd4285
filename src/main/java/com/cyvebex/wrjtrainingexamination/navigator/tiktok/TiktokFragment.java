/*
 * Hosts a tabbed ViewPager2 of TikTokVideoFragment pages, plus overlay panels for picking a
 * favorites folder, creating one, choosing a category from a tree and choosing an aircraft type
 * from a spinner. The presenter is asked for favorites, the category tree and tab titles. Its
 * success callbacks build the favorites list, the category tree and the pager. setOldData stores a
 * mode that initData reads, so it has to be called before initData runs: no mode gives normal
 * tabs, while "search", "Collect" and "screen" each give one hidden tab. Page fragments are kept
 * by position in the static tikTokVideoFragments list, which the page callback, stopVideo and
 * startVideo use to start, pause and resume playback. ClickScreenMenu and deleteFavoriteVideo
 * store the video row that the later favorite callbacks update.
 */
package com.cyvebex.wrjtrainingexamination.navigator.tiktok;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.caveman.listcheckbox.bean.Node;
import com.caveman.listcheckbox.listener.OnTreeNodeCheckedChangeListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.CodeTable;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.CollectVideoBean;
import com.cyvebex.wrjtrainingexamination.data.entry.tiktok.ScreenItem;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentMessageBinding;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.TiktokVideoAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.SearchVideoActivity;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.TikTokCollectActivity;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.TikTokVideoFragment;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.adapter.FavoritesAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.adapter.ListViewAdapter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.SoftHideKeyBoardUtil;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.TiktokBottomMenuPopup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class TiktokFragment extends BaseFragment<TikTokPresenter> implements TikTokContract.View{
    /**
     * Created in initView; every listener and callback reads the panels through it.
     */
    private FragmentMessageBinding binding;
    /**
     * Static list shared with other code, indexed by pager position. createFragment fills it,
     * stopVideo clears it, and onPageSelected reads it to start playback.
     */
    public static List<TikTokVideoFragment> tikTokVideoFragments=new ArrayList<>();

    private TabLayoutMediator mediator;
    /**
     * Both colors are the same white, so the selected tab is not marked by color.
     */
    private final int activeColor= Color.parseColor("#FFFFFF"),normalColor=Color.parseColor("#FFFFFF");
    /**
     * The sizes are also equal, so only the bold typeface set in onPageSelected marks the selected
     * tab.
     */
    private int activeSize=20,normalSize=20;
    /**
     * JSON of a CollectVideoBean in "Collect" mode; set only through setOldData.
     */
    private String OldData;
    /**
     * Mode key compared in initData and createFragment: "search", "Collect" or "screen"; null or
     * empty means normal tabs.
     */
    private String isType;
    /**
     * -1 means no aircraft type is chosen. onFilterMenuClicked and typeFinish reset it to -1, and
     * MySelectedListener overwrites it only with non-zero dictionary values.
     */
    private int aircraftType=-1;
    private ListViewAdapter mAdapter;
    private List<ScreenItem> mItems;
    private LoadingPopupView loadingPopupView;
    private TextView favoriteCountTv;
    /**
     * Position of the last node checked in the category tree, written by the check listener.
     */
    private int mAdapterPos;
    private String title;
    private int key_index;
    private FavoritesAdapter favoritesAdapter;
    /**
     * Category chosen in the tree and passed to the filtered video page; reset to "" when the
     * filter panel opens and after it finishes.
     */
    private String videoCategoryId;
    private List<JSONObject> treeList;
    /**
     * favoriteVideoAdapter, favoriteImageView, favoriteItemPosition and favoriteCountTv describe
     * the row being (un)favorited. ClickScreenMenu or deleteFavoriteVideo set them, and the
     * favorite success callbacks read them.
     */
    private TiktokVideoAdapter favoriteVideoAdapter;
    private ImageView favoriteImageView;
    private int favoriteItemPosition;
    private Toolbar toolbar;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentMessageBinding.inflate(inflater,container,false);
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // Registered here and unregistered in onDestroy, so the callback does not outlive the
        // view.
        binding.viewpager.registerOnPageChangeCallback(changeCallback);
        // Neither a touch outside nor the back key closes this loader; only the smartDismiss calls
        // in the add callbacks do.
        loadingPopupView = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).
                asLoading();
        setViewOnClick();
        return binding.getRoot();
    }

    /**
     * Flattens the tree into items, copies it into mItems and binds a single-check
     * ListViewAdapter. The check listener records the chosen category id and shows its name on the
     * videoCategory label.
     */
    private void initScreenList(List<JSONObject> treeList) {
        mItems = new ArrayList<>();
        initDataScreen(treeList);
        // initDataScreen only appends to items, so a caller must clear it first; treeListSuccess
        // does, which keeps a repeated tree response from doubling the rows.
        mItems.addAll(items);
        mAdapter = new ListViewAdapter<>(binding.lvSelect, getContext(), mItems, 0);
        binding.lvSelect.setAdapter(mAdapter);

        mAdapter.setSingleCheck(true);
        mAdapter.setCheckedChangeListener(new OnTreeNodeCheckedChangeListener() {

            @Override
            public void onCheckChange(String categoryID, String categoryName, int position, boolean
                    checked) {
                Log.d("ContentValues", "onCheckChange: " + categoryName);
                videoCategoryId=categoryID;
                binding.videoCategory.setText(categoryName);
                mAdapterPos=position;
            }
        });
    }
    /**
     * Flat list of every tree node, filled by initDataScreen.
     */
    List<ScreenItem> items=new ArrayList<>();// 这是所有的数据源实体类
    /**
     * Walks the tree with a stack of sibling lists: each list is emitted in order, and each node's
     * children list is pushed to be handled later. For top [A,B], where A has child a1 and B has
     * child b1, items becomes A, B, b1, a1, so a parent always comes before its children.
     */
    private void initDataScreen(List<JSONObject> topLevelNodes) {
        Stack<List<JSONObject>> stack =new Stack<>();// 创建栈用于保存数据
        stack.push(topLevelNodes);// 将所有顶层数据添加到栈中
        while (!stack.isEmpty()) {// 非空循环 处理数据
            List<JSONObject> common = stack.pop(); // 依次处理栈中的元素
            for (int i = 0; i < common.size(); i++) {
                String id=common.get(i).getString("id");
                String parentId=common.get(i).getString("parentId");
                String name=common.get(i).getString("name");
                items.add(new ScreenItem(id,parentId,name));
                JSONArray subJarr = common.get(i).getJSONArray("children");
                // A node whose children are missing or empty adds nothing to the stack, which ends
                // the walk on that branch.
                if (subJarr != null && subJarr.size() != 0) {
                    //将子节点数据添加到栈中
                    stack.push(JSONObject.parseArray(subJarr.toJSONString(), JSONObject.class));
                }
            }
        }
    }


    /**
     * Sends the same three requests as the default branch of initData, whatever the mode is.
     */
    public void sendALLRequest(){
        //获取收藏夹列表
        mPresenter.favoriteList();
        //树列表获取（筛选、创建收藏夹）
        mPresenter.treeList();
        //顶部文件夹标题获取
        mPresenter.topList();
    }
   /**
    * Favorites and the tree are always requested, because the favorites picker and the category
    * filter need them in every mode. The pager is then built according to isType.
    */
   @Override
    protected void initData(Bundle savedInstanceState) {
       //获取收藏夹列表
       mPresenter.favoriteList();
       //树列表获取（筛选、创建收藏夹）
       mPresenter.treeList();
       // Normal mode builds no pager here; topListSuccess builds it once the titles arrive.
       if (StringUtils.isEmpty(isType)&&StringUtils.isEmpty(OldData)){
           //顶部文件夹标题获取（短视频）
           mPresenter.topList();
       }else if (isType.equals("search")){
           // A single tab that exists only to host one page. Its fragment receives videoCategoryId
           // and title, not a tab id.
           List<JSONObject> list=new ArrayList<>();
           JSONObject jsonObject=new JSONObject();
           jsonObject.put("name","搜索");
           list.add(jsonObject);
           initTabsViewPager(list,null,aircraftType,videoCategoryId,title,key_index);
           // With a single page, the tab bar and the bottom navigation are hidden.
           binding.tablayout.setVisibility(View.GONE);
           binding.mBottomLayout.setVisibility(View.GONE);
       }else if (isType.equals("Collect")){
           // The saved favorite is passed as model, which sends createFragment into its favorites
           // branch.
           CollectVideoBean model = new Gson().fromJson(OldData, CollectVideoBean.class);
           List<JSONObject> list=new ArrayList<>();
           JSONObject jsonObject=new JSONObject();
           jsonObject.put("name","收藏");
           list.add(jsonObject);
           initTabsViewPager(list,model,aircraftType,videoCategoryId,null,key_index);
           binding.tablayout.setVisibility(View.GONE);
           binding.mBottomLayout.setVisibility(View.GONE);
           // In this mode the search button is hidden as well.
           binding.searchIcon.setVisibility(View.GONE);
       }else if (isType.equals("screen")){
           // Filtered mode. The page gets the aircraftType and videoCategoryId given to
           // setOldData.
           List<JSONObject> list=new ArrayList<>();
           JSONObject jsonObject=new JSONObject();
           jsonObject.put("name","筛选");
           list.add(jsonObject);
           initTabsViewPager(list,null,aircraftType,videoCategoryId,null,key_index);
           binding.tablayout.setVisibility(View.GONE);
           binding.mBottomLayout.setVisibility(View.GONE);
       }
    }

    @Override
    protected TikTokPresenter createPresenter() {
        return new TikTokPresenter(this);
    }


    /**
     * Wires the overlay panels: screenList (category tree), screenMenu (favorites picker),
     * createCollMenu (new folder) and typeMenu (filter). Each button shows or hides some of them.
     */
    public void setViewOnClick(){

        //底部窗口
        binding.collectionRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh popup is built on each tap, and tapping outside closes it.
                TiktokBottomMenuPopup centerPopup = new TiktokBottomMenuPopup(getActivity());
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .asCustom(centerPopup)
                        .show();
            }
        });

        //关闭筛选菜单
        binding.screenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.screenList.setVisibility(View.GONE);
            }
        });

        //进入筛选菜单
        binding.screenInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the tree in the same way as screenClose; the checked category stays in
                // videoCategoryId and on the label.
                binding.screenList.setVisibility(View.GONE);
            }
        });

        binding.selectCollectClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // restData is called on each path that leaves the favorites picker: close, finish,
                // create and back.
                favoritesAdapter.restData();
                binding.screenMenu.setVisibility(View.GONE);
            }
        });

        binding.mainClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).clickTab1();
            }
        });

        binding.meClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).clickTab4();
            }
        });

        binding.licenseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).clickTab2();
            }
        });

        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), SearchVideoActivity.class);
                startActivity(intent);
            }
        });

        //确认将视频添加到选中的收藏夹
        binding.screenFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends one addFavoriteVideo per item whose isSelect is true, each for the video
                // id held in the static TikTokVideoFragment.VideoId. Item clicks keep at most one
                // item selected, so normally one request is sent.
                binding.screenMenu.setVisibility(View.GONE);
                for (int i = 0; i < favoritesAdapter.getData().size(); i++) {
                    //添加到收藏夹
                    if (favoritesAdapter.getData().get(i).getBoolean("isSelect")!=null &&favoritesAdapter.getData().get(i).getBoolean("isSelect")){
                        String objectId = favoritesAdapter.getData().get(i).getString("id");
                        mPresenter.addFavoriteVideo(objectId,TikTokVideoFragment.VideoId);
                        // The loader is shown for each request and closed by
                        // addFavoriteVideoSuccess or addFavoriteVideoFailure.
                        loadingPopupView.show();
                    }
                }
                favoritesAdapter.restData();
            }
        });

        //创建收藏夹窗口
        binding.createColl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.screenMenu.setVisibility(View.GONE);
                binding.createCollMenu.setVisibility(View.VISIBLE);
                favoritesAdapter.restData();

            }
        });

        //限制收藏夹的名字长度
        binding.addFavoriteEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int firstPosition, int beforePosition, int amendCount) {
                // Text longer than 15 characters is cut back. Typing a 16th character sets the
                // first 15 and puts the cursor at 15. That setText calls onTextChanged again, but
                // the length is now 15, so it does not repeat.
                String editStr = s.toString();
                if(editStr.length()>15) {
                    //截取前15个字
                    binding.addFavoriteEd.setText(editStr.substring(0,15));
                    //将游标重新设置到最后
                    binding.addFavoriteEd.setSelection(15);
                    ToastUtils.showShort("文件夹名称不得超过15个字");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //添加收藏夹完成
        binding.createFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank name only shows a toast. Otherwise the panel closes right away, and
                // videoAddFavoriteSuccess reopens the picker.
                if (StringUtils.isEmpty(binding.addFavoriteEd.getText().toString())){
                    ToastUtils.showShort("收藏夹名称不能为空");
                }else {
                    loadingPopupView.show();
                    mPresenter.addFavorite(binding.addFavoriteEd.getText().toString());
                    binding.createCollMenu.setVisibility(View.GONE);
                    binding.addFavoriteEd.setText("");
                }
            }
        });

        //添加收藏夹取消（直接退出创建收藏夹）
        binding.createClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves folder creation entirely, while createBack returns to the favorites
                // picker.
                binding.createCollMenu.setVisibility(View.GONE);
                binding.addFavoriteEd.setText("");
            }
        });

        //添加收藏夹取消（回到初始菜单窗口）
        binding.createBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.createCollMenu.setVisibility(View.GONE);
                binding.addFavoriteEd.setText("");
                binding.screenMenu.setVisibility(View.VISIBLE);
                favoritesAdapter.restData();


            }
        });

        //关闭短视频分类
        binding.typeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the label is reset; videoCategoryId and aircraftType keep their values
                // until the panel is opened again.
                binding.videoCategory.setText("请选择分类");

                binding.typeMenu.setVisibility(View.GONE);
            }
        });

        //短视频分类完成
        binding.typeFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.typeMenu.setVisibility(View.GONE);

                // Any open TikTokCollectActivity is finished first, so only the newly started one
                // remains.
                List<Activity> activityList = ActivityUtils.getActivityList();
                for (int i = 0; i < activityList.size(); i++) {
                    Activity activity = activityList.get(i);
                    if (activity instanceof TikTokCollectActivity) {
                        activity.finish();
                    }
                }

                //跳转到短视频收藏页面
                Intent intent = new Intent(getActivity(), TikTokCollectActivity.class);
                // The extras copy the current values before the reset below, so the reset does not
                // change what the started page receives.
                intent.putExtra("aircraftType",aircraftType);
                intent.putExtra("videoCategoryId",videoCategoryId);
                intent.putExtra("Type","screen");
                startActivity(intent);

                // Resets the filter and unchecks every node so the next filter starts empty.
                // mAdapter exists only after treeListSuccess.
                aircraftType=-1;
                videoCategoryId="";
                binding.videoCategory.setText("请选择分类");
                List<Node> allNodes = mAdapter.getAllNodes();
                for (int i = 0; i <allNodes.size() ; i++) {
                    allNodes.get(i).setChecked(false);
                }
                mAdapter.expandOrCollapse(0);
                mAdapter.notifyDataSetChanged();
            }
        });

        //短视频分类选择
        binding.videoCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.screenList.setVisibility(View.VISIBLE);
            }
        });

    }

        /**
         * Math.random() is in [0,1); times 10 and truncated, the result is 0 to 9. For example,
         * 0.97 gives 9.
         */
        protected int random() {
            return (int) (Math.random()*10);
        }


    /**
     * Opens the favorites picker and remembers the row to update. addFavoriteVideoSuccess later
     * changes this row's icon, status and count.
     */
    public void ClickScreenMenu(TiktokVideoAdapter tiktokVideoAdapter, ImageView imageView, int position, TextView
            favoriteCount) {
        binding.screenMenu.setVisibility(View.VISIBLE);
        favoriteVideoAdapter=tiktokVideoAdapter;
        favoriteImageView=imageView;
        favoriteItemPosition=position;
        favoriteCountTv=favoriteCount;
    }

    /**
     * Clears the previous filter and rebuilds the aircraft spinner from dictionary 100005, with
     * "请选择" appended last as the preselected prompt. Then it shows the filter panel.
     */
    public void onFilterMenuClicked() {
        videoCategoryId="";
        aircraftType=-1;
        initSpinnerItem(getActivity(),R.layout.item_spinner_select_gravity_end,R.id.text,DictUtils.getDict(100005),
                binding.spinnerAir,"请选择",null);
        binding.typeMenu.setVisibility(View.VISIBLE);
    }

    /**
     * 切换页面时更新标签样式并开始播放当前页视频
     */
    private final ViewPager2.OnPageChangeCallback changeCallback=new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Each tab's custom view is the TextView set in onConfigureTab; the cast depends on
            // that.
            int tabCount = binding.tablayout.getTabCount();
            for (int index = 0; index < tabCount; index++) {
                TabLayout.Tab tabAt = binding.tablayout.getTabAt(index);
                TextView textView = (TextView) tabAt.getCustomView();
                if (tabAt.getPosition() == position) {
                    textView.setTextSize(activeSize);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextSize(normalSize);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
            // Playback starts only when the page index is inside tikTokVideoFragments and a fragment
            // is stored at it. Otherwise the page is left alone.
            if (position >= 0 && position < tikTokVideoFragments.size() && tikTokVideoFragments.get(position) != null)
                tikTokVideoFragments.get(position).postStartPlay();

        }
    };
    /**
     * Detaches the mediator and removes the page callback before the superclass call.
     */
    @Override
    public void onDestroy() {
        if (mediator != null)
            mediator.detach();

        binding.viewpager.unregisterOnPageChangeCallback(changeCallback);
        super.onDestroy();
    }
    /**
     * Set by createFragment to the last page built, and by stopVideo to the visible page when it
     * is listed.
     */
    private TikTokVideoFragment currentVideoFragment;
    /**
     * The shared list is emptied before pausing. The visible page is paused when it is listed,
     * otherwise the page kept in currentVideoFragment is; startVideo resumes that same page.
     */
    public void stopVideo(){
        if (binding != null) {
            // The visible page is captured before the list is cleared, because afterwards the
            // lookup would find nothing.
            int current = binding.viewpager.getCurrentItem();
            if (current >= 0 && current < tikTokVideoFragments.size() && tikTokVideoFragments.get(current) != null) {
                currentVideoFragment = tikTokVideoFragments.get(current);
            }
        }
        tikTokVideoFragments.clear();
        if (currentVideoFragment!=null){
            // onPause is called directly on the page fragment as a plain method, outside the
            // fragment manager's lifecycle.
            currentVideoFragment.onPause();
        }
    }
    /**
     * Resumes the page paused by stopVideo. The visit is logged only while
     * MainActivity.SelectPosition is 2.
     */
    public void startVideo() {
        if (currentVideoFragment!=null){
            currentVideoFragment.onResume();
        }
        if (mPresenter!=null&&MainActivity.SelectPosition==2){
            //记录短视频模块访问
            mPresenter.moduleAccessLog(getContext(),"短视频");
        }
    }
    /**
     * Builds one page per entry in strings, using the activity's fragment manager and this
     * fragment's lifecycle. Then it attaches tabs titled by each entry's "name".
     */
    private void initTabsViewPager(List<JSONObject> strings,CollectVideoBean model,int aircraftTypes,String
            videoCategoryId,String title,int key_index) {
        binding.viewpager.setAdapter(new FragmentStateAdapter(getActivity().getSupportFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                return strings.size();
            }

            @Override
            public Fragment createFragment(int position) {

                // Every created fragment is stored in tikTokVideoFragments at its page position.
                // currentVideoFragment points at the most recently created page, which need not be the
                // visible one.
                //收藏夹页面跳转
                if (model!=null){
                    // Favorites branch: the tab's id plus the favorite serialized back to JSON.
                    currentVideoFragment = TikTokVideoFragment.newInstance(strings.get(position).getString("id"),new Gson
                            ().toJson(model),aircraftTypes,isType,null,key_index);
                }else {
                //短视频页面跳转
                    //搜索页面跳转
                    if (isType!=null&&isType.equals("search")){
                        // Search and filter pages take videoCategoryId from the parameter rather
                        // than from the tab entry.
                        currentVideoFragment = TikTokVideoFragment.newInstance(videoCategoryId,null,aircraftTypes,isType,title,key_index);
                    }else if (isType!=null&&isType.equals("screen")) {
                        //筛选进入请求
                        currentVideoFragment = TikTokVideoFragment.newInstance(videoCategoryId, null, aircraftTypes, isType, null,key_index);
                    }else {
                        // Normal tabs use each entry's "id" as the page's category.
                        currentVideoFragment = TikTokVideoFragment.newInstance(strings.get(position).getString("id"),null,aircraftTypes,isType,null,key_index);
                    }
                }
                //防止集合里重叠加入
                while (tikTokVideoFragments.size() <= position){
                    tikTokVideoFragments.add(null);
                }
                tikTokVideoFragments.set(position, currentVideoFragment);

                return currentVideoFragment;
            }
        });

        mediator = new TabLayoutMediator(binding.tablayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                TextView textView = new TextView(getActivity());
                textView.setShadowLayer(5.0f, 5.0f, 2.0f, Color.BLACK);
                // ColorStateList takes the first matching state set, so the selected state must
                // come before the empty catch-all set.
                int[][] Status = {{android.R.attr.state_selected}, {}};
                int[] Colors = {activeColor, normalColor};
                ColorStateList colorStateList = new ColorStateList(Status, Colors);
                textView.setText(strings.get(position).getString("name"));
                textView.setTextSize(normalSize);
                textView.setTextColor(colorStateList);
                tab.setCustomView(textView);
            }
        });
        // Attached after setAdapter, because TabLayoutMediator needs the pager's adapter when it
        // attaches.
        mediator.attach();
    }


    /**
     * Contract callbacks with empty bodies ignore their responses here.
     */
    @Override
    public void checkClassSuccess(Boolean aBoolean) {


    }

    @Override
    public void checkClassFailure(String message) {

    }

    @Override
    public void videoIndexSuccess(List<TiktokBean> tiktokBeans) {

    }

    @Override
    public void videoIndexFailure(String message) {

    }

    @Override
    public void topListSuccess(List<JSONObject> list) {
        // Each title entry needs "name" for its tab and "id" for its page.
        initTabsViewPager(list,null,aircraftType,videoCategoryId,title,key_index);

    }

    @Override
    public void topListFailure(String message) {

    }

    @Override
    public void videoTitleSuccess(String[] strings) {

    }

    @Override
    public void videoTitleFailure(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void videoByFavoriteSuccess(List<JSONObject> jsonObjects) {

    }

    @Override
    public void videoByFavoriteFailure(String message) {

    }

    @Override
    public void videoTopListSuccess(List<JSONObject> yPCodeTableJsonList) {

    }

    @Override
    public void videoTopListFailure(String message) {

    }

    @Override
    public void videoFavoriteListSuccess(List<JSONObject> jsonObjects) {
        //收藏夹列表页面初始化
        initFavorites(jsonObjects);
    }


    /**
     * 筛选菜单收藏夹
     * @param jsonObjects
     */
    private void initFavorites(List<JSONObject> jsonObjects) {
        // A new adapter is made on every favorites response, so earlier selections are dropped;
        // after a folder is added, favoriteList leads back here.
        binding.selectRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        favoritesAdapter = new FavoritesAdapter(R.layout.adapter_favorites);
        binding.selectRecycler.setAdapter(favoritesAdapter);
        favoritesAdapter.setList(jsonObjects);
        favoritesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //全部选中为false
                for (int objectId = 0; objectId < favoritesAdapter.getData().size(); objectId++) {
                    favoritesAdapter.getData().get(objectId).put("isSelect",false);
                }
                //只有被点击的为true
                favoritesAdapter.getData().get(position).put("isSelect",true);
                favoritesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void videoFavoriteListFailure(String message) {

    }

    /**
     * Closes the loader and keyboard, reloads the favorites so the new folder appears, and returns
     * to the picker.
     */
    @Override
    public void videoAddFavoriteSuccess(JSONObject jsonObject) {
        loadingPopupView.smartDismiss();
        SoftHideKeyBoardUtil.hideKeyboard(getActivity());
        ToastUtils.showShort("收藏夹添加成功");
        mPresenter.favoriteList();
        binding.createCollMenu.setVisibility(View.GONE);
        binding.addFavoriteEd.setText("");
        binding.screenMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void videoAddFavoriteFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("收藏夹添加失败:"+message);
    }
    /**
     * Marks the row stored by ClickScreenMenu as favorited. The count view must hold an integer:
     * "12" becomes 13 on the label and in the bean.
     */
    @Override
    public void addFavoriteVideoSuccess() {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("收藏成功");
        favoriteImageView.setImageResource(R.mipmap.is_favorite);
        favoriteVideoAdapter.getBeans().get(favoriteItemPosition).setFavoriteStatus("1");
        int favoriteCount = Integer.parseInt(favoriteCountTv.getText().toString()) + 1;
        favoriteCountTv.setText(favoriteCount+"");
        favoriteVideoAdapter.getBeans().get(favoriteItemPosition).setFavoriteCount(favoriteCount+"");
        favoriteVideoAdapter.notifyDataSetChanged();
        binding.screenMenu.setVisibility(View.GONE);
    }
    @Override
    public void addFavoriteVideoFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("收藏失败:"+message);
    }

    /**
     * Keeps the raw tree and clears items before the rebuild, because initDataScreen only appends.
     */
    @Override
    public void treeListSuccess(List<JSONObject> treeList) {
        this.treeList=treeList;
        items.clear();
        initScreenList(treeList);
    }

    @Override
    public void treeListFailure(String message) {

    }

    /**
     * Converts one level of the tree into CodeTable objects. Children are copied into new
     * JSONObjects and stored, not converted. setLoadNext is true whenever a "children" key is
     * present, even for an empty array.
     */
    protected List<CodeTable> getChild(List<JSONObject> list) {
        List<CodeTable> codeTables = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = list.get(i);
            CodeTable codeTable = new CodeTable(jsonObject.getString("id"), jsonObject.getString("name"));
            JSONArray children = jsonObject.getJSONArray("children");
            if (children != null) {
                codeTable.setLoadNext(true);
                List<JSONObject> childList = new ArrayList<>();
                for (int j = 0; j < children.size(); j++) {
                    JSONObject child = new JSONObject();
                    child.putAll(children.getJSONObject(j));
                    childList.add(child);
                }
                codeTable.setChildrenJson(childList);
            } else {
                codeTable.setLoadNext(false);
            }
            codeTables.add(codeTable);
        }
        return codeTables;
    }


    /**
     * Spinner adapter whose last entry is the prompt. getCount reports one fewer, so the dropdown
     * omits the prompt, and getView draws any position from the last index up as grey prompt text.
     * With 3 values plus the prompt, getCount is 3 and position 3 shows the prompt.
     */
    class Myadapter<T> extends ArrayAdapter{

        private Context context;
        private LayoutInflater infalter;
        private List<T> objects;
        private int resource,textId;
        private String prompt;
        public Myadapter(Context context, int resource,int textId, List<T> objects,String prompt) {
            super(context, resource, objects);
            this.context=context;
            this.resource=resource;
            this.objects=objects;
            this.textId=textId;
            this.prompt=prompt;
            this.infalter=LayoutInflater.from(context);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //最后一项显示为提示文字
            if (position>=objects.size()-1){
                // The prompt view is inflated fresh each time, without reusing convertView.
                View v=infalter.inflate(resource,null);
                TextView tv = v.findViewById(textId);
                tv.setText(prompt);
                tv.setTextColor(Color.parseColor("#999999"));
                return v;
            }else{
                return super.getView(position, convertView, parent);
            }

        }

        @Override
        public int getCount() {
            int count = super.getCount();
            // The count goes down by one only when it is positive, so an empty list reports 0
            // rather than -1.
            return count>0?count-1:count;
        }


    }

    /**
     * Maps the chosen position to its dictionary value. A value of 0 is ignored, which leaves
     * aircraftType at its previous value, -1 after a reset.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        private String prompt;
        public MySelectedListener(String prompt) {
            this.prompt=prompt;
        }
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long order) {
            int aircraftType=DictUtils.getDictValue(100005,position);
            if (aircraftType!=0){
                TiktokFragment.this.aircraftType=aircraftType;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }


    /**
     * Copies the values, appends hotSearch as the prompt entry, then either preselects that prompt
     * (when spinnerPosition is null) or selects the given index.
     */
    private void initSpinnerItem(FragmentActivity context, int selectId, int textId,
                                 String[] list, Spinner spinnerView, String hotSearch, Integer spinnerPosition) {
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i < list.length; i++) {
            entries.add(list[i]);
        }
        entries.add(hotSearch);
        Myadapter<Object> myadapter = new Myadapter<Object>(context, selectId, textId, entries,hotSearch);
        myadapter.setDropDownViewResource(R.layout.item_dropdown);
        spinnerView.setPrompt(hotSearch);
        spinnerView.setAdapter(myadapter);
        if (spinnerPosition==null){
            spinnerView.setSelection(entries.size() - 1, true);
        }else {
            spinnerView.setSelection(spinnerPosition, true);
        }
        spinnerView.setOnItemSelectedListener(new MySelectedListener(hotSearch));

    }

    /**
     * Updates the row stored by deleteFavoriteVideo to not favorited. No loader is shown for
     * deletion, so none is dismissed here.
     */
    @Override
    public void deleteFavoriteVideoSuccess(JSONObject jsonObject) {
        ToastUtils.showShort("取消收藏成功");
        favoriteImageView.setImageResource(R.mipmap.video_collect);

        favoriteVideoAdapter.getBeans().get(favoriteItemPosition).setFavoriteStatus("0");
        // The count text must parse as an integer: "13" becomes 12.
        int favoriteCount = Integer.valueOf(favoriteCountTv.getText().toString()) - 1;
        favoriteVideoAdapter.getBeans().get(favoriteItemPosition).setFavoriteCount(favoriteCount+"");

        favoriteCountTv.setText(favoriteCount+"");
        favoriteVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteFavoriteVideoFailure(String message) {
        ToastUtils.showShort("取消收藏失败："+message);
    }

    /**
     * Stores the mode and its arguments, which initData and createFragment read later.
     */
    public void setOldData(String oldData, String isType, int aircraftType, String videoCategoryId, String title,
                           int key_index) {
        this.OldData=oldData;
        this.isType=isType;
        this.aircraftType=aircraftType;
        this.videoCategoryId=videoCategoryId;
        this.title=title;
        this.key_index=key_index;
    }


    /**
     * Sends the removal and stores the row that deleteFavoriteVideoSuccess updates.
     */
    public void deleteFavoriteVideo(String VideoId, TiktokVideoAdapter tiktokVideoAdapter, ImageView imageView, int
            position, TextView favoriteCount) {
        mPresenter.deleteFavoriteVideo(VideoId);
        favoriteVideoAdapter=tiktokVideoAdapter;
        favoriteImageView=imageView;
        favoriteItemPosition=position;
        favoriteCountTv=favoriteCount;

    }
}
