// Stand-in for the RD ad SDK's settings.
package com.gzlt.dpjswj.mi.ww.sdk;

/**
 * Builder only stores the app id and channel.
 */
public class Datas {

    public static class Builder {

        String appId;
        String channel;

        public static Builder create() {
            return new Builder();
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }
    }
}
