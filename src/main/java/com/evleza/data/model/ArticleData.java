/*
 * Holds one article's texts, links, dates, vote counts and display flags as a Serializable object.
 */
package com.evleza.data.model;

import java.io.Serializable;
import java.util.Date;

public class ArticleData implements Serializable {
    public Integer id;
    public Integer aid;
    public String title;
    public String thumbnail;
    public String link;
    public String highlightColor;
    public Integer isShow;
    public String linkName;
    public Date publishDate;
    public Date createdAt;
    public Date publishedAt;
    public String content;
    public Integer upCounts;
    public Integer downCounts;
    public Integer voute;
    public String grade;
    public Integer recommend;
    /**
     * When an instance is made through its constructor, isOpen starts false and isShowDate starts
     * at 1, unlike the other Integer fields, which start null.
     */
    public boolean isOpen = false;
    public Integer isShowDate = 1;
}
