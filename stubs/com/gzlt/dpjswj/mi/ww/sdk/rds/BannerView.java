// Stand-in for the RD ad SDK's banner ad, which stays.
package com.gzlt.dpjswj.mi.ww.sdk.rds;

public class BannerView extends AdView {

    public BannerView() {
        super(false, 0xFF4A148C);
    }
}
