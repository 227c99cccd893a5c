/*
 * Holds four String values, template_id, cate_id, text and id, with plain accessors. The ids are
 * Strings rather than numbers, so comparisons need equals, and a missing value reads as null
 * rather than zero.
 */
package com.quatalio.trilateralshop.bean;

public class HomeTypeBean {

    private String template_id;
    private String cate_id;
    private String text;
    private String id;

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
