// Stand-in for the Bmob SDK, written for this project.
package cn.bmob.v3;

import java.io.Serializable;

public class BmobObject implements Serializable {
    private String objectId;
    private String createdAt;

    public String getObjectId() {
        return objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
