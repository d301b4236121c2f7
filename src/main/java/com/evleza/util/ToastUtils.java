/*
 * Shows short messages through one reused custom-layout Toast. Each show cancels any pending hide,
 * then rewrites the text of the existing toast or inflates it on first use. It then schedules a
 * cancel after the given milliseconds on a Handler and shows the toast. Blank text is ignored.
 */
package com.evleza.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evleza.MyApp;
import com.evleza.R;

/**
 * 提示框的工具类
 */
public class ToastUtils {

    /**
     * Built when the class is first loaded, so that must happen on a thread with a Looper,
     * normally the main thread.
     */
    private static Handler mHandler = new Handler();
    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            mToast.cancel();
        }
    };

    private static Toast mToast;

    private ToastUtils() {

    }

    public static void show(CharSequence hints) {
        // A default of 2000 ms passes before the scheduled cancel.
        showToast(hints, 2000);
    }

    public static void show(int resId) {
        show(DisplayUtil.getString(resId));
    }

    public static void show(CharSequence hints, int duraction) {
        showToast(hints, duraction);
    }

    public static void show(int resId, int duraction) {
        show(DisplayUtil.getString(resId), duraction);
    }

    private static void showToast(CharSequence hints, int duraction) {
        if (StringUtils.isEmpty(hints)) return;
        // Removing the old hide first keeps an earlier message's timer from cancelling this
        // message early.
        mHandler.removeCallbacks(hideRunnable);
        if (mToast != null) {
            View v = mToast.getView();
            TextView textView = v.findViewById(R.id.view_tv_message);
            textView.setText(hints);
            mToast.setDuration(duraction);
        } else {
            mToast = new Toast(MyApp.get());
            View v = LayoutInflater.from(MyApp.get()).inflate(R.layout.view_toast_message, null, false);
            TextView textView = v.findViewById(R.id.view_tv_message);
            textView.setText(hints);
            mToast.setDuration(duraction);
            mToast.setGravity(Gravity.BOTTOM, 0, DisplayUtil.dip2px(80));
            mToast.setView(v);
        }

        mHandler.postDelayed(hideRunnable, duraction);
        mToast.show();
    }
}
