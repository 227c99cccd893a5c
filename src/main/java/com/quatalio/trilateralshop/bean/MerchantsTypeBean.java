/*
 * Models a category page response as a tree: a code, then a data object with four sections for
 * child categories, banners, hot keywords and a section named huodong. Each section wraps a list,
 * and each list has its own element type, told apart by the X suffixes on ListEntity. The child
 * category section also carries two title strings and a bg string next to its list. Each huodong
 * entry nests a further product list, so product data sits four levels below the root. Accessors
 * store and return references as given, with no copying or checks.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class MerchantsTypeBean {

    private int code;
    /**
     * Every section reference below this is null until set, so a reader should check data and the
     * section before walking a list.
     */
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * This is the only section with fields beyond its list; see ChildCateEntity.
         */
        private ChildCateEntity childCate;
        private BannerEntity banner;
        private HotKeywordsEntity hotKeywords;
        private HuodongEntity huodong;

        public ChildCateEntity getChildCate() {
            return childCate;
        }

        public void setChildCate(ChildCateEntity childCate) {
            this.childCate = childCate;
        }

        public BannerEntity getBanner() {
            return banner;
        }

        public void setBanner(BannerEntity banner) {
            this.banner = banner;
        }

        public HotKeywordsEntity getHotKeywords() {
            return hotKeywords;
        }

        public void setHotKeywords(HotKeywordsEntity hotKeywords) {
            this.hotKeywords = hotKeywords;
        }

        public HuodongEntity getHuodong() {
            return huodong;
        }

        public void setHuodong(HuodongEntity huodong) {
            this.huodong = huodong;
        }

        /**
         * Wraps the banner list. ListEntityX elements belong only to this section.
         */
        public static class BannerEntity {

            private List<ListEntityX> list;

            public List<ListEntityX> getList() {
                return list;
            }

            public void setList(List<ListEntityX> list) {
                this.list = list;
            }

            /**
             * Each banner item has an image string, a params string and an integer click_type.
             * click_type reads 0 if it was never set, and a reader cannot tell that apart from an
             * explicit 0.
             */
            public static class ListEntityX {

                private int click_type;
                private String params;
                private String image;

                public int getClick_type() {
                    return click_type;
                }

                public void setClick_type(int click_type) {
                    this.click_type = click_type;
                }

                public String getParams() {
                    return params;
                }

                public void setParams(String params) {
                    this.params = params;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }

        public static class ChildCateEntity {

            /**
             * art_title and active_art_title are two separate strings. Nothing here picks between
             * them, so the choice is left to whoever reads the bean.
             */
            private String art_title;
            private String active_art_title;
            private String bg;
            private List<ListEntity> list;

            public String getArt_title() {
                return art_title;
            }

            public void setArt_title(String art_title) {
                this.art_title = art_title;
            }

            public String getActive_art_title() {
                return active_art_title;
            }

            public void setActive_art_title(String active_art_title) {
                this.active_art_title = active_art_title;
            }

            public String getBg() {
                return bg;
            }

            public void setBg(String bg) {
                this.bg = bg;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public static class ListEntity {

                /**
                 * The category id is kept as a String, so code that matches it against an int id
                 * must convert one side.
                 */
                private String id;
                private String icon;
                private String cate_name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getCate_name() {
                    return cate_name;
                }

                public void setCate_name(String cate_name) {
                    this.cate_name = cate_name;
                }
            }
        }

        public static class HotKeywordsEntity {

            private List<ListEntityXXX> list;

            public List<ListEntityXXX> getList() {
                return list;
            }

            public void setList(List<ListEntityXXX> list) {
                this.list = list;
            }

            /**
             * Holds a single keywords string. It has the same shape as ListEntity in
             * HotKeyWordsBean but is a separate type, so instances of one cannot be put in a list
             * of the other.
             */
            public static class ListEntityXXX {

                private String keywords;

                public String getKeywords() {
                    return keywords;
                }

                public void setKeywords(String keywords) {
                    this.keywords = keywords;
                }
            }
        }

        /**
         * Wraps the huodong entries. Each entry is a ListEntityXX with its own title, subtitle,
         * check flag and product list.
         */
        public static class HuodongEntity {

            private List<ListEntityXX> list;

            public List<ListEntityXX> getList() {
                return list;
            }

            public void setList(List<ListEntityXX> list) {
                this.list = list;
            }

            public static class ListEntityXX {

                /**
                 * Primitive flag that reads false until setCheck is called. Because setCheck
                 * changes the entry in place, every holder of the same list sees the new value.
                 */
                private boolean check;
                /**
                 * Holds the products of this entry only. The list is stored as given, so the entry
                 * and the caller share it.
                 */
                private List<ProductListEntity> productList;
                private String title;
                private String subtitle;

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public List<ProductListEntity> getProductList() {
                    return productList;
                }

                public void setProductList(List<ProductListEntity> productList) {
                    this.productList = productList;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                /**
                 * A product row with price, product_name and logo as strings and store_id as an
                 * int.
                 */
                public static class ProductListEntity {

                    /**
                     * The price is a String, so any arithmetic or sorting on it needs parsing
                     * first. A string that does not parse has to be handled by the caller.
                     */
                    private String price;
                    private String product_name;
                    private String logo;
                    /**
                     * Primitive int, so it reads 0 when never set.
                     */
                    private int store_id;

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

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

                    public int getStore_id() {
                        return store_id;
                    }

                    public void setStore_id(int store_id) {
                        this.store_id = store_id;
                    }
                }
            }
        }
    }
}
