package com.garlario.thlottery;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Points the app's stand-in clients at the stand-in server and waits for replies to arrive.
 */
public final class TestNet {

    public static void server() {
        System.setProperty("stubs.server", StubServer.start(0));
    }

    /**
     * Clicks and idles, so ButterKnife's debouncing listener is enabled again for the next click.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
