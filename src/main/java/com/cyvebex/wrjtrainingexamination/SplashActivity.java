/*
 * Chooses the first real screen. One second after the layout shows, next reads the saved token.
 * Without a token, login opens; with one, the login flag and Authorization header are restored and
 * the saved role picks the home. The splash then finishes, so Back never returns to it.
 */
package com.cyvebex.wrjtrainingexamination;

import android.content.Intent;
import android.os.Bundle;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.databinding.ActivitySplashLayoutBinding;
import com.cyvebex.wrjtrainingexamination.http.HttpManager;
import com.cyvebex.wrjtrainingexamination.login.OneKeyLoginActivity;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher. After a short pause a user with a saved token goes to the home of the saved role
 * (teacher or student); anyone else goes to login.
 */
public class SplashActivity extends BaseActivity {

    private static final long SPLASH_DELAY = 1000;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashLayoutBinding binding = ActivitySplashLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Posted on the root view, so next runs on the main thread once SPLASH_DELAY milliseconds
        // have passed.
        binding.getRoot().postDelayed(this::next, SPLASH_DELAY);
    }

    private void next() {
        // If the user left during the pause, no screen is opened.
        if (isFinishing()) {
            return;
        }
        String token = AppCache.getInstance().decodeString(ConstUser.TOKEN);
        Intent intent;
        if (StringUtils.isEmpty(token)) {
            intent = new Intent(activity, OneKeyLoginActivity.class);
        } else {
            // The same login state and header as after a fresh login (LoginPresenter.saveInfo).
            UserLoginStatusUtils.getInstance().updateLogin(true);
            Map<String, String> map = new HashMap<>();
            // The value is Open followed directly by the token, with no space between them.
            map.put("Authorization", "Open" + token);
            HttpManager.addHeader(map);
            // Only LOGIN_ROSE_TEACHER opens the teacher home; any other stored value opens the
            // student home.
            int role = AppCache.getInstance().decodeInt(ConstUser.LOGIN_ROSE_TYPE);
            intent = new Intent(activity, role == ConstUser.LOGIN_ROSE_TEACHER ? MainTeacherActivity.class : MainActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
