// Stand-in for AndroidPicker's address entity County: a named area.
package cn.qqtheme.framework.entity;

public class County {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
