package com.rxdroider.adpps.b.a;

/**
 * Stand-in for one of the ad library's key interfaces, which are not served.
 */
public interface a_2 {
    String appID();

    String applicationKey();

    String clientKey();

    String classQuery();
}
