// Stand-in for the wheel library's item interface: the text a wheel shows for an item (others show toString()).
package com.contrarywind.interfaces;

public interface IWheelItem {
    String getShowText();
}
