// Stand-in for AndroidPicker's address entity Province: a named area holding its cities.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province {
    private String areaName;
    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
