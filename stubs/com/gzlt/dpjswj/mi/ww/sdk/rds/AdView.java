// Stand-in for the RD ad SDK's ad views: no ad is fetched, a plain placeholder with the word 广告 stands in for it.
package com.gzlt.dpjswj.mi.ww.sdk.rds;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gzlt.dpjswj.mi.ww.sdk.Interfaces.RDInterface;
import com.gzlt.dpjswj.mi.ww.sdk.RDCpplict;

abstract class AdView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean closesItself;
    private final int colour;
    private Activity activity;
    private RDInterface listener;
    private FrameLayout view;

    AdView(boolean closesItself, int colour) {
        this.closesItself = closesItself;
        this.colour = colour;
    }

    public void setInterface(Activity activity, RDInterface rdInterface) {
        this.activity = activity;
        listener = rdInterface;
    }

    // With no active network the load fails and the ad closes.
    public void load() {
        handler.postDelayed(() -> {
            if (!RDCpplict.online(activity)){
                listener.onError("no network");
                listener.onClose();
                return;
            }
            view = new FrameLayout(activity);
            view.setBackgroundColor(colour);
            TextView word = new TextView(activity);
            word.setText("广告");
            word.setTextColor(Color.WHITE);
            word.setGravity(Gravity.CENTER);
            view.addView(word, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> listener.onClick());
            listener.rdView(view);
            listener.onLoadSuccess();
        }, RDCpplict.DELAY);
    }

    // A view that the app has not placed goes over the whole activity.
    public void show() {
        if (view.getParent() == null){
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        listener.onShow();
        if (closesItself){
            handler.postDelayed(() -> {
                ((ViewGroup) view.getParent()).removeView(view);
                listener.onClose();
            }, 5000);
        }
    }
}
