package com.rxdroider.adpps;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad library's base screen, which is not served: there is no ad service here, so
 * the banner container is found and left empty.
 */
public class ActivityADpps extends Activity {

    public void setBanner(int id) {
        ViewGroup hueco = findViewById(id);
        hueco.removeAllViews();
    }
}
