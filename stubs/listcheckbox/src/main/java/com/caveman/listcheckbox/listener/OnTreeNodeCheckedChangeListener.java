// Stand-in for listcheckbox's OnTreeNodeCheckedChangeListener: told when a tree row's check box changes.
package com.caveman.listcheckbox.listener;

public interface OnTreeNodeCheckedChangeListener {

    void onCheckChange(String id, String name, int position, boolean checked);
}
