/*
 * Status code and error text only; if never set they stay 0 and null.
 */
package com.quatalio.trilateralshop.bean;

public class FeedBackBean {

    private int code;
    private String err;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
