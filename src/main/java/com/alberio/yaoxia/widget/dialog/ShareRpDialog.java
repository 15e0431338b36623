/*
 * Shows a full-screen confirmation before a prescription is sent. It fills in the patient's name,
 * age and sex from the RpInfo passed to the constructor and shows two warning hints with
 * red-starred lines. The send button reports through OnShareRpDialogListener. The close icon
 * dismisses the dialog, but the send button only calls confirm() and leaves closing the dialog to
 * the listener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogShareRpBinding;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class ShareRpDialog extends BaseDialog<DialogShareRpBinding> {


    /**
     * Callback for the send button; while no listener is set, tapping send does nothing.
     */
    public interface OnShareRpDialogListener{
        void confirm();
    }

    private OnShareRpDialogListener onShareRpDialogListener;

    private RpInfo rpInfo;

    public ShareRpDialog(Context context, RpInfo rpInfo) {
        super(context);
        this.rpInfo = rpInfo;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
    }

    @Override
    public void initData() {
        // Html.fromHtml lets only the leading "* " be drawn in the red font color, and in the
        // second hint also the privacy phrase, while the rest keeps the view's own color.
        mBind.tvHint1.setText(Html.fromHtml("<font color=#9D2A32>* </font>处方将与首次打开的微信好友绑定，其他人无法查看请确保无误后发送."));
        mBind.tvHint2.setText(Html.fromHtml("<font color=#9D2A32>* </font>处方包含用户<font color=#9D2A32>隐私信息</font>，请勿将处方分享至朋友圈."));
        mBind.tvPatientName.setText(rpInfo.getPatient_name());
        // The age text comes from AgeUtil.generateAge, using both the year and month ages, and is
        // wrapped in full-width parentheses.
        mBind.tvPatientAge.setText("（"+AgeUtil.generateAge(rpInfo.getPatient_age(), rpInfo.getPatientMoonsAge()) + "）");
        // Gender 2 gets the female label and girl icon and 1 the male label and boy icon. Any
        // other value blanks the text and sets the image to the R.color.trans resource, so no
        // stale icon from the layout remains.
        if (rpInfo.getPatient_gender() == 2) {
            mBind.tvPatientSex.setText("女");
            mBind.imPatientSex.setImageResource(R.drawable.icon_chat_begin_girl);
        } else if (rpInfo.getPatient_gender() == 1) {
            mBind.tvPatientSex.setText("男");
            mBind.imPatientSex.setImageResource(R.drawable.icon_chat_begin_boy);
        } else {
            mBind.tvPatientSex.setText("");
            mBind.imPatientSex.setImageResource(R.color.trans);
        }
        mBind.btConfirmSend.setOnClickListener(this);
        mBind.imClose.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_confirm_send:
                if (onShareRpDialogListener != null) {
                    onShareRpDialogListener.confirm();
                }
                break;
            case R.id.im_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnShareRpDialogListener(OnShareRpDialogListener onShareRpDialogListener) {
        this.onShareRpDialogListener = onShareRpDialogListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_rp;
    }
}
