package com.zalrinix.tracker.Pojos;

public class Llamadas {

    private String nombre;
    private String numero;
    private String pais;
    private String fecha;
    private String hora;
    private int icono;

    public Llamadas(String nombre, String numero, String pais, String fecha, String hora, int icono) {
        this.nombre = nombre;
        this.numero = numero;
        this.pais = pais;
        this.fecha = fecha;
        this.hora = hora;
        this.icono = icono;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNumero() {
        return numero;
    }

    public String getPais() {
        return pais;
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
