package com.quatalio.trilateralshop.bean;

/**
 * Asks the main screen to show a popup with the given text (the remark of a refused merchant
 * application).
 */
public class MainPopupEvent {

    private String remark;

    public MainPopupEvent(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
