/*
 * Opens the web screen against the test server with two signed-in accounts. The page then asks for
 * the gift panel on gift 3 for the first account. The test reads which grid cells have a
 * background, the mark of a picked gift. The panel is polled because it turns to the page's gift
 * only some time after it opens.
 */
package com.pelrotia.matchmaker.webview;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import talvetra.com.mklibrary.core.base.ui.MKWebView;

/** A web page's gift panel opens with the page's gift drawn picked, and no other. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WebGiftPanelTest {

    /**
     * Clears the signed-in user so the next test does not start with the account left by this one.
     */
    @After
    public void signOut() {
        HiGameKit.getInstance().setUser(null);
    }

    @Test
    public void thePagesGiftIsTheOnlyOneDrawnPicked() throws Exception {
        TestSupport.server();
        String ann = TestSupport.appSignIn("13900048203");
        TestSupport.appSignIn("13900048204");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MomoMKWebActivity.class).putExtra(MomoMKWebActivity.KEY_URL, "http://localhost/gift");
        MomoMKWebActivity web = Robolectric.buildActivity(MomoMKWebActivity.class, start).setup().get();
        // the page's script asks for its gift panel on Gift 3 for Ann
        MKWebView page = (MKWebView) shadowOf(web.getWebView()).getJavascriptInterface(MKWebView.JS_INTERFACE);
        // sendGift names the receiver by uid, the gift by gift_id and category_id, and a callback;
        // true means the pay module handled the call.
        assertTrue(page.call("pay", "sendGift", "{\"uid\":\"" + ann + "\",\"gift_id\":\"3\",\"category_id\":1,\"num\":1,\"callback\":\"window.sent\"}"));
        List<String> picked = new ArrayList<>();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the panel turns to the page's gift a second after it opens
            picked.clear();
            // Only a gift panel fragment whose view exists counts, and only the first grid that
            // TestSupport.shownGrid finds in it is read.
            web.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GiftPanelDialogFragment && f.getView() != null)
                    .map(f -> TestSupport.shownGrid(f.getView())).filter(grid -> grid != null).findFirst().ifPresent(grid -> {
                        for (int i = 0; i < grid.getChildCount(); i++) {
                            if (grid.getChildAt(i).getBackground() != null) {
                                picked.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_item_gift_name)).getText().toString());
                            }
                        }
                    });
            // picked is rebuilt on every pass, so after the wait it holds the last pass alone. The
            // final assert then demands that no other cell is marked as well.
            return picked.contains("Gift 3");
        });
        assertEquals(List.of("Gift 3"), picked);
    }
}
