/*
 * Robolectric tests of the contacts screen against a fake address book (Pruebas.Agenda) that
 * @Before fills with five entries. The entries cover a repeated name, a number with spaces, a
 * number with one leading zero and a name with no number. The tests check the listing and its
 * countries, the detail popup and its photo, the call and SMS intents, blocking through the app's
 * Sqlite table, and the layered back behaviour. bloquea runs the full block sequence so later
 * tests can start from a blocked contact.
 */
package com.zalrinix.tracker;

import static com.zalrinix.tracker.Pruebas.abre;
import static com.zalrinix.tracker.Pruebas.fila;
import static com.zalrinix.tracker.Pruebas.pulsa;
import static com.zalrinix.tracker.Pruebas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.TelephonyManager;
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
public class ListacontactosActivityTest {

    @Before
    public void agenda() {
        // Clears the fake address book so every test starts from exactly these rows.
        Pruebas.contactosVacios();
        // The first "Ana" has non-null photo bytes and an international number; the second "Ana"
        // is not listed, because the expected rows show the name only once with this first number.
        Pruebas.Agenda.contacto(1, "Ana", "+34 612 345 678", new byte[]{1, 2, 3});
        Pruebas.Agenda.contacto(2, "Ana", "600111222", null);
        // Bob's spaces are removed on screen, giving "612345", which is also the number stored
        // when Bob is blocked.
        Pruebas.Agenda.contacto(3, "Bob", "612 345", null);
        // One leading zero is not an international prefix, so Dora gets the fallback country.
        Pruebas.Agenda.contacto(4, "Dora", "0612345678", null);
        // Eve is added directly with a null number and is not listed, which is why three rows are
        // expected.
        Pruebas.Agenda.telefonos.add(new Object[]{"Eve", null});
    }

    static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    /**
     * Opens the row's popup, presses block, then confirms with yes.
     */
    static void bloquea(ListacontactosActivity activity, int posicion) {
        pulsa(fila(activity.rv, posicion));
        pulsa(activity.findViewById(R.id.bloq1));
        pulsa(activity.findViewById(R.id.yes));
    }

    @Test
    public void listsEachNameOnceWithItsCountry() throws Exception {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country "fr" supplies the fallback "France" for numbers without "+" or "00",
        // such as Bob's and Dora's.
        shadowOf(tm).setSimCountryIso("fr");
        ListacontactosActivity activity = abre(ListacontactosActivity.class);
        // Three rows: Ana once, Bob and Dora; the second Ana and Eve are left out.
        assertEquals(3, activity.rv.getAdapter().getItemCount());
        String[][] esperado = {{"Ana", "+34612345678", "Spain"}, {"Bob", "612345", "France"}, {"Dora", "0612345678", "France"}};
        for (int i = 0; i < esperado.length; i++) {
            View fila = fila(activity.rv, i);
            assertEquals(esperado[i][0], texto(fila, R.id.nombreContacto));
            assertEquals(esperado[i][1], texto(fila, R.id.tvtelefono));
            assertEquals(esperado[i][2], texto(fila, R.id.tvpais));
        }
    }

    @Test
    public void tappingARowShowsThePopupWithPhoto() throws Exception {
        ListacontactosActivity activity = abre(ListacontactosActivity.class);
        pulsa(fila(activity.rv, 0));
        assertEquals(View.VISIBLE, ListacontactosActivity.lyemergente.getVisibility());
        assertEquals("Ana", ListacontactosActivity.nombre.getText().toString());
        assertEquals("+34612345678", ListacontactosActivity.numero.getText().toString());
        assertEquals("Spain", ListacontactosActivity.pais.getText().toString());
        // Ana's row has photo bytes, so the popup image must not be the placeholder foto_grande.
        assertNotEquals(R.mipmap.foto_grande, foto());

        pulsa(fila(activity.rv, 1));
        assertEquals("Bob", ListacontactosActivity.nombre.getText().toString());
        // Bob has no photo, so the popup falls back to foto_grande.
        assertEquals(R.mipmap.foto_grande, foto());
    }

    static int foto() {
        return shadowOf(((BitmapDrawable) ListacontactosActivity.imagencontact.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void callDialsTheShownNumberUnlessBlank() throws Exception {
        ListacontactosActivity activity = abre(ListacontactosActivity.class);
        pulsa(fila(activity.rv, 0));
        pulsa(activity.findViewById(R.id.llamar1));
        Intent llamada = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, llamada.getAction());
        assertEquals("tel:+34612345678", llamada.getDataString());
        // The call intent names the telecom package explicitly, so only that app can handle it.
        assertEquals("com.android.server.telecom", llamada.getPackage());

        // The call uses the number shown in the popup at the time of the click; a blank text
        // starts no activity.
        ListacontactosActivity.numero.setText(" ");
        pulsa(activity.findViewById(R.id.llamar1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void messageOpensSmsToTheShownNumber() throws Exception {
        ListacontactosActivity activity = abre(ListacontactosActivity.class);
        pulsa(fila(activity.rv, 1));
        pulsa(activity.findViewById(R.id.message1));
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // The SMS intent also takes the popup's number, here Bob's without spaces.
        assertEquals("sms:612345", sms.getDataString());
    }

    @Test
    public void blockStoresTheContactAndLeavesItOutOfTheList() throws Exception {
        ListacontactosActivity activity = abre(ListacontactosActivity.class);
        pulsa(fila(activity.rv, 1));
        pulsa(activity.findViewById(R.id.bloq1));
        // bloqcontacts is the confirmation panel; "no" hides it without storing anything.
        assertEquals(View.VISIBLE, activity.bloqcontacts.getVisibility());
        pulsa(activity.findViewById(R.id.no));
        assertEquals(View.GONE, activity.bloqcontacts.getVisibility());

        pulsa(activity.findViewById(R.id.bloq1));
        pulsa(activity.findViewById(R.id.yes));
        assertEquals(View.GONE, activity.bloqcontacts.getVisibility());
        // Confirming hides the panel and shows the toast; the list is only rechecked on a fresh
        // instance.
        assertEquals("Bloqued contact", ShadowToast.getTextOfLatestToast());

        activity = abre(ListacontactosActivity.class);
        // After the relaunch Bob is gone, so Dora moves up to position 1.
        assertEquals(2, activity.rv.getAdapter().getItemCount());
        assertEquals("Dora", texto(fila(activity.rv, 1), R.id.nombreContacto));
    }

    @Test
    public void aBlockedNumberUnderAnotherNameStaysListed() throws Exception {
        // Zoe shares Bob's digits under another name. After Bob is blocked, Zoe stays listed, so
        // the list is not filtered by number alone.
        Pruebas.Agenda.contacto(5, "Zoe", "612345", null);
        ListacontactosActivity activity = abre(ListacontactosActivity.class);
        bloquea(activity, 1);

        activity = abre(ListacontactosActivity.class);
        assertEquals(3, activity.rv.getAdapter().getItemCount());
        assertEquals("Zoe", texto(fila(activity.rv, 2), R.id.nombreContacto));
    }

    @Test
    public void blockUnblockAndBlockAgainKeepsOneBlockedRow() throws Exception {
        ListacontactosActivity activity = abre(ListacontactosActivity.class);
        bloquea(activity, 1);
        // Any Context opens the same "contactos.db" file the activity uses.
        Sqlite bd = new Sqlite(activity);
        bd.abrir();
        // Setting the row to "libre" by number makes Bob visible again on the next launch.
        bd.actualizarContacto("612345", "libre");
        bd.cerrar();

        activity = abre(ListacontactosActivity.class);
        assertEquals(3, activity.rv.getAdapter().getItemCount());
        bloquea(activity, 1);

        bd.abrir();
        // After block, unblock and block, the number still has one row, and it is the only blocked
        // row. Since Sqlite.insertarConfiguracion never checks for an existing row, the screen
        // must update the stored row rather than insert a second one.
        assertEquals(1, bd.imprimirDatos(bd.obtener("612345")).size());
        assertEquals(1, bd.imprimirDatos(bd.obtenerbloqueados("bloqueado")).size());
        bd.cerrar();
    }

    @Test
    public void backClosesTheOverlaysBeforeLeaving() throws Exception {
        ListacontactosActivity activity = abre(ListacontactosActivity.class);
        pulsa(fila(activity.rv, 0));
        pulsa(activity.findViewById(R.id.bloq1));

        // Back closes the innermost overlay first: the confirmation panel, then the popup, and
        // only the third back leaves.
        pulsa(activity.findViewById(R.id.back));
        assertEquals(View.GONE, activity.bloqcontacts.getVisibility());
        assertEquals(View.VISIBLE, ListacontactosActivity.lyemergente.getVisibility());
        pulsa(activity.findViewById(R.id.back));
        assertEquals(View.GONE, ListacontactosActivity.lyemergente.getVisibility());
        // The second back closed the popup without starting any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        pulsa(activity.findViewById(R.id.back));
        assertEquals(Pantalla2Activity.class.getName(), siguiente(activity));
    }
}
