/*
 * Activity shell that supplies no presenter, returning null from createPresenter, and adds nothing
 * else to BaseActivity.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.examlog;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;

public class MockExamLogActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
