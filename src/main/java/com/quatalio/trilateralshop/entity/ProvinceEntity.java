package com.quatalio.trilateralshop.entity;

import com.quatalio.trilateralshop.bean.AddressBean;
import java.util.List;

/**
 * Province list answer (App/Province); CityEntity, CountyEntity and TownEntity have the same
 * shape and extend it.
 */
public class ProvinceEntity {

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

        /**
         * Same item as the area entries of AddressBean.
         */
        public static class DataBean extends AddressBean.DataEntityX.DataEntity {
        }
    }
}
