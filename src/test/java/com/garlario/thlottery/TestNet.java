package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.activity.MainActivity;
import com.garlario.thlottery.adapter.TabFragAdapter;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Points the app's stand-in clients at the stand-in server and waits for replies to arrive.
 */
public final class TestNet {
    /** The MainActivity that tab() started last. */
    public static ActivityController<MainActivity> main;

    public static void server() {
        System.setProperty("stubs.server", StubServer.start(0));
    }

    /**
     * Starts MainActivity against the stand-in server and shows the tab holding the given fragment.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F tab(Class<F> type) {
        server();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pager = (ViewPager) main.get().findViewById(R.id.view_pager);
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

    /**
     * A finger's stroke across the view at height y, sent through its window: down, moves, up.
     */
    public static void swipe(View view, float fromX, float toX, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, i * 16, action,
                    at[0] + fromX + (toX - fromX) * i / 10, at[1] + y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns the phone to landscape.
     */
    public static void turn(ActivityController<?> controller) {
        Configuration old = controller.get().getResources().getConfiguration();
        Configuration c = new Configuration(old);
        c.orientation = Configuration.ORIENTATION_LANDSCAPE;
        c.screenWidthDp = old.screenHeightDp;
        c.screenHeightDp = old.screenWidthDp;
        controller.configurationChange(c);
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
