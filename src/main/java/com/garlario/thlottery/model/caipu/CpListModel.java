/*
 * Maps a recipe list reply: a top-level list of entries, each with an id, a name, a description
 * and two image ids, one for the dish and one for its author.
 */
package com.garlario.thlottery.model.caipu;

import java.util.List;

public class CpListModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Entry ids here are int, while CaipuBean keeps its id as a String.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String description;
        private String imageid;
        private String authorimageid;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImageid() {
            return imageid;
        }

        public String getAuthorimageid() {
            return authorimageid;
        }
    }
}
