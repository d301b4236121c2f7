package com.evleza.data.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Order record; primitive fields read as 0 when the JSON omits them.
 */
public class OrderData implements Serializable {
    //订单编号
    public String orderCode;
    //产品名称
    public String productName;
    //挖矿周期
    public int overDay;
    //开始时间
    public Date transactionTime;
    //结束时间
    public Date expirationTime;
    //累计收益
    public double pointAmount;
    //委托存币
    public double usdtAmount;
    /**
     * Null when absent, like the other Date fields here.
     */
    public Date createTime;
    //状态
    public int status;
    //id
    public int id;
    //定存时间
    public int deadline;
    //算力数量
    public double num;
    //矿机单价
    public double price;
}
