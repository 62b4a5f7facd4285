/*
 * Runs the student home. onCreate builds the four-page pager, wires the tab buttons, applies the
 * launch extras (which also pick the first tab) and starts the message service for a logged-in
 * user. Every tab change goes through selectPage, which keeps SelectPosition, the visible page,
 * the tab highlights and video playback in step. EventBus messages either open the visitor prompts
 * or tear down the service and restart from the splash. bindIntent records whether the service is
 * bound, so binding and unbinding each happen once.
 */
package com.cyvebex.wrjtrainingexamination;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMainBinding;
import com.cyvebex.wrjtrainingexamination.databinding.BottomNavigatorBinding;
import com.cyvebex.wrjtrainingexamination.navigator.MyFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.index.IndexFragment;
import com.cyvebex.wrjtrainingexamination.navigator.mine.MineFragment;
import com.cyvebex.wrjtrainingexamination.navigator.studypaper.StudyPaperFragment;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TiktokFragment;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.webSocket.WebSocketService;
import com.cyvebex.wrjtrainingexamination.widget.GuideApplyClassPopup;
import com.cyvebex.wrjtrainingexamination.widget.GuideLoginPopup;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Student home: four bottom tabs (home, textbooks, videos, mine) over a ViewPager2, a bound
 * WebSocket service, and the visitor prompts posted over EventBus.
 * Extras: "selectTab" (a tab fragment's simple name) opens that tab; "checkFlag" "1" (sent after
 * the account was written off) drops the login, so the home opens for a visitor.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab shown now: 0 home, 1 textbooks, 2 videos, 3 mine. The tab fragments read it.
     */
    public static int SelectPosition = 0;

    private ActivityMainBinding binding;
    /**
     * These two pages are kept so selectPage can start and stop the videos and clickTab2 can
     * reload the textbooks.
     */
    private TiktokFragment tiktokFragment;
    private StudyPaperFragment studyPaperFragment;
    /**
     * Time of the back press that last showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    private long mPressedTime = 0;

    /**
     * Set once the bind completes and set back to null on unBindService, after which reBindService
     * does nothing.
     */
    private WebSocketService webSocketService = null;
    /**
     * Non-null while the service is started and bound; it guards against a second bind and a
     * second unbind.
     */
    private Intent bindIntent;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            webSocketService = ((WebSocketService.JWebSocketClientBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else; BaseActivity.onDestroy unregisters it.
        registerEventBus();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPager();
        BottomNavigatorBinding tabs = binding.bottomLayout;
        tabs.tab1.setOnClickListener(this);
        tabs.tab2.setOnClickListener(this);
        tabs.tab3.setOnClickListener(this);
        tabs.tab4.setOnClickListener(this);
        // Must follow initPager, since every branch selects a tab and touches the pager and
        // fragments; with no extras the home tab opens.
        handleExtras(getIntent());
        // Visitors have no user to receive messages for.
        if (UserLoginStatusUtils.getInstance().isLogin()) {
            startWebSocketService();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the new extras rather than the launch ones.
        setIntent(intent);
        handleExtras(intent);
    }

    private void initPager() {
        tiktokFragment = new TiktokFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new IndexFragment());
        fragments.add(studyPaperFragment = new StudyPaperFragment());
        fragments.add(tiktokFragment);
        fragments.add(new MineFragment());
        binding.vpContainer.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // All four pages stay alive; only the bottom tabs change pages.
        binding.vpContainer.setOffscreenPageLimit(fragments.size());
        // This way the page, SelectPosition and the tab highlights cannot drift apart.
        binding.vpContainer.setUserInputEnabled(false);
    }

    private void handleExtras(Intent intent) {
        // Login state lives in three places: the login flag, the saved token and the request
        // header. All three are cleared, so later requests go out without the token.
        if ("1".equals(intent.getStringExtra("checkFlag"))) {
            UserLoginStatusUtils.getInstance().updateLogin(false);
            AppCache.getInstance().removeKey(ConstUser.TOKEN);
            NetWorkManager.getInstance().removeHeader("Authorization");
        }
        // A missing or unknown name falls through to the home tab, so a new intent without this
        // extra also returns home.
        String selectTab = intent.getStringExtra("selectTab");
        if ("StudyPaperFragment".equals(selectTab)) {
            clickTab2();
        } else if ("TiktokFragment".equals(selectTab)) {
            clickTab3();
        } else if ("MineFragment".equals(selectTab)) {
            clickTab4();
        } else {
            clickTab1();
        }
    }

    @Override
    public void onClick(View v) {
        BottomNavigatorBinding tabs = binding.bottomLayout;
        if (v == tabs.tab1) {
            clickTab1();
        } else if (v == tabs.tab2) {
            clickTab2();
        } else if (v == tabs.tab3) {
            clickTab3();
        } else if (v == tabs.tab4) {
            clickTab4();
        }
    }

    public void clickTab1() {  //首页
        selectPage(0);
    }

    public void clickTab2() {  //教材
        selectPage(1);
        // the textbooks load when their tab is first shown
        studyPaperFragment.FlashData();
    }

    public void clickTab3() {  //短视频
        selectPage(2);
    }

    public void clickTab4() {  //我的
        selectPage(3);
    }

    /**
     * SelectPosition is set before the page changes, because the pages read it when they become
     * visible. Videos stop when their tab is left.
     */
    private void selectPage(int position) {
        // Only leaving the video tab stops playback. Going from 2 to 0 stops the video, while
        // reselecting 2 skips the stop and starts the video again below.
        if (SelectPosition == 2 && position != 2) {
            tiktokFragment.stopVideo();
        }
        SelectPosition = position;
        // Passing false jumps straight to the page without the slide animation.
        binding.vpContainer.setCurrentItem(position, false);
        BottomNavigatorBinding tabs = binding.bottomLayout;
        // The icon and label of each tab switch together, and only the pair at position ends up
        // selected.
        tabs.tab1Iv.setSelected(position == 0);
        tabs.tab1Tv.setSelected(position == 0);
        tabs.tab2Iv.setSelected(position == 1);
        tabs.tab2Tv.setSelected(position == 1);
        tabs.tab3Iv.setSelected(position == 2);
        tabs.tab3Tv.setSelected(position == 2);
        tabs.tab4Iv.setSelected(position == 3);
        tabs.tab4Tv.setSelected(position == 3);
        if (position == 2) {
            tiktokFragment.startVideo();
        }
    }

    public void startWebSocketService() {
        // The service is both started and bound, so it outlives this binding until stopSelf.
        // Repeat calls while bound do nothing.
        if (bindIntent == null) {
            bindIntent = new Intent(this, WebSocketService.class);
            startService(bindIntent);
            bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // Events without a message are ignored.
        if (eventData == null || eventData.getMsg() == null) {
            return;
        }
        String msg = eventData.getMsg();
        if (ConstUser.EVENT_SHOW_GUIDE_LOGIN.equals(msg)) {
            new XPopup.Builder(this).asCustom(new GuideLoginPopup(this)).show();
        } else if (ConstUser.EVENT_SHOW_APPLY_CLASS.equals(msg)) {
            new XPopup.Builder(this).asCustom(new GuideApplyClassPopup(this)).show();
        } else if ("unBindService".equals(msg)) {
            // UserLoginStatusUtils.onUserLogout dropped the token; its header goes with it
            NetWorkManager.getInstance().removeHeader("Authorization");
            // The socket is closed before the service stops itself; clearing the field makes later
            // reBindService events do nothing.
            if (webSocketService != null) {
                webSocketService.closeWebSocket();
                webSocketService.stopSelf();
                webSocketService = null;
            }
            // Clearing bindIntent keeps onDestroy from unbinding a second time.
            if (bindIntent != null) {
                unbindService(serviceConnection);
                bindIntent = null;
            }
            Logger.e("WebSocket已解绑");
            // With the saved token gone, SplashActivity sends the user to login.
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, SplashActivity.class));
        } else if ("reBindService".equals(msg)) {
            // Acts only while the service is connected.
            if (webSocketService != null) {
                webSocketService.reInitWebSocket();
            }
        }
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. A press at 0 shows the toast and one at 1500 finishes;
        // a press at 2500 would instead show the toast again and restart the window.
        if ((mNowTime - mPressedTime) > 2000) {
            ToastUtils.showLong("再按一次退出程序");
            mPressedTime = mNowTime;
        } else {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Only the binding is dropped here; the started service keeps running.
        if (bindIntent != null) {
            unbindService(serviceConnection);
            bindIntent = null;
        }
        super.onDestroy();
    }
}
