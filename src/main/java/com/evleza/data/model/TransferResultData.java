package com.evleza.data.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Result of a transfer; orderId and status are null when absent, and amounts read as 0.
 */
public class TransferResultData implements Serializable {
    //id
    public Integer orderId;
    //状态
    public Integer status;
    //转账人手机号
    public String transferPhone;
    //收款人手机号
    public String recAccount;
    //实际到账数量
    public double getAmount;
    //转账数量
    public double amount;
    //手续费
    public double fee;
    //  收款人真实姓名
    public String realName;
    //转账时间
    public Date   created;
    //转账后的图片
    public String img;
}
