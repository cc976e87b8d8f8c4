// Stand-in for the RD ad SDK's rewarded video ad.
package com.gzlt.dpjswj.mi.ww.sdk.rds;

public class VideoView extends AdView {

    public VideoView() {
        super(true, 0xFFB71C1C);
    }
}
