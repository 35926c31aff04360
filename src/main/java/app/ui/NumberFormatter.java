/*
 * Formats numbers with Locale.US, whose grouping comma and decimal dot are fixed, and then swaps
 * those characters for the separators the caller wants. The rupiah helpers pass an Rp prefix to
 * the generic decimal and grouped-long formatters, and a sign always goes before the symbol. The
 * remaining helpers check masked input strings or read a string array from the application
 * resources.
 */
package app.ui;

import android.content.res.Resources;
import android.text.TextUtils;

import com.evvetra.crowdfund.MyApplication;

import java.util.Locale;

import app.resources4.LayoutIds;

/**
 * Standalone formatting utilities for numbers, currencies and percentages.
 * Rupiah output uses dot-separated thousands and comma decimals.
 */
public abstract class NumberFormatter {
    public static String formatPercent(double value) {
        return formatPercentWithPrefix("", value);
    }
    public static String formatPercentWithPrefix(String prefix, double value) {
        StringBuilder retVal = new StringBuilder();
        retVal.append(prefix);
        String formatted = String.format(Locale.US, "%,.2f", value);
        // The underscore is a temporary marker so the two swaps do not collide. 1234.5 formats to
        // 1,234.50, then becomes 1.234,50, giving 1.234,50%. A negative value keeps its minus
        // after the prefix.
        formatted = formatted.replace(".", "_")
                .replace(",", ".")
                .replace("_", ",");

        retVal.append(formatted);

        retVal.append("%");
        return retVal.toString();
    }
    public static String formatPlainPercent(double value) {
        // No grouping, a dot decimal and two places: 7.5 gives 7.50%.
        return String.format(Locale.US, "%.2f%%", value);
    }
    public static String formatDecimal(String initialSymbol,
                                      double value, char thousandSeparator, char fractionalSeparator, String trailingString) {
        String formatted;
        String appendable;
        // Locale.US output with two decimals has exactly one dot, so the split yields two parts.
        // 1234567.891 with Rp, '.' and ',' gives Rp1.234.567,89. A negative value puts the minus
        // before the symbol, so -1500 gives -Rp1.500,00.
        if (value >= 0) {
            formatted = String.format(Locale.US, "%,.2f", value);
            String[] arr = formatted.split("\\.");
            String left = arr[0];
            String right = arr[1];
            appendable = left.replace(',', thousandSeparator) + fractionalSeparator + right + trailingString;
            return initialSymbol + appendable;

        } else {
            formatted = String.format(Locale.US, "%,.2f", Math.abs(value));
            String[] arr = formatted.split("\\.");
            String left = arr[0];
            String right = arr[1];
            appendable = left.replace(',', thousandSeparator) + fractionalSeparator + right + trailingString;
            return "-" + initialSymbol + appendable;
        }
    }
    public static String formatGroupedLong(String initialSymbol,
                                          long number,
                                          char thousandSeparator,
                                          String trailingString) {
        // Whole numbers use the same sign placement: 1500 with Rp and '.' gives Rp1.500, and -1500
        // gives -Rp1.500.
        if(number >= 0) {
            return initialSymbol + String.format(Locale.US, "%,d", number)
                    .replace(',', thousandSeparator) + trailingString;
        }else{
            return "-" + initialSymbol + String.format(Locale.US, "%,d", Math.abs(number))
                    .replace(',', thousandSeparator) + trailingString;
        }
    }
    public static String formatSignedDecimal(String initialSymbol,
                                             double value, char thousandSeparator, char fractionalSeparator, String trailingString) {
        // Zero gets no sign, positive values get a plus and negative values a minus, always before
        // the symbol: 2500.5 gives +Rp2.500,50. Negative zero equals 0, so it also gets no sign.
        if (value == 0) {
            String formatted = String.format(Locale.US, "%,.2f", value);
            String[] arr = formatted.split("\\.");
            String left = arr[0];
            String right = arr[1];
            String appendable = left.replace(',', thousandSeparator) + fractionalSeparator + right + trailingString;
            return initialSymbol + appendable;
        } else if (value > 0) {
            String formatted = String.format(Locale.US, "%,.2f", value);
            String[] arr = formatted.split("\\.");
            String left = arr[0];
            String right = arr[1];
            String appendable = left.replace(',', thousandSeparator) + fractionalSeparator + right + trailingString;
            return "+" + initialSymbol + appendable;

        } else {
            String formatted = String.format(Locale.US, "%,.2f", Math.abs(value));
            String[] arr = formatted.split("\\.");
            String left = arr[0];
            String right = arr[1];
            String appendable = left.replace(',', thousandSeparator) + fractionalSeparator + right + trailingString;
            return "-" + initialSymbol + appendable;
        }
    }
    /**
     * month is 1-based. A month of 0 or below throws, and a month larger than the array size returns "".
     */
    public static String getStringArrayItem(int month) {
        // The array is fetched from the application resources on every call.
        Resources res = MyApplication.getInstance().getResources();
        String[] daftar = res.getStringArray(LayoutIds.layoutItemKantor);
        if(daftar.length >= month) {
            return daftar[month - 1];
        }
        return "";
    }
    public static String formatRupiah(double value) {

        // Whole amounts drop the decimals: 1500.0 gives Rp1.500, while 1500.25 gives Rp1.500,25.
        if(value%1 == 0) {
            return formatGroupedLong("Rp", (long)value, '.', "");
        }else{
            return formatDecimal("Rp", value, '.', ',', "");
        }
    }
    public static String formatRupiahLong(long value) {
        return formatGroupedLong("Rp", value, '.', "");
    }
    /** The rupiah text of an amount, as formatRupiah / formatRupiahLong give it. */
    public static String getRpCurency(double value) {
        return formatRupiah(value);
    }
    public static String getRpCurency(long value) {
        return formatRupiahLong(value);
    }
    public static String formatSignedRupiah(double value) {
       return formatSignedDecimal("Rp", value, '.', ',', "");
    }
    public static String formatRateDecimal(double value) {
        // Four decimals and no symbol: 1234.56789 gives 1.234,5679.
        String formatted = String.format(Locale.US, "%,.4f", value);
        String[] arr = formatted.split("\\.");
        String left = arr[0];
        String right = arr[1];
        return left.replace(',', '.') + "," + right;
    }
    public static boolean hasMinimumLength(String s) {
        if (TextUtils.isEmpty(s)) return false;
        // Underscore placeholders are not counted, so a masked entry with seven typed characters
        // passes. Null or empty input fails.
        return s.replace("_", "").length() >= 7;
    }
    /** An RT/RW entry is complete with six digits, e.g. "001/002"; the separator is not counted. */
    public static boolean isValidRtRw(String s) {
        if (TextUtils.isEmpty(s)) return false;
        return s.replaceAll("[^0-9]", "").length() == 6;
    }
}
