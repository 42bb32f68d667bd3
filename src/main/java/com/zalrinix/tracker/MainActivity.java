/*
 * Full-screen start screen with one control that opens GPSActivity and then finishes this
 * activity; the banner slot is filled through the ActivityADpps base class.
 */
package com.zalrinix.tracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rxdroider.adpps.ActivityADpps;

/**
 * The app's start: one control that goes on to the GPS check.
 */
public class MainActivity extends ActivityADpps {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GPSActivity.class));
                // Finishing removes this screen from the back stack once the GPS check has been
                // started.
                finish();
            }
        });
        setBanner(R.id.hueco_banner);
    }
}
