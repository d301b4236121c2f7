package com.evleza.data.model;

import java.util.Date;

/**
 * Withdrawal record; status codes are listed below, and there is no code 4.
 */
public class WithdrawDetailData {
    public Integer id;
    //提币数量
    public double amount;
    //手续费
    public double fee;
    //提币地址
    public String address;
    //提币时间
    public Date created;
    //提币状态 0-待提币 1-审核通过 2-审核不通过 3-提币成功 5-拒绝
    public Integer withdrawStatus;
    //充币状态 0-未充币 1-充币成功
    public Integer rechargeStatus;
    //交易hash
    public String txid;
}
