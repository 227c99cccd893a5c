/*
 * Splits a URL into the part before the first '?' and a map of its query parameters.
 */
package com.quatalio.trilateralshop.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    public static class UrlEntity {
        public String baseUrl;
        public Map<String,String> params;
    }

    /**
     * Null or blank input leaves both fields null. A URL with nothing after '?' also leaves params
     * null, because split drops trailing empty strings. Only the text between the first and second
     * '?' is parsed, values are not decoded, and a later duplicate key overwrites an earlier one.
     * Example: "a/b?x=1&y" gives baseUrl "a/b" and params {x=1, y=""}.
     */
    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        if (url == null) {
            return entity;
        }
        url = url.trim();
        if ("".equals(url)) { //为空，无参数
            return entity;
        }
        String[] parts = url.split("\\?");
        entity.baseUrl = parts[0];
        if (parts.length == 1) {//不带参数
            return entity;
        }
        String paramPart = parts[1];
        String[] results = paramPart.split("&");

        entity.params = new HashMap<>();

        for (String result : results) {
            String[] strings = result.split("=");
            // 无值的参数记为空字符串
            entity.params.put(strings[0], strings.length > 1 ? strings[1] : "");
        }
        return entity;
    }
}
