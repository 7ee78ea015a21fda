/*
 * Gson target for the health article reply: result holds a list of entries, each with title,
 * picture, link and time strings.
 */
package com.garlario.thlottery.model;

import java.util.List;

public class HealthModel {
    /**
     * Null when the reply has no result; HealthItem2Fragment checks for that before reading the
     * list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Fields are exposed only through getters, and Gson sets them directly by name.
         */
        public static class ListBean {
            private String title;
            private String pic;
            private String url;
            private String time;

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
