/*
 * Groups six sections under one data object: index_1 through index_5 plus a hot list of strings.
 * The sections index_1 to index_4 carry lists whose elements are the DataEntityX type nested in
 * PageIndex1Bean, or empty subclasses of it, so they share one field layout. index_5 instead
 * carries its own small items with a check flag, an integer id and a name. Each section is a
 * wrapper whose only field is its data list, read as getData().getIndex_n().getData().
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class Index3Bean {

    private DataEntityXXXXX data;

    public DataEntityXXXXX getData() {
        return data;
    }

    public void setData(DataEntityXXXXX data) {
        this.data = data;
    }

    public static class DataEntityXXXXX {

        private Index4Entity index_4;
        private Index3Entity index_3;
        private Index1Entity index_1;
        /**
         * Holds plain strings, unlike the other sections, which wrap their lists in an entity
         * object.
         */
        private List<String> hot;
        private Index2Entity index_2;
        private Index5Entity index_5;

        public Index4Entity getIndex_4() {
            return index_4;
        }

        public void setIndex_4(Index4Entity index_4) {
            this.index_4 = index_4;
        }

        public Index3Entity getIndex_3() {
            return index_3;
        }

        public void setIndex_3(Index3Entity index_3) {
            this.index_3 = index_3;
        }

        public Index1Entity getIndex_1() {
            return index_1;
        }

        public void setIndex_1(Index1Entity index_1) {
            this.index_1 = index_1;
        }

        public List<String> getHot() {
            return hot;
        }

        public void setHot(List<String> hot) {
            this.hot = hot;
        }

        public Index2Entity getIndex_2() {
            return index_2;
        }

        public void setIndex_2(Index2Entity index_2) {
            this.index_2 = index_2;
        }

        public Index5Entity getIndex_5() {
            return index_5;
        }

        public void setIndex_5(Index5Entity index_5) {
            this.index_5 = index_5;
        }

        public static class Index4Entity {

            /**
             * Elements use the PageIndex1Bean nested type directly, with no subclass in between.
             * Index3Entity does the same.
             */
            private List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> data;

            public List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> getData() {
                return data;
            }

            public void setData(List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> data) {
                this.data = data;
            }
        }

        public static class Index3Entity {

            private List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> data;

            public List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> getData() {
                return data;
            }

            public void setData(List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> data) {
                this.data = data;
            }
        }

        public static class Index1Entity {

            private List<DataEntity> data;

            public List<DataEntity> getData() {
                return data;
            }

            public void setData(List<DataEntity> data) {
                this.data = data;
            }

            /**
             * Adds no members, so it has exactly the fields and accessors it inherits. Because
             * Java generics are invariant, a List of this type cannot be passed where a List of
             * the parent type is expected, even though each element can be.
             */
            public static class DataEntity extends PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX {
            }
        }

        public static class Index2Entity {

            private List<DataEntityX> data;

            public List<DataEntityX> getData() {
                return data;
            }

            public void setData(List<DataEntityX> data) {
                this.data = data;
            }

            /**
             * Follows the same empty-subclass pattern as Index1Entity.DataEntity. The two are
             * distinct types, so their lists cannot be assigned to each other.
             */
            public static class DataEntityX extends PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX {
            }
        }

        public static class Index5Entity {

            private List<DataEntityXXXX> data;

            public List<DataEntityXXXX> getData() {
                return data;
            }

            public void setData(List<DataEntityXXXX> data) {
                this.data = data;
            }

            /**
             * check is a primitive boolean, so it reads false until setCheck is called, and id
             * reads 0 until setId is called. setCheck changes the item in place, so every holder
             * of the same list sees the new flag.
             */
            public static class DataEntityXXXX {

                private boolean check;
                private int id;
                private String name;

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
