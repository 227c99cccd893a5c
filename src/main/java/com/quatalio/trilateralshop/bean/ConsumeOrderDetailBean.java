/*
 * Holds one order's detail answer: status code, error text and a data object with a title plus
 * four parts. These are a merchant object with pay time, order number and time; a list of
 * logistics entries; the delivery address; and the list of goods. Each part is its own static
 * nested type reached through DataBean's getters, and each reads null when absent. Every value
 * except the goods' spu_id is a string, so times and amounts arrive as text.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class ConsumeOrderDetailBean {

    private int code;
    private String err;
    /**
     * Null until set; every nested getter below depends on it, so check it first.
     */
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

        private String title;
        private MerchantBean merchant;
        /**
         * Both lists are handed over by reference through getter and setter, so edits to a
         * returned list show up in this bean.
         */
        private List<LogisticsBeanX> logistics;
        private AddressBean address;
        /**
         * An absent goods list reads null, not an empty list, so loops over it need a null check
         * first.
         */
        private List<GoodsBean> goods;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }

        public void setMerchant(MerchantBean merchant) {
            this.merchant = merchant;
        }

        public List<LogisticsBeanX> getLogistics() {
            return logistics;
        }

        public void setLogistics(List<LogisticsBeanX> logistics) {
            this.logistics = logistics;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Three strings with no parsing; time and pay_time stay as text in whatever form they were
         * set.
         */
        public static class MerchantBean {

            private String pay_time;
            private String order_number;
            private String time;

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Other beans in this package use the same simple name AddressBean for different classes,
         * so references must be qualified by the enclosing class.
         */
        public static class AddressBean {

            private String consignee;
            private String address;
            private String consignee_phone;

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getConsignee_phone() {
                return consignee_phone;
            }

            public void setConsignee_phone(String consignee_phone) {
                this.consignee_phone = consignee_phone;
            }
        }

        /**
         * num and total_prices are text while spu_id is an int; deriving a unit price, e.g. total
         * 30.00 for num 3 giving 10.00, needs both strings parsed first, and a null or non-numeric
         * string fails at that step.
         */
        public static class GoodsBean {

            private String image;
            private String title;
            private String sku_zh;
            private String total_prices;
            private String num;
            /**
             * The one int in the goods entry; unset, it reads 0.
             */
            private int spu_id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSku_zh() {
                return sku_zh;
            }

            public void setSku_zh(String sku_zh) {
                this.sku_zh = sku_zh;
            }

            public String getTotal_prices() {
                return total_prices;
            }

            public void setTotal_prices(String total_prices) {
                this.total_prices = total_prices;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public int getSpu_id() {
                return spu_id;
            }

            public void setSpu_id(int spu_id) {
                this.spu_id = spu_id;
            }
        }

        /**
         * Each entry pairs a time with its context text; the list keeps whatever order it was set
         * in, and nothing here sorts it.
         */
        public static class LogisticsBeanX {

            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
