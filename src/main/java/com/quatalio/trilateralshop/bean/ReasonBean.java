/*
 * Pairs a check flag, false until set and read through isCheck, with a msg text.
 */
package com.quatalio.trilateralshop.bean;

public class ReasonBean {

    private boolean check;
    private String msg;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
