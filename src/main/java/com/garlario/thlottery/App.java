/*
 * Initializes the local LitePal database, the Bmob backend client and the toast helper T once,
 * when the application process starts.
 */
package com.garlario.thlottery;

import android.app.Application;

import cn.bmob.v3.Bmob;

import com.garlario.thlottery.util.T;

import org.litepal.LitePal;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        Bmob.initialize(this, "YOUR_BMOB_APP_ID");
        T.init(this);
    }
}
