/*
 * Parses reply text with a shared Gson into the type argument that a subclass gives GsonCallBack.
 */
package com.quatalio.trilateralshop.framework.okhttputils.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 用 Gson 把应答解析成子类声明的类型，例如 {@code new GsonCallBack<DataStringBean>() {...}}。
 * 解析失败抛出 JsonSyntaxException（OkHttpUtils 会据此重发一次请求）。
 */
public abstract class GsonCallBack<T> extends Callback<T> {

    private static final Gson GSON = new Gson();

    private final Type mType;

    public GsonCallBack() {
        // Walks up from the concrete class to the one that directly extends GsonCallBack and reads
        // its type argument. For new GsonCallBack<DataStringBean>(){}, the anonymous class's
        // generic superclass is GsonCallBack<DataStringBean>, so mType is DataStringBean. A
        // subclass that extends GsonCallBack raw fails here.
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != GsonCallBack.class) {
            clazz = clazz.getSuperclass();
        }
        Type superType = clazz.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            mType = ((ParameterizedType) superType).getActualTypeArguments()[0];
        } else {
            throw new IllegalStateException("GsonCallBack 需要声明解析类型");
        }
    }

    @Override
    public T parseNetworkResponse(String json, int id) {
        return GSON.fromJson(json, mType);
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return parseNetworkResponse(response.body().string(), id);
    }
}
