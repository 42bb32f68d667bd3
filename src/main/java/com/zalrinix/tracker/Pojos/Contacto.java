/*
 * Read-only holder for a contact's name, number and country; Sqlite.imprimirDatos builds these
 * from rows, and Llamadas extends the class with call details.
 */
package com.zalrinix.tracker.Pojos;

public class Contacto {

    private String nombre;
    private String numero;
    private String pais;

    public Contacto(String nombre, String numero, String pais) {
        this.nombre = nombre;
        this.numero = numero;
        this.pais = pais;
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
}
