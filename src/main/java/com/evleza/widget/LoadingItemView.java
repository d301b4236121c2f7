/*
 * Shows one of two centred children in a FrameLayout, a spinner or a failure text: loading() and
 * failed() pick which and show the view, completed() hides it, and a tap on the failure text runs
 * the retry callback.
 */
package com.evleza.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * List load state: a spinner while loading, a retry text after a failure, hidden once completed.
 */
public class LoadingItemView extends FrameLayout {
    private ProgressBar mProgressBar;
    private TextView mFailedText;
    private Runnable mOnRetryListener;

    public LoadingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFailedText = new TextView(context);
        mFailedText.setText("加载失败，点击重试");
        mFailedText.setTextColor(Color.GRAY);
        mFailedText.setGravity(Gravity.CENTER);
        // The listener is read at click time, so it can be set or replaced at any point; with none
        // set a tap does nothing.
        mFailedText.setOnClickListener(v -> {
            if (mOnRetryListener != null) {
                mOnRetryListener.run();
            }
        });
        addView(mFailedText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden, so nothing shows until loading() or failed() is called.
        setVisibility(GONE);
    }

    public void setOnRetryListener(Runnable r) {
        mOnRetryListener = r;
    }

    public void loading() {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mFailedText.setVisibility(GONE);
    }

    public void completed() {
        // Only the container is hidden; the children keep their last state, which loading() and
        // failed() set again each time.
        setVisibility(GONE);
    }

    public void failed() {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mFailedText.setVisibility(VISIBLE);
    }
}
