/*
 * Shows the contacts whose stored status is "bloqueado" and lets the user set one back to "libre".
 * onCreate starts FillBloqueados, which shows a modal progress dialog, reads the rows on a
 * background thread and fills the RecyclerView when it finishes. The unblock overlay, the number
 * to unblock and the database helper are static fields shared with the click handlers. Confirming
 * an unblock writes the new status, then restarts this activity so the list is read again.
 */
package com.zalrinix.tracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinix.tracker.Adapters.RVAdapterBloqueados;
import com.zalrinix.tracker.Database.Sqlite;
import com.zalrinix.tracker.Pojos.Contacto;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.util.ArrayList;

public class BloqueadosActivity extends ActivityADpps {

    /**
     * Static, so it holds the helper of the most recent FillBloqueados run across activity
     * instances.
     */
    public static Sqlite sqlite;
    /**
     * Replaced wholesale by each load with whatever imprimirDatos returns, which may be null.
     */
    public static ArrayList<Contacto> listaContactos = new ArrayList<>();

    Cursor cursor;
    RecyclerView rv;
    /**
     * Number handed to actualizarContacto when the user confirms; this class only reads it and
     * never assigns it.
     */
    public static String numerotlfn;
    public static LinearLayout lyemergenteunblock;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bloqueados);
        ButterKnife.bind(this);

        rv = findViewById(R.id.view3);
        lyemergenteunblock = findViewById(R.id.unblockcontact);

        new FillBloqueados().execute();
        setBanner(R.id.hueco_banner);
    }

    /**
     * Tries dismiss, then cancel, then hide, swallowing every failure; if onDestroy runs before
     * onPreExecute has set pDialog, all three throw NullPointerException and the method returns
     * quietly.
     */
    void quitarDialog() {
        try {
            pDialog.dismiss();
        } catch (Exception e) {
            try {
                pDialog.cancel();
            } catch (Exception e2) {
                try {
                    pDialog.hide();
                } catch (Exception e3) {

                }
            }
        }
    }

    /**
     * Opens its own short-lived Sqlite connection rather than the static one, which FillBloqueados
     * has already closed.
     */
    @OnClick(R.id.yes)
    public void yes(View view) {
        Sqlite sqlite = new Sqlite(getApplicationContext());
        sqlite.abrir();
        sqlite.actualizarContacto(numerotlfn, "libre");
        sqlite.cerrar();

        Toast.makeText(getApplicationContext(), "Unbloqued contact", Toast.LENGTH_SHORT).show();
        lyemergenteunblock.setVisibility(View.GONE);
        // Restarting with no transition reloads the list through a fresh FillBloqueados, so the
        // unblocked contact disappears.
        startActivity(new Intent(BloqueadosActivity.this, BloqueadosActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.no)
    public void no(View view) {
        lyemergenteunblock.setVisibility(View.GONE);
    }

    @OnClick(R.id.back)
    public void back(View view) {
        onBackPressed();
    }

    /**
     * doInBackground fills contactosBloqueados off the UI thread; onPostExecute on the UI thread
     * then binds it, so the adapter only sees the finished list.
     */
    public class FillBloqueados extends AsyncTask<Void, Void, Void> {

        ArrayList<Contacto> contactosBloqueados;

        @Override
        protected Void doInBackground(Void... params) {
            contactosBloqueados = new ArrayList<>();
            sqlite = new Sqlite(BloqueadosActivity.this);
            sqlite.abrir();
            cursor = sqlite.obtenerbloqueados("bloqueado");
            // Returns the rows of the cursor from obtenerbloqueados("bloqueado").
            listaContactos = sqlite.imprimirDatos(cursor);

            // A null or empty result leaves contactosBloqueados empty, so the adapter gets an
            // empty list instead of null.
            if(listaContactos != null){
                if(listaContactos.size()!=0){
                    for (int i = 0; i < listaContactos.size(); i++) {
                        // Copies only name, number and country into new Contacto objects.
                        contactosBloqueados.add(new Contacto(listaContactos.get(i).getNombre()
                                ,listaContactos.get(i).getNumero(),
                                listaContactos.get(i).getPais()));
                    }
                }
            }
            // Closes the cursor before the database it was read from.
            cursor.close();
            sqlite.cerrar();
            return null;
        }

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(BloqueadosActivity.this);
            pDialog.setIndeterminate(true);
            pDialog.setMessage("Loading...");
            // Not cancelable, so the user cannot dismiss it while the load is still running.
            pDialog.setCancelable(false);
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            RVAdapterBloqueados adapter = new RVAdapterBloqueados(contactosBloqueados, BloqueadosActivity.this);
            rv.setAdapter(adapter);

            LinearLayoutManager llm = new LinearLayoutManager(BloqueadosActivity.this);
            rv.setLayoutManager(llm);

            quitarDialog();
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Empty handler, but registering it makes the overlay clickable, so taps on it do not reach
     * the views beneath.
     */
    @OnClick(R.id.unblockcontact)
    public void lyemergente4(View view) {

    }

    @Override
    protected void onDestroy() {
        // Closes the progress dialog in case the activity is destroyed while the load is still
        // running.
        quitarDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open unblock overlay; only when it is hidden does navigation go
        // through ADpps.onBackActivity with Pantalla2Activity.
        if (lyemergenteunblock.getVisibility() == View.VISIBLE) {
            lyemergenteunblock.setVisibility(View.GONE);
        } else {
            ADpps.onBackActivity(BloqueadosActivity.this, Pantalla2Activity.class, null);
        }
    }
}
