/*
 * Tests the drawing-lessons tab under Robolectric: its banner and four tiles each open a screen,
 * and list rows open a web page with an article url. Each test finds views by their text, clicks
 * them through the TestNet helpers and checks the Intent that was started.
 */
package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.activity.ArticleWorkActivity;
import com.garlario.thlottery.activity.CourseVideoActivity;
import com.garlario.thlottery.activity.MaterialActivity;
import com.garlario.thlottery.activity.QuestionAnswerActivity;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.fragment.MoreChFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DrawLessonsTest {

    /**
     * Waits until some view shows the text, then returns that view's parent, which the tests click
     * as the row or page.
     */
    private static View find(Activity a, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        TestNet.waitUntil(() -> {
            a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // When several views share the text, only the first match is used.
        return (View) found.get(0).getParent();
    }

    /**
     * Clicks v and returns the Intent that a started for class c.
     */
    private static Intent click(Activity a, View v, Class<?> c) {
        TestNet.click(v);
        return TestNet.started(a, c);
    }

    @Test
    public void bannerShowsLevel4PagesThatOpenTheirUrl() throws Exception {
        Activity a = TestNet.tab(MoreChFragment.class).getActivity();
        // The banner page found by its text opens WebActivity with the article url as the url
        // extra.
        Intent i = click(a, find(a, "美术联考攻略"), WebActivity.class);
        assertEquals("http://m.meiyuanbang.com/a/41", i.getStringExtra("url"));
    }

    @Test
    public void eachTileListsItsLevelAndRowsOpenTheirUrl() throws Exception {
        // The four arrays run in parallel: tile k opens screens[k], titled words[k], whose row
        // list contains firsts[k].
        int[] tiles = {R.id.ll_pic, R.id.ll_speak, R.id.ll_video, R.id.ll_question};
        Class<?>[] screens = {MaterialActivity.class, ArticleWorkActivity.class, CourseVideoActivity.class, QuestionAnswerActivity.class};
        String[] words = {"素材", "讲解", "视频", "问答"};
        String[] firsts = {"素描静物入门", "优秀作品赏析", "素描头像视频", "怎样画好透视"};
        Activity a = TestNet.tab(MoreChFragment.class).getActivity();
        for (int k = 0; k < 4; k++) {
            Intent i = click(a, a.findViewById(tiles[k]), screens[k]);
            // Builds the started screen from the captured Intent, so it receives the same extras
            // the tile sent.
            Activity s = Robolectric.buildActivity((Class<? extends Activity>) screens[k], i).setup().get();
            assertEquals(words[k], ((TextView) s.findViewById(R.id.tv_title)).getText().toString());
            find(s, firsts[k]);
            RecyclerView rv = (RecyclerView) s.findViewById(R.id.rv_content);
            // Each lesson list must hold exactly 2 rows.
            assertEquals(2, rv.getAdapter().getItemCount());
            i = click(s, rv.getChildAt(0), WebActivity.class);
            // First rows open ids 11, 21 and 31 for k from 0 to 2 (k*10+11, e.g. k=2 gives 31),
            // and 51 for the question tile instead of 41.
            assertEquals("http://m.meiyuanbang.com/a/" + (k == 3 ? 51 : k * 10 + 11), i.getStringExtra("url"));
        }
    }
}
