package com.quatalio.trilateralshop.entity;

/**
 * Holds a status code, an error text and a plain string in data; code reads 0 and the strings read
 * null until they are set.
 */
public class DataStringBean {

    private int code;
    private String err;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
