/*
 * Formats a millisecond duration as a clock string, choosing the shortest of three layouts that
 * still shows the largest nonzero unit.
 */
package cc.e_hl.shop.utils;

import java.util.Formatter;
import java.util.Locale;

public class TimeUtil {
    /**
     * 将毫秒时长转为时间字符串
     * <p>格式为00:00、0:00:00或00:00:00:00</p>
     *
     * @param milliseconds 毫秒
     */
    public static String stringForTime(long milliseconds) {
        String timeStr = "00:00";
        if (milliseconds<=0) {
            return timeStr;
        }
        // Sub-second remainders are dropped, so 999 ms gives "00:00". 3,725,000 ms is 3725 s,
        // giving hours 1, minutes 2 and seconds 5, which formats as "1:02:05". 90,061,000 ms gives
        // "01:01:01:01". Hours wrap at 24 only because days take the overflow.
        long totalSeconds = milliseconds/1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) (totalSeconds/60 % 60);
        int hours = (int) (totalSeconds / 3600 % 24);
        int days = (int) (totalSeconds / 86400);

        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        if (days > 0) {
            /*天时分秒*/
            timeStr = mFormatter.format("%02d:%02d:%02d:%02d", days, hours, minutes, seconds).toString();
        }else if (hours > 0) {
            /*时分秒*/
            timeStr = mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();

        }else {
            /*分秒*/
            timeStr = mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }

        return timeStr;
    }
}
