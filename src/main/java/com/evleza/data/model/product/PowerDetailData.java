package com.evleza.data.model.product;

import java.io.Serializable;
import java.util.Date;

/**
 * Power plan detail; the Date fields are null when absent.
 */
public class PowerDetailData implements Serializable {
    //套餐编号
    public int id;
    //套餐名称
    public String name;
    //起购额
    public double minDepositNumber;
    //当前可购
    public double balanceAmount;
    //每日收益比例
    public double pointAmount;
    //创建时间
    public Date    createTime;
    //到账时间
    public Date    activationTime;
    //赠送算力时限
    public int     powerDay;
    //协议
    public String agreement;
    //付出
    public double price;
}
