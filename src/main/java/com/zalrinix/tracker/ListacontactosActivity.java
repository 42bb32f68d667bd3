/*
 * Shows the phone's contacts in a RecyclerView and lets the user call, text or block the contact
 * shown in a detail overlay. onCreate binds the views and starts FillList, which reads phone
 * numbers off the UI thread, removes spaces and picks a country name. FillList also leaves out
 * numbers stored as blocked in Sqlite and collapses neighbouring rows with the same name before
 * handing the list to RVAdapter. The overlay's name, number and country TextViews are static
 * fields, and the call, message and block handlers read the number straight from them. A back
 * press closes the block confirmation first, then the overlay, and only then leaves for
 * Pantalla2Activity.
 */
package com.zalrinix.tracker;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinix.tracker.Adapters.RVAdapter;
import com.zalrinix.tracker.Database.Sqlite;
import com.zalrinix.tracker.Pojos.Contacto;
import com.zalrinix.tracker.Utils.data;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

public class ListacontactosActivity extends ActivityADpps {

    /**
     * Blocked contacts loaded from Sqlite, which estaBloq searches. FillList reassigns this list
     * on its background thread for each phone row, so it holds whatever was read last.
     */
    private ArrayList<Contacto> listaContactos;
    RecyclerView rv;
    ProgressDialog pDialog;
    Typeface fuente;
    /**
     * These are static, so every instance shares them and they point at the views of the most
     * recently created activity; llamar, mensage and yes read the shown contact from them.
     */
    public static TextView nombre, numero, pais;
    public static LinearLayout lyemergente;
    public static ImageView imagencontact;
    @BindView(R.id.blockcontact)
    LinearLayout bloqcontacts;


    /**
     * Does nothing, but registering a click listener still makes the confirmation panel clickable,
     * so taps on it are consumed instead of reaching the views behind it.
     */
    @OnClick(R.id.blockcontact)
    public void vacio(View v) {

    }

    @OnClick(R.id.llamar1)
    public void llamar(View v) {
        try {

            // The number comes from the overlay's static TextView; blank text means nothing is
            // dialled.
            String num = numero.getText().toString().trim();
            if (!num.equals("")) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // API levels above LOLLIPOP (21) send the intent to the telecom package and older
                // ones to the phone package; setPackage limits the intent to that app.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
                    callIntent.setPackage("com.android.server.telecom");
                }else{
                    callIntent.setPackage("com.android.phone");
                }
                callIntent.setData(Uri.parse("tel:" + num));
                startActivity(callIntent);
            }

        } catch (ActivityNotFoundException a) {
        	// A missing dialler or any other failure, such as a SecurityException when the call
        	// permission is denied, falls back to onBackPressed, which closes the topmost open
        	// panel first.
        	onBackPressed();
        } catch (Exception e) {
        	onBackPressed();
        }

    }

    @OnClick(R.id.message1)
    public void mensage(View v) {

        String num = numero.getText().toString().trim();
        // There is no empty check here, so a blank number still builds an sms: URI and starts the
        // view intent.
        try{
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + num));
        startActivity(smsIntent);
        } catch (ActivityNotFoundException a) {
            onBackPressed();
        } catch (Exception e) {
            onBackPressed();
        }

    }

    @OnClick(R.id.bloq1)
    public void bloquear(View v) {
        // Only shows the confirmation panel; the block itself is stored in yes.
        bloqcontacts.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.yes)
    public void yes(View v) {
        // Opens a database connection for this tap and closes it at the end, after the cursor has
        // been closed.
        Sqlite bd = new Sqlite(getApplicationContext());
        bd.abrir();
        String no = nombre.getText().toString();
        String nu = numero.getText().toString();
        String pai = pais.getText().toString();
        Cursor cont = bd.obtener(nu);
        // Insert or update keyed on the number: an unknown number is inserted with its name,
        // number, country and status, while a known one only has its status set to bloqueado.
        if (bd.imprimirDatos(cont).size() == 0) {
        bd.insertarConfiguracion(no, nu, pai, "bloqueado");
        } else {
            bd.actualizarContacto(nu,"bloqueado");
        }
        Toast.makeText(getApplicationContext(), "Bloqued contact", Toast.LENGTH_SHORT).show();
        cont.close();
        bd.cerrar();
        bloqcontacts.setVisibility(View.GONE);
    }


    @OnClick(R.id.no)
    public void no(View v) {
     bloqcontacts.setVisibility(View.GONE);
    }


    @OnClick(R.id.back)
    public void back(View v){
        onBackPressed();
    }


    /**
     * Like vacio, the listener only makes the detail overlay consume its own taps.
     */
    @OnClick(R.id.lyemergente1)
    public void botoemergen1(View v) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_listacontactos);
        ButterKnife.bind(this);
        rv = findViewById(R.id.view);
        lyemergente = findViewById(R.id.lyemergente1);
        nombre = findViewById(R.id.tvnombre1);
        numero = findViewById(R.id.tvnumero1);
        pais = findViewById(R.id.tvpais1);
        imagencontact = findViewById(R.id.imagencontacto1);
        // Loads fuente.otf from the app assets; all three overlay labels share this typeface.
        fuente = Typeface.createFromAsset(getAssets(),"fuente.otf");
        nombre.setTypeface(fuente);
        numero.setTypeface(fuente);
        pais.setTypeface(fuente);
        DisplayMetrics display = getResources().getDisplayMetrics();
        // Text sizes are raw pixels scaled by screen width with integer division. On a screen 1080
        // px wide, the name and country get 54 px and the number gets 60 px (1080/18).
        nombre.setTextSize(COMPLEX_UNIT_PX,display.widthPixels/20);
        numero.setTextSize(COMPLEX_UNIT_PX,display.widthPixels/18);
        pais.setTextSize(COMPLEX_UNIT_PX,display.widthPixels/20);
        // Contacts load asynchronously, so the list stays empty until FillList's onPostExecute
        // sets the adapter.
        new FillList().execute();
        setBanner(R.id.hueco_banner);
    }





    /**
     * Looks up the contact ID for a number through PhoneLookup's filter URI. The number is
     * URI-encoded first so that characters such as + or # stay inside one path segment.
     */
    public static long getContactIDFromNumber(String contactNumber, Context context) {

        contactNumber = Uri.encode(contactNumber);

        // The starting value is a random int, and it is returned unchanged when no row matches;
        // when several rows match, the loop keeps the last row's ID.
        long phoneContactID = new Random().nextInt();
        Cursor contactLookupCursor = context.getContentResolver().query(
                Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, contactNumber),
                new String[]{PhoneLookup.DISPLAY_NAME, PhoneLookup._ID},
                null, null, null);
        while (contactLookupCursor.moveToNext()) {
            phoneContactID = contactLookupCursor.getLong(contactLookupCursor.getColumnIndexOrThrow(PhoneLookup._ID));

        }
        contactLookupCursor.close();

        return phoneContactID;
    }


    /**
     * Returns the contact's photo from its photo directory. The result is the decoded blob when
     * one exists, the bundled foto_grande image when the query returns no row, and null when the
     * cursor or the row's blob is null.
     */
    public Bitmap openPhoto(long contactId) {
        Uri contactUri = ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId);
        Uri photoUri = Uri.withAppendedPath(contactUri, Contacts.Photo.CONTENT_DIRECTORY);
        Cursor cursor = this.getContentResolver().query(photoUri,
                new String[] {Contacts.Photo.PHOTO}, null, null, null);
        if (cursor == null) {return null;}
        // The finally block closes the cursor on every return path, including the two returns
        // inside the try.
        try {
            if (cursor.moveToFirst()) {
                byte[] data = cursor.getBlob(0);
                if (data != null) {
                    return BitmapFactory.decodeStream(new ByteArrayInputStream(data));
                }
            } else {
                return BitmapFactory.decodeResource(getResources(), R.mipmap.foto_grande);
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Returns true only when a blocked entry matches both name and number exactly, so the same
     * number saved under another name is not treated as blocked. Returns false when the blocked
     * list is null or empty.
     */
    public boolean estaBloq(String nom, String num) {
        if (listaContactos != null && listaContactos.size() > 0) {
            for (int i = 0; i < listaContactos.size(); i++) {
                if (listaContactos.get(i).getNombre().equals(nom) && listaContactos.get(i).getNumero().equals(num)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Runs the contact scan off the UI thread. onPreExecute shows a progress dialog that the user
     * cannot cancel, and onPostExecute installs the adapter and then closes the dialog.
     */
    public class FillList extends AsyncTask<Void, Void, Void> {

        private ArrayList<Contacto> contactos;

        @Override
        protected void onPreExecute() {

            pDialog = new ProgressDialog(ListacontactosActivity.this);
            pDialog.setIndeterminate(true);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            TelephonyManager tMgr = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            String country = "";
            tMgr.getLine1Number();
            country = tMgr.getSimCountryIso();
            // An empty SIM country code defaults to es; the resulting Locale is used only to get
            // an English country display name.
            if (country.equals("") || country == null) {
                country = "es";
            }
            Locale locale = new Locale("", country);
            contactos = new ArrayList<>();
            listaContactos = new ArrayList<>();
            String nombre;
            String numero;
            ArrayList<String> nombres=new ArrayList<>();
            // Each row is one phone number, not one contact, and rows are sorted by display name
            // in ascending order. That order is what lets the duplicate check below compare each
            // row only with the last name kept.
            Cursor phones = getContentResolver().query(CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME  + " ASC");
            if (phones != null) {
                while (phones.moveToNext()) {

                    nombre = phones.getString(phones.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME));
                    numero = phones.getString(phones.getColumnIndex(CommonDataKinds.Phone.NUMBER));
                    if(numero==null){
                        numero="";
                    }
                    numero = numero.trim();
                    // Removes every space character, so " +34 600 11 22 " becomes +346001122;
                    // other separators such as dashes are kept.
                    char[] s = numero.toCharArray();
                    String numero1 = "";
                    for (int i = 0; i < s.length; i++) {
                        if (s[i] != ' ') {
                            numero1 = numero1 + s[i];
                        }
                    }

                    numero = numero1;

                    if(numero!=null) {

                if(!numero.equals("")){

                    String pais = "";

                        // Numbers shorter than 10 characters, counting any + sign, get the SIM
                        // country's name. Longer numbers are passed to data.nombrepais together
                        // with that name.
                        int l = numero.length();
                        if (l < 10) {
                            pais = locale.getDisplayCountry(Locale.ENGLISH);
                        } else {
                            pais = data.nombrepais(numero, locale.getDisplayCountry(Locale.ENGLISH));
                        }
                        // If no name was found, the country of the device locale is used instead.
                        if(pais.equals("")){
                            pais = getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
                        }
                        // The blocked list is reread from the database for every row with a
                        // non-empty number, so a block stored during the scan is seen by the rows
                        // that follow.
                        Sqlite bd = new Sqlite(ListacontactosActivity.this);
                        bd.abrir();
                        Cursor cur = bd.obtenerbloqueados("bloqueado");
                        listaContactos = bd.imprimirDatos(cur);
                        cur.close();
                        bd.cerrar();

                            // Skip blocked contacts and consecutive entries with the same name
                            if (nombres.size() == 0) {
                                if (nombre != null && !estaBloq(nombre, numero)) {
                                    nombres.add(nombre);
                                    contactos.add(new Contacto(nombre, numero, pais));
                                }
                            } else {
                                // Only the last kept name is compared: rows Ana 111, Ana 222 and
                                // Ben 333 keep Ana 111 and Ben 333. A blocked row is never added
                                // to nombres, so if Ana 111 were blocked, Ana 222 would still be
                                // kept. Rows with a null name are skipped.
                                if (nombres != null && nombres.get(nombres.size() - 1) != null && nombre != null) {
                                    if (!estaBloq(nombre, numero) && !nombre.equals(nombres.get(nombres.size() - 1))) {
                                        nombres.add(nombre);
                                        contactos.add(new Contacto(nombre, numero, pais));
                                    }
                                }
                            }

                    } }

                }
                phones.close();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            // This runs on the UI thread after doInBackground returns, so the adapter receives the
            // finished list.
            RVAdapter adapter = new RVAdapter(contactos,ListacontactosActivity.this);
            rv.setAdapter(adapter);
            LinearLayoutManager llm = new LinearLayoutManager(ListacontactosActivity.this);
            rv.setLayoutManager(llm);
                // Each fallback runs only if the previous call threw, and the last catch swallows
                // any Exception, so closing the dialog cannot throw out of this method.
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                    try {
                        pDialog.cancel();
                    } catch (Exception x) {
                        try {
                            pDialog.hide();
                        } catch (Exception y) {

                        }

                    }
                }
                super.onPostExecute(param);

            }

        }

    /**
     * Closes the progress dialog in case the activity is destroyed while FillList is still
     * loading, using the same dismiss, cancel, hide fallback chain.
     */
    @Override
    protected void onDestroy() {
        try {
            pDialog.dismiss();
        } catch (Exception e) {
            try {
                pDialog.cancel();
            } catch (Exception x) {
                try {
                    pDialog.hide();
                } catch (Exception y) {

                }

            }
        }
        super.onDestroy();
    }

    /**
     * Back closes layers in order: first the block confirmation, then the detail overlay. Only
     * when both are hidden does it hand navigation to ADpps.onBackActivity with Pantalla2Activity.
     */
    @Override
    public void onBackPressed() {
        if(bloqcontacts.getVisibility() == View.VISIBLE){
            bloqcontacts.setVisibility(View.GONE);
            return;
        }
        if(lyemergente.getVisibility() == View.VISIBLE){
            lyemergente.setVisibility(View.GONE);
            return;
        }
        ADpps.onBackActivity(this, Pantalla2Activity.class, null);
    }

}
