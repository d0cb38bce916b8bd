/*
 * Shows a 24-hour date-and-time picker whose earliest choice is now plus a given offset. The range
 * spans one year, and every time of day is allowed.
 */
package cc.e_hl.shop.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import cc.e_hl.shop.R;

import cn.qqtheme.framework.picker.DateTimePicker;

public class SelectorPicker {

    /**
     * The listener receives the chosen value. Time is added to the current milliseconds: with
     * three days (259200000), both the earliest date and the preselected item lie three days
     * ahead.
     */
    public static void onYearMonthDayTimePicker(DateTimePicker.OnYearMonthDayTimePickListener onYearMonthDayTimePickListener,
                                                Activity activity,
                                                String TitleText,
                                                long time) {
        // 当前时间时间戳加上预留的时间天长
        String strmmin = DateUtil.getMinute(System.currentTimeMillis() + time);
        // Indexes 0 to 4 are read as year, month, day, hour and minute, so the string must have at
        // least five dash-separated numbers.
        String[] split = strmmin.split("-");

        DateTimePicker picker = new DateTimePicker(activity, DateTimePicker.HOUR_24);
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.colorRedOne));//取消按钮的颜色
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.colorRedOne));//选择按钮的颜色
        picker.setPressedTextColor(ContextCompat.getColor(activity, R.color.colorRedOne));//选择按钮按下选中的颜色
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.colorRedOne));//中间横线的颜色
        picker.setTextColor(ContextCompat.getColor(activity, R.color.colorRedOne));//所有选项字体颜色
        picker.setLabelTextColor(ContextCompat.getColor(activity, R.color.colorRedOne));//年月日时分的字体颜色
        picker.setTitleText(TitleText);//头标题
        picker.setTitleTextColor(ContextCompat.getColor(activity, R.color.colorRedOne));//头标题字体颜色
        picker.setDateRangeStart(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
        // The range ends one year after its start.
        picker.setDateRangeEnd(Integer.valueOf(split[0]) + 1, Integer.valueOf(split[1]), Integer.valueOf(split[2]));
        // Every day offers the full 00:00 to 23:59, including the first day, which may start
        // before the offset time.
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]), Integer.valueOf(split[3]), Integer.valueOf(split[4]));
        picker.setOnDateTimePickListener(onYearMonthDayTimePickListener);
        picker.show();
    }
}
