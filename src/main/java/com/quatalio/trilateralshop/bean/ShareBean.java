/*
 * Holds four strings that are read together: a title, a dec text, an imgUrl and a url. There are
 * no code or err fields, and each string stays null until it is set.
 */
package com.quatalio.trilateralshop.bean;

public class ShareBean {

    private String title;
    private String dec;
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
