/*
 * Holds the progress answer for one after-sale exchange: status code, error text and a data
 * object. The data combines the after-sale record (id and cause), order title, time and number,
 * and a two-sided address (user and merchant). It also holds the item info, express tracking with
 * a list of timed entries, and two string lists, BUTTONS and text. Each part is a static nested
 * type reached through DataBean's getters, and any part absent from the answer reads null, so
 * callers check each level on the way down, e.g.
 * getData().getExpres_information().getMerchant().getSubInfo().
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class ExchangeProgressBean {

    private int code;
    private String err;
    /**
     * Null until set; all nested reads start from here.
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

        /**
         * after_sale carries the record id as an int and its cause as text.
         */
        private AfterSaleBean after_sale;
        private String title;
        private AddressBean address;
        /**
         * BUTTONS and text are plain string lists; nothing here links an entry in one to the same
         * position in the other, and both are returned by reference.
         */
        private List<String> BUTTONS;
        /**
         * info holds the item of the exchange; its price and num are strings, so a line total such
         * as price 9.90 times num 2 giving 19.80 needs both parsed first.
         */
        private InfoBean info;
        /**
         * order_time and order_num are text with no format enforced.
         */
        private String order_time;
        private String order_num;
        /**
         * Tracking lives two levels down: this object holds merchant, whose subInfo list holds the
         * timed entries.
         */
        private ExpresInformationBean expres_information;
        private List<String> text;

        public AfterSaleBean getAfter_sale() {
            return after_sale;
        }

        public void setAfter_sale(AfterSaleBean after_sale) {
            this.after_sale = after_sale;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<String> getBUTTONS() {
            return BUTTONS;
        }

        public void setBUTTONS(List<String> BUTTONS) {
            this.BUTTONS = BUTTONS;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public ExpresInformationBean getExpres_information() {
            return expres_information;
        }

        public void setExpres_information(ExpresInformationBean expres_information) {
            this.expres_information = expres_information;
        }

        public List<String> getText() {
            return text;
        }

        public void setText(List<String> text) {
            this.text = text;
        }

        /**
         * Its id is an int, so unset it reads 0, which cannot be told from a real id of 0.
         */
        public static class AfterSaleBean {

            private int id;
            private String cause;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCause() {
                return cause;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }
        }

        /**
         * Holds both ends of the exchange; user and merchant are separate types with the same
         * three string fields.
         */
        public static class AddressBean {

            private UserBean user;
            private MerchantBean merchant;

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public MerchantBean getMerchant() {
                return merchant;
            }

            public void setMerchant(MerchantBean merchant) {
                this.merchant = merchant;
            }

            /**
             * Name, phone and address strings of the user side; the phone format is not checked.
             */
            public static class UserBean {

                private String name;
                private String phone;
                private String address;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * Same three fields as UserBean, declared in a different order; the two types are not
             * interchangeable, so code handling both must take each type separately.
             */
            public static class MerchantBean {

                private String address;
                private String name;
                private String phone;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }

        /**
         * Item summary: img, title, sku_zh, price and num, all strings.
         */
        public static class InfoBean {

            private String img;
            private String title;
            private String sku_zh;
            private String price;
            private String num;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

        /**
         * Wraps a single merchant tracking record rather than a list.
         */
        public static class ExpresInformationBean {

            private MerchantBeanX merchant;

            public MerchantBeanX getMerchant() {
                return merchant;
            }

            public void setMerchant(MerchantBeanX merchant) {
                this.merchant = merchant;
            }

            /**
             * Different from AddressBean.MerchantBean despite the similar name: it holds a name, a
             * code string and the subInfo list, not an address and phone.
             */
            public static class MerchantBeanX {

                private String name;
                /**
                 * A string field of the tracking record, unrelated to the int code of the outer
                 * answer.
                 */
                private String code;
                /**
                 * Handed over by reference; null when absent, and kept in the order it was set.
                 */
                private List<SubInfoBean> subInfo;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public List<SubInfoBean> getSubInfo() {
                    return subInfo;
                }

                public void setSubInfo(List<SubInfoBean> subInfo) {
                    this.subInfo = subInfo;
                }

                /**
                 * One tracking step, a time string and its context text; same shape as the
                 * logistics entries in the order detail bean but a distinct type.
                 */
                public static class SubInfoBean {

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
    }
}
