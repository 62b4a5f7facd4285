// Stand-in for the XPopup library: the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    /** Every popup here is a view in the activity's own window, so this changes nothing. */
    public boolean isViewMode;
    public boolean enableDrag = true;
    public boolean autoDismiss = true;
    public boolean autoOpenSoftInput;
    public int popupHeight;
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback callback;
}
