/*
 * Shows a non-cancellable dialog that starts an APK download as soon as its data is set up, and
 * mirrors the download's progress in a bar and two labels. initData sets up the single button and
 * then calls startUpdate. startUpdate builds an UpdateConfiguration wired to listenerAdapter and
 * passes the version's file name, URL and description to the DownloadManager instance. The
 * listener updates the bar while the download runs. On completion or error it calls onCancel on
 * the optional listener and dismisses the dialog.
 */
package com.alberio.yaoxia.mvp.update;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.data.response.LastVersion;
import com.alberio.yaoxia.databinding.DialogDownloadUpdateBinding;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.io.File;

public class DownloadUpdateDialog extends BaseDialog<DialogDownloadUpdateBinding> {
    /**
     * Defaults to true. Passing false to the three-argument constructor turns the button into a
     * cancel button that also stops the download.
     */
    private boolean isBackground = true;
    private onDownloadUpdateListener onDownloadUpdateListener;
    /**
     * Set in startUpdate, which initData runs right after wiring the button, so it is assigned
     * before any click can reach onClick.
     */
    private DownloadManager manager;
    private LastVersion versionBean;
    public DownloadUpdateDialog(Context context, LastVersion versionBean) {
        super(context);
        this.versionBean = versionBean;
    }

    public DownloadUpdateDialog(Context context, LastVersion versionBean, boolean isBackground) {
        super(context);
        this.versionBean = versionBean;
        this.isBackground = isBackground;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download_update;
    }

    @Override
    public void initView() {
        // Full width, wrap height and centred. With setCancelable(false), back and outside taps
        // cannot close the dialog, so it closes only through the button or the download callbacks.
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        setCancelable(false);
    }

    @Override
    public void initData() {
        mBind.tvBackground.setOnClickListener(this);
        mBind.tvBackground.setVisibility(View.VISIBLE);
        // In background mode the button is hidden for a forced update, so the user cannot leave a
        // mandatory download. Otherwise it reads as a cancel button.
        if (isBackground) {
            mBind.tvBackground.setText("后台下载");
            if (versionBean.isForcedUpdate())
                mBind.tvBackground.setVisibility(View.GONE);
        } else {
            mBind.tvBackground.setText("取消下载");
        }
        startUpdate();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // onCancel fires in both modes. Only cancel mode stops the manager; in background mode the
        // download goes on with its notification-bar progress.
        if (view.getId() == R.id.tv_background) {
            if (onDownloadUpdateListener != null)
                onDownloadUpdateListener.onCancel();
            dismiss();
            if (!isBackground) {
                manager.cancel();
            }
        }
    }

    private void startUpdate() {
        // The library's forced-upgrade flag is always false here; a forced update is enforced only
        // by hiding the button in initData.
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置对话框背景图片
                .setDialogImage(R.drawable.update)
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                // 设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置强制更新
                .setForcedUpgrade(false)
                //下载监听
                .setOnDownloadListener(listenerAdapter);
        // Clears any progress left from an earlier run before the new download reports its first
        // value.
        mBind.barPlan.setProgress(0);
        // mContext must be an Activity, or this cast throws ClassCastException.
        manager = DownloadManager.getInstance((Activity) mContext);
        // The file name embeds the version number, for example a version number of 12 gives
        // "yaoxiazi12.apk".
        manager.setApkName("yaoxiazi" + versionBean.getVersionNum() + ".apk")
                .setApkUrl(versionBean.getApkLink())
                .setSmallIcon(R.drawable.small_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkDescription(versionBean.getTipContent())
                .download();
    }

    private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
        /**
         * 下载中
         *
         * @param max      总大小
         * @param progress 当前进度
         */
        @Override
        public void downloading(int max, int progress) {
            // Converts raw progress to a percentage, for example 2500 of 10000 gives 0.25 * 100 =
            // 25, shown as "25%" and "25/100". A max of 0 makes the double division give NaN,
            // which casts to 0, or Infinity, which casts to Integer.MAX_VALUE.
            int curr = (int) ((double) progress / (double) max * 100);
            // The bar's maximum is fixed at 100 on every call, so it is driven by the percentage
            // and not by raw byte counts.
            mBind.barPlan.setMax(100);
            mBind.barPlan.setProgress(curr);
            mBind.tvPlan.setText(curr + "%");
            mBind.tvSumPlan.setText(curr + "/100");
        }

        @Override
        public void done(File file) {
            // Success also reports onCancel, so callers get one callback whether the download
            // finished, failed or was dismissed. The configuration's jump-to-install setting
            // handles the finished file.
            super.done(file);
            if (onDownloadUpdateListener != null)
                onDownloadUpdateListener.onCancel();
            dismiss();
        }

        /**
         * 下载异常
         */
        @Override
        public void error(Exception e) {
            // Shows a short failure toast, then closes the dialog the same way as on success.
            super.error(e);
            Tip.tipshort(mContext, "下载失败");
            if (onDownloadUpdateListener != null)
                onDownloadUpdateListener.onCancel();
            dismiss();
        }
    };

    public DownloadUpdateDialog.onDownloadUpdateListener getOnDownloadUpdateListener() {
        return onDownloadUpdateListener;
    }

    public void setOnDownloadUpdateListener(DownloadUpdateDialog.onDownloadUpdateListener onDownloadUpdateListener) {
        this.onDownloadUpdateListener = onDownloadUpdateListener;
    }

    /**
     * A single callback meaning the dialog is closing, for any of the reasons above.
     */
    public interface onDownloadUpdateListener {
        void onCancel();
    }
}
