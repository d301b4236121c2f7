/*
 * List adapter for news articles. It shows the title and the HTML content rendered as text after
 * removing the first <img ...> tag text found in it.
 */
package com.evleza.view.adapter;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.ArticleData;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<ArticleData, BaseViewHolder> {
    private Context context;

    public NewsAdapter(Context context) {
        super(R.layout.item_news, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<ArticleData> data) {
        List<ArticleData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleData data) {
        String str = data.content;
        // Strips an image tag only when "<img" starts after index 0 and a ">" follows it. The
        // search for ">" starts at start+5. For "ab<img src=x>cd", start is 2 and end is 12,
        // giving "abcd". replace removes every copy of that exact tag text.
        int start = data.content.indexOf("<img");
        if (start > 0) {
            int end = data.content.indexOf(">", start + 5);
            if (end > start) str = data.content.replace(data.content.substring(start, end + 1), "");
        }
        helper.setText(R.id.tv_title, data.title)
                .setText(R.id.tv_content, Html.fromHtml(str));
    }
}
