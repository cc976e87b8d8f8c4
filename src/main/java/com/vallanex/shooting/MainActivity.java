/*
 * Launch screen that shows an RD splash ad, falls back to a Xiaomi splash, and then hands off to
 * the game's MyActivity. onCreate sets an empty LinearLayout as content. init then either jumps
 * straight to MyActivity, when MyApplication.init is still false, or loads a SplashView whose view
 * is added full-size to that layout. Closing the splash starts MyActivity directly if the splash
 * was shown. Otherwise it goes through showMiAd, where MainActivityAdListener or the catch block
 * does the handoff.
 */
package com.vallanex.shooting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gzlt.dpjswj.mi.ww.sdk.Interfaces.RDInterface;
import com.gzlt.dpjswj.mi.ww.sdk.rds.SplashView;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.xiaomi.ad.common.pojo.AdType;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    LinearLayout layout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layout = new LinearLayout(this);
        setContentView(layout);
        System.out.println("111111111111111111111111");
        init();
    }

    /**
     * init runs once from onCreate and creates handler here, so handler exists before onClose can
     * post to it.
     */
    private void init() {

        System.out.println("--------------------启动主Activity");

        // MyApplication.init is set only in the RD SDK's initSucceed callback. If that has not
        // fired by now, no splash is tried at all.
        if (!MyApplication.init){
            startActivity(new Intent(this,MyActivity.class));
            finish();
            return;
        }

        handler = new Handler();
        final SplashView splashView = new SplashView();
        splashView.setInterface(this, new RDInterface() {
            // Records whether onLoadSuccess fired; onClose uses this to pick its branch.
            boolean isShow = false;
            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                isShow = true;

                splashView.show();
            }
            @Override
            public void onNativeList(List<Object> list) {
                super.onNativeList(list);
            }

            @Override
            public void rdView(ViewGroup viewGroup) {
                super.rdView(viewGroup);
                // The splash view fills the activity's root layout. showMiAd later gives the
                // Xiaomi splash that same layout as its container.
                viewGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                layout.addView(viewGroup);
            }

            @Override
            public void onClose() {
                super.onClose();

                // Both branches end with MyActivity started and this activity finished. The else
                // branch, for a splash that never loaded, first posts the Xiaomi splash.
                if (isShow){
                    Intent intent = new Intent(MainActivity.this,MyActivity.class);
                    MainActivity.this.startActivity(intent);
                    MainActivity.this.finish();
                }else{
                    // handler was created on the main thread in init, so showMiAd runs there on a
                    // later pass of the looper, after this close callback has returned.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showMiAd();
                        }
                    });
                }
            }

            @Override
            public void onClick() {
                super.onClick();
            }

            @Override
            public void onShow() {
                super.onShow();
            }

            @Override
            public void onError(String s) {
                super.onError(s);
            }
        });
        splashView.load();
    }
    Handler handler;

    /**
     * Shows a Xiaomi splash ad on the root layout; MainActivityAdListener opens the game when it
     * is dismissed or fails. When the worker can't be built, the catch opens the game directly.
     */
    private void showMiAd() {
        try{
            IAdWorker adWorker = AdWorkerFactory.getAdWorker(this, layout, new MainActivityAdListener(this), AdType.AD_SPLASH);
            adWorker.loadAndShow("YOUR_SPLASH_POSITION_ID");
        }catch (Exception e){
            e.printStackTrace();
            startActivity(new Intent(this,MyActivity.class));
            finish();
        }


    }
}
