/*
 * Binds Llamadas records into rows from R.layout.elementollamadas, each with name, number,
 * country, date, time and an icon. Rows are display only, with no click handling. The holder takes
 * its font and text sizes from a static Context set by the constructor, so an adapter must exist
 * before any holder is built.
 */
package com.zalrinix.tracker.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinix.tracker.Pojos.Llamadas;
import com.zalrinix.tracker.R;

import java.util.List;

public class RVAdapterLlamadas extends RecyclerView.Adapter<RVAdapterLlamadas.ViewHolder> {

    List<Llamadas> llamadas;

    SharedPreferences prefe;
    /**
     * Static so the static ViewHolder can use it; each new adapter overwrites it.
     */
    static Context context;

    public RVAdapterLlamadas(List<Llamadas> llamadas, Context context){
        this.llamadas = llamadas;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return llamadas.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elementollamadas, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // The null check guards only binding; the row count comes from llamadas.size().
        if (llamadas!=null) {
            viewHolder.nombre.setText(llamadas.get(i).getNombre());
            viewHolder.numero.setText(llamadas.get(i).getNumero());
            viewHolder.pais.setText(llamadas.get(i).getPais());
            viewHolder.fecha.setText(llamadas.get(i).getFecha());
            viewHolder.hora.setText(llamadas.get(i).getHora());
            // getIcono supplies an int that is used as a drawable resource ID, so the record
            // decides which icon each row shows.
            viewHolder.iconollamadas.setImageResource(llamadas.get(i).getIcono());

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
        TextView fecha;
        TextView hora;
        ImageView iconollamadas;
        Typeface fuente;

        ViewHolder(View itemView) {
            super(itemView);
            nombre = itemView.findViewById(R.id.nombreContactollamadas);
            numero = itemView.findViewById(R.id.tvtelefonollamadas);
            pais = itemView.findViewById(R.id.tvpaisllamadas);
            fecha = itemView.findViewById(R.id.tvfechallamadas);
            hora = itemView.findViewById(R.id.tvhorallamadas);
            iconollamadas = itemView.findViewById(R.id.iconotlfnllamadas);

            // One Typeface is loaded per holder and applied to the five text fields; the icon
            // takes no font.
            fuente = Typeface.createFromAsset(context.getAssets(), "fuente.otf");
            nombre.setTypeface(fuente);
            numero.setTypeface(fuente);
            pais.setTypeface(fuente);
            fecha.setTypeface(fuente);
            hora.setTypeface(fuente);
            // Pixel sizes fall with the divisor: on a 720-pixel-wide screen, name is 720/20 = 36
            // px, number 720/22 = 32 px, and country, date and time 720/25 = 28 px.
            nombre.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 20);
            numero.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 22);
            pais.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 25);
            fecha.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 25);
            hora.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 25);

        }
    }
}
