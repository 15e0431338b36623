/*
 * Shows a centred contact card whose image is loaded from the constructor's code value through
 * Glide, with a close button. makeerweima can instead draw a QR code for any string onto the same
 * image view. That bitmap is kept in a field so onStop can recycle it.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.xys.libzxing.zxing.encoding.EncodingUtils;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogContactUsBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class ContactUsDialog extends BaseDialog<DialogContactUsBinding> {
    private Bitmap qrCode;
    /**
     * Any source Glide.load accepts. It is used only in initData, with detail_default shown while
     * loading and on error.
     */
    private String code;

    public ContactUsDialog(@NonNull Context context, String code) {
        super(context);
        this.code=code;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_contact_us;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(code).placeholder(R.drawable.detail_default).error(R.drawable.detail_default).into(mBind.imCode);
        mBind.imClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.im_close:
                dismiss();
                break;
        }
    }

    /**
     * Builds a 480 by 480 QR bitmap with the yxz_logo_share image passed in as the logo, and
     * replaces the loaded image. It needs mBind to exist, so call it only after initData has run.
     */
    public void makeerweima(String string) {
        qrCode = EncodingUtils.createQRCode(string, 480, 480, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.yxz_logo_share));
        mBind.imCode.setImageBitmap(qrCode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Recycling frees the bitmap's pixel memory when the dialog stops. Clearing the field
        // afterwards keeps a second stop from recycling it again.
        if(qrCode!=null){
            qrCode.recycle();
            qrCode=null;
        }
    }
}
