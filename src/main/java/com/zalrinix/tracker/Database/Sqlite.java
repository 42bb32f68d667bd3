/*
 * Keeps a single SQLite table of contacts, each with name, number, country and an estado string.
 * The constructor only builds the helper, and the table is created the first time abrir opens the
 * database. abrir must run before obtener, obtenerbloqueados, insertarConfiguracion or
 * actualizarContacto, because db stays null until then and those calls would throw
 * NullPointerException. The two query methods return cursors filtered by number or by estado, and
 * imprimirDatos turns such a cursor into Contacto objects without the estado value. cerrar closes
 * the connection; a later abrir opens it again.
 */
package com.zalrinix.tracker.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrinix.tracker.Pojos.Contacto;

import java.util.ArrayList;

/**
 * The app's own store of contacts, each with the estado the callers set ("bloqueado" or "libre").
 */
public class Sqlite {

    private static final String TABLA = "contactos";
    /**
     * The order matters: imprimirDatos reads indexes 0, 1 and 2 as nombre, numero and pais, and
     * estado at index 3 is not read.
     */
    private static final String[] COLUMNAS = {"nombre", "numero", "pais", "estado"};

    private SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public Sqlite(Context context) {
        // The database file "contactos.db" is opened at version 1; onCreate runs only when
        // getWritableDatabase finds no such file.
        helper = new SQLiteOpenHelper(context, "contactos.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The table has no key and no unique constraint, so the same number can be stored
                // in several rows.
                db.execSQL("CREATE TABLE " + TABLA + " (nombre TEXT, numero TEXT, pais TEXT, estado TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void abrir() {
        db = helper.getWritableDatabase();
    }

    public void cerrar() {
        // Closing the helper also closes db; a later abrir calls getWritableDatabase again and
        // replaces the field.
        helper.close();
    }

    public Cursor obtener(String numero) {
        return db.query(TABLA, COLUMNAS, "numero = ?", new String[]{numero}, null, null, null);
    }

    public Cursor obtenerbloqueados(String estado) {
        return db.query(TABLA, COLUMNAS, "estado = ?", new String[]{estado}, null, null, null);
    }

    /**
     * Reads from the cursor's current position to its end and does not close it, so the caller
     * still owns the cursor. A cursor with no rows gives an empty list.
     */
    public ArrayList<Contacto> imprimirDatos(Cursor cursor) {
        ArrayList<Contacto> contactos = new ArrayList<>();
        while (cursor.moveToNext()) {
            contactos.add(new Contacto(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        return contactos;
    }

    public void insertarConfiguracion(String nombre, String numero, String pais, String estado) {
        ContentValues valores = new ContentValues();
        valores.put("nombre", nombre);
        valores.put("numero", numero);
        valores.put("pais", pais);
        valores.put("estado", estado);
        // Adds a new row even if the number is already stored; nothing here checks for an existing
        // row.
        db.insert(TABLA, null, valores);
    }

    public void actualizarContacto(String numero, String estado) {
        ContentValues valores = new ContentValues();
        valores.put("estado", estado);
        // Changes estado on every row whose numero matches exactly, and changes nothing if none
        // match.
        db.update(TABLA, valores, "numero = ?", new String[]{numero});
    }
}
