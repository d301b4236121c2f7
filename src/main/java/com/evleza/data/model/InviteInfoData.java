/*
 * Collects the invite code and link, level and team size, plus three totals: commission, balance
 * and performance.
 */
package com.evleza.data.model;

public class InviteInfoData {
    public String inviteCode;
    public String inviteUrl;
    public Integer level;
    //总佣金
    public double sumCommission;
    //账户余额
    public double sumBalance;
    //人数
    public Integer teamNum;
    //总业绩
    public double sumperformance;
}
