// Stand-in for the RD ad SDK's splash ad.
package com.gzlt.dpjswj.mi.ww.sdk.rds;

public class SplashView extends AdView {

    public SplashView() {
        super(true, 0xFF0D47A1);
    }
}
