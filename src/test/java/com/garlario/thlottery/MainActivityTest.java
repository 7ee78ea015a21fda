/*
 * Starts MainActivity against the local test server, checks the ten tab titles in their order,
 * then taps the health entry and checks that it launches HealthActivity.
 */
package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;

import com.garlario.thlottery.activity.HealthActivity;
import com.garlario.thlottery.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithEveryTabAndOpensHealth() throws Exception {
        // Sets the stubs.server property from StubServer.start(0) before the activity is built, so
        // the value is already in place during setup.
        TestNet.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append(' ');
        }
        // The trailing space comes from the loop, which appends a space after every title, the
        // last one included.
        assertEquals("比分 赛事 开奖 兼职 资讯 菜谱 分类 晒菜 画板 学画 ", titles.toString());

        activity.findViewById(R.id.tv_health).performClick();
        assertEquals(HealthActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
