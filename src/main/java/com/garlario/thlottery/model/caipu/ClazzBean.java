/*
 * A category group with an int id, a name and its child items; checked is the only mutable field,
 * a selection flag set through setChecked.
 */
package com.garlario.thlottery.model.caipu;

import java.util.List;

public class ClazzBean {
    private int groupId;
    private String name;
    private boolean checked;
    private List<ClazzBeanChild> list;

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ClazzBeanChild> getList() {
        return list;
    }
}
