// Stand-in for AndroidPicker's address entity City: a named area holding its counties.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City {
    private String areaName;
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
