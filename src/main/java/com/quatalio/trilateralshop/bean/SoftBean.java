package com.quatalio.trilateralshop.bean;

/**
 * One sort option: its id (the sort value) and its label.
 */
public class SoftBean {

    private int id;
    private String name;

    public SoftBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
