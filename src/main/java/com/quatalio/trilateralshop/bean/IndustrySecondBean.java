/*
 * Models a response with a code, an error string and a list of DataBean entries. Each entry has an
 * integer id, an icon string, a cate_name string and an application_required list of strings.
 */
package com.quatalio.trilateralshop.bean;

import java.util.ArrayList;
import java.util.List;

public class IndustrySecondBean {

    private int code;
    private String err;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Declared as ArrayList rather than List, so setApplication_required accepts only an
         * ArrayList. A caller holding another List implementation has to copy it into an ArrayList
         * first.
         */
        private ArrayList<String> application_required;
        /**
         * Primitive int, so an entry whose id was never set reads 0.
         */
        private int id;
        private String icon;
        private String cate_name;

        public ArrayList<String> getApplication_required() {
            return application_required;
        }

        public void setApplication_required(ArrayList<String> application_required) {
            this.application_required = application_required;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
    }
}
