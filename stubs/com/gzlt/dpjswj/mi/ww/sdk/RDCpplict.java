// Stand-in for the RD ad SDK's entry point (no ad server here): init succeeds when the device has an active network.
package com.gzlt.dpjswj.mi.ww.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class RDCpplict {

    // How long a call to the ad server takes before its callback arrives on the main looper.
    public static final long DELAY = 500;

    public static void init(final Context context, Datas.Builder builder, final Interfaces.ISDKinitialize listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (online(context)){
                listener.initSucceed(new RDSDK());
            }else{
                listener.initError(Utils.ErrorCode.NO_NETWORK);
            }
        }, DELAY);
    }

    public static boolean online(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
