/*
 * Keeps app-wide settings in one private SharedPreferences file, reached through a lazily created
 * singleton. Plain values such as the token, coordinates, phone number, alias, city name,
 * pay-password flag and last time are stored directly under fixed keys. Search histories, cart
 * lists, city info and business info are stored as Gson JSON strings. Every list update reads the
 * stored list, changes it and writes the whole list back, and writes use apply so they are queued
 * rather than written synchronously. The constructor gets its context through UIUtils, so the
 * first getInstance call needs Latte's application context to be available.
 */
package com.quatalio.trilateralshop.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalio.trilateralshop.bean.CityInfoBean;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.bean.SpBusinessBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefs {

    /**
     * The single preferences file that every method here reads and writes; it is opened once in
     * the constructor.
     */
    public SharedPreferences mShardPreferences = null;
    private static SharedPrefs instance;


    //用户token
    private static final String KEY_ACCESS_TOKEN = "access_token";
    //用户经纬度
    private static final String KEY_LNG = "lng";
    private static final String KEY_LAT = "lat";

    private final static String HISTORY_SEARCH = "history_search";
    private final static String HISTORY_GOODS_SEARCH = "history_goods_search";

    private static final String IS_HAS_PAY_PASSWORD = "pay_password";

    private static final String PHONE_NUMBER = "phone_number";
    private static final String ALIAS = "alias";
    //用户定位的城市名
    private static final String LOCAL_CITY_NAME = "local_city_name";

    //选中的城市名为CITY_NAME，选中的城市信息为CITY_INFO
    private static final String CITY_NAME = "city_name";
    private static final String CITY_INFO = "city_info";

    //上次选中的时间
    private static final String LAST_TIME = "last_time";

    private static final String BUSINESS_INFO = "business_info";


    /**
     * Names the file by appending "_preference" to the application's package name, so every
     * instance opens the same file.
     */
    private SharedPrefs() {
        String preferenceName = new String(UIUtils.getContext().getPackageName() + "_preference");
        mShardPreferences = UIUtils.getContext().getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; synchronization
     * keeps two threads from each building one.
     */
    public static synchronized SharedPrefs getInstance() {
        if (instance == null) {
            instance = new SharedPrefs();
        }
        return instance;
    }

    /**
     * Returns the stored history parsed from JSON. It returns a new empty list when nothing is
     * stored, when the value was cleared to an empty string, or when parsing throws.
     */
    public List<String> getHistorySearch() {
        List<String> list = new ArrayList<>();
        try {
            String old = mShardPreferences.getString(HISTORY_SEARCH, null);
            if (!TextUtils.isEmpty(old)) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                list = new Gson().fromJson(old, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Puts a search term at the front of the history and persists it. If a stored entry equals the
     * trimmed term, the list is returned unchanged and is not reordered. Otherwise an exact stored
     * copy, which is possible only for a term with surrounding spaces, is moved to the front. A
     * new term is inserted after dropping the last entry once nine are stored, so the history
     * holds at most nine. Example: with nine entries, adding "shoes" drops the oldest and returns
     * nine entries starting with "shoes".
     */
    public List<String> addHistorySearch(String string) {
        List<String> list = getHistorySearch();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(string.trim())) {
                return list;
            }
        }
        if (!list.contains(string)) {
            if (list.size() >= 9) {
                list.remove(list.size() - 1);
            }
        } else {
            list.remove(string);
        }
        list.add(0, string);
        setHistorySearch(list);
        return list;
    }

    /**
     * Overwrites the stored history with the whole list as JSON. If serialization throws, the
     * finally block still writes an empty string, which getHistorySearch reads back as an empty
     * list.
     */
    public void setHistorySearch(List<String> lst) {
        String json = "";
        try {
            json = new Gson().toJson(lst);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mShardPreferences.edit().putString(HISTORY_SEARCH, json).apply();
        }
    }

    public List<String> getHistoryGoodsSearch() {
        List<String> list = new ArrayList<>();
        try {
            String old = mShardPreferences.getString(HISTORY_GOODS_SEARCH, null);
            if (!TextUtils.isEmpty(old)) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                list = new Gson().fromJson(old, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Applies the same rules as addHistorySearch to the goods history: a trimmed duplicate leaves
     * the list unchanged, and at most nine entries are kept, newest first.
     */
    public List<String> addHistoryGoodSearch(String str) {
        List<String> list = getHistoryGoodsSearch();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(str.trim())) {
                return list;
            }
        }
        if (!list.contains(str)) {
            if (list.size() >= 9) {
                list.remove(list.size() - 1);
            }
        } else {
            list.remove(str);
        }
        list.add(0, str);
        setGoodHistorySearch(list);
        return list;
    }

    public void setGoodHistorySearch(List<String> lst) {
        String json = "";
        try {
            json = new Gson().toJson(lst);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mShardPreferences.edit().putString(HISTORY_GOODS_SEARCH, json).apply();
        }
    }

    /**
     * Stores a product in the cart kept under the key shopCode + "_" + orderType, so each shop and
     * order type has its own list. Every stored entry whose id equals the product's id is replaced
     * by the given object, including its cart count; with no match the product is appended. A
     * missing or empty value starts a new one-element list. Returns true after queuing the write,
     * or shows a toast and returns false if parsing or serialization throws.
     */
    public boolean setStoreCart(String shopCode, String orderType, ShopProductBean.DataBean.ListBean product) {

        try {
            String old = mShardPreferences.getString(shopCode + "_" + orderType, null);
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(old)) {
                Type type = new TypeToken<List<ShopProductBean.DataBean.ListBean>>() {
                }.getType();
                List<ShopProductBean.DataBean.ListBean> list = gson.fromJson(old, type);
                if (list.size() > 0) {
                    boolean isAddObject = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == product.getId()) {
                            list.set(i, product);
                            isAddObject = true;
                        }
                    }
                    if (!isAddObject) {
                        list.add(product);
                    }
                } else {
                    list.add(product);
                }
                mShardPreferences.edit().putString(shopCode + "_" + orderType, gson.toJson(list)).apply();
            } else {
                List<ShopProductBean.DataBean.ListBean> list = new ArrayList<>();
                list.add(product);
                mShardPreferences.edit().putString(shopCode + "_" + orderType, gson.toJson(list)).apply();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Latte.getApplicationContext(), "添加购物车失败", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Works like setStoreCart for one product, except that a matching stored entry keeps its own
     * data and only its cart count rises by one, e.g. 2 becomes 3. The passed product's count is
     * ignored in that case. A product with no match, or one starting a new cart, is stored with
     * whatever count it carries.
     */
    public boolean AddStoreCart(String shopCode, String orderType, ShopProductBean.DataBean.ListBean product) {
        try {
            String old = mShardPreferences.getString(shopCode + "_" + orderType, null);
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(old)) {
                Type type = new TypeToken<List<ShopProductBean.DataBean.ListBean>>() {
                }.getType();
                List<ShopProductBean.DataBean.ListBean> list = gson.fromJson(old, type);
                if (list.size() > 0) {
                    boolean isAddObject = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == product.getId()) {
                            ShopProductBean.DataBean.ListBean listBean = list.get(i);
                            listBean.setCartCount(listBean.getCartCount() + 1);
                            isAddObject = true;
                        }
                    }
                    if (!isAddObject) {
                        list.add(product);
                    }
                } else {
                    list.add(product);
                }
                mShardPreferences.edit().putString(shopCode + "_" + orderType, gson.toJson(list)).apply();
            } else {
                List<ShopProductBean.DataBean.ListBean> list = new ArrayList<>();
                list.add(product);
                mShardPreferences.edit().putString(shopCode + "_" + orderType, gson.toJson(list)).apply();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Latte.getApplicationContext(), "添加购物车失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * Replaces the whole cart list for the key, but only when a non-empty value is already stored.
     * With no existing cart nothing is written, so this cannot create a cart. An empty list writes
     * "[]", which later reads back as an empty cart.
     */
    public void setStoreCart(String shopCode, String orderType, List<ShopProductBean.DataBean.ListBean> list) {
        try {
            String shopId = mShardPreferences.getString(shopCode + "_" + orderType, null);
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(shopId)) {
                mShardPreferences.edit().putString(shopCode + "_" + orderType, gson.toJson(list)).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Latte.getApplicationContext(), "添加购物车失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the stored cart, or a new empty list when the key is absent or parsing throws; the
     * cast relies on Gson building an ArrayList for a List type.
     */
    public ArrayList<ShopProductBean.DataBean.ListBean> getStoreCart(String shopCode, String orderType) {
        ArrayList<ShopProductBean.DataBean.ListBean> toCollect = new ArrayList<>();
        try {

            String old = mShardPreferences.getString(shopCode + "_" + orderType, null);
            if (!TextUtils.isEmpty(old)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ShopProductBean.DataBean.ListBean>>() {
                }.getType();
                List<ShopProductBean.DataBean.ListBean> list = gson.fromJson(old, type);
                toCollect = (ArrayList<ShopProductBean.DataBean.ListBean>) list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toCollect;
    }

    /**
     * Putting null removes the key. getStoreCart then returns an empty list, and setStoreCart with
     * a list writes nothing until a product is added again.
     */
    public void cleanStoreCart(String shopCode, String orderType) {
        mShardPreferences.edit().putString(shopCode + "_" + orderType, null).apply();
    }

    public void setIsHasPayPassword(int isHasPayPassword) {
        mShardPreferences.edit().putInt(IS_HAS_PAY_PASSWORD, isHasPayPassword).apply();
    }

    /**
     * Returns -1 when the flag has never been set.
     */
    public int getIsHasPayPassword() {
        return mShardPreferences.getInt(IS_HAS_PAY_PASSWORD, -1);
    }

    /**
     * An empty string is enough to clear the history, because getHistorySearch treats an empty
     * value as no history.
     */
    public void clearHistorySearch() {
        mShardPreferences.edit().putString(HISTORY_SEARCH, "").apply();
    }

    public void clearGoodsHistorySearch() {
        mShardPreferences.edit().putString(HISTORY_GOODS_SEARCH, "").apply();
    }

    public String getAccessToken() {
        return mShardPreferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public void setAccessToKen(String accessToken) {
        mShardPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public void setLng(String lng) {
        mShardPreferences.edit().putString(KEY_LNG, lng).apply();
    }

    public void setLat(String lat) {
        mShardPreferences.edit().putString(KEY_LAT, lat).apply();
    }

    public String getLng() {
        return mShardPreferences.getString(KEY_LNG, null);
    }

    public String getLat() {
        return mShardPreferences.getString(KEY_LAT, null);
    }

    public void setPhoneNumber(String phone) {
        mShardPreferences.edit().putString(PHONE_NUMBER, phone).apply();
    }

    public void setAlias(String alias) {
        mShardPreferences.edit().putString(ALIAS, alias).apply();
    }


    public String getAlias() {
        return mShardPreferences.getString(ALIAS, null);
    }

    public String getPhoneNumber() {
        return mShardPreferences.getString(PHONE_NUMBER, null);
    }

    public void setLocalCityName(String name) {
        mShardPreferences.edit().putString(LOCAL_CITY_NAME, name).apply();
    }

    /**
     * Returns a placeholder text until a located city name is stored.
     */
    public String getLocalCityName() {
        return mShardPreferences.getString(LOCAL_CITY_NAME, "定位中");
    }

    /**
     * Returns null when nothing is stored, when the stored value is empty, or when the JSON cannot
     * be parsed into CityInfoBean.
     */
    public CityInfoBean getCityInfo() {
        CityInfoBean bean = null;
        String json = mShardPreferences.getString(CITY_INFO, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(json, CityInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }


    /**
     * If serialization throws, an empty string is written, which getCityInfo turns into null.
     */
    public void setCityInfo(CityInfoBean bean) {
        String json = "";
        try {
            Gson gson = new Gson();
            json = gson.toJson(bean);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mShardPreferences.edit().putString(CITY_INFO, json).apply();
        }
    }

    public void setBusinessMsg(SpBusinessBean spBusinessBean) {
        String json = "";
        try {
            Gson gson = new Gson();
            json = gson.toJson(spBusinessBean);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mShardPreferences.edit().putString(BUSINESS_INFO, json).apply();
        }
    }

    /**
     * Like getCityInfo, returns null for a missing, empty or unparsable value.
     */
    public SpBusinessBean getBusinessMsg() {
        String json = mShardPreferences.getString(BUSINESS_INFO, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, SpBusinessBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setLastTime(long millis) {
        mShardPreferences.edit().putLong(LAST_TIME, millis).apply();
    }

    /**
     * Returns -1 until setLastTime has been called.
     */
    public long getLastTime() {
        return mShardPreferences.getLong(LAST_TIME, -1);
    }


}
