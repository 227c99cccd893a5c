/*
 * Carries one goods spec through the order flow. It holds what the spec is (ids, names, images,
 * spec text), what it costs (price, vip_price), how many (num) and whether it is selected
 * (checked). Every field is a String, int or boolean, so Java serialization of the object needs
 * nothing beyond the Serializable marker. Plain getters and setters are the only behaviour, and
 * nothing here validates or links the fields.
 */
package com.quatalio.trilateralshop.bean;

import java.io.Serializable;

/**
 * A goods spec (sku) of GoodDetailBean, also built from cart rows and the goods page to pass to
 * the confirm order page (Serializable extra).
 */
public class SkuEntity implements Serializable {

    /**
     * checked defaults to false, so a freshly built entity starts unselected until
     * setChecked(true) is called.
     */
    private boolean checked;
    private String first_picture;
    private String good_name;
    private String haitao;
    /**
     * id and num are ints and read 0 when never set, so a caller that sums num across entries gets
     * 0 for any entry built without it.
     */
    private int id;
    private int num;
    /**
     * Prices are kept as text, so turning price or vip_price into a number is left to callers,
     * which must cope with null.
     */
    private String vip_price;
    /**
     * The getter for is_vip is named isIs_vip, from the field name plus the usual boolean is
     * prefix, so callers must use that exact name.
     */
    private boolean is_vip;
    private String time;
    /**
     * The spu and sku status and id fields are text, not numbers, so comparisons against them are
     * string comparisons.
     */
    private String spu_status;
    private String spu_id;
    private String sku_status;
    private String sku_image;
    private String sku_zh;
    private String price;
    /**
     * valid is text too, so checking it means comparing strings rather than reading a boolean.
     */
    private String valid;
    private String sku_index;
    private String multiattribute;
    private String image;
    private String title;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getFirst_picture() {
        return first_picture;
    }

    public void setFirst_picture(String first_picture) {
        this.first_picture = first_picture;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getHaitao() {
        return haitao;
    }

    public void setHaitao(String haitao) {
        this.haitao = haitao;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSpu_status() {
        return spu_status;
    }

    public void setSpu_status(String spu_status) {
        this.spu_status = spu_status;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(String spu_id) {
        this.spu_id = spu_id;
    }

    public String getSku_status() {
        return sku_status;
    }

    public void setSku_status(String sku_status) {
        this.sku_status = sku_status;
    }

    public String getSku_image() {
        return sku_image;
    }

    public void setSku_image(String sku_image) {
        this.sku_image = sku_image;
    }

    public String getSku_zh() {
        return sku_zh;
    }

    public void setSku_zh(String sku_zh) {
        this.sku_zh = sku_zh;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getSku_index() {
        return sku_index;
    }

    public void setSku_index(String sku_index) {
        this.sku_index = sku_index;
    }

    public String getMultiattribute() {
        return multiattribute;
    }

    public void setMultiattribute(String multiattribute) {
        this.multiattribute = multiattribute;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
