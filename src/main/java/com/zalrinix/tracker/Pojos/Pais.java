/*
 * Pairs a calling code with a country name, both kept as text.
 */
package com.zalrinix.tracker.Pojos;

public class Pais {

    private String numero;
    private String pais;

    public Pais(String numero, String pais) {
        this.numero = numero;
        this.pais = pais;
    }

    public String getNumero() {
        return numero;
    }

    public String getPais() {
        return pais;
    }
}
