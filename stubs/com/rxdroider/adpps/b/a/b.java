package com.rxdroider.adpps.b.a;

/**
 * Stand-in for one of the ad library's key interfaces, which are not served.
 */
public interface b {
    String interstitialKey();

    String bannerKey();
}
