/*
 * Shows country dialing prefixes: each row binds a Pais's number and name from
 * R.layout.elementopaises. The number of rows comes from the static country table in data, not
 * from the list passed in, so binding reads the list at every index of that table. The static
 * Context set by the constructor supplies the holder's font and pixel text sizes.
 */
package com.zalrinix.tracker.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrinix.tracker.Pojos.Pais;
import com.zalrinix.tracker.R;
import com.zalrinix.tracker.Utils.data;

import java.util.List;

public class RVAdapterPaises extends RecyclerView.Adapter<RVAdapterPaises.ViewHolder> {

    List<Pais> paises;

    public RVAdapterPaises(List<Pais> paises, Context context){
        this.paises = paises;
        this.context=context;
    }

    /**
     * Assigned by the constructor above and read by every holder constructor.
     */
    static Context context;
    @Override
    public int getItemCount() {
        // The list has to hold at least data.countryNames.length entries, or binding indexes past
        // its end; PrefijospaisesActivity builds it from that same array, so the sizes match.
        return data.countryNames.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elementopaises, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        if (paises!=null) {
            viewHolder.numero.setText(paises.get(i).getNumero());
            viewHolder.pais.setText(paises.get(i).getPais());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView numero;
        TextView pais;

        Typeface fuente;

        ViewHolder(View itemView) {
            super(itemView);
            numero = itemView.findViewById(R.id.tvprefijo);
            pais = itemView.findViewById(R.id.tvnombrepa);
            fuente = Typeface.createFromAsset(context.getAssets(), "fuente.otf");
            numero.setTypeface(fuente);
            pais.setTypeface(fuente);
            // The prefix is drawn large: width/10, e.g. 1080/10 = 108 px, while the name gets
            // 1080/18 = 60 px.
            numero.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 10);
            pais.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels / 18);
        }
    }
}
