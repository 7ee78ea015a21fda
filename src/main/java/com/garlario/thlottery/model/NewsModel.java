/*
 * Gson target for a news reply nested four levels deep: data, then dataConfig, then a data list
 * whose entries carry an id, a title and a list of image URLs.
 */
package com.garlario.thlottery.model;

import java.util.List;

public class NewsModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private DataConfigBean dataConfig;

        public DataConfigBean getDataConfig() {
            return dataConfig;
        }

        public static class DataConfigBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                /**
                 * Gson maps the JSON key _id onto this field because the names match exactly, and
                 * the getter keeps the underscore.
                 */
                private String _id;
                private String title;
                /**
                 * Null when an entry has no imageList key, so code reading the first image has to
                 * check for that.
                 */
                private List<String> imageList;

                public String get_id() {
                    return _id;
                }

                public String getTitle() {
                    return title;
                }

                public List<String> getImageList() {
                    return imageList;
                }
            }
        }
    }
}
