/*
 * Two data levels wrap the list: a bank name is read as getData().getData().get(i).getBank_name(),
 * and any level can be null when absent.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class AddBankListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * One entry of the list: a bank name and an id, both kept as strings.
         */
        public static class DataBeanX {

            private String bank_name;
            private String id;

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
