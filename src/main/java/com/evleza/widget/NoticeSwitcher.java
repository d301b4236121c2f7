/*
 * TextSwitcher that cycles through notice titles: setNotices replaces the list and shows the first
 * title, and a task that reposts itself advances to the next title every mTextStillTime ms,
 * wrapping to the start. The task is posted only when there are at least two notices, and is
 * stopped on detach and restarted on attach.
 */
package com.evleza.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.evleza.data.model.NoticeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Home notice ticker: shows each notice title in turn, sliding up to the next after textStillTime ms.
 */
public class NoticeSwitcher extends TextSwitcher {
    private final List<NoticeData> mNotices = new ArrayList<>();
    private int mTextStillTime = 3000;
    private int mIndex;

    private final Runnable mSwitchTask = new Runnable() {
        @Override
        public void run() {
            // Modulo wraps the index: with 3 notices it runs 1, 2, 0, 1. The list holds at least
            // two here, since the task is posted only for sizes over 1 and setNotices removes it
            // before changing the list.
            mIndex = (mIndex + 1) % mNotices.size();
            setText(mNotices.get(mIndex).title);
            postDelayed(this, mTextStillTime);
        }
    };

    public NoticeSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView tv = new TextView(context);
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.DKGRAY);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return tv;
        });
        // The new title slides in from one view height below while the old one slides up out of
        // view, 300 ms each.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    public void setTextStillTime(int textStillTime) {
        mTextStillTime = textStillTime;
    }

    public void setNotices(List<NoticeData> notices) {
        removeCallbacks(mSwitchTask);
        mNotices.clear();
        if (notices != null) {
            mNotices.addAll(notices);
        }
        mIndex = 0;
        // setCurrentText swaps the text without the slide, so a new list shows its first title
        // immediately.
        setCurrentText(mNotices.isEmpty() ? "" : mNotices.get(0).title);
        startSwitch();
    }

    private void startSwitch() {
        removeCallbacks(mSwitchTask);
        if (mNotices.size() > 1) {
            postDelayed(mSwitchTask, mTextStillTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSwitchTask);
        super.onDetachedFromWindow();
    }
}
