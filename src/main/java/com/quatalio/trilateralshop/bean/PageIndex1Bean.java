/*
 * Models a home-page reply: an int code and one data object that groups seven entry lists under
 * the keys index_1 to index_6 and slide_Menu. Six of the groups hold rows of the one
 * clickable-entry type nested in Index2Entity; Index1Entity gets that type through a subclass that
 * adds nothing. index_3 holds rows with only a title. Each group wraps its rows in its own data
 * list, so a reader goes to data, then the group, then its data list. Any of these levels is null
 * when its key is absent.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class PageIndex1Bean {

    private int code;
    /**
     * This is null when the reply has no data, so every getter chain from here must start with a
     * null check.
     */
    private DataEntityXXXXXXX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataEntityXXXXXXX getData() {
        return data;
    }

    public void setData(DataEntityXXXXXXX data) {
        this.data = data;
    }

    /**
     * Each getter and setter pair is named after its field with the underscore kept, such as
     * getIndex_5 and getSlide_Menu. Renaming a field therefore means renaming its pair too, so the
     * property name stays the same.
     */
    public static class DataEntityXXXXXXX {

        private Index5Entity index_5;
        private Index6Entity index_6;
        private Index1Entity index_1;
        private Index4Entity index_4;
        private Index2Entity index_2;
        private SlideMenuEntity slide_Menu;
        private Index3Entity index_3;

        public Index5Entity getIndex_5() {
            return index_5;
        }

        public void setIndex_5(Index5Entity index_5) {
            this.index_5 = index_5;
        }

        public Index6Entity getIndex_6() {
            return index_6;
        }

        public void setIndex_6(Index6Entity index_6) {
            this.index_6 = index_6;
        }

        public Index1Entity getIndex_1() {
            return index_1;
        }

        public void setIndex_1(Index1Entity index_1) {
            this.index_1 = index_1;
        }

        public Index4Entity getIndex_4() {
            return index_4;
        }

        public void setIndex_4(Index4Entity index_4) {
            this.index_4 = index_4;
        }

        public Index2Entity getIndex_2() {
            return index_2;
        }

        public void setIndex_2(Index2Entity index_2) {
            this.index_2 = index_2;
        }

        public SlideMenuEntity getSlide_Menu() {
            return slide_Menu;
        }

        public void setSlide_Menu(SlideMenuEntity slide_Menu) {
            this.slide_Menu = slide_Menu;
        }

        public Index3Entity getIndex_3() {
            return index_3;
        }

        public void setIndex_3(Index3Entity index_3) {
            this.index_3 = index_3;
        }

        public static class Index5Entity {

            /**
             * Index5Entity, Index6Entity, Index4Entity and SlideMenuEntity all share this one
             * shape: a list of the entry rows declared in Index2Entity.
             */
            private List<Index2Entity.DataEntityX> data;

            public List<Index2Entity.DataEntityX> getData() {
                return data;
            }

            public void setData(List<Index2Entity.DataEntityX> data) {
                this.data = data;
            }
        }

        public static class Index6Entity {

            private List<Index2Entity.DataEntityX> data;

            public List<Index2Entity.DataEntityX> getData() {
                return data;
            }

            public void setData(List<Index2Entity.DataEntityX> data) {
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
             * DataEntity adds no members, but it is its own type. A List<DataEntity> can't be
             * passed where a List<Index2Entity.DataEntityX> is expected, though each of its
             * elements can.
             */
            public static class DataEntity extends Index2Entity.DataEntityX {
            }
        }

        public static class Index4Entity {

            private List<Index2Entity.DataEntityX> data;

            public List<Index2Entity.DataEntityX> getData() {
                return data;
            }

            public void setData(List<Index2Entity.DataEntityX> data) {
                this.data = data;
            }
        }

        public static class SlideMenuEntity {

            private List<Index2Entity.DataEntityX> data;

            public List<Index2Entity.DataEntityX> getData() {
                return data;
            }

            public void setData(List<Index2Entity.DataEntityX> data) {
                this.data = data;
            }
        }

        /**
         * This group declares the shared entry row. Moving or renaming DataEntityX changes every
         * list type in the sibling groups that names it.
         */
        public static class Index2Entity {

            private List<DataEntityX> data;

            public List<DataEntityX> getData() {
                return data;
            }

            public void setData(List<DataEntityX> data) {
                this.data = data;
            }

            /**
             * A clickable home entry: image url, name, click_type and its parameter
             * (ActJumpUtils.jumpByType). The other entry lists of PageIndex1Bean and Index3Bean use it too.
             */
            public static class DataEntityX {

                /**
                 * A primitive int, so an absent click_type reads 0 and can't be told apart from an
                 * explicit 0.
                 */
                private int click_type;
                private String parameter;
                private String url;
                private String name;

                public int getClick_type() {
                    return click_type;
                }

                public void setClick_type(int click_type) {
                    this.click_type = click_type;
                }

                public String getParameter() {
                    return parameter;
                }

                public void setParameter(String parameter) {
                    this.parameter = parameter;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class Index3Entity {

            private List<DataEntityXX> data;

            public List<DataEntityXX> getData() {
                return data;
            }

            public void setData(List<DataEntityXX> data) {
                this.data = data;
            }

            /**
             * Index3 rows carry only a title, with none of the url, name, parameter or click_type
             * fields of the other groups.
             */
            public static class DataEntityXX {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
