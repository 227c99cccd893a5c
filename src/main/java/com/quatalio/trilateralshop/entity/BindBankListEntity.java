package com.quatalio.trilateralshop.entity;

import java.util.List;

/**
 * Holds a status code, an error text and a list of DataBean items, each describing one bank card
 * with its logo, a time text, the card number text, an int id, the bank name and a boolean flag.
 * The accessors only store and return the fields, with no checks or formatting.
 */
public class BindBankListEntity {

    private int code;
    private String err;
    /**
     * Null until set; the list is kept by reference, so getData hands back the same object setData
     * received.
     */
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
         * Boolean field read through an is-prefixed getter; false until setUnBindExhibition is
         * called.
         */
        private boolean unBindExhibition;
        private String bank_logo;
        private String time;
        /**
         * Kept as the raw string it was given; this class does no formatting or masking of the
         * card number.
         */
        private String bankcard;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int id;
        private String bank_name;

        public boolean isUnBindExhibition() {
            return unBindExhibition;
        }

        public void setUnBindExhibition(boolean unBindExhibition) {
            this.unBindExhibition = unBindExhibition;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public void setBank_logo(String bank_logo) {
            this.bank_logo = bank_logo;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBankcard() {
            return bankcard;
        }

        public void setBankcard(String bankcard) {
            this.bankcard = bankcard;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
