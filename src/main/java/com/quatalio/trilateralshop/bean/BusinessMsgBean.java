/*
 * Holds nine string fields and an int type with plain accessors; every value is stored exactly as
 * given, with no trimming, validation or defaults.
 */
package com.quatalio.trilateralshop.bean;

/**
 * The merchant application form handed to PerfectShopInfoPresenter.upload; type is the shop
 * type (1, 3 and 4 need extra licence images).
 */
public class BusinessMsgBean {

    /**
     * Held as text; nothing here checks that it names an existing category.
     */
    private String cate_id;
    private String real_name;
    /**
     * id_card and contact_phone are plain strings with no format or length check here.
     */
    private String id_card;
    private String store_name;
    private String contact_person;
    private String contact_phone;
    /**
     * address_5 is a single string; no other address parts are held here.
     */
    private String address_5;
    private String xieyi;
    private String ds;
    /**
     * Reads 0 until setType is called, a value outside the 1, 3 and 4 that need extra images.
     */
    private int type;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getAddress_5() {
        return address_5;
    }

    public void setAddress_5(String address_5) {
        this.address_5 = address_5;
    }

    public String getXieyi() {
        return xieyi;
    }

    public void setXieyi(String xieyi) {
        this.xieyi = xieyi;
    }

    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
