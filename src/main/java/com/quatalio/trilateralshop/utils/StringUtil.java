/*
 * Masks the fourth to seventh characters of a phone string with four asterisks, e.g. 13812345678
 * becomes 138****5678; null or empty input gives an empty string.
 */
package com.quatalio.trilateralshop.utils;

import android.text.TextUtils;

public class StringUtil {

    public static String dealPhoneNo(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        StringBuilder s = new StringBuilder(phone);
        s.replace(3, 7, "****");
        return s.toString();
    }

}
