package com.cyvebex.lib_base.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvebex.lib_base.kvcache.AppCache;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity: creates the presenter before the subclass builds its views and offers EventBus
 * registration. A registered activity is unregistered when it is destroyed. The text scale chosen on
 * the font-size screen (kept by AppCache) applies to every screen created after it.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    protected P mPresenter;
    protected BaseActivity activity;

    protected abstract P createPresenter();

    @Override
    protected void attachBaseContext(Context base) {
        float scale = AppCache.getInstance().getFontScale();
        Configuration config = new Configuration(base.getResources().getConfiguration());
        if (scale > 0 && config.fontScale != scale) {
            config.fontScale = scale;
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mPresenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
