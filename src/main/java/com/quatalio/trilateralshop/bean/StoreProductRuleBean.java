/*
 * Holds a store's product rule answer: the code/err envelope wraps data with two texts, a takeout
 * description and a general description.
 */
package com.quatalio.trilateralshop.bean;

public class StoreProductRuleBean {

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
         * Both descriptions are plain text and stay null when absent, so a screen that shows them
         * must handle null before display.
         */
        private String takeout_description;
        private String description;

        public String getTakeout_description() {
            return takeout_description;
        }

        public void setTakeout_description(String takeout_description) {
            this.takeout_description = takeout_description;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
