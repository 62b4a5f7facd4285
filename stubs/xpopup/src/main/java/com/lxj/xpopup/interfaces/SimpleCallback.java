// Stand-in for the XPopup library: XPopupCallback with default answers, to override as needed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
