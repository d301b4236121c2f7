/*
 * Shows an invite poster carrying a QR code drawn from the given URL, and lets the user save the
 * poster as an image. Saving captures the poster view into a bitmap and writes it out, and the
 * dialog closes only when that write succeeds.
 */
package com.evleza.view.dialogs;

import android.content.Context;
import android.graphics.Bitmap;

import com.evleza.R;
import com.evleza.databinding.DialogInvitePosterBinding;
import com.evleza.tools.BitmapTools;
import com.evleza.tools.MyLog;
import com.evleza.util.ImageUtils;
import com.evleza.util.ToastUtils;
import com.evleza.view.base.BaseDialog;

import java.io.IOException;

public class InvitePosterDialog extends BaseDialog<DialogInvitePosterBinding> {
    private Context context;

    public InvitePosterDialog(Context context, String qrcodeUrl) {
        super(context);
        this.context = context;
        setWidthRatio(1.0f);
        Bitmap qrCodeBitmap = ImageUtils.generateBitmap(qrcodeUrl, 60, 60);//生成二维码图片
        mBinding.ivQrCode.setImageBitmap(qrCodeBitmap);
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvSave.setOnClickListener(view -> {
            try {
                Bitmap bitmap = BitmapTools.getBitmapFromView(mBinding.viewPoster);
                // The name argument is the current time in milliseconds, written as digits.
                BitmapTools.saveToLocal(bitmap, System.currentTimeMillis() + "", context);
                dismiss();
            } catch (IOException e) {
                e.printStackTrace();
                MyLog.i("1111", "保存失败：" + e.toString());
                ToastUtils.show(R.string.save_fail);
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_invite_poster;
    }
}
