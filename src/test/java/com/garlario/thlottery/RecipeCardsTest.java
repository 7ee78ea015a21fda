/*
 * Exercises the card deck on the home recipe tab and the screens it opens, against the test server
 * and the LitePal database. Each test opens the tab through TestNet.tab and first waits until the
 * top card reads 番茄炒蛋. Helpers seed and read saved recipes through LitePal, follow started intents
 * into freshly built activities, and wait for RecyclerView rows. The tests cover saving and
 * removing by swipe, paging as the deck runs low, and the favourites list and search leading to
 * recipe detail.
 */
package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garlario.thlottery.activity.CaiPuDetail2Activity;
import com.garlario.thlottery.activity.MyCollectCpActivity;
import com.garlario.thlottery.activity.SearchCaiPuActivity;
import com.garlario.thlottery.fragment.HomeCpFragment;
import com.garlario.thlottery.helper.swipelayout.flingswipe.SwipeFlingAdapterView;
import com.garlario.thlottery.model.litepal.CaipuBean;
import com.garlario.thlottery.model.litepal.SaveCpBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipeCardsTest {
    private Activity host;
    private View home;

    @Before
    public void openHome() throws Exception {
        Fragment f = TestNet.tab(HomeCpFragment.class);
        host = f.getActivity();
        home = f.getView();
        // The deck fills from a network reply, so setup polls until the first card is on top
        // instead of asserting straight away.
        TestNet.waitUntil(() -> "番茄炒蛋".equals(topTitle()));
    }

    private View top() {
        return ((SwipeFlingAdapterView) home.findViewById(R.id.swipe_layout)).getSelectedView();
    }

    private String topTitle() {
        // Null while the deck has no selected card, so waitUntil can poll this before any card
        // exists.
        return top() == null ? null : TestNet.text(top(), R.id.tv_title);
    }

    private static void click(View root, int id) {
        TestNet.click(root.findViewById(id));
    }

    private static List<String> saved() {
        List<String> titles = new ArrayList<>();
        // Each saved row as title/id, in findAll's order, so a test compares the whole table as
        // one string.
        for (SaveCpBean b : DataSupport.findAll(SaveCpBean.class)) titles.add(b.getTitle() + "/" + b.getCpid());
        return titles;
    }

    private static void save(String id, String title) {
        SaveCpBean b = new SaveCpBean();
        b.setCpid(id);
        b.setTitle(title);
        b.save();
    }

    private static <T extends Activity> T next(Activity from, Class<T> c) {
        // Checks that from started an activity of class c and builds that activity from the same
        // intent, so its extras pass through.
        return Robolectric.buildActivity(c, TestNet.started(from, c)).setup().get();
    }

    private static View row(Activity a, int n) throws Exception {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_content);
        // Waits until at least n rows are laid out, then asserts that the adapter holds exactly n,
        // so extra results fail; returns the first row.
        TestNet.waitUntil(() -> rv.getChildCount() >= n);
        assertEquals(n, rv.getAdapter().getItemCount());
        return rv.getChildAt(0);
    }

    @Test
    public void swipesSaveOncePerTitleAndLeftRemoves() {
        save("1", "番茄炒蛋");
        save("2", "红烧肉");
        // iv_right on the already saved 番茄炒蛋 must add no second row.
        click(home, R.id.iv_right);
        assertEquals("红烧肉", topTitle());
        // The leftward swipe (x 260 to 20) on 红烧肉 deletes 红烧肉/2, and the rightward swipe on the
        // next card, 酸辣土豆丝, saves it with id 3.
        TestNet.swipe(top(), 260, 20, 100);
        TestNet.swipe(top(), 20, 260, 100);
        assertEquals("[番茄炒蛋/1, 酸辣土豆丝/3]", saved().toString());
        // The card swipes must not page the outer ViewPager away from the recipe tab at index 5.
        assertEquals(5, ((ViewPager) host.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void lowDeckAsksNextPageThenEmptyPageShowsTvNum() throws Exception {
        View tvNum = home.findViewById(R.id.tv_num);
        for (int i = 0; i < 7; i++) click(home, R.id.iv_left);
        // After seven left taps the adapter must settle at five cards with tv_num still hidden;
        // the count is polled because it changes on a server reply.
        TestNet.waitUntil(() -> ((SwipeFlingAdapterView) home.findViewById(R.id.swipe_layout)).getAdapter().getCount() == 5);
        assertEquals(View.GONE, tvNum.getVisibility());
        click(home, R.id.iv_left);
        click(home, R.id.iv_left);
        // Two more taps must make tv_num visible while 糖醋排骨 stays on top.
        TestNet.waitUntil(() -> tvNum.getVisibility() == View.VISIBLE);
        assertEquals("糖醋排骨", topTitle());
    }

    @Test
    public void collectListOpensDetailById() throws Exception {
        save("4", "宫保鸡丁");
        click(home, R.id.iv_collect);
        MyCollectCpActivity list = next(host, MyCollectCpActivity.class);
        View r = row(list, 1);
        assertEquals("宫保鸡丁", TestNet.text(r, R.id.tv_title));
        // The favourites row passes only the id extra, "4".
        r.performClick();
        Intent i = TestNet.started(list, CaiPuDetail2Activity.class);
        assertEquals("4", i.getStringExtra("id"));
        CaiPuDetail2Activity detail = Robolectric.buildActivity(CaiPuDetail2Activity.class, i).setup().get();
        // The detail screen has just the id, so it is polled until its title fills in before the
        // ingredients are checked.
        TestNet.waitUntil(() -> "宫保鸡丁".equals(TestNet.text(detail.getWindow().getDecorView(), R.id.tv_title)));
        assertTrue(TestNet.text(detail.getWindow().getDecorView(), R.id.tv_ingredients).contains("鸡"));
    }

    @Test
    public void searchShowsResultsAndOpensDetailWithData() throws Exception {
        click(home, R.id.rl_search);
        SearchCaiPuActivity search = next(host, SearchCaiPuActivity.class);
        View root = search.getWindow().getDecorView();
        click(root, R.id.tv_search);
        // An empty query is refused with a toast.
        assertEquals("请输入要搜索的菜谱", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.et_search)).setText("甜品");
        click(root, R.id.tv_search);
        // 甜品 gives exactly two results, with 提拉米苏 first.
        View r = row(search, 2);
        assertEquals("提拉米苏", TestNet.text(r, R.id.tv_title));
        r.performClick();
        Intent i = TestNet.started(search, CaiPuDetail2Activity.class);
        // Search hands over the whole CaipuBean as the data extra (id 13), so the detail screen
        // shows its title and steps without any polling; the last step row is 2.铺手指饼冷藏.
        assertEquals("13", ((CaipuBean) i.getSerializableExtra("data")).getId());
        View d = Robolectric.buildActivity(CaiPuDetail2Activity.class, i).setup().get().getWindow().getDecorView();
        assertEquals("提拉米苏", TestNet.text(d, R.id.tv_title));
        ViewGroup steps = (ViewGroup) d.findViewById(R.id.ll_content);
        assertEquals("2.铺手指饼冷藏", ((TextView) steps.getChildAt(steps.getChildCount() - 1)).getText().toString());
    }
}
