/*
 * Tells the user a newer version exists, using the LastVersion passed to the constructor, and
 * offers to update now or later. setCancelable(false) stops back-key and outside-touch cancelling,
 * so the dialog is closed through its buttons. "Now" dismisses it and opens a DownloadUpdateDialog
 * for the same version. The other button dismisses it and then either exits through App for a
 * forced update, or passes the version number to SpUtil.setLocalIgnoreVersion when upgradeTipType
 * is 2.
 */
package com.alberio.yaoxia.widget.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.data.response.LastVersion;
import com.alberio.yaoxia.databinding.DialogNewVersionBinding;
import com.alberio.yaoxia.mvp.update.DownloadUpdateDialog;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class NewVersionDialog extends BaseDialog<DialogNewVersionBinding> {

    private DownloadUpdateDialog downloadUpdateDialog;
    private LastVersion lastVersion;

    public NewVersionDialog(Context context, LastVersion lastVersion) {
        super(context);
        this.lastVersion = lastVersion;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_version;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, MATCH_PARENT, WRAP_CONTENT, false);
        setCancelable(false);
    }

    @Override
    public void initData() {
        int upgradeTipType = lastVersion.getUpgradeTipType();
        mBind.tvContent.setText(lastVersion.getTipContent());
        // The default label is set first; only a forced update replaces it with the exit label.
        mBind.btLaterOn.setText("稍后更新");
        if (lastVersion.isForcedUpdate()) {
            mBind.btLaterOn.setVisibility(View.VISIBLE);
            mBind.btLaterOn.setText("退出");
        } else if (upgradeTipType == 1) {
            mBind.btLaterOn.setVisibility(View.VISIBLE);
        } else {
            mBind.btLaterOn.setVisibility(View.VISIBLE);
        }
        mBind.btLaterOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The type and forced flag are read again from lastVersion at click time. Any
                // value other than 2 on a non-forced update only dismisses.
                int upgradeTipType = lastVersion.getUpgradeTipType();
                if (lastVersion.isForcedUpdate()) {
                    App.getInstance().exit();
                } else if (upgradeTipType == 2) {
                    SpUtil.setLocalIgnoreVersion(lastVersion.getVersionNum());
                }
            }
        });
        mBind.btNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showDownloadUpdateDialog();
            }
        });
    }

    private void showDownloadUpdateDialog() {
        // A previous download dialog that is still showing is dismissed before a new one is made,
        // so this method leaves at most one of them showing.
        if (downloadUpdateDialog != null && downloadUpdateDialog.isShowing()) {
            downloadUpdateDialog.dismiss();
        }
        // A fresh download dialog is built on each call. Its cancel callback calls dismiss on this
        // dialog.
        downloadUpdateDialog = new DownloadUpdateDialog(mContext, lastVersion);
        downloadUpdateDialog.setOnDownloadUpdateListener(new DownloadUpdateDialog.onDownloadUpdateListener() {
            @Override
            public void onCancel() {
                dismiss();
            }
        });
        downloadUpdateDialog.show();
    }
}
