/*
 * Pairs an int type with a double rebate, both defaulting to zero.
 */
package com.evleza.data.model;

public class SignData {
    public int type;
    public double rebate;
}
