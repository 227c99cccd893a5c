/*
 * Holds a store product list answer: the code/err envelope wraps data, whose list holds one
 * ListBean per product. ListBean is Serializable, so a product can be written out with Java
 * serialization as a whole. Beside the fields that describe the product, it carries a client-side
 * cartCount. StoreOrderDetailBean.DataBean.ProductBean extends it and adds an ordered num.
 */
package com.quatalio.trilateralshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopProductBean {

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
         * Stays null until set, so readers must handle null as well as an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field here is a String or an int, so the Serializable marker covers the whole
         * object. A subclass such as ProductBean inherits this marker and so is Serializable too.
         */
        public static class ListBean implements Serializable {

            private String product_name;
            private String logo;
            private int type;
            /**
             * price and score_price are kept as text, so any arithmetic on them needs a parse
             * first and must handle a null or non-numeric value.
             */
            private String price;
            private String score_price;
            private String descs;
            /**
             * The supply window bounds are text as well, and nothing here compares them or checks
             * that start comes before end.
             */
            private String supply_start_time;
            private String supply_end_time;
            /**
             * id, type and limited are ints and read 0 when never set, so 0 cannot be told apart
             * from a missing value.
             */
            private int id;
            private int limited;
            // A product enters the store cart (SharedPrefs.AddStoreCart) with this count.
            private int cartCount = 1;

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getScore_price() {
                return score_price;
            }

            public void setScore_price(String score_price) {
                this.score_price = score_price;
            }

            public String getDescs() {
                return descs;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            public String getSupply_start_time() {
                return supply_start_time;
            }

            public void setSupply_start_time(String supply_start_time) {
                this.supply_start_time = supply_start_time;
            }

            public String getSupply_end_time() {
                return supply_end_time;
            }

            public void setSupply_end_time(String supply_end_time) {
                this.supply_end_time = supply_end_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLimited() {
                return limited;
            }

            public void setLimited(int limited) {
                this.limited = limited;
            }

            public int getCartCount() {
                return cartCount;
            }

            public void setCartCount(int cartCount) {
                this.cartCount = cartCount;
            }
        }
    }
}
