/*
 * An activity with no presenter. createPresenter returns null, and nothing else is overridden.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.statics;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;

public class StaticsActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
