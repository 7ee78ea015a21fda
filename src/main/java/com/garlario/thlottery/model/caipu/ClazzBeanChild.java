/*
 * One item of a category group: an int id, a name and an image id, all read-only.
 */
package com.garlario.thlottery.model.caipu;

public class ClazzBeanChild {
    private int id;
    private String name;
    private String imageid;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageid() {
        return imageid;
    }
}
