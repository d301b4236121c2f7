package com.evleza.data.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Order record; status uses negative codes, so 0 from a missing field means 未开始.
 */
public class ManageOrderData implements Serializable {
    public String orderCode;
    //产品名称
    public String productName;
    //累计可提（USDT）
    public double withdrawTotal;
    //金额
    public double amount;
    //累计收益（USDTF）
    public double amountTotal;
    /**
     * Primitive id; a missing value reads as 0.
     */
    public int id;
    //定存时限
    public int deadline;
    //状态 0-未开始 1-进行中 2-已结束 -1失败 -2.作废
    public int status;
    //创建时间
    public Date createTime;
}
