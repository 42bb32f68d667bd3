/*
 * Adds a date text, a time text and an int icon value to Contacto's name, number and country, so
 * one call-log entry can be held as a single object.
 */
package com.zalrinix.tracker.Pojos;

public class Llamadas extends Contacto {

    private String fecha;
    private String hora;
    private int icono;

    public Llamadas(String nombre, String numero, String pais, String fecha, String hora, int icono) {
        super(nombre, numero, pais);
        this.fecha = fecha;
        this.hora = hora;
        this.icono = icono;
    }

    public String getFecha() {
        return fecha;
    }

    public String getHora() {
        return hora;
    }

    public int getIcono() {
        return icono;
    }
}
