/*
 * Holds a boxed Integer a and strings s, t and m with plain accessors; a reads null when unset,
 * and unboxing it to int would then throw NullPointerException.
 */
package com.quatalio.trilateralshop.bean;

public class Base64Bean {

    private Integer a;
    private String s;
    private String t;
    private String m;

    public Integer getA() {
        return a;
    }

    public void setA(Integer a) {
        this.a = a;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }
}
