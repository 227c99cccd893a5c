/*
 * Models a two-level category tree: a data list of top categories, each with a name, an image and
 * a _child list of subcategories. Each subcategory carries a name, an image, an id and a brand
 * flag. Unlike most replies in this package, it has no code or err field.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class ProductCategoryBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * The accessors are get_child and set_child, matching the leading underscore, so the
         * property keeps the name _child.
         */
        private List<ChildEntity> _child;
        private String img;
        private String name;

        public List<ChildEntity> get_child() {
            return _child;
        }

        public void set_child(List<ChildEntity> _child) {
            this._child = _child;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ChildEntity {

            private String name;
            private String img;
            /**
             * The id is held as text, not as a number.
             */
            private String id;
            /**
             * A primitive boolean, so an absent brand key reads false. isBrand follows the boolean
             * getter form.
             */
            private boolean brand;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isBrand() {
                return brand;
            }

            public void setBrand(boolean brand) {
                this.brand = brand;
            }
        }
    }
}
