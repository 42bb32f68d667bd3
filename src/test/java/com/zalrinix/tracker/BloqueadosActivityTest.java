/*
 * Robolectric tests of the blocked-contacts screen. Setup writes one blocked and one free contact
 * into the app's Sqlite table. The tests then drive the list row, the unblock panel, its yes and
 * no controls and the back control through the Pruebas helpers: abre opens a screen, fila gets a
 * row, pulsa clicks, and siguiente names the next started activity.
 */
package com.zalrinix.tracker;

import static com.zalrinix.tracker.Pruebas.abre;
import static com.zalrinix.tracker.Pruebas.fila;
import static com.zalrinix.tracker.Pruebas.pulsa;
import static com.zalrinix.tracker.Pruebas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zalrinix.tracker.Database.Sqlite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BloqueadosActivityTest {

    @Before
    public void guardados() {
        // The database must be opened before inserting; closing it afterwards leaves the activity
        // to open its own connection to the same file.
        Sqlite bd = new Sqlite(RuntimeEnvironment.getApplication());
        bd.abrir();
        bd.insertarConfiguracion("Bob", "612345", "France", "bloqueado");
        // The "libre" row checks the filter: only Bob, with estado "bloqueado", may appear, so the
        // expected count is 1.
        bd.insertarConfiguracion("Cid", "699", "Spain", "libre");
        bd.cerrar();
    }

    @Test
    public void unblockFreesTheNumberAndReloads() throws Exception {
        BloqueadosActivity activity = abre(BloqueadosActivity.class);
        assertEquals(1, activity.rv.getAdapter().getItemCount());
        View fila = fila(activity.rv, 0);
        assertEquals("Bob", ((TextView) fila.findViewById(R.id.nombre33)).getText().toString());

        pulsa(fila);
        // The unblock panel is a static field of the activity, so it is read through the class
        // rather than the instance.
        assertEquals(View.VISIBLE, BloqueadosActivity.lyemergenteunblock.getVisibility());
        // "no" only hides the panel; the row count is not rechecked here because nothing is
        // written.
        pulsa(activity.findViewById(R.id.no));
        assertEquals(View.GONE, BloqueadosActivity.lyemergenteunblock.getVisibility());

        pulsa(fila);
        // Confirming writes the change, shows a toast, restarts BloqueadosActivity itself and
        // finishes this instance, so the list refreshes by relaunching.
        pulsa(activity.findViewById(R.id.yes));
        assertEquals("Unbloqued contact", ShadowToast.getTextOfLatestToast());
        assertEquals(BloqueadosActivity.class.getName(), siguiente(activity));
        assertTrue(activity.isFinishing());
        // A fresh instance shows no rows because Bob's estado is no longer "bloqueado".
        assertEquals(0, abre(BloqueadosActivity.class).rv.getAdapter().getItemCount());

        // Puts Bob back into the fake address book with the spaced number "612 345", which the
        // contacts screen stores as "612345".
        Pruebas.contactosVacios();
        Pruebas.Agenda.contacto(3, "Bob", "612 345", null);
        // Once unblocked, Bob is listed again on the contacts screen, so a "libre" row does not
        // hide the contact.
        assertEquals(1, abre(ListacontactosActivity.class).rv.getAdapter().getItemCount());
    }

    @Test
    public void backClosesThePanelBeforeLeaving() throws Exception {
        BloqueadosActivity activity = abre(BloqueadosActivity.class);
        pulsa(fila(activity.rv, 0));
        // The first back only closes the open unblock panel, and the second back leaves for the
        // menu.
        pulsa(activity.findViewById(R.id.back));
        assertEquals(View.GONE, BloqueadosActivity.lyemergenteunblock.getVisibility());
        pulsa(activity.findViewById(R.id.back));
        assertEquals(Pantalla2Activity.class.getName(), siguiente(activity));
    }
}
