package com.quatalio.trilateralshop.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Util {

    /**
     * Decodes Base64 text (standard or URL-safe alphabet) to a UTF-8 string. Padding is rebuilt from
     * the length, so missing or surplus '=' (a caller appends "==" to every payload) do no harm.
     * Returns null when the text is not Base64.
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim().replace('-', '+').replace('_', '/').replace(" ", "+");
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == '=') {
            end--;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, end));
        while (sb.length() % 4 != 0) {
            sb.append('=');
        }
        try {
            return new String(Base64.decode(sb.toString(), Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
