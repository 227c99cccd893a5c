/*
 * Holds a status code, an error text and a nested DataBeanX whose own data field carries the list
 * of address items. Each field is only stored and returned through its getter and setter, with no
 * checks and no copying.
 */
package com.quatalio.trilateralshop.entity;

import com.quatalio.trilateralshop.bean.AddressBean;
import java.util.List;

/**
 * Shipping address list answer (Auth/ShoppingAddress), the same answer AddressBean reads.
 */
public class AddressListEntity {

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
         * Null until setData is called; getData returns the very list object that was set, so
         * changes made through it show here.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Same item as AddressBean.DataEntityX.DataEntity.
         */
        public static class DataBean extends AddressBean.DataEntityX.DataEntity {
        }
    }
}
