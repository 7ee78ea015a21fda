/*
 * Holds one post row read through the Bmob SDK: the poster's name and photo, the post text and an
 * attached image, with getters only.
 */
package com.garlario.thlottery.model.bmob;

import cn.bmob.v3.BmobObject;

public class CpPost extends BmobObject {
    private String username;
    private String user_photo;
    private String content;
    private String content_image;

    public String getUsername() {
        return username;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public String getContent() {
        return content;
    }

    public String getContent_image() {
        return content_image;
    }
}
