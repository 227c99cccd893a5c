/*
 * Event carrying one auth code string, null until setAuthCode is called.
 */
package com.quatalio.trilateralshop.bean;

public class AliLoginEvent {

    private String authCode;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
