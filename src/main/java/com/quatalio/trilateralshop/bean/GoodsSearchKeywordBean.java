/*
 * Models a three-level result: a top object with a code, an error string and a DataBean, whose
 * keyword list holds KeywordBean entries that each carry a highlight and a title string. Reading
 * an entry means walking getData().getKeyword().get(i), so a null at either level has to be
 * checked first.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class GoodsSearchKeywordBean {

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
         * Stays null until setKeyword runs. The setter keeps the caller's list itself, so later
         * changes to that list show here.
         */
        private List<KeywordBean> keyword;

        public List<KeywordBean> getKeyword() {
            return keyword;
        }

        public void setKeyword(List<KeywordBean> keyword) {
            this.keyword = keyword;
        }

        public static class KeywordBean {

            private String highlight;
            private String title;

            public String getHighlight() {
                return highlight;
            }

            public void setHighlight(String highlight) {
                this.highlight = highlight;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
