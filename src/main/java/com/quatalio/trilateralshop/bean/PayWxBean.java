/*
 * Holds a pay reply of an int code, an err text and a data object with an id and a pay_code
 * object.
 */
package com.quatalio.trilateralshop.bean;

public class PayWxBean {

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

        private String id;
        /**
         * Declared as a WebWxPayBean, so pay_code is read here as a nested object, unlike the
         * string of the same name in PayAliBean.
         */
        private WebWxPayBean pay_code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public WebWxPayBean getPay_code() {
            return pay_code;
        }

        public void setPay_code(WebWxPayBean pay_code) {
            this.pay_code = pay_code;
        }
    }
}
