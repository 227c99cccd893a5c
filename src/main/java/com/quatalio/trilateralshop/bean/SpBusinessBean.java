/*
 * Holds one merchant application draft as seven text fields, all set at once through the
 * constructor. There are no setters, so changing a draft means building a new object with every
 * field passed again.
 */
package com.quatalio.trilateralshop.bean;

/**
 * Draft of the merchant application form, kept in SharedPrefs as JSON (Gson), so the field names
 * are the stored keys.
 */
public class SpBusinessBean {

    private String name;
    private String idCard;
    private String businessTitle;
    private String businessName;
    private String businessPhone;
    private String businessAddress;
    private String businessNum;

    /**
     * Arguments are stored as given, in the order of the parameter list. Swapping two String
     * arguments still compiles but files the values under the wrong keys.
     */
    public SpBusinessBean(String name, String idCard, String businessTitle, String businessName,
                          String businessPhone, String businessAddress, String businessNum) {
        this.name = name;
        this.idCard = idCard;
        this.businessTitle = businessTitle;
        this.businessName = businessName;
        this.businessPhone = businessPhone;
        this.businessAddress = businessAddress;
        this.businessNum = businessNum;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBusinessTitle() {
        return businessTitle;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessNum() {
        return businessNum;
    }
}
