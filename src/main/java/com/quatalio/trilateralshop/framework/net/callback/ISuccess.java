/*
 * RestClient calls this on the main thread only for 2xx status codes.
 */
package com.quatalio.trilateralshop.framework.net.callback;

/**
 * 请求成功：服务器的应答原样交给调用方（调用方自己解析 code/err/data）。
 */
public interface ISuccess {
    void onSuccess(String response);
}
