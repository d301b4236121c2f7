/*
 * Holds version, url, remark, versionNumber and forceUpdate, all kept as strings.
 */
package com.evleza.data.model;

public class UpdateVersionData {
    public String version;
    public String url;
    public String remark;
    public String versionNumber;
    public String forceUpdate;
}
