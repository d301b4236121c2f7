package com.evleza.data.model.product;

import java.io.Serializable;

/**
 * Plan record; missing numeric fields read as 0.
 */
public class ManageData implements Serializable {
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
    //当前可购
    public double balanceAmount;
    //每日收益比例
    public double dayEarnings;
}
