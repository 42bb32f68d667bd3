package com.rxdroider.adpps.b.a;

/**
 * Stand-in for one of the ad library's key interfaces, which are not served.
 */
public interface g {
    String tapjoy_sdk_key();
}
