// Stand-in for AndroidPicker's DateTimePicker: year, month, day, hour and minute wheels in a confirm dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker extends ConfirmDialog {
    public static final int HOUR_24 = 3;
    private int startYear = 2010, endYear = 2030;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int year, month, day, hour, minute;
    private int labelTextColor = Color.BLACK;
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener listener;

    /**
     * The time mode is ignored, so the hour and minute wheels always appear and count 24 hours. In
     * AndroidPicker the mode decides whether time wheels are shown and whether they count 24 or 12
     * hours.
     */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    /**
     * Only the year bound is kept. Month and day are ignored here and in setDateRangeEnd, so the
     * month wheel always runs 1 to 12 and the day wheel runs 1 to the month's length.
     * AndroidPicker also limits the first and last month and day to the given range.
     */
    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    // The platform wheels keep their own pressed and divider colours.
    public void setPressedTextColor(int color) {
    }

    public void setDividerColor(int color) {
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = wheel(row, startYear, Math.max(startYear, endYear), year, "年");
        monthWheel = wheel(row, 1, 12, month, "月");
        dayWheel = wheel(row, 1, 31, day, "日");
        hourWheel = wheel(row, Math.min(startHour, 23), Math.min(Math.max(startHour, endHour), 23), hour, "时");
        minuteWheel = wheel(row, Math.min(startMinute, 59), Math.min(Math.max(startMinute, endMinute), 59), minute, "分");
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fixDayRange();
            }
        };
        yearWheel.setOnValueChangedListener(fixDays);
        monthWheel.setOnValueChangedListener(fixDays);
        fixDayRange();
        return row;
    }

    private void fixDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker wheel(LinearLayout row, int min, int max, int value, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(value, max)));
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(labelTextColor);
        row.addView(text);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        year = yearWheel.getValue();
        month = monthWheel.getValue();
        day = dayWheel.getValue();
        hour = hourWheel.getValue();
        minute = minuteWheel.getValue();
        if (listener != null) {
            listener.onDateTimePicked(String.valueOf(year), two(month), two(day), two(hour), two(minute));
        }
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
