/*
 * Robolectric test of the prefix list: it must have one row per country, pair each name with its
 * code written with a "+", and let back lead to the menu.
 */
package com.zalrinix.tracker;

import static com.zalrinix.tracker.Pruebas.abre;
import static com.zalrinix.tracker.Pruebas.fila;
import static com.zalrinix.tracker.Pruebas.pulsa;
import static com.zalrinix.tracker.Pruebas.siguiente;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zalrinix.tracker.Utils.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefijospaisesActivityTest {

    @Test
    public void listsEveryCountryWithItsPrefix() throws Exception {
        PrefijospaisesActivity activity = abre(PrefijospaisesActivity.class);
        // The two arrays must have the same length for the index pairing to hold.
        assertEquals(data.countryAreaCodes.length, data.countryNames.length);
        assertEquals(data.countryNames.length, activity.rv.getAdapter().getItemCount());
        // Spain's row is found by its index in countryNames, since rows follow the array order.
        int espana = java.util.Arrays.asList(data.countryNames).indexOf("Spain");
        View fila = fila(activity.rv, espana);
        // The stored code "34" is shown with a "+" in front of it.
        assertEquals("+34", ((TextView) fila.findViewById(R.id.tvprefijo)).getText().toString());
        assertEquals("Spain", ((TextView) fila.findViewById(R.id.tvnombrepa)).getText().toString());

        // The back control leads to the menu.
        pulsa(activity.findViewById(R.id.back));
        assertEquals(Pantalla2Activity.class.getName(), siguiente(activity));
    }
}
