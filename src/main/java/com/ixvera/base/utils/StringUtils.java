package com.ixvera.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int toInt(String str) {
        return (int) toDouble(str);
    }

    /** A number a bean already holds as a number (PlaceOrderActivity passes an int id). */
    public static int toInt(int value) {
        return value;
    }

    public static long toLong(String str) {
        try {
            return new BigDecimal(str.trim()).longValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static double toDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A count for display: from 10000 on in units of ten thousand with one decimal ("1.2w"), else as it is. */
    public static String getWanStr(Object num) {
        String str = num == null ? "0" : num.toString();
        double value = toDouble(str);
        if (value < 10000) {
            return isEmpty(str) ? "0" : str;
        }
        return new BigDecimal(value / 10000).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    /** A distance in metres: from 1000 on in thousands with one decimal ("1.2k"), else whole metres. */
    public static String getQianStr(double num) {
        if (num < 1000) {
            return String.valueOf((long) num);
        }
        return new BigDecimal(num / 1000).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "k";
    }

    /** A price with its decimal part (from the point on) drawn smaller, at 0.7 of the text size. */
    public static CharSequence changTVsize(String value) {
        return changTVsize(value, 0.7f);
    }

    /** A price with its decimal part (from the point on) drawn at proportion of the text size. */
    public static CharSequence changTVsize(String value, float proportion) {
        if (value == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(value);
        int dot = value.indexOf('.');
        if (dot >= 0) {
            spannable.setSpan(new RelativeSizeSpan(proportion), dot, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** first at full size followed by second at proportion of it ("1" + "/5"). */
    public static CharSequence stringSize(String first, String second, float proportion) {
        SpannableString spannable = new SpannableString(first + second);
        spannable.setSpan(new RelativeSizeSpan(proportion), first.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** The items joined with commas. */
    public static String listToString(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String secondToTime(int second) {
        int h = second / 3600, m = second % 3600 / 60, s = second % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The date in the given format as Unix seconds; "" when it can't be read. */
    public static String date2TimeStamp(String date, String format) {
        try {
            return String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException | RuntimeException e) {
            return "";
        }
    }

    /** A mainland mobile number: 11 digits starting with 1 and 3 to 9. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** A resident ID number: 15 digits, or 17 digits and a digit or X. */
    public static boolean isIdCardNum(String id) {
        return id != null && id.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /** The value of the query parameter name in url, or "" when it has none. */
    public static String readValueFromUrlStrByParamName(String url, String name) {
        if (url == null || name == null) {
            return "";
        }
        int q = url.indexOf('?');
        for (String pair : url.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return "";
    }
}
