/*
 * Starts the app under Robolectric, goes from the MainActivity splash to MyActivity through the
 * intent that the splash starts, then presses each key listed in -Dpress. After each step it
 * prints the whole decor view tree and any dialog still showing. Every wait is a jump in the
 * shared main-looper clock, long enough for the stubs' 500 ms callbacks and their 5000 ms
 * self-close.
 */
package com.vallanex.shooting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The start. Robolectric is the Android host here: this launches the app as Android would, then
 * plays the game's part, pressing each key given in -Dpress and printing what is on screen.
 * mvn -q test -Dtest=Launch -Dpress=Play,Setting,Mission,Exit
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Test
    public void run() {
        // One second lets the SDK init callback, posted 500 ms ahead, run before
        // MyApplication.init is printed.
        looper.idleFor(Duration.ofSeconds(1));
        System.out.println("application started, RD SDK ready: " + MyApplication.init);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        looper.idleFor(Duration.ofSeconds(1));
        print(main);
        // Ten seconds covers the splash's load and its 5000 ms self-close, so the activity has
        // finished its splash and started the next one.
        looper.idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("splash over, MainActivity finishing: " + main.isFinishing() + ", starts " + next.getComponent().getShortClassName());
        // The game activity is built from the intent MainActivity started, just as Android would
        // launch it.
        Activity game = Robolectric.buildActivity(MyActivity.class, next).setup().get();
        print(game);
        // With no -Dpress the default "" splits into one empty key, which the next check skips.
        for (String key : System.getProperty("press", "").split(",")){
            if (key.isEmpty()){
                continue;
            }
            System.out.println("\n>> press \"" + key + "\": getstring = \"" + Utils.getstring(key) + "\", is_hide = " + Utils.is_hide(key));
            Utils.is_press(key);
            looper.idleFor(Duration.ofSeconds(1));
            print(game);
        }
    }

    private void print(Activity activity) {
        System.out.println("on screen, " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()){
            System.out.println("  dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
        }
    }

    /**
     * Prints one line per view, with its class, measured size and any TextView text, then recurses
     * into children with deeper indent.
     */
    private void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup){
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
