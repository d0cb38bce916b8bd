/*
 * Time helpers; each formatter method builds a new SimpleDateFormat per call and uses the device's
 * default time zone.
 */
package cc.e_hl.shop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类说明：时间工具
 */
public class DateUtil {

    /**
     * 当前时间，单位秒
     */
    public static long systemNowTime() {
        // Integer division drops the fraction: 1700 ms after the epoch gives 1.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 当前时间的毫秒数字符串
     */
    public static String getTimeString() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 毫秒 -> 年-月-日-时-分
     */
    public static String getMinute(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒 -> 年-月-日 时:分
     */
    public static String getNewMillon(Long millis) {
        // A null millis throws on unboxing.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
