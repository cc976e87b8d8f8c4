// Stand-in for the Xiaomi Mimo ad SDK's worker factory: no ad is fetched, a plain placeholder with the word 广告 stands in for it.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    // A worker needs a context and a container to show its ad in.
    public static IAdWorker getAdWorker(final Context context, final ViewGroup container, final MimoAdListener listener, AdType adType) {
        if (context == null || container == null){
            throw new IllegalArgumentException("no context or container for the ad");
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        return new IAdWorker() {
            TextView view;
            boolean showWhenLoaded;

            // With no active network the load fails.
            @Override
            public void load(String positionId) {
                handler.postDelayed(() -> {
                    if (!MimoSdk.online(context)){
                        listener.onAdFailed("no network");
                        return;
                    }
                    view = new TextView(context);
                    view.setText("广告");
                    view.setTextColor(Color.WHITE);
                    view.setBackgroundColor(0xFFE65100);
                    view.setGravity(Gravity.CENTER);
                    view.setOnClickListener(v -> listener.onAdClick());
                    listener.onAdLoaded(1);
                    if (showWhenLoaded){
                        show();
                    }
                }, MimoSdk.DELAY);
            }

            // Splash and interstitial both close themselves after a few seconds.
            @Override
            public void show() {
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onAdPresent();
                handler.postDelayed(() -> {
                    container.removeView(view);
                    listener.onAdDismissed();
                }, 5000);
            }

            @Override
            public void loadAndShow(String positionId) {
                showWhenLoaded = true;
                load(positionId);
            }
        };
    }
}
