// Stand-in for the RD ad SDK's error codes.
package com.gzlt.dpjswj.mi.ww.sdk;

public class Utils {

    public enum ErrorCode {
        NO_NETWORK
    }
}
