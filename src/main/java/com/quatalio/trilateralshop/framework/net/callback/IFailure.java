/*
 * RestClient calls this on the main thread when no reply arrives.
 */
package com.quatalio.trilateralshop.framework.net.callback;

/**
 * 请求没有得到应答（网络不通、超时、被取消）。
 */
public interface IFailure {
    void onFailure();
}
