package com.evleza.data.model.product;

import java.io.Serializable;
import java.util.Date;

/**
 * Power plan; type 1 or 2 as listed below, and 0 if the field is missing.
 */
public class PowerData implements Serializable {
    //套餐编号
    public int id;
    //套餐名称
    public String name;
    //倍数
    public int multiple;
    //起购额
    public double limitMin;
    //限购额
    public double limitMax;
    //每日收益率
    public double dayEarnings;
    //1-广算力 2-重锤计划
    public int type;
    //付出
    public double price;
    //创建时间
    public Date createTime;
    //预期收益
    public double profit;
    //算力时限
    public int powerDay;
}
