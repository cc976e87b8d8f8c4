// Stand-in for the Xiaomi Mimo ad SDK's entry point (no ad server here): init succeeds when the device has an active network.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {

    // How long a call to the ad server takes before its callback arrives on the main looper.
    public static final long DELAY = 500;

    public static void init(final Context context, String appId, String appKey, String appToken, final IMimoSdkListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (online(context)){
                listener.onSdkInitSuccess();
            }else{
                listener.onSdkInitFailed();
            }
        }, DELAY);
    }

    public static boolean online(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
