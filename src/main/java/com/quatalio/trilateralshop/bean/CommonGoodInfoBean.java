/*
 * Holds a status code, an error text and a two-level data wrapper: getData() returns DataEntityX,
 * whose own getData() returns the list of goods. Either level may be null when absent, so a caller
 * checks the outer one before reading getData().getData(). Each good carries an int id and seven
 * strings.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

/**
 * Goods list answer (Shopping/Goods) of the points mall; ProductCategoryItemBean and
 * MineRecommendEntity read the same answer.
 */
public class CommonGoodInfoBean {

    private int code;
    private String err;
    /**
     * A DataEntityX, not a list, so code that expects the goods directly must go one level deeper.
     */
    private DataEntityX data;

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

    public DataEntityX getData() {
        return data;
    }

    public void setData(DataEntityX data) {
        this.data = data;
    }

    public static class DataEntityX {

        /**
         * The getter and setter hand over this list reference as it is; changing the returned list
         * changes the bean's contents.
         */
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public static class DataEntity {

            /**
             * id is an int here, while price and sales beside it are strings; a price held as the
             * text 12.50 has to be parsed to a number before it can be added or compared
             * numerically.
             */
            private int id;
            private String first_picture;
            private String price;
            private String title;
            private String icon;
            private String brand_name;
            private String sales;
            private String city;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFirst_picture() {
                return first_picture;
            }

            public void setFirst_picture(String first_picture) {
                this.first_picture = first_picture;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
