package com.renvavik.commonlibrary.utils;

public class StringUtils {

    /**
     * Masks the middle four digits of an 11-digit phone, e.g. "13812345678" gives "138****5678".
     * Other text is returned unchanged.
     */
    public static String hidePhone(String phone) {
        return phone == null ? null : phone.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2");
    }
}
