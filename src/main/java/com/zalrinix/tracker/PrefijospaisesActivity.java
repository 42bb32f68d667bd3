/*
 * Screen that lists every country with its dialing prefix. onCreate sets up a full-screen layout
 * and starts FillList; the task builds the Pais list off the UI thread while a non-cancelable
 * progress dialog is shown, then attaches the adapter and dismisses the dialog on the UI thread.
 * Back, from either the button or the system key, leaves through ADpps toward Pantalla2Activity.
 */
package com.zalrinix.tracker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinix.tracker.Adapters.RVAdapterPaises;
import com.zalrinix.tracker.Pojos.Pais;
import com.zalrinix.tracker.Utils.data;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.util.ArrayList;

public class PrefijospaisesActivity extends ActivityADpps {

    RecyclerView rv;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_prefijospaises);
        ButterKnife.bind(this);
        rv=findViewById(R.id.view5);
        // Started before the banner is set; execute runs onPreExecute at once on this thread, so
        // pDialog already exists when onCreate returns.
        new FillList().execute();
        setBanner(R.id.hueco_banner);
    }

    /**
     * Wired to the back view by PrefijospaisesActivity_ViewBinding when ButterKnife.bind runs.
     */
    @OnClick(R.id.back)
    public void back(View view) {
        onBackPressed();
        return;
    }

    public class FillList extends AsyncTask<Void,Void,Void> {

        private ArrayList<Pais> paisList;

        @Override
        protected Void doInBackground(Void... params) {

            paisList = new ArrayList<>();

            // Pairs countryAreaCodes[i] with countryNames[i] by index and adds a plus sign, so a
            // code of 1 becomes "+1"; the code array must be at least as long as the name array.
            for (int i=0; i<data.countryNames.length; i++){
                paisList.add(new Pais("+"+data.countryAreaCodes[i],data.countryNames[i]));

            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(PrefijospaisesActivity.this);
            pDialog.setIndeterminate(true);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground has returned, so paisList is complete
            // here and the views can be touched.
            RVAdapterPaises adapter = new RVAdapterPaises(paisList, PrefijospaisesActivity.this);
            rv.setAdapter(adapter);
            LinearLayoutManager llm = new LinearLayoutManager(PrefijospaisesActivity.this);
            rv.setLayoutManager(llm);
            // Tries dismiss, then cancel, then hide, and swallows every exception, so closing the
            // dialog never stops the adapter setup that already happened.
            try {
                pDialog.dismiss();
            }catch (Exception e){
                try{
                    pDialog.cancel();
                }catch (Exception e1){
                    try{
                        pDialog.hide();
                    }catch (Exception e2){

                    }

                }

            }
            super.onPostExecute(result);
        }
    }

    @Override
    protected void onDestroy() {
        // Same fallback chain as in onPostExecute, so a dialog that is still showing is closed as
        // the activity is destroyed.
        try {
            pDialog.dismiss();
        }catch (Exception e){
            try{
                pDialog.cancel();
            }catch (Exception e1){
                try{
                    pDialog.hide();
                }catch (Exception e2){

                }

            }

        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; ADpps.onBackActivity decides the navigation with
        // Pantalla2Activity as its target.
        ADpps.onBackActivity(this,Pantalla2Activity.class,null);
             }
}
