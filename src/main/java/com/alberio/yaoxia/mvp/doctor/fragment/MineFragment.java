/*
 * Shows the signed-in doctor's profile summary and routes taps on its entries to other screens.
 * The summary covers name, department and title, avatar, certification badge and invite icon, all
 * read from the user info held by App. initDatas rebuilds the header and runs from initData,
 * refreshData, an "updataSuccess" local broadcast, and a RESULT_OK return carrying
 * EDIT_REQUESTCODE. Most taps pass a gate first: a login check through isIslogin, or a
 * certification check where getIsPass() must be 1, with toRenzhent as the fallback. The receiver
 * registered in initEvent is unregistered in onDestroy, and wallet summaries from the presenter
 * are only cached in entity.
 */
package com.alberio.yaoxia.mvp.doctor.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentMineBinding;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.mvp.doctor.EnsureActivity;
import com.alberio.yaoxia.mvp.doctor.InviteRewardActivity;
import com.alberio.yaoxia.mvp.doctor.presenter.MinePresenter;
import com.alberio.yaoxia.mvp.doctor.view.IMineFragmentView;
import com.alberio.yaoxia.mvp.doctor_mine.InvisiblePatientActivity;
import com.alberio.yaoxia.mvp.doctor_mine.MyAnnouncementActivity;
import com.alberio.yaoxia.mvp.doctor_mine.MyDonateBannerActivity;
import com.alberio.yaoxia.mvp.doctor_mine.RenZhengFailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.RujianActivity;
import com.alberio.yaoxia.mvp.doctor_mine.ShareRpOrderActivity;
import com.alberio.yaoxia.mvp.doctor_mine.ShezhiActivity;
import com.alberio.yaoxia.mvp.doctor_mine.SuggestDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.WalletActivity;
import com.alberio.yaoxia.mvp.doctor_mine.coupon.MyCouponPackageActivity;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.PharmacyNoteMangerActivity;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.YizhuMangerActivity;
import com.alberio.yaoxia.mvp.doctor_mine.medical.MedicalNoteListActivity;
import com.alberio.yaoxia.mvp.home.academic.MyCourseActivity;
import com.alberio.yaoxia.mvp.shopping.ShareEarningsActivity;
import com.alberio.yaoxia.mvp.shopping.ShoppingCartActivity;
import com.alberio.yaoxia.mvp.shopping.ShoppingOrderActivity;
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xuandizhiActivity;
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity;
import com.alberio.yaoxia.ui.doctor.activity.DoctorInfoActivity;
import com.alberio.yaoxia.utils.Call;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.SelfDialog;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MineFragment extends BaseDbFragment<MinePresenter, FragmentMineBinding> implements IMineFragmentView {

    /**
     * Views injected by xUtils from mRootView; they stay null until initComponent runs, so
     * initDatas must not run before it.
     */
    @ViewInject(R.id.mine_head)
    CircleImageView mine_head;//头像
    @ViewInject(R.id.userName)
    TextView userName;//姓名
    @ViewInject(R.id.mine_shenfen)
    TextView mine_shenfen;//职称
    @ViewInject(R.id.dep)
    TextView mdep;//科室
    @ViewInject(R.id.oc_line)
    LinearLayout moc_line;//科室/职称布局
    @ViewInject(R.id.oc_view)
    TextView moc_view;//&

    @ViewInject(R.id.head_icon)
    RelativeLayout head_icon;//头像布局

    @ViewInject(R.id.ardy_rz)
    LinearLayout ardy_rz;//认证提示
    @ViewInject(R.id.yaoqign)
    ImageView yaoqign;//准备的邀请有奖图标

    /**
     * Kept as fields so onDestroy can unregister the same receiver instance that initEvent
     * registered.
     */
    IntentFilter intentFilter;
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver mReceiver;

    int count = 0;
    int uid = 0;
    SelfDialog selfDialog;
    /**
     * Equals 4; onActivityResult reacts only to this request code, not to the code 3 used for the
     * settings screen.
     */
    public static final int EDIT_REQUESTCODE = 0x04;
    UserInfoEntity userInfoEntity;
    /**
     * Holds the last non-null wallet summary handed over by the presenter.
     */
    WalletSummaryEntity entity;
    RxPermissions permissions;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initComponent() {
        // Both injectors bind against mRootView; x.view().inject also wires the @Event onClick
        // handler below, so without it no entry responds to taps.
        ButterKnife.bind(this,mRootView);
        x.view().inject(this,mRootView);
    }

    @Override
    protected void initEvent() {
        // A LocalBroadcastManager only delivers broadcasts sent in-process through the same
        // manager, so the sender must use it too.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        // The sender's action string must match this one exactly, or the profile header is never
        // refreshed.
        intentFilter.addAction("android.intent.action.updataSuccess");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Re-reads everything from App's stored user info; the intent's extras are not
                // used.
                initDatas();
            }
        };

        // Registered once per initEvent call; the matching unregister is in onDestroy.
        broadcastManager.registerReceiver(mReceiver, intentFilter);

    }

    @Override
    protected void initData() {
        initDatas();
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        initDatas();
    }

    /**
     * The listed ids, some of them given as raw numeric resource ids, are bound to onClick; a
     * bound id with no matching case in the switch does nothing.
     */
    @Event({R.id.doctormine_address, R.id.mine_shezhi_rl, R.id.my_home, 2131301545, R.id.custom_phone,
                  R.id.ll_new_wallet, 2131301397, 2131300122, 2131298927, R.id.doc_rz, R.id.doc_rujian,
                  R.id.doc_yizhu, 2131299875, 2131301614, R.id.doc_wdjq, R.id.doc_bkjhz, R.id.doc_yfbzgl,
                  R.id.ll_share_earnings, R.id.ll_cart, R.id.ll_my_order, R.id.doc_wdkc, R.id.ll_clinical,
                  R.id.doc_wdkc, R.id.doc_wdqb, R.id.doc_fxfdd})
    private void onClick(View v) {
        // Two gate styles are used: login-only cases check isIslogin and otherwise open the login
        // screen, while certification cases check getIsPass() == 1 and otherwise call toRenzhent.
        switch (v.getId()) {
            case R.id.send_announcement://发布公告
                // Login is checked first, then certification, so a logged-out user is sent to
                // login rather than to certification.
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1)
                        startActivity(new Intent(getContext(), MyAnnouncementActivity.class));
                    else toRenzhent();
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
            case R.id.yaoqign://邀请有奖
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1)
                        startActivity(new Intent(getContext(), InviteRewardActivity.class));
                    else toRenzhent();
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
            case R.id.my_home://个人资料
                // Certification gate: a getIsPass() of 1 opens the target, and any other value
                // goes to toRenzhent, which picks the failure screen for -1 and the certificate
                // screen otherwise.
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), DoctorInfoActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.mine_shezhi_rl:
                Intent shezhi = new Intent(getActivity(), ShezhiActivity.class);
                // Started through the host activity with request code 3, so the result is
                // delivered to that activity rather than handled here as EDIT_REQUESTCODE.
                getActivity().startActivityForResult(shezhi, 3);
                break;
            case R.id.custom_phone:
                // Passes a dialog label plus the same number in a display form and a digits-only
                // form.
                Call.call_phone(getActivity(),"药匣子客服电话","4000-555-010","4000555010");
                break;
            case R.id.doc_rz://认证
                // Here the check is inverted: only -1 shows the failure screen, and every other
                // value, certified ones included, opens the certificate screen with the extra
                // imgs=1, which toRenzhent does not send.
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == -1) {
                    startActivity(new Intent(getActivity(), RenZhengFailActivity.class));
                } else {
                    Intent leace = new Intent(getActivity(), DoctorCertificateActivity.class);
                    leace.putExtra("imgs", 1);
                    startActivity(leace);
                }
                break;
            case R.id.ll_share_earnings://分享收益
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), ShareEarningsActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.ll_new_wallet://钱包
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), EnsureActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.doc_bkjhz://隐形患者
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), InvisiblePatientActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.ll_my_order://我的订单
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), ShoppingOrderActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.ll_cart://购物车
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    Intent intent = new Intent(getActivity(), ShoppingCartActivity.class);
                    // The cart is opened with the extra source=1.
                    intent.putExtra("source", 1);
                    startActivity(intent);
                } else {
                    toRenzhent();
                }
                break;
            case R.id.ll_clinical://诊所管理
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), MedicalNoteListActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.doc_wdkc:
                // Courses and the coupon package only require login, not certification.
                if (App.getInstance().isIslogin(getActivity()))
                    startActivity(new Intent(getActivity(), MyCourseActivity.class));  //我的课程
                else LoginExtKt.toStartLoginActivity();
                break;
            case R.id.doc_wdqb://钱包
                if (App.getInstance().isIslogin(getActivity()))
                    startActivity(new Intent(getActivity(), MyCouponPackageActivity.class));
                else LoginExtKt.toStartLoginActivity();
                break;
            case R.id.doc_rujian://申请入驻
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), RujianActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.doc_wdjq://捐赠活动
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), MyDonateBannerActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.wallet_home://余额
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    Intent intent = new Intent(getActivity(), WalletActivity.class);
                    // The wallet screen receives the extra wxjb="ww".
                    intent.putExtra("wxjb", "ww");
                    startActivity(intent);
                } else {
                    toRenzhent();
                }
                break;
            case R.id.suggest://投诉列表
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), SuggestDetailActivity.class));
                } else {
                    toRenzhent();
                }
                break;
            case R.id.doc_fxfdd://分享服药单
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    startActivity(new Intent(getActivity(), ShareRpOrderActivity.class));
                } else {
                    toRenzhent();
                }

                break;
            case R.id.doc_yizhu://医嘱管理
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    Intent yizhu = new Intent(getActivity(), YizhuMangerActivity.class);
                    startActivity(yizhu);
                } else {
                    toRenzhent();
                }
                break;
            case R.id.doc_yfbzgl://用法备注管理
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    Intent gl = new Intent(getActivity(), PharmacyNoteMangerActivity.class);
                    startActivity(gl);
                }else {
                    toRenzhent();
                }
                break;
            case R.id.doctormine_address://设置个人信息中快递地址
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                    Intent intent = new Intent(getActivity(), Shouhuo_xuandizhiActivity.class);
                    // The address picker is opened with the extra type=5.
                    intent.putExtra("type", 5);
                    startActivity(intent);
                }else {
                    toRenzhent();
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // Loading display is delegated to the base fragment's dialog helpers.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Rebuilds the header from App's current user info; a null result leaves every view unchanged.
     */
    public void initDatas() {
        userInfoEntity = App.getInstance().getUserInfo(mContext);
        if (userInfoEntity != null) {
            // The real name is preferred; when it is empty the account user name is shown instead.
            if (!MyStringUtils.isEmptyString(userInfoEntity.getRealName())) {
                userName.setText(userInfoEntity.getRealName());
            } else {
                userName.setText(userInfoEntity.getUserName());
            }
            // Department, title and avatar are only refreshed for a uid above 0; with a uid of 0
            // those views keep whatever they showed before.
            if (userInfoEntity.getUid() > 0) {
                userInfoEntity.getPrecount();
                userInfoEntity.getUpvotecount();
                mdep.setText(userInfoEntity.getDepartments());
                String zhicheng = userInfoEntity.getOccupation();
                mine_shenfen.setText(userInfoEntity.getOccupation());
                // Three cases: both values empty hides the whole line; both present shows the "&"
                // separator between them, e.g. "Cardiology & Chief physician"; if exactly one is
                // present, the line shows with the separator hidden.
                if (MyStringUtils.isEmptyString(userInfoEntity.getDepartments()) && MyStringUtils.isEmptyString(zhicheng)) {
                    moc_line.setVisibility(View.GONE);
                } else if (!MyStringUtils.isEmptyString(zhicheng) && !MyStringUtils.isEmptyString(userInfoEntity.getDepartments())) {
                    moc_view.setText("&");
                    moc_view.setVisibility(View.VISIBLE);
                    moc_line.setVisibility(View.VISIBLE);
                } else {
                    //职称或者科室有一个是空的
                    moc_line.setVisibility(View.VISIBLE);
                    moc_view.setVisibility(View.GONE);
                    moc_view.setText("&");
                }
                String urlStr = userInfoEntity.getAvatar();
                if (!MyStringUtils.isEmptyString(urlStr)) {
                    // The white circular border is applied whether or not an avatar URL exists.
                    head_icon.setBackgroundResource(R.drawable.circle_mine_border_white);
                    // The context check stops Glide from loading when the fragment is detached;
                    // the default avatar serves as both placeholder and error image, and
                    // DiskCacheStrategy.ALL keeps both source and transformed images on disk.
                    if (getContext() != null)
                        Glide.with(getContext())
                                .load(urlStr)
                                .dontAnimate()
                                .placeholder(R.drawable.yishengtouxiang)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()
                                .error(R.drawable.yishengtouxiang)
                                .into(mine_head);
                } else {
                    head_icon.setBackgroundResource(R.drawable.circle_mine_border_white);
                    // With no avatar URL the default doctor avatar is set directly.
                    Drawable ob = getActivity().getResources().getDrawable(R.drawable.yishengtouxiang);
                    mine_head.setImageDrawable(ob);
                }
            }

            // The badge is shown only when getIsPass() is 1 and getUType() is 1, reading fresh
            // values from App rather than from userInfoEntity.
            if (getActivity() != null) {
                if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1 && App.getInstance().getUserInfo(getActivity()).getUType() ==1) {
                    ardy_rz.setVisibility(View.VISIBLE);
                } else {
                    ardy_rz.setVisibility(View.GONE);
                }
            }
            // A sales_co_id above 0 hides the invite icon; 0 or below shows it.
            if(userInfoEntity.getSales_co_id()>0){
                yaoqign.setVisibility(View.GONE);
            }else{
                yaoqign.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showWalletSummaryInfo(WalletSummaryEntity entity) {
        // A null summary is ignored, so the previous cached value stays in place.
        if (entity != null) {
            this.entity = entity;
        }
    }

    @Override
    public void showWalletFailure(String e) {

    }

    /**
     * The fallback for certification-gated entries: an isPass of -1 shows the failure screen, and
     * any other value opens the certificate screen with no extras.
     */
    private void toRenzhent() {
        if (App.getInstance().getUserInfo(getContext()).getIsPass() == -1) {
            startActivity(new Intent(getActivity(), RenZhengFailActivity.class));
        } else {
            startActivity(new Intent(getActivity(), DoctorCertificateActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs the resume; data reloads come from refreshData and the broadcast, not from
        // here.
        Mlog.e("MineFragment:onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Handles only RESULT_OK with EDIT_REQUESTCODE: a "type" extra of 1 recreates the whole
        // host activity, and any other value, including the missing-extra default of -1, just
        // reloads the header.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EDIT_REQUESTCODE) {
                int back = data.getIntExtra("type", -1);
                if (back == 1) {
                    getActivity().recreate();
                } else {
                    initDatas();
                }
            }
        }
    }

    private Boolean uviseble=false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initEvent has created the manager.
        if (broadcastManager != null) broadcastManager.unregisterReceiver(mReceiver);
    }
}
