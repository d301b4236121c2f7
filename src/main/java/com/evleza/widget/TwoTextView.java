/*
 * A compound view that shows two stacked lines of text styled from XML attributes. The constructor
 * reads the attributes, inflates the layout, applies text, size and colour to both TextViews,
 * aligns the container and sets the gap above the bottom line. It then adds the inflated tree as
 * its only child. The public fields and the setter methods let callers change text, boldness and
 * colour afterwards.
 */
package com.evleza.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.util.DisplayUtil;

public class TwoTextView extends FrameLayout {
    public TextView tv_top;
    public TextView tv_bottom;
    private LinearLayout ll_content;

    public TwoTextView(Context context) {
        this(context, null);
    }

    public TwoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TwoTextView);
        // Defaults: 10dp gap, 12dp text, white.
        float divideSpace = ta.getDimension(R.styleable.TwoTextView_divideSpace, DisplayUtil.dip2px(10));
        float topTextSize = ta.getDimension(R.styleable.TwoTextView_topSize, DisplayUtil.dip2px(12));
        float bottomTextSize = ta.getDimension(R.styleable.TwoTextView_bottomSize, DisplayUtil.dip2px(12));
        int topTextColor = ta.getColor(R.styleable.TwoTextView_topColor, Color.WHITE);
        int bottomTextColor = ta.getColor(R.styleable.TwoTextView_bottomColor, Color.WHITE);
        int textGravity = ta.getInteger(R.styleable.TwoTextView_txtGravity, 0);//左=0,center=1,right=2
        String topText = ta.getString(R.styleable.TwoTextView_topText);
        String bottomText = ta.getString(R.styleable.TwoTextView_bottomText);
        // Inflating with a null root ignores the layout root's own layout parameters, so addView
        // below gives it the frame's default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_two_textview, null);
        tv_top = view.findViewById(R.id.tv_top);
        tv_bottom = view.findViewById(R.id.tv_bottom);
        ll_content = view.findViewById(R.id.ll_content);
        //设置值
        tv_bottom.setTextColor(bottomTextColor);
        // getDimension already returns pixels, so the value goes straight to the paint with no
        // unit conversion.
        tv_bottom.getPaint().setTextSize(bottomTextSize);
        tv_top.getPaint().setTextSize(topTextSize);
        tv_top.setTextColor(topTextColor);
        tv_top.setText(topText);
        tv_bottom.setText(bottomText);
        // Any value other than 1 or 2, including the default 0, keeps the container's gravity from
        // the layout.
        if (textGravity == 1) {
            ll_content.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (textGravity == 2) {
            ll_content.setGravity(Gravity.RIGHT);
        }
        // This replaces the bottom view's layout parameters entirely, keeping only wrap_content
        // and the gap; the int cast drops the fraction, so 27.5 pixels becomes 27.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        p.topMargin=(int) divideSpace;
        tv_bottom.setLayoutParams(p);
        this.addView(view);
        // Recycling comes after every attribute read, since the array cannot be used once
        // released.
        ta.recycle();
    }

    /**
     * Bold is only ever switched on, so bold set by an earlier call stays; a typeface outside 0 to
     * 2 changes only the text.
     */
    public void setUI(String topText, String bottomText, int typeface) {
        tv_top.setText(topText);
        tv_bottom.setText(bottomText);
        //0=top加粗，1=bottom加粗，2=都加粗
        if (typeface == 0) {
            tv_top.getPaint().setFakeBoldText(true);
        } else if (typeface == 1) {
            tv_bottom.getPaint().setFakeBoldText(true);
        } else if (typeface == 2) {
            tv_bottom.getPaint().setFakeBoldText(true);
            tv_top.getPaint().setFakeBoldText(true);

        }
    }

    /**
     * The bottom line's text and weight are left as they are.
     */
    public void setUI(String topText) {
        tv_top.setText(topText);

        tv_top.getPaint().setFakeBoldText(true);

    }

    /**
     * 设置两个字体的颜色
     * @param col
     */
    public void setTxBothColor(int col) {
        // This overrides both colours read from the attributes.
        tv_top.setTextColor(col);
        tv_bottom.setTextColor(col);
    }

}
