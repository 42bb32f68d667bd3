/*
 * Checks data.nombrepais, which names the country of a number's dialing code after "+" or "00",
 * preferring the longest matching code, or returns the second argument when no code matches.
 */
package com.zalrinix.tracker;

import static org.junit.Assert.assertEquals;

import com.zalrinix.tracker.Utils.data;

import org.junit.Test;

public class dataTest {

    @Test
    public void nombrepaisTakesTheLongestCodeAfterPlusOrDoubleZero() {
        assertEquals("Spain", data.nombrepais("+34612345678", "X"));
        assertEquals("Spain", data.nombrepais("0034612345678", "X"));
        assertEquals("Canada", data.nombrepais("+12025550123", "X"));
        // "+441481" wins over "+44", so Guernsey rather than United Kingdom.
        assertEquals("Guernsey", data.nombrepais("+441481555012", "X"));
        assertEquals("United Kingdom", data.nombrepais("+442079460000", "X"));
    }

    @Test
    public void nombrepaisFallsBackToTheDefault() {
        assertEquals("France", data.nombrepais("0612345678", "France"));
        assertEquals("France", data.nombrepais("+0612345678", "France"));
    }
}
