/*
 * Shows short toasts. init stores the application context so that the one-argument showShort works
 * without a context, which means init has to run first.
 */
package com.garlario.thlottery.util;

import android.content.Context;
import android.widget.Toast;

public class T {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String message) {
        showShort(sContext, message);
    }
}
