/*
 * Holds a status code, an error text and a list of orders shaped as a three-level tree. Each
 * DataBean is an order with product count, pay type, amount, order number, address and consignee,
 * plus a children list of ChildrenBeanX sub-orders. Each sub-order has its child_order_num and a
 * children list of ChildrenBean product lines. All three levels carry their own BUTTONS list of
 * strings, and every accessor stores and returns its field by reference, with no copying or
 * checks.
 */
package com.quatalio.trilateralshop.entity;

import java.io.Serializable;
import java.util.List;

public class ExchangeOrderEntity {

    private int code;
    private String err;
    /**
     * Null until set; getData returns the same list object that setData stored.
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
         * The upper-case field name carries into the accessor names getBUTTONS and setBUTTONS; the
         * same name repeats at each of the three levels.
         */
        private List<String> BUTTONS;
        /**
         * Kept as a string, like order_amount, so counting or summing needs the caller to parse
         * it.
         */
        private String number_of_products;
        private String pay_type;
        private String order_amount;
        private String order_number;
        private String address;
        private String consignee;
        private String consignee_phone;
        /**
         * The sub-orders of this order; null until set, and shared by reference with the list
         * passed to setChildren.
         */
        private List<ChildrenBeanX> children;

        public List<String> getBUTTONS() {
            return BUTTONS;
        }

        public void setBUTTONS(List<String> BUTTONS) {
            this.BUTTONS = BUTTONS;
        }

        public String getNumber_of_products() {
            return number_of_products;
        }

        public void setNumber_of_products(String number_of_products) {
            this.number_of_products = number_of_products;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * One sub-order inside an order, holding its own buttons, its number and its product
         * lines.
         */
        public static class ChildrenBeanX {

            private List<String> BUTTONS;
            private List<ChildrenBean> children;
            /**
             * Kept as a string, separate from the parent's order_number.
             */
            private String child_order_num;

            public List<String> getBUTTONS() {
                return BUTTONS;
            }

            public void setBUTTONS(List<String> BUTTONS) {
                this.BUTTONS = BUTTONS;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public String getChild_order_num() {
                return child_order_num;
            }

            public void setChild_order_num(String child_order_num) {
                this.child_order_num = child_order_num;
            }

            /**
             * Only this innermost product line implements Serializable, while ChildrenBeanX and
             * DataBean do not. A product line can therefore be serialized on its own, but only if
             * the runtime list held in BUTTONS is itself serializable.
             */
            public static class ChildrenBean implements Serializable {

                private String title;
                private String price;
                private String sku_zh;
                private List<String> BUTTONS;
                private String image;
                /**
                 * The quantity is kept as a string, while after_sale and id below are ints.
                 */
                private String num;
                /**
                 * A primitive int, so a line never given a value reports 0.
                 */
                private int after_sale;
                /**
                 * A primitive int; it reads 0 when never set.
                 */
                private int id;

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

                public String getSku_zh() {
                    return sku_zh;
                }

                public void setSku_zh(String sku_zh) {
                    this.sku_zh = sku_zh;
                }

                public List<String> getBUTTONS() {
                    return BUTTONS;
                }

                public void setBUTTONS(List<String> BUTTONS) {
                    this.BUTTONS = BUTTONS;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public int getAfter_sale() {
                    return after_sale;
                }

                public void setAfter_sale(int after_sale) {
                    this.after_sale = after_sale;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
