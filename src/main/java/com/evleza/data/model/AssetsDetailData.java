/*
 * Holds one asset record: a business type, an amount, a creation time, a direction code and a
 * remark.
 */
package com.evleza.data.model;

import java.io.Serializable;
import java.util.Date;

public class AssetsDetailData implements Serializable {
    public Integer id;
    public String businessType;
    public double amount;
    public Date created;
    public Integer direction;
    public String remark;

}
