/*
 * Models a pay-success reply: an int code, an err text and a data object that names one orderId
 * and one pay_type, plus a chlid list. Each chlid entry repeats an order_id and pay_type of its
 * own and holds a list of bought lines. Every bought line has image, title, price and num, all as
 * strings. A reader walks data, then each chlid entry, then its list, and any of these is null
 * when its key is absent.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class PaySuccessOrderBean {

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
         * The accessors follow the field name chlid, so they keep that exact spelling to stay
         * bound to the same property.
         */
        private List<ChlidBean> chlid;
        /**
         * pay_type appears both here and on each ChlidBean. Nothing in the class copies one into
         * the other, so each must be read where it sits.
         */
        private String pay_type;
        private String orderId;

        public List<ChlidBean> getChlid() {
            return chlid;
        }

        public void setChlid(List<ChlidBean> chlid) {
            this.chlid = chlid;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public static class ChlidBean {

            /**
             * This uses the snake_case order_id, while the parent level uses the camelCase
             * orderId, so the two bind to different keys.
             */
            private String order_id;
            private String pay_type;
            private List<ListBean> list;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private String image;
                private String title;
                /**
                 * Price and num are both strings, so a line total needs both parsed. For example,
                 * price "2.50" and num "3" give 7.50. A null in either must be handled first.
                 */
                private String price;
                private String num;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }
        }
    }
}
