// Stand-in for the XPopup library: popup callback set with XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Called on the back key while the popup shows; true keeps the key from dismissing it. */
    boolean onBackPressed(BasePopupView popupView);
}
