package com.quatalio.trilateralshop.entity;

import java.util.List;

/**
 * Holds a status code, an error text and a DataBeanX whose own data field carries a list of
 * DataBean entries, so the entries sit two levels down, under data and then data again. Each entry
 * keeps id, uid, money, note and time as strings, and every accessor only stores and returns its
 * field.
 */
public class CommissionEntity {

    private int code;
    private String err;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Null until set; the list is shared by reference with whoever passed it to setData.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Every field of an entry is a String, including id and uid, so comparing them as
             * numbers needs parsing by the caller.
             */
            private String id;
            private String uid;
            /**
             * Held as text; any sum or comparison of amounts has to parse it first, and a null or
             * non-numeric value is not handled here.
             */
            private String money;
            private String note;
            private String time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
