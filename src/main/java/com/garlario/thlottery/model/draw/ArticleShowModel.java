/*
 * Maps an article reply nested as data, then list, then entries that each carry a title, a url and
 * a list of image objects; all fields are read-only.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

public class ArticleShowModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String url;
            private List<ImgBean> img;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            /**
             * Each image is wrapped in its own object, so an entry's getImg yields these objects
             * and each object's getImg yields the image string.
             */
            public static class ImgBean {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
