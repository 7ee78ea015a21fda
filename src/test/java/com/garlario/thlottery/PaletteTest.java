/*
 * Drives the drawing-board tab of MainActivity under Robolectric with native graphics, so strokes
 * really paint into bitmaps that the tests read back pixel by pixel. Each test opens the tab
 * through TestNet.tab, which builds a fresh MainActivity against the test server. The tests then
 * click toolbar icons, fill in the popups those icons open and swipe across the ink view. The
 * checks cover undo and redo, brush width, picked and typed colours, saving into the files
 * directory, coming back after another tab, and turning the screen.
 */
package com.garlario.thlottery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlario.thlottery.activity.MyPicActivity;
import com.garlario.thlottery.adapter.TabFragAdapter;
import com.garlario.thlottery.fragment.HomeCpFragment;
import com.garlario.thlottery.fragment.PaletteFragment;
import com.garlario.thlottery.helper.swipelayout.flingswipe.SwipeFlingAdapterView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteTest {
    /**
     * Opaque ARGB values: a default stroke paints BLACK, and WHITE is what the ink view shows
     * where nothing is drawn, which the revoke checks rely on.
     */
    private static final int BLACK = 0xFF000000, WHITE = 0xFFFFFFFF;
    private Activity activity;
    private View root;

    @Before
    public void setUp() {
        PaletteFragment f = TestNet.tab(PaletteFragment.class);
        activity = f.getActivity();
        root = f.getView();
    }

    private void click(View v) {
        v.performClick();
        // Advances the main looper by 300 ms of fake time rather than only running tasks that are
        // already due, so work the click posts with a delay up to that long has run before the
        // next assertion.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void click(int id) {
        click(root.findViewById(id));
    }

    private void drag() {
        // A horizontal stroke at y=100 from x=20 to x=200 inside the ink view, so the point
        // (100,100) that the pixel checks read lies on it.
        TestNet.swipe(root.findViewById(R.id.inkPresenter), 20, 200, 100);
    }

    private ViewPager pager() {
        return (ViewPager) activity.findViewById(R.id.view_pager);
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its own size and reads one pixel. The view
     * must already be laid out, because a zero width or height makes createBitmap throw.
     */
    private int pixel(int id, int x, int y) {
        View v = root.findViewById(id);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    private PopupWindow popup() {
        // The application shadow keeps the most recently shown popup, so this always returns the
        // popup of the last icon clicked.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private View inPopup(int id) {
        return popup().getContentView().findViewById(id);
    }

    @Test
    public void drawClearRevokeRestore() {
        drag();
        // Index 8 is the board, the ninth title (画板) in the tab order that MainActivityTest
        // checks.
        assertEquals(8, pager().getCurrentItem());
        assertEquals(BLACK, pixel(R.id.inkPresenter, 100, 100));
        click(R.id.iv_revoke);
        assertEquals(WHITE, pixel(R.id.inkPresenter, 100, 100));
        click(R.id.iv_restore);
        assertEquals(BLACK, pixel(R.id.inkPresenter, 100, 100));
        // After clear, restore must not bring the stroke back, so clearing also empties what can
        // be restored.
        click(R.id.iv_clear);
        click(R.id.iv_restore);
        assertEquals(WHITE, pixel(R.id.inkPresenter, 100, 100));
    }

    /**
     * Revoke with no strokes, restore with nothing revoked, and a second revoke after the only
     * stroke is gone must all leave the board white without throwing.
     */
    @Test
    public void revokeAndRestoreWithNothingToTakeBack() {
        click(R.id.iv_revoke);
        click(R.id.iv_restore);
        assertEquals(WHITE, pixel(R.id.inkPresenter, 100, 100));
        drag();
        click(R.id.iv_restore);
        click(R.id.iv_revoke);
        click(R.id.iv_revoke);
        assertEquals(WHITE, pixel(R.id.inkPresenter, 100, 100));
    }

    @Test
    public void brushSetsWidth() {
        click(R.id.iv_brush);
        // The width label starts at 5.
        assertEquals("画笔粗细:5", ((TextView) inPopup(R.id.tv_width)).getText().toString());
        ((SeekBar) inPopup(R.id.sb_width)).setProgress(30);
        drag();
        // The stroke is centred on y=100, so y=112 lies 12 px off its line: a width-5 stroke (2.5
        // px either side) misses it, and the stroke drawn after progress 30 must cover it.
        assertEquals(BLACK, pixel(R.id.inkPresenter, 100, 112));
    }

    @Test
    public void pickColour() {
        click(R.id.iv_circle);
        // The colour popup's hint shows the current colour, black, as #000000.
        assertEquals("#000000", ((EditText) inPopup(R.id.et_color)).getHint().toString());
        // Tapping the second swatch must close the popup, repaint the circle icon at its centre
        // and set the stroke colour, each to 0xFFE53935.
        click(((ViewGroup) inPopup(R.id.ll_colors)).getChildAt(1));
        assertFalse(popup().isShowing());
        View c = root.findViewById(R.id.iv_circle);
        assertEquals(0xFFE53935, pixel(R.id.iv_circle, c.getWidth() / 2, c.getHeight() / 2));
        drag();
        assertEquals(0xFFE53935, pixel(R.id.inkPresenter, 100, 100));
    }

    @Test
    public void typedColourRejectedThenAccepted() {
        click(R.id.iv_circle);
        EditText et = (EditText) inPopup(R.id.et_color);
        // A five-digit hex string is refused with a toast, and the popup stays open so the colour
        // can be typed again.
        et.setText("#12345");
        click(inPopup(R.id.tv_ok));
        assertEquals("颜色无效,例如#FF0000", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        // A colour name is accepted as well: blue closes the popup and paints 0xFF0000FF.
        et.setText("blue");
        click(inPopup(R.id.tv_ok));
        assertFalse(popup().isShowing());
        drag();
        assertEquals(0xFF0000FF, pixel(R.id.inkPresenter, 100, 100));
    }

    @Test
    public void saveAndShowSavedPictures() {
        drag();
        click(R.id.iv_save);
        click(inPopup(R.id.tv_save));
        File[] f = new File(activity.getFilesDir(), "pic").listFiles();
        // The test's files directory starts empty, so exactly one file is expected and its pixel
        // at (100,100) must hold the stroke.
        assertEquals(1, f.length);
        assertEquals(BLACK, BitmapFactory.decodeFile(f[0].getPath()).getPixel(100, 100));
        click(R.id.iv_save);
        click(inPopup(R.id.tv_my_pic));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPicActivity.class.getName(), intent.getComponent().getClassName());
        // MyPicActivity is built from the intent the save popup started, then its list must show
        // that one file with an image loaded.
        RecyclerView rv = (RecyclerView) Robolectric.buildActivity(MyPicActivity.class, intent)
                .setup().get().findViewById(R.id.rv_content);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNotNull(((ImageView) rv.getChildAt(0).findViewById(R.id.iv_image)).getDrawable());
    }

    /**
     * Leaving the board for the recipe tab at index 5 and coming back must neither load that tab's
     * ten cards a second time nor lose the board's stroke.
     */
    @Test
    public void comingBackToATabKeepsStrokesAndCardsOnce() throws Exception {
        drag();
        pager().setCurrentItem(5, false);
        HomeCpFragment cp = (HomeCpFragment) ((TabFragAdapter) pager().getAdapter()).getItem(5);
        // Waits for the first page of ten cards to arrive from the server, then switches away and
        // back.
        TestNet.waitUntil(() -> deck(cp).getCount() == 10);
        pager().setCurrentItem(0, false);
        pager().setCurrentItem(5, false);
        Thread.sleep(500); // a second request, if one went out, has arrived
        // Runs whatever a late reply posted to the main thread before the cards are counted again.
        shadowOf(getMainLooper()).idle();
        assertEquals(10, deck(cp).getCount());
        pager().setCurrentItem(8, false);
        // The check reads the board through the activity's current view tree rather than through
        // the view captured in setUp.
        root = activity.findViewById(R.id.main);
        assertEquals(BLACK, pixel(R.id.inkPresenter, 100, 100));
    }

    /**
     * The adapter behind the recipe tab's swipe deck, whose count is the number of cards it holds.
     */
    private static Adapter deck(Fragment f) {
        return ((SwipeFlingAdapterView) f.getView().findViewById(R.id.swipe_layout)).getAdapter();
    }

    @Test
    public void turnedBoardKeepsBrushColourAndSave() {
        // After the landscape configuration change, activity and root are read again from the
        // controller that TestNet.tab stored. The brush width must still read 5, and a picked
        // colour must reach the saved file.
        TestNet.turn(TestNet.main);
        activity = TestNet.main.get();
        root = activity.findViewById(R.id.main);
        click(R.id.iv_brush);
        assertEquals("画笔粗细:5", ((TextView) inPopup(R.id.tv_width)).getText().toString());
        popup().dismiss();
        click(R.id.iv_circle);
        click(((ViewGroup) inPopup(R.id.ll_colors)).getChildAt(1));
        drag();
        click(R.id.iv_save);
        click(inPopup(R.id.tv_save));
        File[] f = new File(activity.getFilesDir(), "pic").listFiles();
        assertEquals(0xFFE53935, BitmapFactory.decodeFile(f[0].getPath()).getPixel(100, 100));
    }
}
