package com.quatalio.trilateralshop.framework.net.callback;

/**
 * 服务器应答了，但 HTTP 状态码不是 2xx。
 */
public interface IError {
    void onError(int code, String msg);
}
