/*
 * Wraps a list of keyword strings two levels deep: the data entity holds a list of ListEntity
 * objects, and each of those carries one keywords string. It has no code or error field, so the
 * data branch is all it exposes.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class HotKeyWordsBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private String keywords;

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }
        }
    }
}
