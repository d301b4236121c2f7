/*
 * Holds one income record. Its primitive id and direction default to 0, and its creation date can
 * be null.
 */
package com.evleza.data.model;

import java.util.Date;

public class IncomeData {
    public int      id;
    public String   businessType;
    public double   amount;
    public Date     created;
    public int      direction;
    public String   remark;
}
