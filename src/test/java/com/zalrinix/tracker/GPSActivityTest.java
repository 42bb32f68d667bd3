/*
 * Robolectric tests of the GPS check screen, using the location-manager shadow to turn the GPS
 * provider on or off before the activity is created. The tests check which icon and controls the
 * screen shows, the settings round trip started by checkit, and where next and back lead. imagen
 * reads back the resource id a drawable was created from, so the shown icon can be compared with
 * mipmap ids.
 */
package com.zalrinix.tracker;

import static com.zalrinix.tracker.Pruebas.abre;
import static com.zalrinix.tracker.Pruebas.pulsa;
import static com.zalrinix.tracker.Pruebas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GPSActivityTest {

    /**
     * Must run before abre; every test here that depends on GPS state sets it before the activity
     * is built.
     */
    static void gps(boolean encendido) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, encendido);
    }

    static int imagen(android.widget.ImageView vista) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which identifies
        // the icon without comparing bitmaps.
        return shadowOf(vista.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gpsOnShowsItAndNext() throws Exception {
        gps(true);
        GPSActivity activity = abre(GPSActivity.class);
        assertEquals(View.VISIBLE, activity.gpsenabled.getVisibility());
        assertEquals(R.mipmap.gps_enabled, imagen(activity.gpsenabled));
        assertEquals(View.VISIBLE, activity.next.getVisibility());
    }

    @Test
    public void gpsOffNeedsTheSettingsRoundTrip() throws Exception {
        gps(false);
        GPSActivity activity = abre(GPSActivity.class);
        // With GPS off, next starts hidden.
        assertEquals(View.GONE, activity.next.getVisibility());

        pulsa(activity.checkit);
        ShadowActivity.IntentForResult pedido = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, pedido.intent.getAction());
        // checkit opens the location settings for a result with request code 45, so the screen is
        // told when the user comes back.
        assertEquals(45, pedido.requestCode);

        // The returned result is RESULT_CANCELED and the provider is still off. The screen still
        // reveals next, and it shows the disabled icon.
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals(View.VISIBLE, activity.next.getVisibility());
        assertEquals(View.VISIBLE, activity.gpsenabled.getVisibility());
        assertEquals(R.mipmap.gps_disabled, imagen(activity.gpsenabled));
    }

    @Test
    public void nextOpensTheMenuAndBackTheStart() throws Exception {
        // GPS state is not set here; this test checks only where next and back lead.
        GPSActivity activity = abre(GPSActivity.class);
        pulsa(activity.next);
        assertEquals(Pantalla2Activity.class.getName(), siguiente(activity));

        activity = abre(GPSActivity.class);
        // Back on the GPS screen leads to the start screen, not the menu.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), siguiente(activity));
    }
}
