// Stand-in for the XPopup library: where an attached popup sits next to its target view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
