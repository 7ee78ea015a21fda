/*
 * One recipe: a string id, a title, intro text, ingredient and burden text, a list of album images
 * and ordered steps, each with an image and a text. It and its nested step type implement
 * Serializable, so a recipe with its steps can be passed as one Serializable extra.
 */
package com.garlario.thlottery.model.litepal;

import java.io.Serializable;
import java.util.List;

public class CaipuBean implements Serializable {
    private String id;
    private String title;
    private String imtro;
    private String ingredients;
    private String burden;
    private List<String> albums;
    private List<StepsBean> steps;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImtro() {
        return imtro;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getBurden() {
        return burden;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    /**
     * Must stay Serializable as well, or serializing a CaipuBean whose steps list holds entries
     * throws NotSerializableException.
     */
    public static class StepsBean implements Serializable {
        private String img;
        private String step;

        public String getImg() {
            return img;
        }

        public String getStep() {
            return step;
        }
    }
}
