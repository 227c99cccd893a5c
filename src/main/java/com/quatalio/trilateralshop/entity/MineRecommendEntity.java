/*
 * Holds a status code, an error text and a DataBeanX whose own data field carries the list of
 * goods items. Each accessor only stores and returns its field.
 */
package com.quatalio.trilateralshop.entity;

import com.quatalio.trilateralshop.bean.CommonGoodInfoBean;
import java.util.List;

/**
 * Goods list answer (Shopping/Goods) of the mine page; its items are the goods items of
 * CommonGoodInfoBean.
 */
public class MineRecommendEntity {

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

        /**
         * Null until set; getData returns the same list that setData stored, without copying it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Same item as CommonGoodInfoBean.DataEntityX.DataEntity.
         */
        public static class DataBean extends CommonGoodInfoBean.DataEntityX.DataEntity {
        }
    }
}
