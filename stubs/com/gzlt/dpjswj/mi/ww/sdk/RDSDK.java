// Stand-in for the RD ad SDK's handle, handed over when init succeeds.
package com.gzlt.dpjswj.mi.ww.sdk;

public class RDSDK {
}
