/*
 * Holds a code, an error string and a data object made of a category list plus four strings:
 * xieyi, daishou, qrcode and kefu_phone. Each CateBean has a name, an int id, an icon string, a
 * hasChildren flag and a list of strings in application_required. Nothing here validates or
 * converts values, and any object or list reads null when unset.
 */
package com.quatalio.trilateralshop.bean;

import java.util.ArrayList;
import java.util.List;

public class BusinessEntryBean {

    private int code;
    private String err;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null or empty; check it before iterating or indexing.
         */
        private List<CateBean> cate;
        private String xieyi;
        private String daishou;
        private String qrcode;
        private String kefu_phone;

        public List<CateBean> getCate() {
            return cate;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public String getXieyi() {
            return xieyi;
        }

        public void setXieyi(String xieyi) {
            this.xieyi = xieyi;
        }

        public String getDaishou() {
            return daishou;
        }

        public void setDaishou(String daishou) {
            this.daishou = daishou;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        public void setKefu_phone(String kefu_phone) {
            this.kefu_phone = kefu_phone;
        }

        public static class CateBean {

            /**
             * Defaults to false when unset.
             */
            private boolean hasChildren;
            private String cate_name;
            /**
             * Declared as ArrayList, so the setter accepts only that class; it stores the given
             * list without copying, so later changes to that list show here.
             */
            private ArrayList<String> application_required;
            /**
             * An int, while BusinessMsgBean.cate_id is a String, so passing a category on means
             * converting it, e.g. 7 to "7".
             */
            private int id;
            /**
             * Kept as a plain string; nothing here checks its form.
             */
            private String icon;

            public boolean isHasChildren() {
                return hasChildren;
            }

            public void setHasChildren(boolean hasChildren) {
                this.hasChildren = hasChildren;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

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
        }
    }
}
