/*
 * Each call parses the text again and reads one top-level field, returning the caller's default on
 * any parse or type error.
 */
package com.quatalio.trilateralshop.utils.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取 JSON 对象最外层的字段，取不到时返回默认值。
 */
public class JSONUtil {

    /**
     * 字段缺失、为 null、不是数字，或文本不是 JSON 对象时返回 def。
     */
    public static int getInt(String json, String key, int def) {
        try {
            JSONObject object = new JSONObject(json);
            // isNull is true for both a missing key and JSON null, so neither reaches the getter.
            if (object.isNull(key)) {
                return def;
            }
            // getInt also coerces numeric strings and truncates decimals, so "7" and 7.9 both give
            // 7.
            return object.getInt(key);
        } catch (JSONException | RuntimeException e) {
            return def;
        }
    }

    /**
     * 字段缺失、为 null，或文本不是 JSON 对象时返回 def。
     */
    public static String getString(String json, String key, String def) {
        try {
            JSONObject object = new JSONObject(json);
            if (object.isNull(key)) {
                return def;
            }
            // Any non-null value comes back as text, so 5 gives "5".
            return object.getString(key);
        } catch (JSONException | RuntimeException e) {
            return def;
        }
    }
}
