package com.renvavik.commonlibrary.utils;

import java.util.Locale;

public class JUtils {

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String formatDouble(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * The phone number with its middle four digits masked.
     */
    public static String phoneNoHide(String phone) {
        return StringUtils.hidePhone(phone);
    }
}
