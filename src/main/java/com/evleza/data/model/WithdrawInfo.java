/*
 * Holds withdrawal settings as doubles: minimum amount, minimum fee, rate and balance.
 */
package com.evleza.data.model;

public class WithdrawInfo {
    public double minAmount;
    public double minFeeNum;
    public double rate;
    public double balanceAmount;
}
