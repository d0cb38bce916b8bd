/*
 * Builds a province, city and county tree from an indented text asset on a background thread, then
 * shows it as three linked pickers in an AlertDialog on the UI thread. doInBackground stores the
 * optional starting names and returns the tree, or null on any read or format failure;
 * onPostExecute turns null or an empty tree into onAddressInitFailed. Changing the province
 * refills the city and county columns, and changing the city refills the counties; each refill
 * preselects the item that starts with the matching stored name. Confirming reports the chosen
 * entries to the callback.
 */
package cc.e_hl.shop.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 类说明：省市区选择。后台读取 assets/address.txt（省一行，市前一个制表符，区县前两个），
 * 再弹出省、市、区三列选择；execute 的参数是初始选中的省、市、区名（可只写前几个字）
 */
public class AddressPickTask extends AsyncTask<String, Void, List<Province>> {

    private static final String FILE = "address.txt";

    private final Activity activity;
    private boolean hideProvince;
    private boolean hideCounty;
    private Callback callback;
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Province> doInBackground(String... params) {
        // Missing arguments leave the name as an empty string, which setItems treats as no
        // preference, so it selects the first item.
        if (params.length > 0) selectedProvince = params[0];
        if (params.length > 1) selectedCity = params[1];
        if (params.length > 2) selectedCounty = params[2];
        List<Province> provinces = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getAssets().open(FILE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String name = line.trim();
                if (name.isEmpty()) {
                    continue;
                }
                // The two-tab test must come first, because a county line also starts with one
                // tab.
                if (line.startsWith("\t\t")) {
                    County county = new County();
                    county.setAreaName(name);
                    // A county attaches to the last city of the last province. A county or city
                    // line that comes before any parent makes get(-1) throw
                    // IndexOutOfBoundsException, which the catch below turns into a null result.
                    List<City> cities = provinces.get(provinces.size() - 1).getCities();
                    cities.get(cities.size() - 1).getCounties().add(county);
                } else if (line.startsWith("\t")) {
                    City city = new City();
                    city.setAreaName(name);
                    provinces.get(provinces.size() - 1).getCities().add(city);
                } else {
                    Province province = new Province();
                    province.setAreaName(name);
                    provinces.add(province);
                }
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(final List<Province> provinces) {
        if (provinces == null || provinces.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        final NumberPicker provincePicker = new NumberPicker(activity);
        final NumberPicker cityPicker = new NumberPicker(activity);
        final NumberPicker countyPicker = new NumberPicker(activity);
        LinearLayout layout = new LinearLayout(activity);
        // Zero width with weight 1 splits the row equally among the visible pickers; a GONE picker
        // takes no share.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(provincePicker, lp);
        layout.addView(cityPicker, lp);
        layout.addView(countyPicker, lp);
        // Hidden pickers are still filled and still drive the cascade, so a hidden province column
        // keeps the preselected or first province.
        provincePicker.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyPicker.setVisibility(hideCounty ? View.GONE : View.VISIBLE);

        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.getAreaName());
        }
        setItems(provincePicker, names, selectedProvince);
        fillCities(provinces.get(provincePicker.getValue()), cityPicker, countyPicker);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Refilling reapplies selectedCity and selectedCounty. After a province change,
                // the column jumps to the matching name if that province has one, and to index 0
                // if not.
                fillCities(provinces.get(newVal), cityPicker, countyPicker);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // This listener gets only the city index, so the province is read back from its
                // own picker.
                fillCounties(provinces.get(provincePicker.getValue()).getCities().get(newVal), countyPicker);
            }
        });

        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Province province = provinces.get(provincePicker.getValue());
                        // A province with no cities shows one blank city entry. Confirming it
                        // calls nothing, though the button still closes the dialog.
                        if (province.getCities().isEmpty()) {
                            return;
                        }
                        City city = province.getCities().get(cityPicker.getValue());
                        // The county is null when the county column is hidden or the city has no
                        // counties, so callbacks must accept a null county.
                        County county = hideCounty || city.getCounties().isEmpty() ? null
                                : city.getCounties().get(countyPicker.getValue());
                        if (callback != null) {
                            callback.onAddressPicked(province, city, county);
                        }
                    }
                })
                .show();
    }

    private void fillCities(Province province, NumberPicker cityPicker, NumberPicker countyPicker) {
        List<String> names = new ArrayList<>();
        for (City city : province.getCities()) {
            names.add(city.getAreaName());
        }
        setItems(cityPicker, names, selectedCity);
        // Resets the county column to a blank entry so the previous province's counties are not
        // left on screen.
        if (province.getCities().isEmpty()) {
            setItems(countyPicker, new ArrayList<String>(), selectedCounty);
            return;
        }
        fillCounties(province.getCities().get(cityPicker.getValue()), countyPicker);
    }

    private void fillCounties(City city, NumberPicker countyPicker) {
        List<String> names = new ArrayList<>();
        for (County county : city.getCounties()) {
            names.add(county.getAreaName());
        }
        setItems(countyPicker, names, selectedCounty);
    }

    /**
     * 换一组选项，选中以 selected 开头的一项（没有则第一项）
     */
    private static void setItems(NumberPicker picker, List<String> names, String selected) {
        // An empty list gets one blank item so the range 0..0 has a label. Callers pass a fresh
        // list each time, so the added item is not seen elsewhere.
        if (names.isEmpty()) {
            names.add("");
        }
        // Old labels are cleared before the range changes, so the picker never pairs a new, larger
        // range with the old, shorter array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        int index = 0;
        for (int i = 0; i < names.size(); i++) {
            // Prefix match: a stored "广东" selects "广东省". The first hit wins, and an empty name
            // skips matching, so the index stays 0.
            if (!selected.isEmpty() && names.get(i).startsWith(selected)) {
                index = i;
                break;
            }
        }
        picker.setValue(index);
    }

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
