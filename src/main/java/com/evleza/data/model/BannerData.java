/*
 * Describes one banner entry: id, title, resume text, image reference, link, creator, creation
 * date as text, status and sort order.
 */
package com.evleza.data.model;

public class BannerData {
    public Integer id;
    public String title;
    public String resume;
    public String imageHref;
    public String link;
    public String createBy;
    public String createDate;
    public Integer status;
    public Integer sort;
}
