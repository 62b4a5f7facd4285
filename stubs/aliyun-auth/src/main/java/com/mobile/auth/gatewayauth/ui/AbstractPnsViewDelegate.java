// Stand-in for the Aliyun number-auth AbstractPnsViewDelegate: told when a custom layout of the auth page is inflated.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
