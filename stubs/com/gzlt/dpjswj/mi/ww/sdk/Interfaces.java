// Stand-in for the RD ad SDK's listeners.
package com.gzlt.dpjswj.mi.ww.sdk;

import android.view.ViewGroup;

import java.util.List;

public class Interfaces {

    public interface ISDKinitialize {
        void initSucceed(RDSDK rdsdk);

        void initError(Utils.ErrorCode errorCode);
    }

    // The app overrides the callbacks it wants; the others do nothing.
    public static class RDInterface {
        public void onLoadSuccess() {
        }

        public void onNativeList(List<Object> list) {
        }

        public void rdView(ViewGroup viewGroup) {
        }

        public void onClose() {
        }

        public void onClick() {
        }

        public void onShow() {
        }

        public void onError(String s) {
        }
    }
}
