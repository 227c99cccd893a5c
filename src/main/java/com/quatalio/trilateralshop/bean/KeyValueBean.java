/*
 * Both values are fixed by the constructor, since the class offers getters but no setters. The
 * constructor accepts null for either value.
 */
package com.quatalio.trilateralshop.bean;

/**
 * One key/value row of a good's parameters.
 */
public class KeyValueBean {

    private String key;
    private String value;

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
