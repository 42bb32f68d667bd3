/*
 * Supplies fixed configuration strings to the ADpps library through the interfaces it implements,
 * one getter per value. Each getter returns a constant, and nothing here reads files or the
 * network.
 */
package com.zalrinix.tracker;

import com.rxdroider.adpps.b.a.a_2;
import com.rxdroider.adpps.b.a.b;
import com.rxdroider.adpps.b.a.c;
import com.rxdroider.adpps.b.a.d;
import com.rxdroider.adpps.b.a.e;
import com.rxdroider.adpps.b.a.g;

public class Claves implements a_2, b,c,d,e,g {
    @Override
    public String appID() {
        return "YOUR_APP_ID";
    }

    @Override
    public String applicationKey() {
        return "YOUR_APPLICATION_KEY";
    }

    @Override
    public String clientKey() {
        return "YOUR_CLIENT_KEY";
    }

    @Override
    public String classQuery() {
        // Unlike the other getters, this value has a different pattern from the YOUR_ names.
        return "v3_7_9Apps";
    }

    public String initializeKey() {
        return "YOUR_ADMOB_APP_ID";
    }

    /**
     * The only getter that returns null; a caller of this interface method gets no string.
     */
    public String videoRewardKey() {
        return null;
    }

    @Override
    public String interstitialKey() {
        return "YOUR_ADMOB_INTERSTITIAL_ID";
    }

    @Override
    public String developerID() {
        return "YOUR_DEVELOPER_ID";
    }

    @Override
    public String bannerKey() {
        return "YOUR_ADMOB_BANNER_ID";
    }

    @Override
    public String key_tappx(){
        return "YOUR_TAPPX_KEY";
    }

    @Override
    public String placement_id() {
        return "YOUR_PLACEMENT_ID";
    }

    @Override
    public String tapjoy_sdk_key() {
        return "YOUR_TAPJOY_SDK_KEY";
    }
}
