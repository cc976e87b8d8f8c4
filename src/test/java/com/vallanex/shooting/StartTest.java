/*
 * Tests the start sequence: the application deletes saved preferences and initialises the RD SDK,
 * whose callback arrives one DELAY later. MainActivity then shows an RD splash when online, falls
 * back to a Mimo splash, and opens the game when a splash fails or closes. Each test advances the
 * main looper in DELAY steps to move through that sequence, and switches the network off or on
 * through the shadow connectivity service to pick which branch runs.
 */
package com.vallanex.shooting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.gzlt.dpjswj.mi.ww.sdk.RDCpplict;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/** The application, then MainActivity's splash and its fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * The default network is saved when the test is built, so online(true) can put back the same
     * connected network after online(false).
     */
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void online(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertGameStarted(Activity activity) {
        // "Game started" means the activity launched MyActivity next and is finishing itself.
        assertEquals(MyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startDeletesSavedPreferencesAndInitialisesTheSdk() throws Exception {
        File prefs = new File("/data/data/com.vallanex.shooting/shared_prefs/game.xml");
        File created = prefs.getParentFile();
        // Climbs to the highest missing ancestor. For example, if /data/data exists but the
        // package folder does not, created becomes the package folder, and cleanup deletes up to
        // and stops at /data/data.
        while (!created.getParentFile().exists()){
            created = created.getParentFile();
        }
        assertTrue(prefs.getParentFile().mkdirs() || prefs.getParentFile().isDirectory());
        assertTrue(prefs.createNewFile());
        try{
            MyApplication.init = false;
            RuntimeEnvironment.getApplication().onCreate();
            assertFalse(prefs.exists());
            // SDK init reports back only after DELAY, so the flag is still false right after
            // onCreate.
            assertFalse(MyApplication.init);
            pass(RDCpplict.DELAY);
            assertTrue(MyApplication.init);
        }finally{
            prefs.delete();
            for (File dir = prefs.getParentFile(); !dir.equals(created.getParentFile()); dir = dir.getParentFile()){
                dir.delete();
            }
        }
    }

    @Test
    public void offlineStartSkipsTheSplash() {
        // Offline, the stub's init calls initError, so init stays false and the activity skips
        // straight to the game without adding a splash.
        online(false);
        MyApplication.init = false;
        RuntimeEnvironment.getApplication().onCreate();
        pass(RDCpplict.DELAY);
        assertFalse(MyApplication.init);
        MainActivity main = launch();
        assertGameStarted(main);
        assertEquals(0, main.layout.getChildCount());
    }

    @Test
    public void splashFillsTheLayoutThenOpensTheGame() {
        // Lets the RD init, started when the test application was created, succeed before the
        // activity launches.
        pass(RDCpplict.DELAY);
        MainActivity main = launch();
        pass(RDCpplict.DELAY);
        View splash = main.layout.getChildAt(0);
        assertTrue(splash.isShown());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The stub splash closes itself 5000 ms after showing, and the game opens only then.
        pass(5000);
        assertGameStarted(main);
    }

    @Test
    public void failedSplashShowsTheXiaomiSplashUntilDismissed() {
        pass(RDCpplict.DELAY);
        // Offline at launch, the RD splash load fails one DELAY later; the network comes back
        // before the next DELAY, so the Mimo fallback loads and shows.
        online(false);
        MainActivity main = launch();
        pass(RDCpplict.DELAY);
        online(true);
        pass(RDCpplict.DELAY);
        assertTrue(main.layout.getChildAt(0).isShown());
        assertNull(shadowOf(main).getNextStartedActivity());
        pass(5000);
        assertEquals(0, main.layout.getChildCount());
        assertGameStarted(main);
    }

    @Test
    public void failedXiaomiSplashOpensTheGame() {
        pass(RDCpplict.DELAY);
        online(false);
        MainActivity main = launch();
        pass(RDCpplict.DELAY);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Still offline, the Mimo fallback's load fails one DELAY later, and that failure is what
        // opens the game.
        pass(RDCpplict.DELAY);
        assertGameStarted(main);
        assertEquals(0, main.layout.getChildCount());
    }

    @Test
    public void xiaomiWorkerThatCannotBeBuiltOpensTheGameAtOnce() {
        pass(RDCpplict.DELAY);
        online(false);
        MainActivity main = launch();
        // The Mimo stub's factory throws IllegalArgumentException on a null container, and the
        // test expects the game to open anyway.
        main.layout = null;
        pass(RDCpplict.DELAY);
        assertGameStarted(main);
    }
}
