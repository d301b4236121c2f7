/*
 * Holds one notice, as a Serializable object, with its id, title, content, creation date, type,
 * sort order and status.
 */
package com.evleza.data.model;

import java.io.Serializable;
import java.util.Date;

public class NoticeData implements Serializable {
    public Integer id;
    public String title;
    public String content;
    public Date created;
    public Integer type;
    public Integer sort;
    public Integer status;
}
