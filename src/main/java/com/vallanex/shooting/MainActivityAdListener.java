/*
 * Listener for the Xiaomi splash started by MainActivity.showMiAd. Dismissal and failure both
 * start MyActivity and finish the MainActivity that was passed in; failure prints the SDK's
 * message first. The remaining callbacks do nothing.
 */
package com.vallanex.shooting;

import android.content.Intent;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;

class MainActivityAdListener implements MimoAdListener{

final MainActivity mainActivity;
MainActivityAdListener(MainActivity mainActivity){
        this.mainActivity = mainActivity;
        }
@Override
public void onAdLoaded(int i){

        }

@Override
public void onStimulateSuccess(){

        }

@Override
public void onAdPresent(){

        }

@Override
public void onAdClick(){

        }

@Override
public void onAdDismissed(){
        Intent intent = new Intent(mainActivity,MyActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.finish();
        }

@Override
public void onAdFailed(String s){
        System.out.println("小米错误信息：" + s);
        Intent intent = new Intent(mainActivity,MyActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.finish();
        }
}
