/*
 * Robolectric test of the path from the start screen through the GPS check to the menu: each click
 * must start the next screen, and the start screen must finish.
 */
package com.zalrinix.tracker;

import static com.zalrinix.tracker.Pruebas.abre;
import static com.zalrinix.tracker.Pruebas.pulsa;
import static com.zalrinix.tracker.Pruebas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLeadsThroughTheGpsCheckToTheMenu() throws Exception {
        MainActivity main = abre(MainActivity.class);
        pulsa(main.findViewById(R.id.start));
        assertEquals(GPSActivity.class.getName(), siguiente(main));
        assertTrue(main.isFinishing());

        // The GPS screen is built fresh here because the test only reads the intent main started;
        // siguiente names that activity but does not open it.
        GPSActivity gps = abre(GPSActivity.class);
        pulsa(gps.next);
        assertEquals(Pantalla2Activity.class.getName(), siguiente(gps));
    }
}
