/*
 * Models a reply of an int code and a data object that holds one list of rows. The rows are typed
 * as a local subclass of the store row.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class RecommendGoodBean {

    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * The list is typed by the empty local subclass, so a List<ListEntity> is not a
         * List<StoreBean.DataEntity.ListEntity>, though each element can be used as one.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * A recommended store: same row as StoreBean.DataEntity.ListEntity.
         */
        public static class ListEntity extends StoreBean.DataEntity.ListEntity {
        }
    }
}
