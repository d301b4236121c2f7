/*
 * Describes one invited user: uid, user name, auth status and invite date.
 */
package com.evleza.data.model;

import java.util.Date;

public class InviteLevelData {
    public String   uid;
    public String   userName;
    public int      authStatus;
    public Date     inviteDate;
}
