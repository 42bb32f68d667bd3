/*
 * Binds Contacto items into rows inflated from R.layout.elementobloqueado, showing name, number
 * and country in an asset font scaled to the screen width. Tapping a row does not act directly: it
 * shows BloqueadosActivity's static popup and stores the row's number in a static field for that
 * activity to use. The Context is kept in a static field so that the static ViewHolder can reach
 * assets and display metrics, so the adapter must be constructed before its holders.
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

import com.zalrinix.tracker.BloqueadosActivity;
import com.zalrinix.tracker.Pojos.Contacto;
import com.zalrinix.tracker.R;

import java.util.List;

public class RVAdapterBloqueados extends RecyclerView.Adapter<RVAdapterBloqueados.ViewHolder> {

    List<Contacto> contactos;

    SharedPreferences prefe;
    /**
     * Static and replaced by each new adapter; holders read it in their constructor.
     */
    static Context context;

    public RVAdapterBloqueados(List<Contacto> contactos, Context context){
        this.contactos = contactos;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return contactos.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elementobloqueado, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        if (contactos!=null) {
            viewHolder.nombre.setText(contactos.get(i).getNombre());
            viewHolder.numero.setText(contactos.get(i).getNumero());
            viewHolder.pais.setText(contactos.get(i).getPais());
            prefe = PreferenceManager.getDefaultSharedPreferences(context);

            // The listener captures the bind-time position i and reads the list at that index when
            // tapped.
            viewHolder.pulsarelemento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BloqueadosActivity.lyemergenteunblock.setVisibility(View.VISIBLE);
                    // The number is stored before the popup acts on it, so a later tap on another
                    // row replaces the value the popup will use.
                    BloqueadosActivity.numerotlfn = contactos.get(i).getNumero();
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
            nombre = itemView.findViewById(R.id.nombre33);
            numero = itemView.findViewById(R.id.tvtelefono33);
            pais = itemView.findViewById(R.id.tvpais33);
            pulsarelemento = itemView.findViewById(R.id.pulsarelemento);

            fuente = Typeface.createFromAsset(context.getAssets(), "fuente.otf");
            nombre.setTypeface(fuente);
            numero.setTypeface(fuente);
            pais.setTypeface(fuente);

            // The name is slightly larger than in the contacts list: width/20, e.g. 1080/20 = 54
            // px, against 49 px for the number.
            nombre.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 20);
            numero.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 22);
            pais.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 25);

        }
    }
}
