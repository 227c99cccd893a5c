/*
 * Models a city list in two views under one data object. all groups cities under an initial
 * string, with each group holding its own city list, while hot is a flat city list. Both views use
 * the same CityEntity type, so code that reads a city works the same for either view. Every city
 * carries name, id, city_id and province_id, all as Strings.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class LocationCityBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Groups and the cities inside them keep whatever order the list was set in. Nothing here
         * sorts or removes duplicates.
         */
        private List<AllEntity> all;
        private List<CityEntity> hot;

        public List<AllEntity> getAll() {
            return all;
        }

        public void setAll(List<AllEntity> all) {
            this.all = all;
        }

        public List<CityEntity> getHot() {
            return hot;
        }

        public void setHot(List<CityEntity> hot) {
            this.hot = hot;
        }

        public static class AllEntity {

            private String initial;
            private List<CityEntity> list;

            public String getInitial() {
                return initial;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public List<CityEntity> getList() {
                return list;
            }

            public void setList(List<CityEntity> list) {
                this.list = list;
            }
        }

        public static class CityEntity {

            private String name;
            /**
             * id and city_id are separate fields. Nothing here keeps them equal or links them.
             */
            private String id;
            private String city_id;
            private String province_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }
        }
    }
}
