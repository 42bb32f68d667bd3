/*
 * Checks whether the GPS location provider is on and lets the user open the system location
 * settings to turn it on. comprueba_gps sets the icons and the "next" button when the screen is
 * created, and onActivityResult sets them again after the user returns from settings. "next" moves
 * on to Pantalla2Activity, and back hands navigation to ADpps with MainActivity as the target.
 */
package com.zalrinix.tracker;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

public class GPSActivity extends ActivityADpps {

    @BindView(R.id.gpsenabled)
    ImageView gpsenabled;

    @BindView(R.id.checkit)
    ImageView checkit;

    @BindView(R.id.next)
    ImageView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gps);
        ButterKnife.bind(this);
        comprueba_gps();
        setBanner(R.id.hueco_banner);
    }

    /**
     * Reads the provider state once; with GPS off it hides the status icon and removes "next" from
     * the layout, so the user must open settings first.
     */
    void comprueba_gps() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkit.setImageResource(R.mipmap.check);
            gpsenabled.setVisibility(View.VISIBLE);
            gpsenabled.setImageResource(R.mipmap.gps_enabled);
            next.setVisibility(View.VISIBLE);
        } else {
            checkit.setImageResource(R.mipmap.check);
            gpsenabled.setVisibility(View.INVISIBLE);
            next.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.checkit)
    public void pulsar(View view) {
        activa_gps();
    }

    @OnClick(R.id.next)
    public void avanzar(View view) {
        startActivity(new Intent(GPSActivity.this, Pantalla2Activity.class));
        finish();
    }

    /**
     * Ignores requestCode and resultCode and queries the provider again, because the settings
     * screen reports no useful result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkit.setImageResource(R.mipmap.check);
            gpsenabled.setVisibility(View.VISIBLE);
            gpsenabled.setImageResource(R.mipmap.gps_enabled);
            next.setVisibility(View.VISIBLE);
        } else {
            // Even when GPS is still off, the disabled image is shown and "next" becomes visible,
            // so the user can continue from here either way.
            checkit.setImageResource(R.mipmap.check);
            gpsenabled.setVisibility(View.VISIBLE);
            gpsenabled.setImageResource(R.mipmap.gps_disabled);
            next.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the system location settings with request code 45, which leads back to
     * onActivityResult.
     */
    void activa_gps() {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // A failure to start the settings screen is swallowed, so the tap simply does nothing.
            startActivityForResult(intent, 45);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(GPSActivity.this, MainActivity.class, null);
    }
}
