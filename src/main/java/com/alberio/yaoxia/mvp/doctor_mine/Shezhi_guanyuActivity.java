package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.app.utils.logan.LoganUtilKt;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.data.response.LastVersion;
import com.alberio.yaoxia.dbUtils.StreamTools;
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity;
import com.alberio.yaoxia.mvp.update.DownloadUpdateDialog;
import com.alberio.yaoxia.mvp.update.entity.VersionBean;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.ui.other.activity.AccountCancelActivity;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Call;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import rxhttp.wrapper.param.RxHttp;

public class Shezhi_guanyuActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    /**
     * Message codes for mHandler; a SUCCESS message carries the version object in obj, while ERROR
     * carries nothing.
     */
    private static final int SUCCESS = 200;
    private static final int ERROR = 400;

    @ViewInject(R.id.doctormine_shezhi_banbenhao)
    TextView doctormine_shezhi_banbenhao;

    @ViewInject(R.id.ll_update_new)
    LinearLayout ll_update_new;

    @ViewInject(R.id.tv_best_new)
    TextView tv_best_new;

    @ViewInject(R.id.copyright)
    TextView copyright;

    @ViewInject(R.id.rl90)
    RelativeLayout rl90;

    @ViewInject(R.id.rl_apply_cancel)
    RelativeLayout rl_apply_cancel;

    String mobile = "";

    /**
     * Shared by the update prompt and the upload prompt; each dismisses a showing instance before
     * replacing the reference.
     */
    private TipDialog tipDialog;
    private DownloadUpdateDialog downloadUpdateDialog;
    AlertDialog alertDialog;

    RxPermissions permissions;

    private int versionCode;//版本号
    /**
     * Written by mHandler on SUCCESS and read by showDownloadUpdateDialog; the update entry only
     * becomes visible after this holds a newer version.
     */
    private LastVersion versionBean;//最新版本信息

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }


    @Override
    public void initActivity() {
        permissions = new RxPermissions(this);
        PackageManager pm = getPackageManager();
        try {
            // Flags 0 asks for basic package info only; on NameNotFoundException the version text
            // keeps its layout value and versionCode stays 0.
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            doctormine_shezhi_banbenhao.setText("Version "+packageInfo.versionName);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        copyright.setText(Html.fromHtml("&copy;2015-" + DateUtils.date2StrY(new Date()) + "&nbsp;示例&nbsp;technology&nbsp;co.,ltd"));

        // Doctor assistants cannot reach account cancellation from here; every other role sees the
        // entry.
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            rl_apply_cancel.setVisibility(View.GONE);
        } else {
            rl_apply_cancel.setVisibility(View.VISIBLE);
        }

        checkVersion();
    }

    private void checkVersion() {
        // RxLife.toMain delivers the result on the main thread and ties the request to this
        // activity's lifecycle; both outcomes are forwarded to mHandler rather than updating views
        // directly.
        RxHttp.get(ApiV2Constant.USER_LATEST_VERSION)
                .add("appType", 1)
                .add("platform", 1)
                .toObservableResponseV2(LastVersion.class)
                .to(RxLife.toMain(this))
                .subscribe(lastVersion -> {
                    Message message = new Message();
                    message.what = SUCCESS;
                    message.obj = lastVersion;
                    mHandler.sendMessage(message);
                }, throwable -> {
                    mHandler.sendEmptyMessage(ERROR);
                });
    }


    //检测服务器版本
    private class CheckVersionTask implements Runnable {

        @Override
        public void run() {
            try {
                URL url = new URL("http://app.example/app/appjson.txt");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(3000);
                conn.setRequestProperty("Charset", "utf-8");
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    String result = StreamTools.readStream(is);
                    Gson gson = new Gson();
                    VersionBean bean = gson.fromJson(result, new TypeToken<VersionBean>() {
                    }.getType());
                    Message message = new Message();
                    message.what = SUCCESS;
                    message.obj = bean;
                    mHandler.sendMessage(message);
                } else {
                    mHandler.sendEmptyMessage(ERROR);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(ERROR);
            }
        }
    }

    /**
     * The no-argument Handler binds to the thread that creates the activity, the main thread, so
     * handleMessage may touch views. Only SUCCESS is handled; an ERROR message matches no case, so
     * the entry and label keep their current visibility.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    versionBean = (LastVersion) msg.obj;
                    // The installed code is compared with the server's versionNum: installed 120
                    // against server 121 shows the update entry, while 121 against 121 shows the
                    // up-to-date label.
                    int mVersion = AppUtils.getVersionCode(Shezhi_guanyuActivity.this);
                    if (versionBean != null) {
                        if (mVersion >= versionBean.getVersionNum()) {
                            ll_update_new.setVisibility(View.GONE);
                            tv_best_new.setVisibility(View.VISIBLE);
                        } else {
                            ll_update_new.setVisibility(View.VISIBLE);
                            tv_best_new.setVisibility(View.GONE);
                        }
                    } else {
                        // A null version object is treated as already up to date.
                        ll_update_new.setVisibility(View.GONE);
                        tv_best_new.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    };


    @Override
    public int getLayoutResID() {
        return R.layout.activity_shezhi_guanyu;
    }

    @Event({R.id.rl_apply_cancel, R.id.doctormine_shezhi_guanyu_fanhui, R.id.call_tel, R.id.ll_update_new, R.id.rl_upload_log, R.id.rl_yszc, R.id.doctormine_shezhi_help, R.id.rl_user_xy})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_xy://用户协议
                Intent user_xy = new Intent(Shezhi_guanyuActivity.this, Shezhi_guanyu_wangyeActivity.class);
                user_xy.putExtra("url", "https://app.example/v2/web/app-web/#/biz/appService/doctorServiceAgreement");
                startActivity(user_xy);
                break;
            case R.id.rl_yszc://隐私政策
                startActivity(new Intent(Shezhi_guanyuActivity.this, PrivacyPolicyActivity.class));
                break;
            case R.id.doctormine_shezhi_help://反馈
                Intent fankui = new Intent(Shezhi_guanyuActivity.this, SuggestDetailActivity.class);
                startActivity(fankui);
                break;
            case R.id.call_tel:
                Call.call_phone(Shezhi_guanyuActivity.this, "示例客服电话", "4000-000-000", "4000000000");
                break;
            case R.id.doctormine_shezhi_guanyu_fanhui:
                finish();
                break;
            case R.id.ll_update_new:
                showTipDialog();
                break;
            case R.id.rl_upload_log:
                // Connectivity is checked before the network type. With no network the upload
                // stops with a tip, on mobile data the user is asked first, and on wifi it uploads
                // at once.
                if (!NetWorkUtils.isConnected(this)) {
                    Tip.tipshort("网络已断开，请检查网络连接！");
                    return;
                }
                if (!NetWorkUtils.isWifi(this)) {
                    //非 wifi 环境，提示是否继续上传
                    showUploadLogDialog();
                    return;
                }
                uploadLog();
                break;
            case R.id.rl_apply_cancel:
                //申请账号注销
                Intent intent = new Intent(this, AccountCancelActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void showDownloadUpdateDialog() {
        // A dialog still showing is dismissed before the field is overwritten, so it is not left
        // on screen without a reference.
        if (downloadUpdateDialog != null && downloadUpdateDialog.isShowing()) {
            downloadUpdateDialog.dismiss();
        }

        downloadUpdateDialog = new DownloadUpdateDialog(this, versionBean, false);
        downloadUpdateDialog.show();
    }

    private void showTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // Confirming opens the download dialog before closing this prompt; cancelling only closes
        // it.
        tipDialog = new TipDialog(this, "已检测到新版本，现在下载", "", "取消", "下载");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                showDownloadUpdateDialog();
                tipDialog.dismiss();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showUploadLogDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(this, "当前处于非 wifi 环境,是否继续上传？", "", "取消", "继续");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                // The prompt is closed before the upload starts, so it does not sit on top of the
                // loading dialog.
                tipDialog.dismiss();
                uploadLog();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }


    private void uploadLog() {
        showLoadingDialog();
        // Logs are requested for three day strings, today and the two days before, each formatted
        // by date2StrYMD.
        String today = DateUtils.date2StrYMD(DateUtils.getToday());
        String yesterday = DateUtils.date2StrYMD(DateUtils.getYesterday());
        String dayBeforeYesterday = DateUtils.date2StrYMD(DateUtils.getBeforeYesterday());
        ArrayList<String> list = new ArrayList<>(Arrays.asList(today, yesterday, dayBeforeYesterday));
        // The callback gets a status integer: only 200 counts as success, and the loading dialog
        // is hidden in both cases. It returns null because the Kotlin function type it implements
        // expects a Unit result.
        LoganUtilKt.getLoganUtil().uploadLogFromDays(list, integer -> {
            hideLoadingDialog();
            if (200 == integer) {
                Tip.tipshort("上传成功");
            } else {
                Tip.tipshort("上传失败");
            }
            return null;
        });
    }
}
