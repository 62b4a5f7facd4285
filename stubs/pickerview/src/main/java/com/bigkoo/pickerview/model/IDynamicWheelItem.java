// Stand-in for the picker fork's dynamic wheel item: an item whose next wheel comes from its children or is loaded on demand.
package com.bigkoo.pickerview.model;

import com.contrarywind.interfaces.IWheelItem;

import java.util.List;

public interface IDynamicWheelItem<T> extends IWheelItem {
    List<T> getChildren();

    /** True while the children still have to be loaded through the listener's loadNextItems. */
    boolean isLoadNext();
}
