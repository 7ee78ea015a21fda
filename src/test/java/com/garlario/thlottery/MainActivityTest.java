package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.activity.HealthActivity;
import com.garlario.thlottery.activity.MainActivity;
import com.garlario.thlottery.fragment.HomeFoot2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithEveryTabAndOpensHealth() throws Exception {
        TestNet.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append(' ');
        }
        assertEquals("比分 赛事 开奖 兼职 资讯 菜谱 分类 晒菜 画板 学画 ", titles.toString());

        activity.findViewById(R.id.tv_health).performClick();
        assertEquals(HealthActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageRebuiltByThePagerLoadsItsDataAgain() throws Exception {
        HomeFoot2Fragment page = TestNet.tab(HomeFoot2Fragment.class);
        final ViewPager pager = (ViewPager) page.getActivity().findViewById(R.id.view_pager);
        pager.setCurrentItem(9, false);
        pager.setCurrentItem(1, false);
        TestNet.waitUntil(() -> ((RecyclerView) page.getView().findViewById(R.id.rv_content)).getChildCount() == 2);
    }
}
