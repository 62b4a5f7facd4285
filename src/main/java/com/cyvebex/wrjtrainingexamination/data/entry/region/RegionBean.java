/*
 * Holds province, city and district picker state: three selected indexes and three option lists,
 * each nested one level deeper than the last to match the three levels. All fields are final, but
 * each getter returns the stored list reference, so any holder can still change the lists through
 * it.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.region;

import java.util.List;

public class RegionBean {
    private final int provinceIndex;
    private final int cityIndex;
    private final int districtIndex;
    private final List<CityBean> provinces;
    private final List<List<CityBean>> cities;
    private final List<List<List<CityBean>>> districts;

    /**
     * No index is checked against its list, so callers must pass positions that exist in the
     * matching lists.
     */
    public RegionBean(int provinceIndex, int cityIndex, int districtIndex,
                      List<CityBean> provinces,
                      List<List<CityBean>> cities,
                      List<List<List<CityBean>>> districts) {
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        this.districtIndex = districtIndex;
        this.provinces = provinces;
        this.cities = cities;
        this.districts = districts;
    }

    public int provinceIndex() {
        return provinceIndex;
    }

    public int cityIndex() {
        return cityIndex;
    }

    public int districtIndex() {
        return districtIndex;
    }

    public List<CityBean> getProvinces() {
        return provinces;
    }

    public List<List<CityBean>> getCities() {
        return cities;
    }

    public List<List<List<CityBean>>> getDistricts() {
        return districts;
    }
}
