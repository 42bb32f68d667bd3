/*
 * Full-screen menu whose four controls each open one screen through abre; every click starts the
 * target activity and finishes the menu. Back does not just pop the stack: it is handed to
 * ADpps.onBackActivity with GPSActivity as the target, and the banner slot is filled through the
 * ActivityADpps base class.
 */
package com.zalrinix.tracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

/**
 * The menu reached from the GPS check: contacts, calls, blocked contacts and country prefixes.
 */
public class Pantalla2Activity extends ActivityADpps {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pantalla2);
        abre(R.id.contactos, ListacontactosActivity.class);
        abre(R.id.llamadas, LlamadasActivity.class);
        abre(R.id.bloqueados, BloqueadosActivity.class);
        abre(R.id.prefijos, PrefijospaisesActivity.class);
        setBanner(R.id.hueco_banner);
    }

    /**
     * The class parameter is final so the anonymous listener can capture it; each click starts a
     * new instance of that screen and finishes the menu.
     */
    void abre(int id, final Class<?> pantalla) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Pantalla2Activity.this, pantalla));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back behaviour does not run; the
        // library call receives the GPS screen's class and a null third argument.
        ADpps.onBackActivity(Pantalla2Activity.this, GPSActivity.class, null);
    }
}
