/*
 * Holds a version-check answer: a numeric code, an error text and a nested data object whose
 * android part carries MSG, DOWNLOAD and an int VERSION. Reading goes getData(), then
 * getAndroid(), then the three getters. Either of the first two steps gives null when that part
 * was never set, so callers must check both before reading.
 */
package com.quatalio.trilateralshop.bean;

public class CheckVersionBean {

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

        private AndroidBean android;

        public AndroidBean getAndroid() {
            return android;
        }

        public void setAndroid(AndroidBean android) {
            this.android = android;
        }

        public static class AndroidBean {

            private String MSG;
            private String DOWNLOAD;
            /**
             * Unlike MSG and DOWNLOAD this is an int, so it compares numerically; unset, it reads
             * 0, which is lower than any positive value.
             */
            private int VERSION;

            public String getMSG() {
                return MSG;
            }

            public void setMSG(String MSG) {
                this.MSG = MSG;
            }

            public String getDOWNLOAD() {
                return DOWNLOAD;
            }

            public void setDOWNLOAD(String DOWNLOAD) {
                this.DOWNLOAD = DOWNLOAD;
            }

            public int getVERSION() {
                return VERSION;
            }

            public void setVERSION(int VERSION) {
                this.VERSION = VERSION;
            }
        }
    }
}
