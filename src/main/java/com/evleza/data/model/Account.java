/*
 * Holds one user account's profile, invite details, token and two balances as a Serializable
 * object.
 */
package com.evleza.data.model;

import java.io.Serializable;

public class Account implements Serializable {
    public Integer id;
    public String userName;
    public String realName;
    public Integer type;
    public Integer level;
    public Integer passSetting;
    public Integer paypassSetting;
    /**
     * reviewsStatus is a primitive int, so unless set it is 0, whereas the Integer fields start as
     * null.
     */
    public int reviewsStatus;
    public String email;
    public String mobile;
    public String created;
    public String lastUpdateTime;
    public String idCard;
    public String idCardType;
    public String directInviteid;
    public String remark;
    public String token;
    public String images;
    public String countryCode;
    public String inviteUrl;
    public String inviteCode;
    public double filAmount;
    public double usdtAmount;
}
