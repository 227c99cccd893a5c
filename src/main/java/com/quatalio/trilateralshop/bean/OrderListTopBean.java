package com.quatalio.trilateralshop.bean;

/**
 * One status tab above the store order list: its name, the status value it filters by and
 * whether it is selected.
 */
public class OrderListTopBean {

    private String name;
    private Integer typt;
    private boolean checked;

    public OrderListTopBean(String name, int typt, boolean checked) {
        this.name = name;
        this.typt = typt;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public Integer getTypt() {
        return typt;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
