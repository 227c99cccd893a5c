/*
 * Reads and writes app flags and strings in one private SharedPreferences file. The file is
 * fetched through Latte's application context on each call, so Latte.init must run first.
 */
package com.quatalio.trilateralshop.framework.net.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatalio.trilateralshop.framework.net.app.Latte;

/**
 * 应用的开关（agreement、isPush、isVip…）和自定义字符串（address_1、verified…），存在 SharedPreferences 里。
 */
public final class LattePreference {

    private static final String PREFERENCE_NAME = "latte_profile";

    private LattePreference() {
    }

    private static SharedPreferences getPreference() {
        return Latte.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没存过的键返回 null。
     */
    public static String getCustomAppProfile(String key) {
        return getPreference().getString(key, null);
    }

    public static void addCustomAppProfile(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background. A null
        // value removes the key, as SharedPreferences defines.
        getPreference().edit().putString(key, value).apply();
    }

    /**
     * 没存过的开关为 false。
     */
    public static boolean getAppFlag(String key) {
        return getPreference().getBoolean(key, false);
    }

    public static void setAppFlag(String key, boolean flag) {
        getPreference().edit().putBoolean(key, flag).apply();
    }
}
