// Stand-in for the Xiaomi Mimo ad SDK's ad worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String positionId);

    void show();

    // Shows the ad as soon as it has loaded.
    void loadAndShow(String positionId);
}
