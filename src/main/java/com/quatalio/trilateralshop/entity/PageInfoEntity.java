/*
 * Holds an int status code, an error string and a nested DataBean of page settings: several URL
 * and text strings, an AuthBean of four integer counters, and a NotAuthBean with a top and a
 * bottom image entry. Accessors throughout only read or overwrite their field with no checks, so
 * any nested bean can be null, and nothing makes auth and notAuth exclusive. Every class in the
 * tree is Serializable, which serializing the outer object needs, since it writes each non-null
 * nested bean in turn.
 */
package com.quatalio.trilateralshop.entity;

import java.io.Serializable;

/**
 * 页面信息类
 */
public class PageInfoEntity implements Serializable {

    /**
     * Defaults to 0 when unset, like every int field in this tree.
     */
    private int code;
    private String err;
    /**
     * Null until set; readers must check it before reaching the auth or notAuth branches.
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

    /**
     * Static nested, so it is built without an outer instance; it must stay Serializable because
     * PageInfoEntity serializes it as a field.
     */
    public static class DataBean implements Serializable {
        private String serviceUrl;
        /**
         * Both branches sit side by side; either, both or neither may be set, so a reader picking
         * one must null-check it.
         */
        private AuthBean auth;
        private NotAuthBean notAuth;

        /**
         * The string fields here and below hold text exactly as set; nothing parses or validates
         * them as URLs.
         */
        private String integral_url;

        private String storeAppDownload ;

        private String service ;
        private String team_url ;

        public String getTeam_url() {
            return team_url;
        }

        public void setTeam_url(String team_url) {
            this.team_url = team_url;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getStoreAppDownload() {
            return storeAppDownload;
        }

        public void setStoreAppDownload(String storeAppDownload) {
            this.storeAppDownload = storeAppDownload;
        }

        public AuthBean getAuth() {
            return auth;
        }

        public void setAuth(AuthBean auth) {
            this.auth = auth;
        }

        public NotAuthBean getNotAuth() {
            return notAuth;
        }


        public void setNotAuth(NotAuthBean notAuth) {
            this.notAuth = notAuth;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }

        public String getIntegral_url() {
            return integral_url;
        }

        public void setIntegral_url(String integral_url) {
            this.integral_url = integral_url;
        }

        public static class AuthBean implements Serializable {

            /**
             * The counters are primitive, so an unset count reads 0, the same as a real zero.
             */
            private int UnreadInformation;
            private int bankNum;
            private int ProductCollectionNum;
            private int FavoriteMerchantNum;


            public int getBankNum() {
                return bankNum;
            }

            public void setBankNum(int bankNum) {
                this.bankNum = bankNum;
            }

            public int getProductCollectionNum() {
                return ProductCollectionNum;
            }

            /**
             * The parameter differs from the field only in case, and Java names are
             * case-sensitive, so this assigns the field without needing this.
             */
            public void setProductCollectionNum(int productCollectionNum) {
                ProductCollectionNum = productCollectionNum;
            }

            public int getFavoriteMerchantNum() {
                return FavoriteMerchantNum;
            }

            public void setFavoriteMerchantNum(int favoriteMerchantNum) {
                FavoriteMerchantNum = favoriteMerchantNum;
            }

            public int getUnreadInformation() {
                return UnreadInformation;
            }

            /**
             * Here the parameter has the field's exact name, so this. is required; without it the
             * parameter would be assigned to itself and the field left unchanged.
             */
            public void setUnreadInformation(int UnreadInformation) {
                this.UnreadInformation = UnreadInformation;
            }
        }

        /**
         * Carries two image slots, and either may be null.
         */
        public static class NotAuthBean implements Serializable {

            private TopImgBean top_img;
            private BottomImgBean bottom_img;

            public TopImgBean getTop_img() {
                return top_img;
            }

            public void setTop_img(TopImgBean top_img) {
                this.top_img = top_img;
            }

            public BottomImgBean getBottom_img() {
                return bottom_img;
            }

            public void setBottom_img(BottomImgBean bottom_img) {
                this.bottom_img = bottom_img;
            }

            /**
             * TopImgBean and BottomImgBean declare identical fields but are separate types, so one
             * cannot be used where the other is expected, and a change to one must be repeated in
             * the other by hand.
             */
            public static class TopImgBean implements Serializable {

                private String ad;
                /**
                 * Primitive, so an unset click type reads 0; it is stored here without being
                 * interpreted.
                 */
                private int click_type;
                private String parameter;
                /**
                 * Stored only, and nothing here sorts by it; an unset value reads 0.
                 */
                private int sort;
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAd() {
                    return ad;
                }

                public void setAd(String ad) {
                    this.ad = ad;
                }

                public String getParameter() {
                    return parameter;
                }

                public void setParameter(String parameter) {
                    this.parameter = parameter;
                }

                public int getClick_type() {
                    return click_type;
                }

                public void setClick_type(int click_type) {
                    this.click_type = click_type;
                }
            }

            /**
             * Mirrors TopImgBean field for field, so keep both in step when adding a field.
             */
            public static class BottomImgBean implements Serializable {

                private String ad;
                /**
                 * As in TopImgBean, click_type and sort are stored as given and read 0 when unset.
                 */
                private int click_type;
                private String parameter;
                private int sort;
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAd() {
                    return ad;
                }

                public void setAd(String ad) {
                    this.ad = ad;
                }

                public String getParameter() {
                    return parameter;
                }

                public void setParameter(String parameter) {
                    this.parameter = parameter;
                }

                public int getClick_type() {
                    return click_type;
                }

                public void setClick_type(int click_type) {
                    this.click_type = click_type;
                }
            }
        }
    }
}
