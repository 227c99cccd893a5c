/*
 * Holds a single url as a String, null until set.
 */
package com.quatalio.trilateralshop.bean;

public class UrlBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
