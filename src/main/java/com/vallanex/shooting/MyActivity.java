/*
 * The Unity game activity, rebuilt so the player view and a banner row share one FrameLayout.
 * onCreate publishes this instance in the static activity field, which AdUtlis and Utils read.
 * Those calls therefore need this activity created first.
 */
package com.vallanex.shooting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayerActivity;

public class MyActivity extends UnityPlayerActivity {

    private FrameLayout layout;

    private LinearLayout banner;

    /**
     * Created when the class loads and bound to the looper of whichever thread loads it. Work that
     * AdUtlis and Utils post here runs on that thread.
     */
    public static Handler handler = new Handler(Looper.myLooper());
    public static  MyActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Clears whatever super.onCreate put in the content view, so that mUnityPlayer can be
        // added to the new FrameLayout without still having a parent.
        viewGroup.removeAllViews();

        layout = new FrameLayout(this);
        banner = new LinearLayout(this);
        banner.setOrientation(LinearLayout.HORIZONTAL);

        layout.addView(mUnityPlayer);
        // The banner row is added after the player, so it draws on top of the game view.
        layout.addView(banner);
        activity = this;
        setContentView(layout);
    }
    public LinearLayout  getBannerLayout(){
        return banner;
    }

    public Activity getContext(){
        return this;
    }

    //点击插屏后的回调方法
    public void test(){

    }

}
