// Stand-in for the Bmob SDK, written for this project.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    private static Context context;
    private static String appId;

    public static void initialize(Context c, String id) {
        context = c.getApplicationContext();
        appId = id;
    }
}
