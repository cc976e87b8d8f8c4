/*
 * Process-wide setup: clears stored preferences, then starts the RD and Xiaomi ad SDKs. RD success
 * sets the static init flag that MainActivity checks before trying a splash. RD failure leaves the
 * flag false, and the Xiaomi callbacks do nothing.
 */
package com.vallanex.shooting;

import android.app.Application;
import android.content.Context;

import com.gzlt.dpjswj.mi.ww.sdk.Datas.Builder;
import com.gzlt.dpjswj.mi.ww.sdk.Interfaces.ISDKinitialize;
import com.gzlt.dpjswj.mi.ww.sdk.RDCpplict;
import com.gzlt.dpjswj.mi.ww.sdk.RDSDK;
import com.gzlt.dpjswj.mi.ww.sdk.Utils.ErrorCode;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

import java.io.File;

public class MyApplication extends Application {

    public static boolean init = false;
    public static Context application;
    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        try{
           // Deletes every file in the app's shared_prefs directory on each launch, so preferences
           // written in an earlier run are gone. If the directory is missing, listFiles yields
           // null and the empty catch swallows the exception from the loop.
           File[] files = new File("/data/data/" + application.getPackageName()+"/shared_prefs/").listFiles();
           for (File file : files)file.delete();
        }catch(Exception e){
        }
        RDCpplict.init(this, Builder.create().setAppId("YOUR_RD_APP_ID").setChannel("xiaomi"), new ISDKinitialize() {
            @Override
            public void initSucceed(RDSDK rdsdk) {
                init = true;
            }

            @Override
            public void initError(ErrorCode errorCode) {

            }
        });


        MimoSdk.init(
                this,
                "YOUR_MIMO_APP_ID",
                "fake_app_key",
                "fake_app_token",
                new IMimoSdkListener(){
                    @Override
                    public void onSdkInitSuccess(){

                    }

                    @Override
                    public void onSdkInitFailed(){

                    }}
        );



    }
}
