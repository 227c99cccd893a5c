/*
 * Models a response with a code, an error string and a DataBeanX wrapper whose data list holds
 * entries made of a name and an integer id. Because of the wrapper, the entries sit two data
 * levels deep and are reached through getData().getData(). Either level can be null if its setter
 * was never called.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class LogisticBean {

    private int code;
    private String err;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String name;
            /**
             * Primitive int, so an entry whose id was never set reads 0.
             */
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
