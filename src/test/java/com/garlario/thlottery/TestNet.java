package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.activity.MainActivity;
import com.garlario.thlottery.adapter.TabFragAdapter;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * Points the app's stand-in clients at the stand-in server and waits for replies to arrive.
 */
public final class TestNet {

    public static void server() {
        System.setProperty("stubs.server", StubServer.start(0));
    }

    /**
     * Starts MainActivity against the stand-in server and shows the tab holding the given fragment.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F tab(Class<F> type) {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        TabFragAdapter adapter = (TabFragAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                pager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                return (F) adapter.getItem(i);
            }
        }
        throw new AssertionError(type + " is no tab");
    }

    /**
     * The intent of the screen the activity started last, checked to open the given class.
     */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
