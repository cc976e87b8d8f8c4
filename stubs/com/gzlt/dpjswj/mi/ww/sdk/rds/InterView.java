// Stand-in for the RD ad SDK's interstitial ad.
package com.gzlt.dpjswj.mi.ww.sdk.rds;

public class InterView extends AdView {

    public InterView() {
        super(true, 0xFF004D40);
    }
}
