/*
 * Holds an int status code, an error string and a nested DataBean whose fields cover an id,
 * username, phone, login details, two groups of money amounts, membership flags and a store id.
 * Every accessor in both classes only reads or overwrites its field, with no validation,
 * conversion or copying, so whatever is set is returned unchanged. Both classes implement
 * Serializable, so serializing the outer object also serializes its DataBean, and it succeeds only
 * if every non-null value in that graph is serializable.
 */
package com.quatalio.trilateralshop.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field makes earlier serialized copies fail to deserialize.
 */
public class MineEntity implements Serializable {

    /**
     * Primitive, so it reads 0 until set, and a 0 here cannot be told apart from a missing value.
     */
    private int code;
    private String err;
    /**
     * Null until setData is called, so chained reads such as getData().getId() need a null check
     * first.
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
     * Static nested, so it needs no MineEntity instance and can be built on its own; it must stay
     * Serializable or serializing a MineEntity with non-null data throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String username;
        private String avatar;
        /**
         * paypassword and pid are primitive ints, so an unset value reads as 0, indistinguishable
         * from an explicit 0.
         */
        private int paypassword;
        private int pid;
        private String phone;
        /**
         * Stored as unparsed text, like last_login_time; no format is enforced here.
         */
        private String time;
        /**
         * The four login fields are typed Object, so they accept any value; readers must check the
         * runtime type before casting, and serialization fails if a non-null value is not
         * Serializable.
         */
        private Object wx_app_login;
        private Object wx_web_login;
        private Object wx_miniapp_login;
        private Object alipay_login;
        /**
         * Each of the six money fields is kept as text, not a number, so any arithmetic or
         * comparison must parse it first and cope with null or non-numeric content itself.
         */
        private String money_1;
        private String money_1_income;
        private String money_1_expend;
        private String money_2;
        private String money_2_income;
        private String money_2_expend;
        private String last_login_type;
        private String last_login_time;
        /**
         * Boxed Integer, unlike pid and paypassword, so null marks an unset value apart from 0;
         * unboxing it into an int while it is null throws NullPointerException.
         */
        private Integer verified;
        /**
         * vip and super_vip are Strings ("1" = member) because callers compare them with
         * "1".equals(...); they are null when unset.
         */
        private String vip;
        /**
         * Open and stop times are typed Object, so their type is whatever was set, and code
         * comparing them must check that type first.
         */
        private Object vip_open_time;
        private Object vip_stop_time;
        private String p_code;
        private String super_vip;
        /**
         * Id of the user's store, null when the user has none.
         */
        private String store_id;

        private String push;


        public String getPush() {
            return push;
        }

        public void setPush(String push) {
            this.push = push;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getPaypassword() {
            return paypassword;
        }

        public void setPaypassword(int paypassword) {
            this.paypassword = paypassword;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Returns the stored reference itself, so changes to a mutable value show through every
         * holder of it.
         */
        public Object getWx_app_login() {
            return wx_app_login;
        }

        public void setWx_app_login(Object wx_app_login) {
            this.wx_app_login = wx_app_login;
        }

        public Object getWx_web_login() {
            return wx_web_login;
        }

        public void setWx_web_login(Object wx_web_login) {
            this.wx_web_login = wx_web_login;
        }

        public Object getWx_miniapp_login() {
            return wx_miniapp_login;
        }

        public void setWx_miniapp_login(Object wx_miniapp_login) {
            this.wx_miniapp_login = wx_miniapp_login;
        }

        public Object getAlipay_login() {
            return alipay_login;
        }

        public void setAlipay_login(Object alipay_login) {
            this.alipay_login = alipay_login;
        }

        public String getMoney_1() {
            return money_1;
        }

        public void setMoney_1(String money_1) {
            this.money_1 = money_1;
        }

        public String getMoney_1_income() {
            return money_1_income;
        }

        public void setMoney_1_income(String money_1_income) {
            this.money_1_income = money_1_income;
        }

        public String getMoney_1_expend() {
            return money_1_expend;
        }

        public void setMoney_1_expend(String money_1_expend) {
            this.money_1_expend = money_1_expend;
        }

        public String getMoney_2() {
            return money_2;
        }

        public void setMoney_2(String money_2) {
            this.money_2 = money_2;
        }

        public String getMoney_2_income() {
            return money_2_income;
        }

        public void setMoney_2_income(String money_2_income) {
            this.money_2_income = money_2_income;
        }

        public String getMoney_2_expend() {
            return money_2_expend;
        }

        public void setMoney_2_expend(String money_2_expend) {
            this.money_2_expend = money_2_expend;
        }

        public String getLast_login_type() {
            return last_login_type;
        }

        public void setLast_login_type(String last_login_type) {
            this.last_login_type = last_login_type;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public Integer getVerified() {
            return verified;
        }

        public void setVerified(Integer verified) {
            this.verified = verified;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public Object getVip_open_time() {
            return vip_open_time;
        }

        public void setVip_open_time(Object vip_open_time) {
            this.vip_open_time = vip_open_time;
        }

        public Object getVip_stop_time() {
            return vip_stop_time;
        }

        public void setVip_stop_time(Object vip_stop_time) {
            this.vip_stop_time = vip_stop_time;
        }

        public String getP_code() {
            return p_code;
        }

        public void setP_code(String p_code) {
            this.p_code = p_code;
        }

        public String getSuper_vip() {
            return super_vip;
        }

        public void setSuper_vip(String super_vip) {
            this.super_vip = super_vip;
        }

        public String getStore_id() {
            return store_id;
        }

        /**
         * Overwrites without any check; passing null clears the store id.
         */
        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }
    }
}
