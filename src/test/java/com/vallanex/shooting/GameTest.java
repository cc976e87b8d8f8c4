/*
 * Robolectric tests that build the game activity, trigger the ad helpers in AdUtlis and the button
 * hook Utils.is_press, then advance the paused main looper so the stub SDK callbacks run. In the
 * stubs, a load lands 500 ms after it is asked for, and an interstitial, video or Mimo ad removes
 * itself 5000 ms after it shows. The tests assert where each ad view ends up: in the banner row,
 * on top of the content view, or as the last child of the decor view. They also check what the
 * quit dialog does.
 */
package com.vallanex.shooting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gzlt.dpjswj.mi.ww.sdk.Interfaces.RDInterface;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The game screen and the hooks that the game calls on it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Records whether the game's click hook reached test(), so the interstitial test can see that
     * an ad click was routed to it.
     */
    public static class ClickedGame extends MyActivity {
        boolean clicked;

        @Override
        public void test() {
            clicked = true;
        }
    }

    private MyActivity game;

    @Before
    public void openGame() {
        game = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The flag is static and would carry over from the previous test, so the press test could
        // start from true without this reset.
        Utils.flag = false;
    }

    /**
     * Runs every main-looper task that falls due within the given time; 1000 ms covers the stub's
     * 500 ms load delay, while 0 runs only tasks already due.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ViewGroup content() {
        return game.findViewById(android.R.id.content);
    }

    private ViewGroup decor() {
        return (ViewGroup) game.getWindow().getDecorView();
    }

    /**
     * Mimo ads are added to the decor view, so the newest one is its last child.
     */
    private View xiaomiAd() {
        return decor().getChildAt(decor().getChildCount() - 1);
    }

    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void gameScreenHoldsThePlayerAndTheBannerRowAbove() {
        FrameLayout layout = (FrameLayout) content().getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof UnityPlayer);
        assertSame(game.getBannerLayout(), layout.getChildAt(1));
        assertEquals(LinearLayout.HORIZONTAL, game.getBannerLayout().getOrientation());
        assertSame(game, MyActivity.activity);
    }

    @Test
    public void bannerIsAddedToThePinnedRow() {
        AdUtlis.showBanner();
        pass(1000);
        LinearLayout row = game.getBannerLayout();
        View banner = row.getChildAt(0);
        assertTrue(banner.isShown());
        assertEquals(800, banner.getLayoutParams().width);
        assertEquals(600, banner.getLayoutParams().height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, ((FrameLayout.LayoutParams) row.getLayoutParams()).gravity);
    }

    @Test
    public void interstitialShowsAndItsClickCallsTest() {
        // The ad is expected in the newest activity, so game is repointed and content() reads the
        // activity the click should reach.
        ClickedGame clickedGame = Robolectric.buildActivity(ClickedGame.class).setup().get();
        game = clickedGame;
        AdUtlis.showInter();
        pass(1000);
        // Child 0 is the game layout, so the ad the stub adds over the activity is child 1.
        View ad = content().getChildAt(1);
        assertTrue(ad.isShown());
        ad.performClick();
        assertTrue(clickedGame.clicked);
    }

    @Test
    public void videoEventsReachTheCallersListener() {
        final StringBuilder heard = new StringBuilder();
        AdUtlis.showVideo(new RDInterface() {
            @Override
            public void onLoadSuccess() {
                heard.append("load ");
            }

            @Override
            public void onShow() {
                heard.append("show ");
            }

            @Override
            public void onClick() {
                heard.append("click ");
            }

            @Override
            public void onClose() {
                heard.append("close");
            }
        });
        pass(1000);
        assertTrue(content().getChildAt(1).isShown());
        content().getChildAt(1).performClick();
        // The stub closes the video 5000 ms after showing it and calls onClose, so the content
        // view drops back to just the game layout.
        pass(5000);
        assertEquals("load show click close", heard.toString());
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void quitDialogAsksAndCancelOnlyDismisses() {
        AdUtlis.exit();
        // The dialog is only checked after already-due main-looper tasks have run.
        pass(0);
        assertEquals("退出游戏", shadowOf(dialog()).getTitle());
        assertEquals("是否退出游戏", shadowOf(dialog()).getMessage());
        assertEquals("确定", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        pass(0);
        assertFalse(dialog().isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void pressesToggleTheFlagAsTheChecksSay() {
        Utils.is_press("Play");
        assertFalse(Utils.flag);
        Utils.is_press("Jump");
        assertTrue(Utils.flag);
    }

    @Test
    public void settingPressShowsABanner() {
        Utils.is_press("Setting");
        pass(1000);
        assertEquals(1, game.getBannerLayout().getChildCount());
    }

    @Test
    public void storeAndMissionPressesShowXiaomiInterstitialsUntilTheyClose() {
        int before = decor().getChildCount();
        // The odd casing is kept as is; the test relies on this exact name opening a Mimo
        // interstitial.
        Utils.is_press("sTORE");
        pass(1000);
        assertEquals("广告", ((TextView) xiaomiAd()).getText());
        Utils.is_press("Mission");
        pass(1000);
        // Press at 0 ms shows at 500 and press at 1000 shows at 1500; at 2000 both are up, and
        // they close at 5500 and 6500, before the 7000 check.
        assertEquals(before + 2, decor().getChildCount());
        pass(5000);
        assertEquals(before, decor().getChildCount());
    }

    @Test
    public void failedXiaomiInterstitialIsOnlyLogged() {
        // With no active network the Mimo stub's load reports a failure instead of adding a view,
        // so the decor's last child stays the same.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View last = xiaomiAd();
        Utils.is_press("sTORE");
        pass(1000);
        assertSame(last, xiaomiAd());
        assertFalse(game.isFinishing());
    }

    @Test
    public void exitPressShowsTheQuitDialog() {
        Utils.is_press("Exit");
        pass(0);
        assertTrue(dialog().isShowing());
    }
}
