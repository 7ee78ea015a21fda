/*
 * Tests the lottery screens under Robolectric: two home footers with match lists, a banner and
 * shortcuts, the notes and feedback screens, and the draw history with its detail screen. show
 * opens a tab and waits for its list to bind rows. openDraw clicks a history row by issue and
 * builds the detail screen from the captured Intent.
 */
package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garlario.thlottery.activity.FeedBackActivity;
import com.garlario.thlottery.activity.LotteryDetailActivity;
import com.garlario.thlottery.activity.NotesActivity;
import com.garlario.thlottery.activity.WebHtmlActivity;
import com.garlario.thlottery.fragment.HomeFoot1Fragment;
import com.garlario.thlottery.fragment.HomeFoot2Fragment;
import com.garlario.thlottery.fragment.LotteryHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    /**
     * Activity and fragment view of the tab last opened by show; opens and shortcuts depend on
     * them.
     */
    private Activity host;
    private View root;

    private RecyclerView show(Class<? extends Fragment> c) throws Exception {
        Fragment f = TestNet.tab(c);
        host = f.getActivity();
        root = f.getView();
        // Some tabs' root view is the list itself; others hold it under rv_content.
        RecyclerView rv = (RecyclerView) (root instanceof RecyclerView ? root : root.findViewById(R.id.rv_content));
        // Waits for bound rows, not just an adapter, because row reads view holders.
        TestNet.waitUntil(() -> rv.getChildCount() > 0);
        return rv;
    }

    private static View row(View rv, int pos) {
        // Returns a holder only for a laid-out position, so only visible rows can be read this
        // way.
        return ((RecyclerView) rv).findViewHolderForAdapterPosition(pos).itemView;
    }

    private Intent opens(View v, Class<?> c) {
        TestNet.click(v);
        return TestNet.started(host, c);
    }

    /**
     * Both footers share the same two shortcut tiles, to the notes screen and the feedback screen.
     */
    private void shortcuts() {
        opens(root.findViewById(R.id.ll_model_1), NotesActivity.class);
        opens(root.findViewById(R.id.ll_model_2), FeedBackActivity.class);
    }

    @Test
    public void foot1ShowsMatchesBannerAndShortcuts() throws Exception {
        RecyclerView rv = show(HomeFoot1Fragment.class);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("上海申花", TestNet.text(row(rv, 0), R.id.tv_home));
        // The banner widget's first child is its ViewPager; the wait is needed because pages
        // appear only after the data arrives.
        final ViewPager pager = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        TestNet.waitUntil(() -> pager.getChildCount() > 0);
        assertEquals(4, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertEquals("中超第三轮前瞻", TestNet.text(page, R.id.tv_title));
        // Banner pages pass the news id to the HTML screen as the id extra.
        assertEquals("n1", opens(page, WebHtmlActivity.class).getStringExtra("id"));
        shortcuts();
    }

    @Test
    public void foot2ShowsMatchesAndShortcuts() throws Exception {
        RecyclerView rv = show(HomeFoot2Fragment.class);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("切尔西", TestNet.text(row(rv, 1), R.id.tv_guest));
        shortcuts();
    }

    @Test
    public void notesShowTextAndReturn() {
        NotesActivity a = Robolectric.buildActivity(NotesActivity.class).setup().get();
        View d = a.getWindow().getDecorView();
        assertEquals("购彩须知", TestNet.text(d, R.id.tv_title));
        assertTrue(TestNet.text(d, R.id.tv_notes).contains("理性购彩"));
        a.findViewById(R.id.tv_return).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenCloses() {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText et = (EditText) a.findViewById(R.id.et_content);
        // Empty and whitespace-only text both count as empty: the toast shows and the screen stays
        // open.
        for (String s : new String[]{"", " \n "}) {
            et.setText(s);
            TestNet.click(a.findViewById(R.id.tv_feed_back));
            assertEquals("请填写您宝贵的反馈内容!", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
        }
        et.setText("很好用");
        TestNet.click(a.findViewById(R.id.tv_feed_back));
        assertEquals("反馈成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        // Return is checked on a fresh screen, because a has already finished.
        FeedBackActivity b = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        TestNet.click(b.findViewById(R.id.tv_return));
        assertTrue(b.isFinishing());
    }

    private View openDraw(String issue) throws Exception {
        RecyclerView rv = show(LotteryHistoryFragment.class);
        // Only rows currently laid out are searched, so the wanted issue must be on screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            // Matches by prefix of text1, e.g. "第2024036期" followed by any further text.
            if (TestNet.text(r, android.R.id.text1).startsWith("第" + issue + "期")) {
                Intent in = opens(r, LotteryDetailActivity.class);
                return Robolectric.buildActivity(LotteryDetailActivity.class, in).setup().get().findViewById(R.id.rv_content);
            }
        }
        // Fails the test with the issue as its message when no row matches.
        throw new AssertionError(issue);
    }

    private static int ballColor(ViewGroup balls, int i) {
        View ball = balls.getChildAt(i).findViewById(R.id.tv_number);
        // Each ball's background is a GradientDrawable; its fill colour is read as the default
        // colour of its colour list.
        return ((GradientDrawable) ball.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void drawWithReferenceNumbers() throws Exception {
        View a = openDraw("2024036");
        View head = row(a, 0);
        assertEquals("第2024036期", TestNet.text(head, R.id.tv_issueno));
        assertEquals("2024-03-30", TestNet.text(head, R.id.tv_opendata));
        assertEquals("销售额:1500000元", TestNet.text(head, R.id.tv_saleamount));
        ViewGroup balls = (ViewGroup) head.findViewById(R.id.ll_number);
        // Five main balls come first, then two reference balls.
        assertEquals(7, balls.getChildCount());
        assertEquals("05", TestNet.text(balls.getChildAt(0), R.id.tv_number));
        // Index 4, the last main ball, uses the main colour 0xFFE53935, while index 5, the first
        // reference ball, uses 0xFF1E88E5.
        assertEquals(0xFFE53935, ballColor(balls, 4));
        assertEquals("07", TestNet.text(balls.getChildAt(6), R.id.tv_number));
        assertEquals(0xFF1E88E5, ballColor(balls, 5));
        // Rows from 1 on are prize rows: the name and rule in text1, the count and amount per win
        // in text2.
        assertEquals("一等奖  中5+2", TestNet.text(row(a, 1), android.R.id.text1));
        assertEquals("9注  每注20000元", TestNet.text(row(a, 2), android.R.id.text2));
    }

    @Test
    public void drawWithoutReferenceNumbers() throws Exception {
        View a = openDraw("2024035");
        ViewGroup balls = (ViewGroup) row(a, 0).findViewById(R.id.ll_number);
        // Without reference numbers, only the 5 main balls are drawn, and the last one, index 4,
        // still has the main colour.
        assertEquals(5, balls.getChildCount());
        assertEquals(0xFFE53935, ballColor(balls, 4));
    }
}
