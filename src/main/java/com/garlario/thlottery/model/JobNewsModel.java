/*
 * Gson target for a job news reply, nested as data, then list, then entries with a title, creation
 * time, picture and content.
 */
package com.garlario.thlottery.model;

import java.io.Serializable;
import java.util.List;

public class JobNewsModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable, unlike the two wrappers, so a single entry can be put into an Intent or
         * Bundle on its own.
         */
        public static class ListBean implements Serializable {
            private String title;
            private String createTime;
            private String newsPic;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNewsPic() {
                return newsPic;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
