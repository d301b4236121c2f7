/*
 * Holds one entry with a creation time kept as text, a user id and an amount.
 */
package com.evleza.data.model;

public class PowerListData {
    public String created;
    public int uid;
    public double amount;
}
