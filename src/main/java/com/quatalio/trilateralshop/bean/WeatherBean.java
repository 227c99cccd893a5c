/*
 * Holds a weather answer: the code/err envelope wraps data with one temperature value, temp.
 */
package com.quatalio.trilateralshop.bean;

public class WeatherBean {

    private int code;
    private String err;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * temp is text, so it can be shown as given but needs a parse before any numeric
         * comparison, and it may be null.
         */
        private String temp;

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }
    }
}
