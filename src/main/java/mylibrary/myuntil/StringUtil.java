/*
 * Null-tolerant string helpers for emptiness tests, lenient number parsing, price and count
 * formatting, masking of phone and ID numbers, timestamp formatting, URL parameter reading and
 * clipboard access. isEmpty is the shared gate, so the text "null" is treated like a missing value
 * throughout. The number parsers never throw and fall back to 0. The timestamp formatters take
 * seconds as strings and all route through formatSeconds, which uses the device's default time
 * zone.
 */
package mylibrary.myuntil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myview.ToastUtil;

/**
 * 字符串工具：判空、数字转换、时间格式化、剪切板
 */
public class StringUtil {

    /**
     * null、"" 和 "null" 都算空，所以 ""+null 也是空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || str.equals("null");
    }

    //=============================数字转换=============================

    public static int string_to_int(String str) {
        if (isEmpty(str)) return 0;
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            // The integer parse failed, so the text is retried as a double and cast: "12.9" gives
            // 12, "abc" gives 0, and "3000000000" is clamped to 2147483647 by the cast.
            return (int) string_to_double(str);
        }
    }

    public static long string_to_long(String str) {
        if (isEmpty(str)) return 0;
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            // This uses the same double fallback as string_to_int; the cast truncates toward zero,
            // so "-3.7" gives -3.
            return (long) string_to_double(str);
        }
    }

    public static double string_to_double(String str) {
        if (isEmpty(str)) return 0;
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float string_to_float(String str) {
        return (float) string_to_double(str);
    }

    /**
     * 价格保留两位小数，如 "12.5" -> "12.50"，不能解析的为 "0.00"
     */
    public static String string_to_price(String str) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so "2.345" rounds
        // half up to "2.35".
        return BigDecimal.valueOf(string_to_double(str)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 去掉小数末尾的0，如 5.0 -> "5"，5.50 -> "5.5"
     */
    public static String doubleToString_clear0(double d) {
        // toPlainString avoids exponent form: 100.0 strips to 1E+2 but prints as "100".
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /**
     * 过万显示为"x.x万"，如 "12345" -> "1.2万"
     */
    public static String string_to_wan(String str) {
        long num = string_to_long(str);
        // Anything below 10000, including negatives and unparseable text (which becomes 0), prints
        // as a plain integer.
        if (num < 10000) {
            return "" + num;
        }
        // valueOf(num, 4) is num divided by 10000 exactly, and ROUND_DOWN truncates, so "19999"
        // gives "1.9万" and "20000" gives "2万" once the zeros are stripped.
        return BigDecimal.valueOf(num, 4).setScale(1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * 只保留前三个字，其余用*号，如 "张三丰收" -> "张三丰***"
     */
    public static String string_to_savethree(String str) {
        if (isEmpty(str)) return "";
        // The length counts UTF-16 chars, so a character outside the BMP counts as two.
        if (str.length() <= 3) return str;
        return str.substring(0, 3) + "***";
    }

    //=============================手机号、身份证=============================

    public static boolean isMobileNO(String mobile) {
        if (isEmpty(mobile)) return false;
        // The number must be exactly 11 digits starting with 1; spaces or a +86 prefix fail.
        return mobile.matches("^1\\d{10}$");
    }

    /**
     * 手机号加空格，如 "13812345678" -> "138 1234 5678"
     */
    public static String PhoneAddSpace(String phone) {
        if (isEmpty(phone)) return "";
        // Spaces are removed first so an already spaced number isn't spaced twice; input shorter
        // than 8 characters gets only the breaks it reaches.
        phone = phone.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(" ");
            }
            sb.append(phone.charAt(i));
        }
        return sb.toString();
    }

    /**
     * 隐藏手机号中间四位，如 "13812345678" -> "138****5678"
     */
    public static String PhonePassword4(String phone) {
        if (isEmpty(phone)) return "";
        // Shorter input is returned unmasked, and longer input keeps everything from index 7 on.
        if (phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 隐藏身份证中间部分，只显示前四位和后四位
     */
    public static String idCardHide(String idcard) {
        if (isEmpty(idcard)) return "";
        if (idcard.length() <= 8) return idcard;
        StringBuilder sb = new StringBuilder(idcard.substring(0, 4));
        // An 18-character number gives 4 digits, 10 stars and 4 digits; 8 or fewer characters are
        // shown whole.
        for (int i = 4; i < idcard.length() - 4; i++) {
            sb.append("*");
        }
        sb.append(idcard.substring(idcard.length() - 4));
        return sb.toString();
    }

    //=============================时间=============================

    /**
     * 秒级时间戳按格式输出，空值返回 ""
     */
    private static String formatSeconds(String seconds, String pattern) {
        if (isEmpty(seconds)) return "";
        // Text that doesn't parse becomes 0, which formats as the epoch start rather than as "".
        // Seconds are scaled to milliseconds for Date.
        long time = string_to_long(seconds);
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(pattern).format(new Date(time * 1000L));
    }

    public static String stampToDate(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String stampToDate_ymdhm(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String getStrTime_ymd(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    public static String getStrTime_ymd_point(String seconds) {
        return formatSeconds(seconds, "yyyy.MM.dd");
    }

    public static String getStrTime_ym(String seconds) {
        return formatSeconds(seconds, "yyyy-MM");
    }

    public static String getStrTime_md(String seconds) {
        return formatSeconds(seconds, "MM.dd");
    }

    public static String getStrTime_md0(String seconds) {
        return formatSeconds(seconds, "MM-dd");
    }

    /**
     * 毫秒时间转为"刚刚/x分钟前/x小时前/x天前"，超过30天显示日期
     */
    public static String getTimeFormatText(long time) {
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        // A time in the future gives a negative diff and lands here as 刚刚.
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            // Integer division floors the result: 90 seconds gives 1分钟前, and 3 h 59 min gives
            // 3小时前.
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * 同上，但超过一周就显示日期
     */
    public static String getTimeFormatText_onweek(long time) {
        long diff = System.currentTimeMillis() - time;
        // Under a week the delegate always returns relative text, since a week is below its 30-day
        // cutoff.
        if (diff < 7 * 24 * 60 * 60 * 1000L) {
            return getTimeFormatText(time);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * 剩余秒数显示为 分:秒 两位数字，如 125 -> "02" "05"
     */
    public static void formatTime_hs(int seconds, TextView minuteTextView, TextView secondTextView) {
        // Minutes aren't capped at 59, so 3725 seconds shows "62" and "05"; negative input keeps
        // its minus sign.
        int m = seconds / 60;
        int s = seconds % 60;
        minuteTextView.setText(String.format("%02d", m));
        secondTextView.setText(String.format("%02d", s));
    }

    //=============================其他=============================

    /**
     * 取url中参数的值，没有返回 ""
     */
    public static String getValueByName(String url, String name) {
        if (isEmpty(url)) return "";
        try {
            // getQueryParameter decodes the value. It throws for an opaque URI, one with no slash
            // after the scheme, and the catch turns that into "".
            String value = Uri.parse(url).getQueryParameter(name);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    public static String toURLDecoded(String str) {
        // Null and "null" come back unchanged rather than as "".
        if (isEmpty(str)) return str;
        try {
            // URLDecoder also turns + into a space; a malformed % sequence throws, and the
            // original text is returned.
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * 读取剪切板文字，没有返回 ""
     */
    public static String getClipTxt(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) return "";
        ClipData data = cm.getPrimaryClip();
        if (data == null || data.getItemCount() < 1) return "";
        // Only the first clip item is read; an item holding only a URI or an intent has null text
        // and so gives "".
        CharSequence text = data.getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    /**
     * 复制到剪切板并提示；记下是本应用复制的，首页不再弹出搜索提示
     */
    public static void copy(Context context, String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        new OnlyOneDataSave().set_app_copy(text);
        ToastUtil.toastShow(context, toast);
    }
}
