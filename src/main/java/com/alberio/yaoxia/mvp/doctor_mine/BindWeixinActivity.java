/*
 * Shows whether an account is already bound and lets the user bind, rebind or unbind it through
 * the SHARE_MEDIA.WEIXIN platform. initActivity reads the intent extras and sets flag, which click
 * uses to choose between the presenter's update and first-bind requests. The presenter reports
 * back through the view callbacks. updatewx forwards the platform's openid, nick and avatar, plus
 * the user's real name, to presenter.updateWx, and updateWx then refetches the account list.
 * showUserAccount picks the bound entry and either returns it to a waiting caller or finishes.
 * Unbinding goes through a confirm dialog to deleteAccount, and showDeleteAccount then opens
 * WalletActivity.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.BindWeiXinPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.BindWeiXinView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.SelfDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//绑定微信页面
public class BindWeixinActivity extends BaseActivity<BindWeiXinView, BindWeiXinPresenter> implements BindWeiXinView {
    @ViewInject(R.id.bindwx)
    CircleImageView bindwx;
    @ViewInject(R.id.restarBindwx)
    Button restarBindwx;
    @ViewInject(R.id.jiebang)
    TextView jiebang;
    @ViewInject(R.id.weixincode)
    TextView weixincode;
    SelfDialog selfDialog;
    private String avatar;
    /**
     * Starts as the caller's "accountid" extra, which is null if the extra is absent.
     * showUserAccount replaces it with the aid of the bound entry, and deleteAccount and updateWx
     * both send it.
     */
    String accountid = "";
    String username = "";
    /**
     * Stays -1 until initActivity sets it to 1 when a "wx" entity was passed or to 0 when none
     * was; click reads it to pick rebind or first bind.
     */
    int flag = -1;
    AccountEntity wx = null;
    String zhanghuId = "";
    List<AccountEntity> aList = new ArrayList<>();
    int uid = 0;
    private int form = 0;

    @Override
    public BindWeiXinPresenter initPresenter() {
        return new BindWeiXinPresenter();
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_main2;
    }

    @Override
    public void initActivity() {
        // Captured once here and used later by updatewx; the unbind confirm handler reads the uid
        // again instead.
        uid = App.getInstance().getUserInfo(this).getUid();
        Intent intent = getIntent();
        accountid = intent.getStringExtra("accountid");
        form=intent.getIntExtra("form",0);
        wx = (AccountEntity) intent.getSerializableExtra("wx");
        if (wx != null) {
            username = wx.getNick();
            avatar = wx.getAvatar();
            // Loads the bound avatar with the application context; if loading fails, the default
            // bdwx drawable is shown.
            Glide.with(this.getApplicationContext()).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.bdwx).into(bindwx);
            jiebang.setVisibility(View.VISIBLE);
            restarBindwx.setText("重新绑定");
            weixincode.setText("当前绑定微信:" + username);
            flag = 1;
        } else {
            jiebang.setVisibility(View.GONE);
            restarBindwx.setText("一键绑定");
            jiebang.setVisibility(View.GONE);
            flag = 0;
            weixincode.setText("您还没有绑定微信");
            bindwx.setBackgroundResource(R.drawable.bdwx);
        }
    }

    @Event({R.id.doctormine_qianbao_fanhui, R.id.restarBindwx, R.id.jiebang})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.doctormine_qianbao_fanhui:
                finish();
                break;
            case R.id.restarBindwx:
                // A value of 1 means an entity was passed in, so the existing binding is updated
                // rather than a new one created.
                if (flag == 1) {
                    presenter.getWxAccountupdate(this, SHARE_MEDIA.WEIXIN);
                } else {
                    presenter.getWxAccount(this, SHARE_MEDIA.WEIXIN);
                }
                break;

            case R.id.jiebang:
                selfDialog = new SelfDialog(this);
                selfDialog.setTipName("确定解除该账号么？");
                selfDialog.setIsShow(1);
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String name) {
                        // This local uid hides the field and is fetched fresh at the moment the
                        // user confirms.
                        int uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
                        presenter.deleteAccount(uid, accountid);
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
                break;

        }
    }

    @Override
    public void showUserAccount(List<AccountEntity> results) {
        aList = results;
        wx = null;
        // Keeps the last entry with type 0, so with several such entries the final one wins; an
        // empty list leaves wx null and leads to the "not bound" tip below.
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getType() == 0) {
                wx = results.get(i);
            }
        }
        if (wx != null) {
            zhanghuId = wx.getAid();
            accountid = wx.getAid();
            // A positive form (CashActivity passes 11) means the caller waits for a result; the
            // extras carry the new account id and wx back to that caller.
            if (form>0){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("accountid", zhanghuId);
                bundle.putString("user_name", wx.getNick());
                bundle.putSerializable("wx", wx);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }else {
                Tip.tiplong(getApplicationContext(), "微信绑定成功");
                finish();
            }
        } else {
            Tip.tiplong(getApplicationContext(), "微信未绑定!");
        }

    }

    @Override
    public void showDeleteAccount() {
        wx = null;
        Tip.tiplong(getApplicationContext(), "解除成功！");
        // Opens the wallet screen before finishing, so the user lands there rather than back on
        // the caller.
        startActivity(new Intent(this, WalletActivity.class));
        finish();
    }

    @Override
    public void updateWx() {
        Tip.tiplong(getApplicationContext(), "重新绑定成功");
        // The refreshed list arrives in showUserAccount, which ends this screen once a type-0
        // entry is found.
        presenter.getUserAccountList(App.getInstance().getUserInfo(this).getUid());
    }

    @Override
    public void showFailure(String error) {
        Tip.tiplong(getApplicationContext(), error);
    }

    @Override
    public void updatewx(String openid, String nick, String avatar) {
        //获得实名信息
        String truename = App.getInstance().getUserInfo(getApplicationContext()).getRealName();
        presenter.updateWx(uid, accountid, 0, openid, nick, truename, avatar);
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
