/*
 * A single Robolectric test drives the app from start to capture. It first points every stubbed
 * HTTP client at a local StubServer through the stubs.server system property, then selects each
 * tab in turn. Between selecting and capturing, it pumps the main looper so that replies posted
 * from OkHttp threads get run. Texts come from a depth-first walk of the visible page's views.
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command: runs MainActivity under Robolectric against the stand-in server, lets the
 * replies arrive, writes a PNG of each tab to target/screens/ and prints the texts each tab shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The property must be set before the activity is built, because the stubbed BmobQuery and
        // GetRequest read it each time a request is made. Port 0 lets the system pick a free port
        // unless stubs.port is given.
        System.setProperty("stubs.server", StubServer.start(Integer.getInteger("stubs.port", 0)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Sixty rounds of idling, each followed by a 25 ms sleep, give at least 1.5 s for
            // network replies to be posted to the main looper and run. A reply slower than that
            // misses the capture.
            for (int n = 0; n < 60; n++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing the decor view captures the whole window, tab bar included, not just the
            // selected page.
            decor.draw(new Canvas(bitmap));
            String title = String.valueOf(tabs.getTabAt(i).getText());
            try (OutputStream out = new FileOutputStream(new File(dir, i + "-" + title + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder texts = new StringBuilder();
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // Fragments not marked visible to the user are skipped, so texts of other pages
                // still attached to the activity do not mix into this tab's line.
                if (page.getUserVisibleHint()) {
                    collect(page.getView(), texts);
                }
            }
            System.out.println("[" + title + "]" + texts);
        }
    }

    /**
     * A hidden or gone view prunes its whole subtree. A TextView is treated as a leaf, and an
     * empty one adds nothing, so each non-empty text appears once, prefixed by " | ".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
