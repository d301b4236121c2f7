/*
 * Carries the balance, frozen amount, minimum withdrawal, feeRadio, receiving account and real
 * name. The doubles default to 0.0.
 */
package com.evleza.data.model;

import java.io.Serializable;

public class CommissionInfo implements Serializable {
    public double balanceAmount;
    public double freezeAmount;
    public double minWithdrawAmount;
    public String recAccount;
    public double feeRadio;
    public String realName;
}
