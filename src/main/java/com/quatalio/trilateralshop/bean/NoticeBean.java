/*
 * Models a response with a code, an error string and a DataBeanX wrapper whose data list holds
 * notice entries. Each entry has four strings, content, text, title and time, and the entries are
 * reached through getData().getData().
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class NoticeBean {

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

            /**
             * content and text are kept as two independent strings. Nothing here derives one from
             * the other.
             */
            private String content;
            private String text;
            private String title;
            /**
             * time is stored as a plain String with no parsing, so its format is whatever was set.
             * Ordering entries by it needs parsing, or a format that sorts correctly as text.
             */
            private String time;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
