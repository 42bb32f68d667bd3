/*
 * Provides Robolectric helpers for the app's screen tests: two content providers registered under
 * the contacts and call-log authorities, backed by static tables that a test fills before opening
 * a screen, plus helpers that wait for AsyncTask work, click views, lay out RecyclerView rows and
 * read the next started activity. The static tables outlive each test, so contactosVacios and
 * registroVacio clear them and register the providers again, and they must run before a test adds
 * its own rows.
 */
package com.zalrinix.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * What the tests share: the host's contacts and call log, and waiting for a screen's AsyncTask.
 */
public class Pruebas {

    /**
     * The phone's contacts: the Phone rows in the order given, PhoneLookup by number, and photos by
     * contact id.
     */
    public static class Agenda extends ContentProvider {
        static List<Object[]> telefonos = new ArrayList<>();
        static HashMap<String, Long> ids = new HashMap<>();
        static HashMap<Long, byte[]> fotos = new HashMap<>();

        static void contacto(long id, String nombre, String numero, byte[] foto) {
            telefonos.add(new Object[]{nombre, numero});
            // The key drops spaces, so a contact saved as "612 345 678" is found by a phone_lookup
            // whose last path segment is "612345678".
            ids.put(numero.replace(" ", ""), id);
            if (foto != null) {
                fotos.put(id, foto);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<String> partes = uri.getPathSegments();
            // Only the id of a PhoneLookup row is filled in; the display name is left empty.
            if (partes.get(0).equals("phone_lookup")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID});
                Long id = ids.get(uri.getLastPathSegment());
                if (id != null) {
                    cursor.addRow(new Object[]{"", id});
                }
                return cursor;
            }
            // A photo URI such as contacts/7/photo parses segment 1 as the contact id 7; a
            // non-numeric segment throws NumberFormatException.
            if (partes.get(partes.size() - 1).equals(ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.Photo.PHOTO});
                byte[] foto = fotos.get(Long.parseLong(partes.get(1)));
                if (foto != null) {
                    cursor.addRow(new Object[]{foto});
                }
                return cursor;
            }
            // Every other URI returns all phone rows in insertion order, ignoring selection, args
            // and sort order.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (Object[] fila : telefonos) {
                cursor.addRow(fila);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The call log, newest first as the screen asks.
     */
    public static class Registro extends Agenda {
        /**
         * Each query returns this same cursor instance, so only vacio gives a test a fresh, empty
         * cursor to fill.
         */
        static MatrixCursor llamadas;

        static void vacio() {
            llamadas = new MatrixCursor(new String[]{CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.CACHED_NAME});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return llamadas;
        }
    }

    static void contactosVacios() {
        Agenda.telefonos.clear();
        Agenda.ids.clear();
        Agenda.fotos.clear();
        // Clearing comes first so that the registered provider starts from empty tables.
        Robolectric.setupContentProvider(Agenda.class, ContactsContract.AUTHORITY);
    }

    static void registroVacio() {
        Registro.vacio();
        Robolectric.setupContentProvider(Registro.class, CallLog.AUTHORITY);
    }

    static void esperaTareas() throws Exception {
        // A no-op task on the serial executor runs only after every task queued before it, so get
        // returns once earlier AsyncTask background work has finished, or throws TimeoutException
        // after 10 seconds.
        FutureTask<Void> marca = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marca);
        marca.get(10, TimeUnit.SECONDS);
        // Idling then runs the main-thread messages those tasks posted, such as onPostExecute.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T abre(Class<T> pantalla) throws Exception {
        T activity = Robolectric.buildActivity(pantalla).setup().get();
        esperaTareas();
        return activity;
    }

    static void pulsa(View vista) {
        vista.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An exact 1080 by 100000 layout binds every row that fits in that height; a row that is not
     * bound makes findViewHolderForAdapterPosition return null, and reading itemView then throws
     * NullPointerException.
     */
    static View fila(RecyclerView rv, int posicion) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        return rv.findViewHolderForAdapterPosition(posicion).itemView;
    }

    static String siguiente(Activity activity) {
        // This throws NullPointerException if the activity has started nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
