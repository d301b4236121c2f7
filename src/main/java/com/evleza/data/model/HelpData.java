/*
 * Holds one help entry: title, content, id and creation time.
 */
package com.evleza.data.model;

import java.util.Date;

public class HelpData {
    //标题
    public String title;
    //内容
    public String content;

    public Integer  id;
    public Date     createTime;
}
