/*
 * Binds a list of Contacto items into rows inflated from R.layout.elemento, each showing name,
 * number and country in an asset font sized from the screen width. The constructor stores the
 * Context in a static field because the static ViewHolder reads assets and display metrics from
 * it, so an adapter must be built before any holder is created. The row click writes into static
 * views of ListacontactosActivity and casts the context to that activity, so the context passed in
 * has to be a ListacontactosActivity.
 */
package com.zalrinix.tracker.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinix.tracker.ListacontactosActivity;
import com.zalrinix.tracker.Pojos.Contacto;
import com.zalrinix.tracker.R;

import java.util.List;

/**
 * Shows contacts. Tapping a row copies its name, number, country and photo into
 * ListacontactosActivity's static popup views and makes the popup visible.
 */
public class RVAdapter extends RecyclerView.Adapter<RVAdapter.ViewHolder> {

    List<Contacto> contactos;

    SharedPreferences prefe;
    /**
     * Static and overwritten by each constructor call, so every holder uses the context of the
     * most recently built adapter.
     */
    static Context context;

    public RVAdapter(List<Contacto> contactos, Context context){
        this.contactos = contactos;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return contactos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elemento, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        if (contactos!=null) {
            viewHolder.nombre.setText(contactos.get(i).getNombre());
            viewHolder.numero.setText(contactos.get(i).getNumero());
            viewHolder.pais.setText(contactos.get(i).getPais());
            prefe = PreferenceManager.getDefaultSharedPreferences(context);


            // The listener captures the bind-time position i, so a tap reads whatever element sits
            // at that index of the list when the tap happens.
            viewHolder.pulsarelemento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListacontactosActivity.lyemergente.setVisibility(View.VISIBLE);
                    ListacontactosActivity.nombre.setText(contactos.get(i).getNombre());
                    ListacontactosActivity.numero.setText(contactos.get(i).getNumero());
                    ListacontactosActivity.pais.setText(contactos.get(i).getPais());
                    // Resolves a contact ID from the number, then asks the activity for that
                    // contact's photo bitmap, both on the UI thread during the tap.
                    ListacontactosActivity.imagencontact.setImageBitmap(((ListacontactosActivity) context).openPhoto(
                            ListacontactosActivity.getContactIDFromNumber(contactos.get(i).getNumero(), context)));
                }


            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nombre;
        TextView numero;
        TextView pais;
        LinearLayout pulsarelemento;
        Typeface fuente;

        ViewHolder(View itemView) {
            super(itemView);
            nombre = itemView.findViewById(R.id.nombreContacto);
            numero = itemView.findViewById(R.id.tvtelefono);
            pais = itemView.findViewById(R.id.tvpais);
            pulsarelemento = itemView.findViewById(R.id.pulsarelemento);

            // A fresh Typeface is loaded from the asset for every holder that is created.
            fuente = Typeface.createFromAsset(context.getAssets(), "fuente.otf");
            nombre.setTypeface(fuente);
            numero.setTypeface(fuente);
            pais.setTypeface(fuente);

            // Sizes are raw pixels taken from the screen width with integer division: on a
            // 1080-pixel-wide screen, name and number get 1080/22 = 49 px and country gets 1080/25
            // = 43 px.
            nombre.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 22);
            numero.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 22);
            pais.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 25);

        }
    }
}
