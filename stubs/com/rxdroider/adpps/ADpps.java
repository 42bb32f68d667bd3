package com.rxdroider.adpps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the ad library's entry point, which is not served: with no ad to show first, going
 * back starts the given screen at once and closes the current one.
 */
public class ADpps {

    public static void onBackActivity(Activity activity, Class<?> screen, Bundle extras) {
        Intent intent = new Intent(activity, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
