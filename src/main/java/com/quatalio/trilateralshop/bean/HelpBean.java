/*
 * Models a grouped list: the top level has a code, an error string and a list of DataBeanX groups,
 * and each group has a type string and its own list of DataBean items with a title and a text. Two
 * fields are both named data, so getData() on the top object returns groups, while getData() on a
 * group returns its items.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class HelpBean {

    private int code;
    private String err;
    private List<DataBeanX> data;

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

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        private String type;
        /**
         * Holds the items of this group only. The setter stores the given list reference without
         * copying it.
         */
        private List<DataBean> data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
