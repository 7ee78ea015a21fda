/*
 * A saved recipe stored in a local table through LitePal's DataSupport base: recipe id, image,
 * title and description, each with a getter and a setter. Callers fill a row through the setters
 * and then save or query it with DataSupport's CRUD calls.
 */
package com.garlario.thlottery.model.litepal;

import org.litepal.crud.DataSupport;

public class SaveCpBean extends DataSupport {
    private String cpid;
    private String image;
    private String title;
    private String descrip;

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }
}
