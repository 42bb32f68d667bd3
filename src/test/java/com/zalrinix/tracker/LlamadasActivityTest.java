/*
 * Robolectric tests of the call-log screen against a fake call log (Pruebas.Registro). Each row
 * holds number, type, time in milliseconds and name. The tests check the number and country text,
 * the date and time formatting, the direction icon, and the thinning of the log to at most one
 * call per minute and 25 rows.
 */
package com.zalrinix.tracker;

import static com.zalrinix.tracker.Pruebas.abre;
import static com.zalrinix.tracker.Pruebas.fila;
import static com.zalrinix.tracker.Pruebas.pulsa;
import static com.zalrinix.tracker.Pruebas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.CallLog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class LlamadasActivityTest {

    /**
     * Calendar months count from zero, so the month argument 2 appears as 3 in the shown date.
     * Seconds are not shown, so this time appears as 09:07.
     */
    static final long BASE = new GregorianCalendar(2026, 2, 5, 9, 7, 40).getTimeInMillis();

    @Before
    public void registro() {
        // Empties the fake call log so each test adds only its own calls.
        Pruebas.registroVacio();
    }

    static void llamada(String numero, int tipo, long fecha, String nombre) {
        // Type and time are stored as text in the order number, type, date, name.
        Pruebas.Registro.llamadas.addRow(new Object[]{numero, String.valueOf(tipo), String.valueOf(fecha), nombre});
    }

    static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    @Test
    public void listsCallsWithCountryDateTimeAndDirection() throws Exception {
        llamada("+34 612 345 678", CallLog.Calls.OUTGOING_TYPE, BASE, "Ana");
        // This call falls in the same minute as Ana's (09:07), so it is dropped, which is why only
        // two rows remain.
        llamada("611", CallLog.Calls.INCOMING_TYPE, BASE - 30000, "Bob");
        llamada("611", CallLog.Calls.MISSED_TYPE, BASE - 3600000, "Bob");
        LlamadasActivity activity = abre(LlamadasActivity.class);
        // Two rows: Ana's outgoing call and the missed call one hour earlier at 08:07.
        assertEquals(2, activity.rv.getAdapter().getItemCount());

        View fila = fila(activity.rv, 0);
        assertEquals("Ana", texto(fila, R.id.nombreContactollamadas));
        assertEquals("+34612345678", texto(fila, R.id.tvtelefonollamadas));
        assertEquals("Spain", texto(fila, R.id.tvpaisllamadas));
        assertEquals("2026-3-05", texto(fila, R.id.tvfechallamadas));
        assertEquals("09:07", texto(fila, R.id.tvhorallamadas));
        assertEquals(R.mipmap.llamada_saliente, icono(fila));

        fila = fila(activity.rv, 1);
        // "611" has no international prefix, so the country shown is the screen's fallback, here
        // "United States".
        assertEquals("United States", texto(fila, R.id.tvpaisllamadas));
        assertEquals("08:07", texto(fila, R.id.tvhorallamadas));
        // The missed call at 08:07 is shown with the incoming icon.
        assertEquals(R.mipmap.llamada_entrante, icono(fila));

        pulsa(activity.findViewById(R.id.back));
        assertEquals(Pantalla2Activity.class.getName(), siguiente(activity));
    }

    static int icono(View fila) {
        return shadowOf(((ImageView) fila.findViewById(R.id.iconotlfnllamadas)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void keepsOneCallAMinuteUpToTwentyFive() throws Exception {
        for (int i = 0; i < 60; i++) {
            // Sixty calls 30 seconds apart cover 30 distinct minutes with two calls each, from
            // 09:07 back to 08:38.
            llamada("611", CallLog.Calls.INCOMING_TYPE, BASE - i * 30000L, "Bob");
        }
        LlamadasActivity activity = abre(LlamadasActivity.class);
        assertEquals(25, activity.rv.getAdapter().getItemCount());
        // One call is kept per minute and the list stops at 25 rows, so the last row is 24 minutes
        // before 09:07, which is 08:43.
        assertEquals("08:43", texto(fila(activity.rv, 24), R.id.tvhorallamadas));
    }
}
