/*
 * Maps a recipe-detail reply whose top-level list holds entries with a name, a description, an
 * image id and a list of ingredient name and dosage pairs. No field has a setter, so values are
 * filled reflectively, as by a JSON parser.
 */
package com.garlario.thlottery.model.caipu;

import java.util.List;

public class CaiPuDetailModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String description;
        private String imageid;
        private List<MaterialListBean> materialList;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImageid() {
            return imageid;
        }

        public List<MaterialListBean> getMaterialList() {
            return materialList;
        }

        /**
         * One ingredient line; dosage is kept as the text given, not as a number.
         */
        public static class MaterialListBean {
            private String name;
            private String dosage;

            public String getName() {
                return name;
            }

            public String getDosage() {
                return dosage;
            }
        }
    }
}
