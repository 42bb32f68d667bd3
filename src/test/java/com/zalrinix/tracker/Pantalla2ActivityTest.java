/*
 * Robolectric tests of the menu: each of the four controls must start its screen and finish the
 * menu, and back must lead to the GPS check.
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
public class Pantalla2ActivityTest {

    @Test
    public void eachControlOpensItsScreen() throws Exception {
        int[] controles = {R.id.contactos, R.id.llamadas, R.id.bloqueados, R.id.prefijos};
        Class<?>[] pantallas = {ListacontactosActivity.class, LlamadasActivity.class,
                BloqueadosActivity.class, PrefijospaisesActivity.class};
        for (int i = 0; i < controles.length; i++) {
            // A new menu is opened for each control because every click finishes the menu it was
            // made on.
            Pantalla2Activity menu = abre(Pantalla2Activity.class);
            pulsa(menu.findViewById(controles[i]));
            assertEquals(pantallas[i].getName(), siguiente(menu));
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void backReturnsToTheGpsCheck() throws Exception {
        Pantalla2Activity menu = abre(Pantalla2Activity.class);
        // Back is routed through the ads library to GPSActivity, and the test only checks which
        // activity comes next.
        menu.onBackPressed();
        assertEquals(GPSActivity.class.getName(), siguiente(menu));
    }
}
