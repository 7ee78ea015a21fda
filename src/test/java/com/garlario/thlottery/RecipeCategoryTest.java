/*
 * Covers the recipe category tab, the recipe list and detail screens, and the posts tab, all
 * reading from the test server started before each test. Screens are reached either as tabs
 * through TestNet.tab or built straight from an intent, and both paths store the newest activity
 * in host so next() reads what it started. rows waits until a RecyclerView's adapter reports the
 * expected count and at least one row is laid out. Two tests swap in a four-group category file
 * through the stubs.data property to check how tapping a left-hand group scrolls the right-hand
 * list.
 */
package com.garlario.thlottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.activity.CaiPuDetailActivity;
import com.garlario.thlottery.activity.CaiPuListActivity;
import com.garlario.thlottery.activity.PostDetailActivity;
import com.garlario.thlottery.fragment.CaiPuClassifyFragment;
import com.garlario.thlottery.fragment.PostCpFragment;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecipeCategoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Activity host;

    @Before
    public void setUp() {
        TestNet.server();
    }

    private View open(Class<? extends Fragment> c) {
        Fragment f = TestNet.tab(c);
        host = f.getActivity();
        return f.getView();
    }

    private static RecyclerView rows(View root, int id, int n) throws Exception {
        // An id of 0 means root is itself the RecyclerView, as with the posts fragment's view.
        RecyclerView rv = (RecyclerView) (id == 0 ? root : root.findViewById(id));
        // Requires a laid-out child as well as the count, because callers read getChildAt straight
        // away.
        TestNet.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.getChildCount() > 0);
        return rv;
    }

    private Intent next(Class<?> c) {
        return TestNet.started(host, c);
    }

    private View screen(Class<? extends Activity> c, Intent i) {
        // Replaces host, so a later next() reads the intents this screen starts.
        host = Robolectric.buildActivity(c, i).setup().get();
        return host.getWindow().getDecorView();
    }

    @Test
    public void categoryTileOpensRecipeList() throws Exception {
        View root = open(CaiPuClassifyFragment.class);
        assertEquals("主食", TestNet.text(rows(root, R.id.rv_left, 3).getChildAt(1), R.id.tv_category));
        View group = rows(root, R.id.rv_right, 3).getChildAt(0);
        assertEquals("菜式", TestNet.text(group, R.id.tv_title));
        View tile = ((RecyclerView) group.findViewById(R.id.rv_content)).getChildAt(1);
        assertEquals("凉菜", TestNet.text(tile, R.id.tv_main));
        tile.performClick();
        Intent i = next(CaiPuListActivity.class);
        // The 凉菜 tile passes its id 12 and its name as the mId and title extras;
        // recipeListOpensDetail builds the list screen with extras of the same shape.
        assertEquals(12, i.getIntExtra("mId", 0));
        assertEquals("凉菜", i.getStringExtra("title"));
    }

    /**
     * Right-hand list from the last openFourGroups call, read by tapGroup.
     */
    private RecyclerView right;

    // four groups of one tile; the right list is 1.5 groups high, so group 1 is on screen, group 2 below
    private RecyclerView openFourGroups() throws Exception {
        StringBuilder g = new StringBuilder();
        // Builds {"groupId":1,"name":"组1","list":[{"id":1,"name":"x"}]} and the same for groups 2
        // to 4, comma-separated.
        for (int i = 1; i <= 4; i++) {
            g.append(i > 1 ? "," : "").append("{\"groupId\":").append(i).append(",\"name\":\"组").append(i)
                    .append("\",\"list\":[{\"id\":").append(i).append(",\"name\":\"x\"}]}");
        }
        Files.write(tmp.newFile("classify.json").toPath(), ("{\"list\":[" + g + "]}").getBytes("UTF-8"));
        // stubs.data names the folder holding classify.json only while the fragment opens and
        // loads; the finally block clears it so later tests read the default data.
        System.setProperty("stubs.data", tmp.getRoot().getPath());
        try {
            View root = open(CaiPuClassifyFragment.class);
            right = rows(root, R.id.rv_right, 4);
            // Rows 200 px high, for example, make the list 300 px high, so exactly two children
            // are laid out.
            right.getLayoutParams().height = right.getChildAt(0).getHeight() * 3 / 2;
            right.requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
            return rows(root, R.id.rv_left, 4);
        } finally {
            System.clearProperty("stubs.data");
        }
    }

    private void tapGroup(int n) throws Exception {
        RecyclerView left = openFourGroups();
        // Two children confirm that the shortened height took effect before the tap.
        assertEquals(2, right.getChildCount());
        // After the tap, left group n must turn red, and right group n must be the first visible
        // item aligned to the top edge. Group 1 starts half on screen, while group 2 starts wholly
        // below it.
        TestNet.click(left.getChildAt(n));
        assertEquals(Color.RED, ((TextView) left.getChildAt(n)).getCurrentTextColor());
        assertEquals(n, ((LinearLayoutManager) right.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(0, right.getChildAt(0).getTop());
    }

    @Test
    public void groupOnScreenScrollsToTop() throws Exception {
        tapGroup(1);
    }

    @Test
    public void groupBelowScreenFinishesMoveAfterScroll() throws Exception {
        tapGroup(2);
    }

    @Test
    public void recipeListOpensDetail() throws Exception {
        // Built with extras of the same shape a tile click passes, here mId 11 for 热菜.
        View list = screen(CaiPuListActivity.class, new Intent().putExtra("mId", 11).putExtra("title", "热菜"));
        assertEquals("热菜", TestNet.text(list, R.id.tv_title));
        View row = rows(list, R.id.rv_content, 2).getChildAt(1);
        assertEquals("蛋炒饭", TestNet.text(row, R.id.tv_title));
        assertEquals("粒粒分明", TestNet.text(row, R.id.tv_desc));
        row.performClick();
        assertEquals("102", next(CaiPuDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void recipeDetailShowsMaterials() throws Exception {
        // The detail screen takes only the recipe id; for 101 the third material row must read 小葱,
        // 5根.
        View d = screen(CaiPuDetailActivity.class, new Intent().putExtra("id", "101"));
        RecyclerView rv = rows(d, R.id.rv_content, 3);
        assertEquals("葱油拌面", TestNet.text(d, R.id.tv_title));
        assertEquals("葱香浓郁", TestNet.text(d, R.id.tv_desc));
        assertEquals("小葱", TestNet.text(rv.getChildAt(2), R.id.tv_name));
        assertEquals("5根", TestNet.text(rv.getChildAt(2), R.id.tv_num));
    }

    @Test
    public void postsOpenDetailWithImages() throws Exception {
        // The first post has no images, so its nine-grid is gone; the second opens a detail whose
        // grid holds one image.
        RecyclerView rv = rows(open(PostCpFragment.class), 0, 2);
        assertEquals("阿梅", TestNet.text(rv.getChildAt(0), R.id.tv_user_name));
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.rv_nine).getVisibility());
        rv.getChildAt(1).performClick();
        View d = screen(PostDetailActivity.class, next(PostDetailActivity.class));
        assertEquals("小厨", TestNet.text(d, R.id.tv_user_name));
        assertEquals("今天做了红烧肉", TestNet.text(d, R.id.tv_content));
        assertEquals("2024-03-01 12:00:00", TestNet.text(d, R.id.tv_time));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rv_nine)).getAdapter().getItemCount());
    }
}
