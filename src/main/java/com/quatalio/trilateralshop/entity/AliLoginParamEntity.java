/*
 * Holds a status code, an error text and a DataBean with a single string, prams; each accessor
 * only reads or writes its field, which stays null, or 0 for code, until set.
 */
package com.quatalio.trilateralshop.entity;

public class AliLoginParamEntity {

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
         * Spelled prams as written, and the getter and setter names follow that spelling, so a
         * rename changes both.
         */
        private String prams;

        public String getPrams() {
            return prams;
        }

        public void setPrams(String prams) {
            this.prams = prams;
        }
    }
}
