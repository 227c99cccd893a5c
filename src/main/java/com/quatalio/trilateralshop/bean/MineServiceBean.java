package com.quatalio.trilateralshop.bean;

/**
 * One service entry of the mine page: a title and a drawable resource id.
 */
public class MineServiceBean {

    private String title;
    private int img;

    public MineServiceBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
