/*
 * Holds one withdrawal-record reply: code and err at the top, then a wrapper object whose own data
 * field is the list of records, so the records nest as data.data. Each record has an order type,
 * money and fee, a status with an error message, two time texts and an order number. No field is
 * interpreted here.
 */
package com.quatalio.trilateralshop.entity;

import java.util.List;

public class WithdrawalRecordEntity {

    private int code;
    private String err;
    /**
     * The wrapper type DataBeanX keeps the outer object apart from the record type DataBean, which
     * sits inside it.
     */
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
         * May be null or empty when the reply has no records, so readers should check both before
         * iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int order_type;
            /**
             * Money and fee stay as the server's text, so no floating-point rounding happens here;
             * any arithmetic needs a decimal parse first.
             */
            private String money;
            private String fee;
            /**
             * Kept as the raw number from the reply; what each value means is left to the code
             * that shows the record.
             */
            private int status;
            private String err_msg;
            private String start_processing_time;
            private String time;
            private String no_order;

            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getErr_msg() {
                return err_msg;
            }

            public void setErr_msg(String err_msg) {
                this.err_msg = err_msg;
            }

            public String getStart_processing_time() {
                return start_processing_time;
            }

            public void setStart_processing_time(String start_processing_time) {
                this.start_processing_time = start_processing_time;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getNo_order() {
                return no_order;
            }

            public void setNo_order(String no_order) {
                this.no_order = no_order;
            }
        }
    }
}
