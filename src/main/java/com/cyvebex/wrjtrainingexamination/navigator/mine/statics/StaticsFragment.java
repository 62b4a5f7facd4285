/*
 * Inflates FragmentStaticsBinding and returns its root as the fragment's view. It has no
 * presenter, since createPresenter returns null, and initData does nothing.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.statics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.base.IBasePresenter;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentStaticsBinding;

public class StaticsFragment extends BaseFragment {

    private FragmentStaticsBinding staticsBinding;

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is given, so the root comes back unattached. The field keeps the binding for
        // later access to its views.
        staticsBinding = FragmentStaticsBinding.inflate(getLayoutInflater());
        return staticsBinding.getRoot();
    }
}
