/*
 * Builds a title-less waiting dialog that the caller shows and dismisses.
 */
package com.evleza.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.evleza.R;

public class Dialogs {
    /**
     * 等待框
     */
    public static Dialog progress(Context context) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialog);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        dialog.setContentView(R.layout.dlg_progress);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
