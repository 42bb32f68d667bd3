/*
 * Lists up to 25 recent call-log entries, each with its number, cached name, country, date, time
 * and a direction icon. onCreate starts FillList, which reads the call log newest first off the UI
 * thread, removes spaces from each number and picks a country name. It skips any call that falls
 * in a date and minute already kept, then passes the result to RVAdapterLlamadas. A progress
 * dialog covers the load and is closed when loading finishes or when the activity is destroyed.
 */
package com.zalrinix.tracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinix.tracker.Adapters.RVAdapterLlamadas;
import com.zalrinix.tracker.Pojos.Llamadas;
import com.zalrinix.tracker.Utils.data;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class LlamadasActivity extends ActivityADpps {

    RecyclerView rv;
    ProgressDialog pDialog;


    @OnClick(R.id.back)
    public void back(View v){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_llamadas);
        ButterKnife.bind(this);
        rv = findViewById(R.id.view2);
        new FillList().execute();
        setBanner(R.id.hueco_banner);
    }


    public class FillList extends AsyncTask<Void, Void, Void> {

        private ArrayList<Llamadas> llamadas;

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(LlamadasActivity.this);
            pDialog.setIndeterminate(true);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            TelephonyManager tMgr = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tMgr.getLine1Number();
            // The SIM country code is used here with no fallback, and it only feeds English
            // country display names.
            String country = tMgr.getSimCountryIso();
            Locale locale = new Locale("", country);


            llamadas = new ArrayList<Llamadas>();
            ArrayList<String> date = new ArrayList<>();
            ArrayList<String> time = new ArrayList<>();
            // DATE DESC puts the newest call first, so the 25-entry limit keeps the most recent
            // calls and the duplicate check keeps the latest call in each minute.
            Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC");

            if (cursor != null) {

                int number = cursor.getColumnIndex(CallLog.Calls.NUMBER);
                int type = cursor.getColumnIndex(CallLog.Calls.TYPE);
                int date1 = cursor.getColumnIndex(CallLog.Calls.DATE);
                int nombre = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
                int count = 0;
                // count grows only for entries that pass the duplicate check, so rows that are
                // skipped do not use up the limit.
                final int limit = 25;
                while (cursor.moveToNext() && count < limit) {

                    String callNumber = cursor.getString(number);
                    String callType = cursor.getString(type);
                    String callDate = cursor.getString(date1);
                    // DATE holds epoch milliseconds, which are read as a string and parsed back
                    // into a long.
                    Date callDayTime = new Date(Long.valueOf(callDate));
                    String callName = cursor.getString(nombre);
                    BitmapFactory.decodeResource(getResources(), R.mipmap.foto_grande);
                    // The time uses the default locale with a 24-hour HH:mm pattern, and the date
                    // pattern pads the day but not the month. Together the two strings form the
                    // duplicate key.
                    String timedate = new SimpleDateFormat("HH:mm").format(callDayTime);
                    String datedate = new SimpleDateFormat("yyyy-M-dd", Locale.ENGLISH).format(callDayTime);


                    // Removes every space before the length check, in the same way as the contacts
                    // list.
                    char[] s = callNumber.trim().toCharArray();
                    String callNumber1 = "";
                    for (int i = 0; i < s.length; i++) {
                        if (s[i] != ' ') {
                            callNumber1 = callNumber1 + s[i];
                        }
                    }
                    callNumber = callNumber1;


                    String countryName = "";
                    // TYPE is read as a string and parsed to an int, which selects the icon in the
                    // switch below.
                    int dircode = Integer.parseInt(callType);

                    // Numbers shorter than 10 characters get the SIM country's name, and longer
                    // ones go to data.nombrepais; an empty result then falls back to the country
                    // of the device locale.
                    if (callNumber.length() < 10) {
                        countryName = locale.getDisplayCountry(Locale.ENGLISH);
                    } else
                        countryName = data.nombrepais(callNumber, locale.getDisplayCountry(Locale.ENGLISH));


                    if (countryName.equals("")) {
                        countryName = getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
                    }
                    // Skip calls already listed with the same date and minute
                    String exit = "no";
                    int h = 0;
                    // Linear scan over the date and time lists, which grow together, so entry h in
                    // each list belongs to the same kept call. Two calls on the same day at 14:05
                    // keep only the first one read, while calls at 14:05 and 14:06 are both kept.
                    while(h < date.size()) {

                        if(datedate.equals(date.get(h))) {
                            if (timedate.equals(time.get(h))) {
                                exit = "yes";
                                break;
                            }
                        }
                        h++;
                    }

            if(exit.equals("no")) {
                // The slot is taken before the switch, so a call type not listed below still
                // counts toward the limit and claims its minute, but adds no row.
                count++;
                date.add(datedate);
                time.add(timedate);
                switch (dircode) {
                    case CallLog.Calls.OUTGOING_TYPE:
                        llamadas.add(new Llamadas(callName, callNumber, countryName, datedate, timedate, R.mipmap.llamada_saliente));
                        break;

                    // Missed and incoming calls share the llamada_entrante icon; only outgoing
                    // calls use llamada_saliente.
                    case CallLog.Calls.MISSED_TYPE:
                        llamadas.add(new Llamadas(callName, callNumber, countryName, datedate, timedate, R.mipmap.llamada_entrante));
                        break;
                    case CallLog.Calls.INCOMING_TYPE:
                        llamadas.add(new Llamadas(callName, callNumber, countryName, datedate, timedate, R.mipmap.llamada_entrante));
                        break;
                }

            }

                }
                cursor.close();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            RVAdapterLlamadas adapter = new RVAdapterLlamadas(llamadas, LlamadasActivity.this);
            rv.setAdapter(adapter);
            LinearLayoutManager llm = new LinearLayoutManager(LlamadasActivity.this);
            rv.setLayoutManager(llm);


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
     * Closes the dialog if the activity is destroyed during the load, using the same dismiss,
     * cancel, hide fallback as onPostExecute.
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
     * There are no overlays to close here, so back always goes through ADpps.onBackActivity to
     * Pantalla2Activity.
     */
    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(this, Pantalla2Activity.class, null);
    }

}
