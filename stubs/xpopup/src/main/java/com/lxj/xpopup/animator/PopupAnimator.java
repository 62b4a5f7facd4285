// Stand-in for the XPopup library: popups show without animation, so this is only a return type.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
