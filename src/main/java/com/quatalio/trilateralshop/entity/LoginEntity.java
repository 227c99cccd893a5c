/*
 * Holds a status code, an error text and a DataBean with the login status, openid, token, the
 * member record and a termination_time. Every accessor only stores and returns its field.
 */
package com.quatalio.trilateralshop.entity;

/**
 * Login answer (code, WeChat and Alipay login). member is the user record (MineEntity.DataBean).
 */
public class LoginEntity {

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
         * A primitive int, so a missing status reads 0.
         */
        private int status;
        private String openid;
        private String token;
        /**
         * Typed as MineEntity.DataBean, so the user record here has the same type as the one
         * MineEntity uses; null until set.
         */
        private MineEntity.DataBean member;
        /**
         * A long, so values past the int range fit; it reads 0 when never set.
         */
        private long termination_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public MineEntity.DataBean getMember() {
            return member;
        }

        public void setMember(MineEntity.DataBean member) {
            this.member = member;
        }

        public long getTermination_time() {
            return termination_time;
        }

        public void setTermination_time(long termination_time) {
            this.termination_time = termination_time;
        }
    }
}
