/*
 * Groups six amounts as primitive doubles, which default to 0.0, with two Integer flags that stay
 * null unless set.
 */
package com.evleza.data.model;

import java.io.Serializable;

public class BalanceData implements Serializable {
    public double balanceAmount;
    public double freezeAmount;
    public double powerAmount;
    public double lockAmount;
    public double manageAmount;
    public double cnyAmount;
    public Integer rechargeFlag;
    public Integer withdrawFlag;
}
