/*
 * Pins the behaviour of the StringUtils helpers used for display: shortened counts and distances,
 * numbers that fall back to zero, clock text, URL parameters, phone and ID checks, and the smaller
 * decimals in prices. Robolectric supplies the android.text classes that changTVsize needs.
 */
package com.ixvera.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilsTest {

    @Test
    public void countsAndDistancesAreShortened() {
        // Counts below 10000 are shown unchanged.
        assertEquals("9999", StringUtils.getWanStr(9999));
        // 12345 divided by 10000 is 1.2345, which is shown with one decimal as 1.2w. The String
        // overload parses the count first.
        assertEquals("1.2w", StringUtils.getWanStr("12345"));
        // Below 1000 the decimals are cut, so 500.6 gives 500 rather than 501.
        assertEquals("500", StringUtils.getQianStr(500.6));
        // 1530 gives 1.5k, and the unit m is added here by the caller.
        assertEquals("1.5km", StringUtils.getQianStr(1530).replace("k", "km"));
    }

    @Test
    public void numbersParseAndBadInputGivesZero() {
        // The decimal part is truncated, and text that does not parse, including null, gives 0.
        assertEquals(12, StringUtils.toInt("12.9"));
        assertEquals(0, StringUtils.toInt("abc"));
        assertEquals(0, StringUtils.toInt(null));
        assertEquals(1700000000L, StringUtils.toLong("1700000000"));
        // Surrounding spaces are ignored.
        assertEquals(2.5, StringUtils.toDouble(" 2.5 "), 0);
        // A string of only spaces counts as empty.
        assertTrue(StringUtils.isEmpty("  "));
        assertFalse(StringUtils.isEmpty("a"));
    }

    @Test
    public void formatsTimesListsAndUrls() {
        // Under one hour the text is mm:ss, so 65 s is 01:05. From one hour on, hh:mm:ss is used,
        // so 3661 s is 01:01:01.
        assertEquals("01:05", StringUtils.secondToTime(65));
        assertEquals("01:01:01", StringUtils.secondToTime(3661));
        assertEquals("a,b", StringUtils.listToString(Arrays.asList("a", "b")));
        assertEquals("42", StringUtils.readValueFromUrlStrByParamName("app://order?type=1&order_id=42", "order_id"));
        // A URL without a query gives an empty string, not null.
        assertEquals("", StringUtils.readValueFromUrlStrByParamName("app://order", "order_id"));
        assertTrue(StringUtils.isMobileNO("13812345678"));
        // The second digit must fit the mobile pattern: 138 passes and 128 fails.
        assertFalse(StringUtils.isMobileNO("12812345678"));
        assertTrue(StringUtils.isIdCardNum("11010519491231002X"));
        // An 18-character number ending in X is accepted, and a 10-digit one is refused.
        assertFalse(StringUtils.isIdCardNum("1101051949"));
    }

    @Test
    public void priceDecimalsAreDrawnSmaller() {
        Spanned price = (Spanned) StringUtils.changTVsize("12.50", 0.6f);
        RelativeSizeSpan[] spans = price.getSpans(0, price.length(), RelativeSizeSpan.class);
        assertEquals(1, spans.length);
        // The span starts at index 2, the decimal point in 12.50, so the point and the cents are
        // drawn at 0.6 of the normal size while 12 keeps its size.
        assertEquals(2, price.getSpanStart(spans[0]));
        assertEquals(0.6f, spans[0].getSizeChange(), 0);
    }
}
