package com.cyvebex.wrjtrainingexamination.data.entry.region;

import com.contrarywind.interfaces.IWheelItem;
import java.util.ArrayList;

/**
 * A province, city or district with the regions below it; the region picker shows showText.
 */
public class CityBean implements IWheelItem {
    private String id;
    private String showText;
    private ArrayList<CityBean> cityList;

    public String getId() {
        return id;
    }

    public String getShowText() {
        return showText;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }
}
