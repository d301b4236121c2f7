/*
 * Builds an empty-state view in code, an image above centered gray text, and installs it as a
 * BaseQuickAdapter's empty view; the two-argument form supplies the no_data string.
 */
package com.evleza.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evleza.R;
import com.evleza.tools.ViewTools;

public class UiUtil {

    public static void setEmptyText(Context context, BaseQuickAdapter adapter, String text) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.ic_empty);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(imageView);
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.CENTER);
        // Adds 20 dp of space above and below the text, and the next line adds 20 dp above the
        // image.
        tv.setPadding(0, DisplayUtil.dip2px(20f), 0, DisplayUtil.dip2px(20f));
        imageView.setPadding(0, DisplayUtil.dip2px(20f), 0, 0);
        tv.setTextColor(context.getResources().getColor(R.color.text_gray));
        // The size is in dp, not sp, so it does not follow the user's font scale setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        tv.setText(text);
        linearLayout.addView(tv);
        adapter.setEmptyView(linearLayout);
        // Keeps the adapter's header views visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);

    }

    public static void setEmptyText(Context context, BaseQuickAdapter adapter) {
        setEmptyText(context,adapter, ViewTools.getTextByResId(R.string.no_data));
    }

}
