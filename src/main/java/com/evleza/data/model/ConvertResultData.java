/*
 * Records one conversion result. amount, getAmount and fee are stored separately, so none of them
 * is computed from the others here.
 */
package com.evleza.data.model;

import java.io.Serializable;
import java.util.Date;

public class ConvertResultData implements Serializable {
    //账户
    public String transferPhone;
    //金额
    public double getAmount;
    //转出
    public double amount;
    //手续费
    public double fee;
    //转换时间
    public Date   createTime;
    //状态
    public Integer status;
}
