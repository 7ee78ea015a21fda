/*
 * Tests the part-time jobs home, job list, job detail, news list and health screens under
 * Robolectric, against a stub HTTP server whose address comes from the stubs.server system
 * property. Helpers open a tab, find a clickable row by its text, click it and build the screen
 * that the resulting Intent starts. The news tests watch OkGo's shared OkHttp dispatcher to know
 * when no request is in flight. One test swaps in a local server that answers selected pages with
 * errors or empty replies, to check paging, retry and refresh.
 */
package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garlario.thlottery.activity.*;
import com.garlario.thlottery.fragment.HomeJzFragment;
import com.garlario.thlottery.fragment.NewsJobFragment;
import com.garlario.thlottery.model.JzModel;
import com.lzy.okgo.request.GetRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Activity hosting the current tab; home and the news tests set it before next and root use
     * it.
     */
    private Activity main;

    /**
     * Opens the jobs home tab and returns its fragment view, recording the host activity in main
     * as a side effect.
     */
    private View home() {
        HomeJzFragment f = TestNet.tab(HomeJzFragment.class);
        main = f.getActivity();
        return f.getView();
    }

    /**
     * Reads a private field by reflection; pass null for o when the field is static.
     */
    private static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static boolean quiet() throws Exception {
        // Reads the static OkHttpClient held by OkGo's GetRequest and adds its running and queued
        // calls; a total of zero means no request is pending.
        Dispatcher d = ((OkHttpClient) field(null, GetRequest.class, "CLIENT")).dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() == 0;
    }

    /**
     * Runs all pending main-looper tasks first, so posted UI updates such as adapter changes show
     * in the returned view tree.
     */
    private static View root(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getWindow().getDecorView();
    }

    /**
     * Joins each id's text with a trailing bar; for example, views showing A and B give "A|B|", so
     * one assert checks several fields in order.
     */
    private static String texts(View root, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(((TextView) root.findViewById(id)).getText()).append('|');
        return b.toString();
    }

    /**
     * Takes the first view showing the text and climbs to its nearest ancestor with a click
     * listener, which is the row or page to click; fails if no view shows the text.
     */
    private static View item(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static Intent started(Activity a, View v, Class<?> c) {
        TestNet.click(v);
        return TestNet.started(a, c);
    }

    /**
     * Clicks v, takes the Intent started for c, and builds and sets up that activity with it.
     */
    private static <T extends Activity> T next(Activity a, View v, Class<T> c) {
        return Robolectric.buildActivity(c, started(a, v, c)).setup().get();
    }

    @Test
    public void homeListsBannerAndTiles() {
        View home = home();
        assertEquals("展会协助|200元/天|", texts(home, R.id.tv_limit_name, R.id.tv_limit_monney));
        // item climbs from the tile's text to its clickable row, and texts then reads the join
        // count inside that row.
        assertEquals("已有6参加|", texts(item(home, "家教老师"), R.id.tv_num));
        View page = item(home, "周末促销");
        // The banner page opens the job detail screen for that same job.
        assertEquals("周末促销|", texts(root(next(main, page, JobDetailActivity.class)), R.id.tv_name));
        StringBuilder got = new StringBuilder();
        // Seven tags, two model tiles and the more link; each must start the job list with a title
        // extra and a data list, and the test reads that list's first job.
        for (int id : new int[]{R.id.ll_tag1, R.id.ll_tag2, R.id.ll_tag3, R.id.ll_tag4, R.id.ll_tag5, R.id.ll_tag6,
                R.id.ll_tag7, R.id.rl_model2, R.id.rl_model3, R.id.tv_more}) {
            Intent i = started(main, home.findViewById(id), JobListActivity.class);
            got.append(i.getStringExtra("title")).append(((List<JzModel>) i.getSerializableExtra("data")).get(0).getTitle()).append(' ');
        }
        // Each pair is the title extra followed directly by the first job's title; for example,
        // the first tag gives 宣传 then 传单派发.
        assertEquals("宣传传单派发 导购员商场导购 模特平面模特 教师家教老师 调查问卷调查 小时工餐厅小时工 综合活动执行 "
                + "热门展会协助 校园校园代理 更多网店客服 ", got.toString());
    }

    @Test
    public void jobListRowsAndReturn() {
        View home = home();
        JobListActivity list = next(main, home.findViewById(R.id.ll_tag2), JobListActivity.class);
        View v = root(list);
        assertEquals("导购员|", texts(v, R.id.tv_title));
        assertEquals("140元/天|", texts(item(v, "商场导购"), R.id.tv_monney));
        assertEquals("超市促销|", texts(root(next(list, item(v, "超市促销"), JobDetailActivity.class)), R.id.tv_name));
        TestNet.click(v.findViewById(R.id.tv_return));
        // tv_return finishes the list screen.
        assertEquals(true, list.isFinishing());
    }

    @Test
    public void jobDetailFieldsAndDial() {
        View home = home();
        JobDetailActivity d = next(main, home.findViewById(R.id.ll_model1), JobDetailActivity.class);
        View v = root(d);
        assertEquals("展会协助|03-03|已有8参加|资薪待遇: 200元/天|工作时间: 9-17点|招聘人数：8|电话：13800000003|展会签到引导|"
                + "公司名称：星海会展|规模：50人|性质：民营|行业：会展|地址：北京|会展公司|", texts(v, R.id.tv_name, R.id.id_time,
                R.id.id_play_num, R.id.id_monney, R.id.id_work_time, R.id.id_people_num, R.id.id_phone, R.id.id_work_desc,
                R.id.tv_company_name, R.id.id_company_size, R.id.id_company_type, R.id.id_company_hangye,
                R.id.id_company_address, R.id.id_company_desc));
        TestNet.click(v.findViewById(R.id.iv_to_call));
        // The call icon starts a DIAL Intent, not a direct call, with the detail's phone number as
        // a tel uri.
        assertEquals("tel:13800000003#Intent;action=android.intent.action.DIAL;end", shadowOf(d).getNextStartedActivity().toUri(0));
    }

    @Test
    public void newsPagesUntilEmptyPageEndsList() throws Exception {
        NewsJobFragment f = TestNet.tab(NewsJobFragment.class);
        main = f.getActivity();
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.rv_content);
        // The first page fills 8 rows; scrolling to the last row loads page 2, which adds 3 rows.
        TestNet.waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        rv.scrollToPosition(7);
        TestNet.waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        rv.scrollToPosition(10);
        // The next load-more gets no more rows; the wait holds until the page index reads 3 and no
        // request is in flight.
        TestNet.waitUntil(() -> (int) field(f, NewsJobFragment.class, "pageIndex") == 3 && quiet());
        // Rebinding the last row gives the list another chance to load more; after idling, the
        // index and count must be unchanged, so the empty page has ended paging.
        rv.getAdapter().notifyItemChanged(10);
        root(main);
        assertEquals(3, field(f, NewsJobFragment.class, "pageIndex"));
        assertEquals(11, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        // Refresh goes back to a single page of 8 rows.
        f.onRefresh();
        TestNet.waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        WebHtml2Activity web = next(main, item(rv, "暑期兼职招聘开始"), WebHtml2Activity.class);
        assertEquals("暑期兼职招聘开始|", texts(root(web), R.id.tv_title));
        // The detail screen loads the article's HTML body as data, not as a url.
        assertEquals("<p>暑期兼职招聘开始。</p>", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void newsFailedPageIsAskedAgainAndReplyWithoutDataEmptiesList() throws Exception {
        NewsJobFragment f = TestNet.tab(NewsJobFragment.class);
        main = f.getActivity();
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.rv_content);
        TestNet.waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        // Saved so the test can switch back; the app picks up this property again for later
        // requests.
        String stub = System.getProperty("stubs.server");
        // Counts requests to the local server; it is an array so the handler lambda can change it.
        int[] hits = {0};
        CompletableFuture<Void> go = new CompletableFuture<>();
        // Page 1 gets a reply with no data object, any other page a server error, the second one
        // only after go.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            // The second request blocks on the server thread until go completes, keeping that
            // load-more in flight across a refresh.
            if (++hits[0] == 2) {
                go.join();
            }
            // The 2 is the length of the "{}" body written next.
            x.sendResponseHeaders(x.getRequestURI().getQuery().startsWith("pageIndex=1&") ? 200 : 500, 2);
            x.getResponseBody().write("{}".getBytes());
            x.close();
        });
        s.start();
        // Port 0 above lets the system choose a free port, which is read back here.
        String other = "http://127.0.0.1:" + s.getAddress().getPort();
        System.setProperty("stubs.server", other);
        // The load-more for page 2 is request 1 to the local server and fails with 500.
        rv.scrollToPosition(7);
        TestNet.waitUntil(() -> hits[0] == 1 && quiet());
        root(main);
        System.setProperty("stubs.server", stub);
        // Back on the stub, rebinding the last row retries the failed page, which now adds its 3
        // rows.
        rv.getAdapter().notifyItemChanged(7);
        TestNet.waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        // A load-more that fails after a refresh leaves the next one at page 2.
        System.setProperty("stubs.server", other);
        // This load-more is request 2, which the server holds until go completes.
        rv.scrollToPosition(10);
        TestNet.waitUntil(() -> hits[0] == 2);
        System.setProperty("stubs.server", stub);
        rv.scrollToPosition(0);
        // Refreshes on the stub while the held load-more is still pending; the list returns to 8
        // rows.
        f.onRefresh();
        TestNet.waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        // Releasing the held request lets it fail with 500 after the refresh has finished.
        go.complete(null);
        TestNet.waitUntil(() -> quiet());
        root(main);
        // Even after that late failure, the next load-more still adds 3 rows, 8 to 11, so it asked
        // for page 2 and not page 3.
        rv.scrollToPosition(7);
        TestNet.waitUntil(() -> rv.getAdapter().getItemCount() == 11 && quiet());
        System.setProperty("stubs.server", other);
        // A refresh against the local server is request 3: page 1 returns {} with no data object,
        // which empties the list to 0 rows.
        f.onRefresh();
        TestNet.waitUntil(() -> hits[0] == 3 && quiet());
        root(main);
        // Stopped before the assert, so a failing assert does not leave the server running.
        s.stop(0);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void healthTabsAndArticleUrl() throws Exception {
        TestNet.server();
        HealthActivity h = Robolectric.buildActivity(HealthActivity.class).setup().get();
        TabLayout tabs = (TabLayout) h.findViewById(R.id.tab_layout2);
        assertEquals("3 养生 运动", tabs.getTabCount() + " " + tabs.getTabAt(0).getText() + " " + tabs.getTabAt(2).getText());
        // Waits until a row with a time view exists, which means the articles have been shown.
        TestNet.waitUntil(() -> root(h).findViewById(R.id.tv_time) != null);
        WebActivity web = next(h, item(root(h), "春季养生吃什么"), WebActivity.class);
        // Article rows open a WebActivity that loads the article url directly.
        assertEquals("http://m.jisuapi.com/h/11", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void turnedHealthStillListsArticles() throws Exception {
        TestNet.server();
        ActivityController<HealthActivity> c = Robolectric.buildActivity(HealthActivity.class).setup();
        TestNet.waitUntil(() -> root(c.get()).findViewById(R.id.tv_time) != null);
        // After the turn, the recreated activity from c.get() must still list the articles and
        // open one.
        TestNet.turn(c);
        next(c.get(), item(root(c.get()), "春季养生吃什么"), WebActivity.class);
    }
}
