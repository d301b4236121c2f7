/*
 * Pairs a businessType string with its remark string.
 */
package com.evleza.data.model;

public class BusinessTypeData {
    public String businessType;
    public String remark;
}
