/*
 * Runs the screen where a doctor writes, publishes and recalls an announcement, and where the
 * latest one is shown. initActivity asks the presenter for the latest announcement. The
 * latestAnnouncement callback then fills the display and sets announcement_Id and isComitSend. The
 * click handler reads those two fields to decide whether sending needs an overwrite confirmation
 * and whether recall is allowed. isSend shows the confirmation dialog, and only its "确定" button
 * calls the presenter. After a successful send the form is reset and the latest announcement is
 * requested again.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.mvp.doctor.presenter.SendAnnouncementPresenter;
import com.alberio.yaoxia.mvp.doctor.view.SendAnnouncementView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.SelfDialog;

import java.text.ParseException;
import java.util.Date;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SendAnnouncementActivity extends BaseActivity<SendAnnouncementView, SendAnnouncementPresenter> implements SendAnnouncementView {

    @ViewInject(R.id.visit_content)
    TextView mRvisit_content;
    @ViewInject(R.id.visit_long)
    TextView mvisit_long;
    @ViewInject(R.id.visit_time)
    TextView mvisit_time;
    @ViewInject(R.id.note_et)
    LastInputEditText mex_et;
    @ViewInject(R.id.no_ann)
    TextView mno_ann;
    @ViewInject(R.id.latestAnnouncement)
    RelativeLayout mlatestAnnouncement;
    @ViewInject(R.id.acc_send)
    TextView macc_send;
    @ViewInject(R.id.setting_time)
    TextView msetting_time;
    @ViewInject(R.id.visit_cancel)
    LinearLayout mvisit_cancel;
    @ViewInject(R.id.issave)
    Switch aSwitch;
    @ViewInject(R.id.number)
    TextView num;

    private int uid = 0;
    /**
     * Expiry in days sent with the announcement: 7, 30 or 90, or Integer.MAX_VALUE for the
     * permanent option.
     */
    private int expiryDate = 0;
    private String content = "";
    /**
     * Mirrors the switch, 1 when checked and 0 when not, and is passed unchanged to
     * sendAnnouncement.
     */
    private int isSend = 1;
    private int announcement_Id = 0;//最新公告的ID
    /**
     * Set to 1 only when the latest announcement is not deleted and not found expired. Together
     * with announcement_Id > 0 it makes sending ask before overwriting.
     */
    private int isComitSend = 0;//最新公告是否仍有效
    private SelfDialog selfDialog;
    private String imgs = "";

    @Override
    public SendAnnouncementPresenter initPresenter() {
        return new SendAnnouncementPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_send_announcement;
    }

    @Override
    public void initActivity() {


        // Starts on the permanent choice, the same value the "永久" sheet item and
        // sendAnnouncementSuccess set.
        expiryDate = Integer.MAX_VALUE;//默认永久
        uid = App.getInstance().getUserInfo(getApplicationContext())
                .getUid();
        // 获取最新公告
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            presenter.latestAnnouncement(uid);
        } else {
            Tip.tiplong(getApplicationContext(), "网络异常");
        }

        // Keeps isSend and the "是"/"否" label in step with the switch on every toggle.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSend = 1;
                    macc_send.setText("是");
                    macc_send.setTextColor(Color.parseColor("#9D2A32"));
                } else {
                    isSend = 0;
                    macc_send.setText("否");
                    macc_send.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

        mex_et.addTextChangedListener(new   TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The counter shows the untrimmed length, capped at 1000 for display only; the text
            // itself is left as typed. For example, 1200 characters show "1000" plus a toast,
            // while "  ab" shows 4. Only whitespace-only text shows 0.
            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString().trim())) {
                    num.setText("0");
                } else {
                    if (s.toString().length() > 1000) {
                        num.setText("1000");
                        Tip.tipshort(SendAnnouncementActivity.this, "输入最多字数不超过1000");
                    } else {
                        num.setText(s.toString().length() + "");
                    }
                }
            }
        });

        mlatestAnnouncement.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // There is nothing to copy when the shown content is blank, so no menu appears.
                // Both paths return false, so the long click is not reported as consumed.
                if (MyStringUtils.isEmptyString(mRvisit_content.getText().toString().trim())){
                    return false;
                }

                final CustomAlertDialog menuDialog = new CustomAlertDialog(SendAnnouncementActivity.this);
                menuDialog.setCancelable(true);
                menuDialog.setCanceledOnTouchOutside(true);
                menuDialog.addItem("复制", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        ClipboardUtil
                                .clipboardCopyText(SendAnnouncementActivity.this,
                                        mRvisit_content.getText().toString().trim());
                        Tip.tipshort(SendAnnouncementActivity.this, "复制成功");
                    }
                });
                menuDialog.show();
                return false;
            }
        });

    }

    /**
     * One handler for back, expiry selection, send and recall, dispatched on the clicked view id.
     */
    @Event({R.id.sendacc, R.id.select_type, R.id.visit_cancel, R.id.normal_goumai_fanhui})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.normal_goumai_fanhui:
                finish();
                break;
            case R.id.select_type:
                // Each sheet item sets both the visible label and expiryDate, so the two always
                // agree after a choice.
                new ActionSheetDialog(SendAnnouncementActivity.this).builder()
                        .setTitle("请选择").setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("永久",
                                ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        msetting_time.setText("永久");
                                        expiryDate = Integer.MAX_VALUE;
                                    }
                                }).addSheetItem("7天", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                msetting_time.setText("7天");
                                expiryDate = 7;
                            }
                        }).addSheetItem("30天", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                msetting_time.setText("30天");
                                expiryDate = 30;
                            }
                        }).addSheetItem("90天", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                msetting_time.setText("90天");
                                expiryDate = 90;
                            }
                        }).show();
                break;
            case R.id.sendacc:

                // The check uses the untrimmed text, so whitespace-only content passes here.
                if (MyStringUtils.isEmptyString(mex_et.getText().toString())) {
                    Tip.tiplong(getApplicationContext(), "请填写公告内容");
                    return;
                }
                // A still-valid previous announcement would be replaced, so the user must confirm
                // through isSend type 0. Otherwise the content is read and sent right away.
                if (announcement_Id > 0 && isComitSend > 0) {
                    isSend("是否确定发布当前公告内容？\n确定则发布并覆盖上一条公告；", 0);
                } else {
                    content = mex_et.getText().toString();
                    presenter.sendAnnouncement(uid, expiryDate, content, isSend, imgs);
                }
                break;
            case R.id.visit_cancel:
                // announcement_Id is set even for recalled or expired announcements. The cancel
                // view is hidden in those states, so this branch is reached only while it is
                // visible.
                if (announcement_Id > 0) {
                    isSend("是否确定撤下当前公告？", 1);
                } else {
                    Tip.tipshort(getApplicationContext(), "暂不支持撤销哦!");
                }
                break;
        }
    }

    @Override
    public void sendAnnouncementSuccess() {
        // Puts the form back to its defaults: empty text, permanent expiry, switch on. Then it
        // fetches the latest announcement again so the panel and flags show the one just sent.
        // setChecked(true) resets isSend through the listener only if the switch was off.
        Tip.tiplong(getApplicationContext(), "发布成功!");
        mex_et.setText("");
        msetting_time.setText("永久");
        expiryDate = Integer.MAX_VALUE;
        aSwitch.setChecked(true);
        presenter.latestAnnouncement(uid);
    }

    @Override
    public void announcementFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void latestAnnouncement(Announcement announcement) {
        // A null result means there is no announcement: the panel is hidden and the "no
        // announcement" view is shown. The earlier announcement_Id and isComitSend are left as
        // they were.
        if (announcement != null) {
            mno_ann.setVisibility(View.GONE);
            mlatestAnnouncement.setVisibility(View.VISIBLE);
            announcement_Id = announcement.getId();
            mRvisit_content.setText(announcement.getContent());
            mvisit_time.setText("发布于：" + announcement.getCreate_time());
            // is_del == 0 means the announcement was not recalled. isComitSend starts at 1 and is
            // cleared below if expiry is detected.
            if (announcement.getIs_del() == 0) {
                isComitSend = 1;
                // The offered periods are at most 90 days, and permanent is sent as
                // Integer.MAX_VALUE. So any period above 90 is shown as permanent with no expiry
                // check.
                if (announcement.getPeriod() > 90) {
                    mvisit_long.setText("永久有效");
                    mvisit_cancel.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // The android.icu SimpleDateFormat used here needs API 24. On older
                        // devices the end time is not checked and the announcement is treated as
                        // valid.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // getEnd_time must match "yyyy-MM-dd HH:mm:ss". An end time already
                            // past makes the announcement expired, so the next send skips the
                            // overwrite confirmation.
                            Date start = sf.parse(announcement.getEnd_time());
                            Date now = new Date();
                            if (start.getTime() < now.getTime()) {
                                isComitSend = 0;
                                mvisit_cancel.setVisibility(View.GONE);
                                mvisit_long.setText("已过期");
                            } else {
                                mvisit_cancel.setVisibility(View.VISIBLE);
                                mvisit_long.setText("有效期" + announcement.getPeriod() + "天");
                            }
                        } else {
                            mvisit_cancel.setVisibility(View.VISIBLE);
                            mvisit_long.setText("有效期" + announcement.getPeriod() + "天");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                isComitSend = 0;
                mvisit_cancel.setVisibility(View.GONE);
                mvisit_long.setText("已撤销");
            }
        } else {
            mlatestAnnouncement.setVisibility(View.GONE);
            mno_ann.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 撤销公告
     */
    @Override
    public void recallAnnouncementSuccess() {
        // Updates the panel locally instead of fetching again. Clearing isComitSend lets the next
        // send go out without the overwrite prompt.
        Tip.tiplong(getApplicationContext(), "撤销成功!");
        mno_ann.setVisibility(View.GONE);
        mvisit_cancel.setVisibility(View.GONE);
        mvisit_long.setText("已撤销");
        isComitSend = 0;
    }

    /**
     * type: 0 发布自定义公告 1 撤销公告
     */
    public void isSend(String title, final int type) {
        selfDialog = new SelfDialog(SendAnnouncementActivity.this);
        selfDialog.setTipName(title);
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {

                if (type == 0) {
                    content = mex_et.getText().toString();
                    presenter.sendAnnouncement(uid, expiryDate, content, isSend, imgs);
                } else {
                    presenter.recallAnnouncement(announcement_Id, uid);
                }
                selfDialog.dismiss();
            }
        });

        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
