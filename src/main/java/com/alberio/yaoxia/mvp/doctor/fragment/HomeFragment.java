/*
 * Drives the doctor-side home screen: a refreshable page showing banner adverts, a course list,
 * article cards, the doctor's profile and certification state, prescription and chat counts, an
 * unread-message dot and a free-clinic quota block. Data arrives through a chain of presenter
 * calls whose results come back to the view callbacks here, and each callback starts the next
 * request. Loading adverts leads to the course list, and loading the user profile leads to message
 * counts, the free clinic and platform settings. Profile results also decide whether the NetEase
 * IM session is logged in or torn down. Almost every shortcut on the page is gated first on login
 * and then on getIsPass() being 1.
 */
package com.alberio.yaoxia.mvp.doctor.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.MsgCout;
import com.alberio.yaoxia.entity.OperationalHome;
import com.alberio.yaoxia.entity.ProductEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.book_medicine.BookMedicineActivity;
import com.alberio.yaoxia.mvp.chat.activity.SeetingFormActivity;
import com.alberio.yaoxia.mvp.chat.utils.SharePreferenceManager;
import com.alberio.yaoxia.mvp.doctor.ChatLineListActivity;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity1;
import com.alberio.yaoxia.mvp.doctor.MYRpInfoListActivity;
import com.alberio.yaoxia.mvp.doctor.UpgradeActivity;
import com.alberio.yaoxia.mvp.doctor.adapter.Articledapter;
import com.alberio.yaoxia.mvp.doctor.adapter.HomeBannerAdapter;
import com.alberio.yaoxia.mvp.doctor.presenter.HomePresenter;
import com.alberio.yaoxia.mvp.doctor.view.IHomeFragmentView;
import com.alberio.yaoxia.mvp.doctor_mine.AddFriendActivity;
import com.alberio.yaoxia.mvp.doctor_mine.HomeMessageActivity;
import com.alberio.yaoxia.mvp.doctor_mine.PrescriptiosMessageActivity;
import com.alberio.yaoxia.mvp.doctor_mine.RenZhengFailActivity;
import com.alberio.yaoxia.mvp.home.FreePatientActivity;
import com.alberio.yaoxia.mvp.home.GoodRpActivity;
import com.alberio.yaoxia.mvp.home.ServiceSettingActivity;
import com.alberio.yaoxia.mvp.home.academic.CourseDetailsActivity;
import com.alberio.yaoxia.mvp.home.adapter.HomeCourseAdapter;
import com.alberio.yaoxia.mvp.home.agreement.AgrtRpActivity;
import com.alberio.yaoxia.mvp.home.article.LibraryArticleDetailActivity;
import com.alberio.yaoxia.mvp.home.article.MyArticleActivity;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.mvp.kaifang.PaizhaoActivity;
import com.alberio.yaoxia.mvp.kaifang.RpDraftActivity;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.activity.PharmarySettingActivity;
import com.alberio.yaoxia.mvp.netease.NimCache;
import com.alberio.yaoxia.mvp.netease.config.preference.Preferences;
import com.alberio.yaoxia.mvp.netease.helper.LogoutHelper;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;
import com.alberio.yaoxia.ui.academic.activity.ArticleActivity;
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity;
import com.alberio.yaoxia.ui.doctor.activity.DoctorInfoActivity;
import com.alberio.yaoxia.utils.Call;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyHorizontalScrollView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.banner.BannerImage;
import com.alberio.yaoxia.widget.banner.CustomImageBanner;
import com.alberio.yaoxia.widget.banner.lib.ImageBanner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 医生端首页
 */
public class HomeFragment extends BaseFragment<IHomeFragmentView, HomePresenter> implements IHomeFragmentView {

    /**
     * Request code used when opening a course detail screen, so onActivityResult can tell that
     * return apart and reload the course list.
     */
    private static int REQUEST_COURSE = 1101;
    @ViewInject(R.id.rlv_banner)
    private RecyclerView rlv_banner;
    private HomeBannerAdapter bannerAdapter;
    @ViewInject(R.id.mylist)
    MyListView mylist;
    @ViewInject(R.id.userName)
    TextView userName;
    @ViewInject(R.id.btn_rz)
    TextView mbtn_rz;
    @ViewInject(R.id.zizhi_state)
    TextView zizhi_state;
    @ViewInject(R.id.refresh_view)
    SmartRefreshLayout pullToRefreshLayout;
    @ViewInject(R.id.dep)
    TextView mdep;
    @ViewInject(R.id.patient_count_text)
    TextView mpatient_count_text;
    @ViewInject(R.id.chat_count_text)
    TextView mchat_count_text;
    @ViewInject(R.id.mine_head)
    CircleImageView mine_head;
    @ViewInject(R.id.message_circle)
    ImageView mmessage_circle;
    @ViewInject(R.id.zizhi)
    RelativeLayout mzizhi;
    @ViewInject(R.id.pre_count_text)
    TextView pre_count_tx;
    @ViewInject(R.id.ll_home_function)
    LinearLayout ll_home_function;
    @ViewInject(R.id.ll_home_function1)
    LinearLayout ll_home_function1;
    @ViewInject(R.id.ll_home_function2)
    LinearLayout ll_home_function2;
    @ViewInject(R.id.hs_function)
    private MyHorizontalScrollView hs_function;
    @ViewInject(R.id.main_line)
    private View main_line;
    @ViewInject(R.id.sfmessage_count)
    TextView sfmessage_count;
    RxPermissions rxPermissions;
    @ViewInject(R.id.ll_free)
    LinearLayout ll_free;
    @ViewInject(R.id.tv_free_num)
    TextView tv_free_num;
    @ViewInject(R.id.tv_free_sum)
    TextView tv_free_sum;
    /**
     * Last free-clinic record received in getByIdFeeClinicSuccess; it is passed as an extra when
     * the free-clinic block is tapped.
     */
    private FreeDiagnose freeDiagnose;
    @ViewInject(R.id.rlv_academic_course)
    private RecyclerView rlv_academic_course;
    private HomeCourseAdapter homeCourseAdapter;
    /**
     * Cleared in showAdverts before new advert data is applied.
     */
    private List<BannerImage> mData = new ArrayList<>();
    ArrayList<ProductEntity> bestDatas = new ArrayList<>();
    private Handler mHander = new Handler();
    /**
     * Reset to 0 on every pull-to-refresh.
     */
    int flag = 0;
    /**
     * Cached user id, refreshed from App in initView and getUserInfo, and passed to the presenter
     * calls that need it.
     */
    int uid = 0;
    Map<String, String> map = new HashMap<>();
    AlertDialog alertDialog;
    private int screenHeight = 0;
    @ViewInject(R.id.rl_indicator)
    private RelativeLayout rl_indicator;
    /**
     * Loaded from SpUtil in initView with -1 as the default; getPop writes 1 under the same key.
     */
    int isFirstupgrade = -1;
    @ViewInject(R.id.custom_image_banner)
    CustomImageBanner vBanner;
    private int chatcunt = 0;
    /**
     * Written only in UserInfoSuccess and read by the certification button branch in click, where
     * states 1 and 3 lead to the customer service call instead of the certification flow.
     */
    private int title_state = 0;//0未认证，1审核中，2认证失败，3已认证
    private Map<String, String> mapkf = new HashMap<>();

    List<OperationalHome> contentList = new ArrayList<>();
    private int canRf = 0;

    Articledapter.AcricleListener acricleListener;
    Articledapter articledapter;

    /**
     * Backing list shared with articledapter; the callbacks replace its contents in place and hand
     * it back to the adapter, so click positions index into this same list.
     */
    private List<com.alberio.yaoxia.entity.Article> aList = new ArrayList<>();

    /**
     * Used only to delay the local read-count bump after an article is opened.
     */
    private Handler handler = new Handler();

    @Override
    public HomePresenter initPresenter() {

        return new HomePresenter();
    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.fragment_homenew;
    }

    @Override
    public void initView(View v, ViewGroup container, Bundle savedInstanceState) {
        // Starts the advert request first; its callbacks then chain into the course list request.
        initDatas();
        // Read with -1 as the default, so a missing key is told apart from the value 1 that getPop
        // stores.
        isFirstupgrade = (int) SpUtil.get(getActivity(), "isFirstupgrade", -1);
        uid = App.getInstance().getUserInfo(getContext()).getUid();
        // Read from the same App user record as uid above; the user record is expected to exist at
        // this point.
        uType = App.getInstance().getUserInfo(getActivity()).getUType();
        //广告区域监听
        vBanner.setOnCurrentItemChangedListener(new ImageBanner.OnCurrentItemChangedListener() {
            @Override
            public void onItemTouchDown() {

            }

            @Override
            public void onItemTouchUp() {

            }

            @Override
            public void onHandLeave() {


            }
        });
        // Only pull-down refresh is used, because the page has no paged data to load more of.
        pullToRefreshLayout.setEnableLoadMore(false);//关闭加载更多
        // Pull-to-refresh reloads only the advert and course chain; profile and counts are
        // refreshed in onResume instead.
        pullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                flag = 0;
                initDatas();
                // The spinner is closed after a fixed 1000 ms, whether or not the requests have
                // answered by then.
                mHander.postDelayed(new Runnable() {
                    public void run() {

                        pullToRefreshLayout.finishRefresh();

                    }
                }, 1000);
            }
        });
        // Article taps follow the same login and getIsPass() gate as the page shortcuts.
        acricleListener = new Articledapter.AcricleListener() {
            @Override
            public void onItemClick(int item) {
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {

                        Intent intent = new Intent(getContext(), LibraryArticleDetailActivity.class);
                        intent.putExtra("type", 1);
                        // The article id and url come from aList at the tapped position, so aList
                        // must match what the adapter is showing.
                        intent.putExtra("aid", aList.get(item).getId());
                        intent.putExtra("url", aList.get(item).getUrl());
                        startActivity(intent);

                        // After a 1 s delay the tapped article's read count is raised by one
                        // locally and the list is pushed to the adapter again, for example 41
                        // becomes 42, so the card shows the new count without a server reload.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                int readcount = aList.get(item).getReadcount();
                                readcount++;
                                aList.get(item).setReadcount(readcount);
                                articledapter.setrList(aList);
                            }
                        }, 1000);


                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
            }
        };
        // The adapter is built over aList itself, so later changes to aList can be shown by
        // calling setrList.
        articledapter = new Articledapter(aList, getContext(), acricleListener);
        mylist.setAdapter(articledapter);
        initBanner();

        // Records an analytics event each time the view is set up.
        MobclickAgent.onEvent(getContext(), "v500_home_enter");
        initFunctionListener();
        initHomeCourseAdapter();
    }

    /**
     * Moves the small indicator line under the horizontal function row in proportion to how far
     * the row is scrolled.
     */
    private void initFunctionListener() {
        hs_function.setScrollViewListener(new MyHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                // A non-positive scroll range is clamped to 0 before it is used in the ratio
                // below.
                int widthAll = hs_function.computeHorizontalScrollRange();
                if (widthAll <= 0) {
                    widthAll = 0;
                }
                float scrollX = hs_function.computeHorizontalScrollOffset();//水平滑动的距离
                // The scroll ratio is offset divided by the scrollable distance (range minus
                // visible extent). For example, a range of 1000, an extent of 600 and a scrollX of
                // 200 give 200 / 400 = 0.5.
                float offset = (float) ((scrollX * 1.0) / (widthAll - hs_function.computeHorizontalScrollExtent()));//滑动占比
                // The line can travel the track width minus its own width. With a 60 px track and
                // a 20 px line, a ratio of 0.5 gives a translation of 20 px, and a ratio of 1 puts
                // the line flush right.
                float moveWidth = rl_indicator.getWidth() - main_line.getWidth();
                float moveX = moveWidth * offset;
                main_line.setTranslationX(moveX);
            }
        });
        // The intercept callback only writes a log entry with the flag it receives.
        hs_function.setInterceptListener(new MyHorizontalScrollView.InterceptListener() {
            @Override
            public void intercept(boolean flag) {
                Mlog.e("intercept===" + flag);
            }
        });
    }

    //初始化数据
    private void initDatas() {


        // Clears the product list and then asks the presenter for adverts; showAdverts or
        // showNoAdverts continues the chain.
        bestDatas.clear();
        //获取首页轮播图

        presenter.getAdverts(App.getInstance().getUserInfo(getActivity()).getUid());

    }

    int uType = -1;

    /**
     * Sends the doctor to the certification flow: a getIsPass() of -1 opens the failure screen,
     * and every other value opens the certificate upload screen.
     */
    private void toRenzhent() {
        if (App.getInstance().getUserInfo(getContext()).getIsPass() == -1) {
            startActivity(new Intent(getActivity(), RenZhengFailActivity.class));
        } else {
            startActivity(new Intent(getActivity(), DoctorCertificateActivity.class));
        }
    }

    //获取用户信息
    public void getUserInfo() {
        // Re-reads uid from App on each call. A positive id fetches the profile. Otherwise the
        // presenter's loginOut is called with the JPush registration id and the value 1, and
        // loginOutSuccess then resets the page.
        uid = App.getInstance().getUserInfo(getContext()).getUid();
        if (uid > 0) {
            presenter.getUserInfo(uid);
        } else {
            String rid = JPushInterface.getRegistrationID(getContext());
            presenter.loginOut(App.getInstance().getUserInfo(getActivity()).getUid(), rid, 1);
        }
    }

    //事件
    @Event({R.id.clinic_info, R.id.line_itme, R.id.ll_home_ai, R.id.pre_template, R.id.chat_rele,
            R.id.paizhao, R.id.yuser, R.id.ll_doc_info, R.id.more_a, R.id.mine_head, R.id.zizhi, R.id.mypatient,
            R.id.clik_rz, R.id.chat_line, R.id.dianzi, R.id.rl_home_myhf, R.id.rl_home_xdf, R.id.ll_free,
            R.id.rl_rp_draft, R.id.already_pre, R.id.setting_chat, R.id.clinic_setting, R.id.rl_my_article, R.id.more_ac})
    private void click(View v) {

        // The xUtils @Event annotation binds every listed view id to this method. Most cases share
        // one gate: if not logged in, open the login screen; if logged in but getIsPass() is not
        // 1, call toRenzhent; otherwise open the target screen.
        switch (v.getId()) {
            case R.id.mypatient://我的患者
                ((DoctorActivity1) getActivity()).onCategoryImageClick(2);
                break;
            case R.id.chat_rele://我的面诊
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getContext(), ChatLineListActivity.class));

                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
            //我的文章
            case R.id.rl_my_article:
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getActivity(), MyArticleActivity.class));

                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
            case R.id.clik_rz:
                // When logged in, states 1 (under review) and 3 (certified) show the platform
                // customer-service call prompt. States 0 and 2 go to certification, matching the
                // button text set in UserInfoSuccess.
                if (App.getInstance().isIslogin(getActivity())) {
                    if (title_state != 3 && title_state != 1) {
                        toRenzhent();
                    } else {
                        Call.call_phone(getActivity(), "平台客服电话", "4000-000-000", "4000000000");
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.clinic_info:
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getActivity(), PrescriptiosMessageActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
            case R.id.line_itme:
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getContext(), HomeMessageActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.clinic_setting://诊所信息设置
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getContext(), PharmarySettingActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;

            case R.id.pre_template: //处方模板
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getContext(), BookMedicineActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;

            case R.id.more_a:
            // Both "more" links open the same article list.
            case R.id.more_ac://更多文章资讯
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getContext(), ArticleActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.ll_home_ai:
                // Opens ChoseActivity with way set to 1, whereas the electronic prescription case
                // below opens it without that extra.
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        Intent intent = new Intent(getActivity(), ChoseActivity.class);
                        intent.putExtra("way", 1);
                        startActivity(intent);
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.ll_free:
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        // While the free-clinic block is hidden, the tap does nothing, so
                        // FreePatientActivity is never started from a hidden block.
                        if (ll_free.getVisibility() == View.GONE) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), FreePatientActivity.class);
                        intent.putExtra("freeDiagnose", freeDiagnose);
                        startActivity(intent);
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.paizhao://拍照处方
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        // Records the prescription kind in mapkf before opening the photo
                        // prescription screen; the electronic prescription case below does the
                        // same with its own label.
                        mapkf.put("type", "图片处方");
                        startActivity(new Intent(getContext(), PaizhaoActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.dianzi://电子处方
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        mapkf.put("type", "电子处方");
                        startActivity(new Intent(getContext(), ChoseActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.mine_head:
            case R.id.ll_doc_info://个人信息
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getActivity(), DoctorInfoActivity.class));

                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }


                break;
            // The qualification banner skips the getIsPass() check and always goes to toRenzhent
            // for a logged-in user, which picks the failure screen or the upload screen.
            case R.id.zizhi://查看资格审核
                if (App.getInstance().isIslogin(getActivity())) {
                    toRenzhent();
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.rl_home_xdf://协定方
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getActivity(), AgrtRpActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.rl_home_myhf:
                //我的好方
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getActivity(), GoodRpActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.rl_rp_draft://处方草稿
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getActivity(), RpDraftActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.chat_line:
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getContext(), SeetingFormActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
            case R.id.already_pre://我的处方
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getActivity(), MYRpInfoListActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }

                break;
            case R.id.setting_chat://服务时间设置
                if (App.getInstance().isIslogin(getActivity())) {
                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        startActivity(new Intent(getActivity(), ServiceSettingActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;

            //添加好友
            case R.id.yuser:
                if (App.getInstance().isIslogin(getActivity())) {

                    if (App.getInstance().getUserInfo(getActivity()).getIsPass() == 1) {
                        // Adding friends uses the same gate as the other shortcuts.
                        startActivity(new Intent(getContext(), AddFriendActivity.class));
                    } else {
                        toRenzhent();
                    }
                } else {
                    LoginExtKt.toStartLoginActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes the profile each time the page returns to the foreground, but only with a network
     * connection. Offline, it shows a toast and leaves the banner stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        Mlog.e("HomeFragment:onResume");
        MobclickAgent.onPageStart("首页"); //统计页面
        if (NetWorkUtils.isConnected(getActivity())) {
            // Restarts the image banner's auto-play, which onPause stops.
            vBanner.start();
            if (App.getInstance().isIslogin(getActivity())) {
                getUserInfo();
            } else {

                // The logged-out state zeroes all three counters and turns the header into a login
                // prompt.
                mpatient_count_text.setText("0");
                mchat_count_text.setText("0");
                pre_count_tx.setText("0");
                mzizhi.setVisibility(View.GONE);
                mbtn_rz.setText("点击登录");
                userName.setText("您的个人工作室");
                mdep.setText("登录体验更多功能");
                sfmessage_count.setVisibility(View.GONE);
            }
        } else {
            Tip.tiplong(getActivity(), "请检查您的网络");
        }
        MobclickAgent.onEvent(getActivity(), "v420_home_enter");
    }

    /**
     * Stops the banner before the base pause runs, pairing with the start in onResume.
     */
    @Override
    public void onPause() {
        vBanner.finish();
        super.onPause();
        MobclickAgent.onPageEnd("首页");
    }

    /**
     * Copies the given advert fields into a new BannerImage. sharurl becomes the share url,
     * sharetitle becomes the share button text, and isshare becomes the share flag.
     */
    private BannerImage createBannerImage(String imagePath, String link, int pid, String title, int state, String summary, int needLogin, int needHead, String sharurl, String sharetitle, int isshare) {
        BannerImage bannerImage = new BannerImage();
        bannerImage.setImagePath(imagePath);
        bannerImage.setLink(link);
        bannerImage.setPid(pid);
        bannerImage.setTitle(title);
        bannerImage.setState(state);
        bannerImage.setSummary(summary);
        bannerImage.setNeedLogin(needLogin);
        bannerImage.setNeedHead(needHead);
        bannerImage.setShareUrl(sharurl);
        bannerImage.setShareBtnContent(sharetitle);
        bannerImage.setIsShare(isshare);
        return bannerImage;
    }

    /**
     * Puts the adverts into the horizontal banner list and hides the list when it is empty. The
     * course list request follows in either case.
     */
    @Override
    public void showAdverts(ArrayList<AdvertsEntity> adDatas) {
        mData.clear();
        bannerAdapter.setNewData(adDatas);
        // The visibility follows what the adapter holds after setNewData, so an empty or null
        // result hides the banner row.
        if (bannerAdapter.getData() != null && bannerAdapter.getData().size() > 0) {
            rlv_banner.setVisibility(View.VISIBLE);
        } else {
            rlv_banner.setVisibility(View.GONE);
        }
        // Chains into the course list once adverts have arrived; showNoAdverts does the same, so
        // courses load whether or not the advert call succeeds.
        presenter.getCourseList(uid);
    }

    //获取本地处方，面诊消息数量接口
    @Override
    public void getMsgCout(MsgCout msgCout) {
        // A null result leaves the counters as they are but still goes on to the unread-message
        // request.
        if (msgCout != null) {
            int conCount = msgCout.getConCount();
            int rpCount = msgCout.getRpCount();
            int reviewRpCount = msgCout.getReviewRpCount();
            pre_count_tx.setText(rpCount + "");
            mchat_count_text.setText(conCount + "");
            mpatient_count_text.setText(msgCout.getPatientCount() + "");
            // The review badge is shown only for a positive count: 5 shows "5", 150 shows "···"
            // because anything above 99 is collapsed, and 0 hides the badge.
            if (reviewRpCount > 0) {
                sfmessage_count.setVisibility(View.VISIBLE);
                if (reviewRpCount > 99) {
                    sfmessage_count.setText("···");
                } else {
                    sfmessage_count.setText(reviewRpCount + "");
                }
            } else {
                sfmessage_count.setVisibility(View.GONE);
            }
        }
        // Both the success and failure paths of the count request go on to the unread-message
        // request, so the red dot is always updated.
        presenter.getMessage(uid);//未读消息数接口
    }

    @Override
    public void getmsgCoutFailure(String msg) {
        presenter.getMessage(uid);//未读消息数接口
    }

    /**
     * Stores the fresh profile in App and then sets up the header from it. A positive getIsmm()
     * with getIsPass() 0 means under review (state 1), -1 means failed (state 2), and any other
     * value means certified (state 3). A non-positive getIsmm() means not yet certified (state 0).
     */
    @Override
    public void UserInfoSuccess(UserInfoEntity userInfoEntity) {

        if (userInfoEntity != null) {
            // The stored copy is written first because the branches below read back from App
            // rather than from the argument.
            App.getInstance().setUserInfo(getActivity(), userInfoEntity);
            if (App.getInstance().getUserInfo(getContext()).getIsmm() > 0) {
                if (App.getInstance().getUserInfo(getContext()).getIsPass() == 0) {
                    mzizhi.setVisibility(View.VISIBLE);
                    title_state = 1;
                    zizhi_state.setText("您上传的资料正在审核中，请耐心等待～");
                    mbtn_rz.setText("平台客服");

                    userName.setText("您的个人工作室");

                    mdep.setText("审核中");
                } else if (App.getInstance().getUserInfo(getContext()).getIsPass() == -1) {
                    title_state = 2;
                    mzizhi.setVisibility(View.VISIBLE);
                    zizhi_state.setText("您上传的资质信息未通过，请重新上传～");
                    mbtn_rz.setText("点击认证");

                    userName.setText("您的个人工作室");

                    mdep.setText("认证失败");
                } else {
                    mzizhi.setVisibility(View.GONE);
                    mbtn_rz.setText("平台客服");
                    title_state = 3;
                    // The real name is preferred, and the user name is the fallback when the real
                    // name is empty.
                    if (!MyStringUtils.isEmptyString(userInfoEntity.getRealName())) {
                        userName.setText(userInfoEntity.getRealName());
                    } else {
                        userName.setText(userInfoEntity.getUserName());
                    }

                    if (userInfoEntity.getUid() > 0) {
                        String departments = userInfoEntity.getDepartments();
                        String occupation = userInfoEntity.getOccupation();
                        // The subtitle is hidden when department and occupation are both empty. If
                        // both are present they are joined as "department & occupation", for
                        // example "Cardiology & Attending"; otherwise whichever one is present is
                        // shown alone.
                        if (MyStringUtils.isEmptyString(departments) &&
                                MyStringUtils.isEmptyString(occupation)) {
                            mdep.setVisibility(View.GONE);
                        } else if (!MyStringUtils.isEmptyString(occupation) &&
                                !MyStringUtils.isEmptyString(departments)) {
                            mdep.setVisibility(View.VISIBLE);
                            mdep.setText(departments + " " + "&" + " " + occupation);
                        } else if (!MyStringUtils.isEmptyString(departments)) {
                            mdep.setVisibility(View.VISIBLE);
                            mdep.setText(departments);
                        } else {
                            mdep.setVisibility(View.VISIBLE);
                            mdep.setText(occupation);
                        }

                        String avatar = userInfoEntity.getAvatar();
                        if (!MyStringUtils.isEmptyString(avatar)) {
                            // Glide is started only while the fragment still has a context, since
                            // this callback can arrive after detachment. The default doctor
                            // picture is used as the placeholder and on error.
                            if (getContext() != null) {
                                Glide.with(getContext()).load(avatar).dontAnimate().
                                        placeholder(R.drawable.yishengtouxiang).
                                        diskCacheStrategy(DiskCacheStrategy.ALL).
                                        centerCrop().
                                        error(R.drawable.yishengtouxiang)
                                        .into(mine_head);
                            }

                        } else {
                            mine_head.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.yishengtouxiang));
                        }
                    }
                }
            } else {
                title_state = 0;
                // For an uncertified doctor, the certification prompt is hidden when
                // getSales_co_id() is positive and shown otherwise.
                if (userInfoEntity.getSales_co_id() > 0) {
                    mzizhi.setVisibility(View.GONE);
                } else {
                    mzizhi.setVisibility(View.VISIBLE);
                }
                mbtn_rz.setText("点击认证");
                zizhi_state.setText("完成医师资格认证，得50元现金奖励！");

                userName.setText("您的个人工作室");

                mdep.setText("未认证");

            }
            // The IM session is opened only for a doctor with a positive getIsmm() and a positive
            // getIsPass(), using the account and token from the profile. In every other case any
            // existing IM session is closed.
            if (userInfoEntity.getIsmm() > 0 && userInfoEntity.getIsPass() > 0) {
                nimLogin(new LoginInfo(userInfoEntity.getImAccid(), userInfoEntity.getImToken()));
            } else {
                nimLogout();
            }

        }
        // These three requests run even when the profile came back null, so the counts, free
        // clinic and settings still load.
        presenter.getNoDealMessageCount(uid);//获取主页未读消息数
        presenter.getByIdFeeClinic(uid);//获取免费诊所
        presenter.getSetting();//获取平台客服设置
    }

    /**
     * On a profile failure, counts and settings are still requested, but the free-clinic request
     * is skipped, so that block keeps whatever state it already had.
     */
    @Override
    public void UserInfoFailure(String msg) {
        presenter.getNoDealMessageCount(uid);

        presenter.getSetting();//获取平台客服设置
    }

    /**
     * Server logout succeeded: the header is reset to the login prompt, the login flag is cleared,
     * the login screen is opened, and the analytics profile, IM session and notifications are all
     * cleared.
     */
    @Override
    public void loginOutSuccess(Object msg) {
        mpatient_count_text.setText("0");
        mzizhi.setVisibility(View.GONE);
        mbtn_rz.setText("点击登录");
        userName.setText("您的个人工作室");
        mdep.setText("登录体验更多功能");
        sfmessage_count.setVisibility(View.GONE);
        // The local login flag is cleared before the login screen starts, so later isIslogin
        // checks see the user as logged out.
        App.getInstance().setIslogin(getContext(), false);
        LoginExtKt.toStartLoginActivity();
        MobclickAgent.onProfileSignOff();//退出登录清空数据
        nimLogout();
        cancelNotification();
    }


    @Override
    public void loginOutFailure(String msg) {
    }

    /**
     * If the unread-message request fails, the red dot is hidden instead of keeping a stale
     * indicator.
     */
    @Override
    public void UMsgFailure(String msg) {
        mmessage_circle.setVisibility(View.GONE);
    }

    /**
     * Shows the message dot only for a positive count; null or 0 hides it.
     */
    @Override
    public void messageSucces(Integer msg) {
        if (msg != null && msg > 0) {
            mmessage_circle.setVisibility(View.VISIBLE);
        } else {
            mmessage_circle.setVisibility(View.GONE);
        }
    }

    //获取问诊集锦
    @Override
    public void getPatientEduList(List<Article> list) {
        // Only a non-empty result replaces the articles; null or an empty list keeps the cards
        // already shown.
        if (list != null && list.size() > 0) {

            aList.clear();
            aList.addAll(list);
            articledapter.setrList(aList);
        }
    }

    @Override
    public void getPatientEduListFaiure(String msg) {
        Tip.tipshort(getContext(), msg);
    }

    /**
     * Shows the free-clinic block with its remaining quota in red. For example, a limit of 20 with
     * 7 taken shows 13 remaining and "7/20". A null result hides the block.
     */
    @Override
    public void getByIdFeeClinicSuccess(FreeDiagnose freeDiagnose) {
        if (freeDiagnose != null) {
            this.freeDiagnose = freeDiagnose;
            ll_free.setVisibility(View.VISIBLE);
            // The red colour is applied by Html.fromHtml parsing the font tag in this string.
            String text = "本期义诊活动还剩名额<font color=#9D2A32>" + (freeDiagnose.getLimitNum() - freeDiagnose.getCurrNum()) + "</font>个～";
            tv_free_num.setText(Html.fromHtml(text));
            tv_free_sum.setText(freeDiagnose.getCurrNum() + "/" + freeDiagnose.getLimitNum());
        } else {
            ll_free.setVisibility(View.GONE);
        }

    }

    @Override
    public void getByIdFeeClinicFail(String msg) {
        ll_free.setVisibility(View.GONE);
    }

    /**
     * Saves the platform customer-service QR code and the default search keyword through SpUtil
     * for use by other screens.
     */
    @Override
    public void getSettingSuccess(SettingBean settingBean) {
        SpUtil.putCustomerServiceCode(settingBean.getCustomer_service_qrcode());
        SpUtil.putSetting(settingBean.getDefaultSearchKeyword());
    }

    @Override
    public void getSettingFail(String msg) {
    }

    /**
     * Replaces the whole course list with the result.
     */
    @Override
    public void getCourseListSuccess(List<AcademicCourse> academicCourses) {
        homeCourseAdapter.setNewInstance(academicCourses);
    }

    /**
     * With no adverts, the row stays visible only if the adapter still holds earlier data, and the
     * course list is requested as in showAdverts.
     */
    @Override
    public void showNoAdverts(String msg) {
        if (bannerAdapter.getData() != null && bannerAdapter.getData().size() > 0) {
            rlv_banner.setVisibility(View.VISIBLE);
        } else {
            rlv_banner.setVisibility(View.GONE);
        }
        presenter.getCourseList(uid);
    }

    @Override
    public void getCourseListFail(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    //获取升级弹窗
    public void getPop() {

        // The flag is written before the upgrade screen is started, so later reads of
        // isFirstupgrade see 1.
        Intent dialog = new Intent(getActivity(), UpgradeActivity.class);
        SpUtil.put(getActivity(), "isFirstupgrade", 1);
        startActivity(dialog);
    }


    /**
     * Before signing out of the JMessage chat service, the current user name and avatar file path
     * are saved to SharePreferenceManager. When getMyInfo() returns null, nothing is saved and
     * logout is not called.
     */
    public void Logout() {
        Intent it = new Intent();
        //退出聊天服务器登陆
        final UserInfo myinfo = JMessageClient.getMyInfo();

        if (myinfo != null) {
            SharePreferenceManager.setCachedUsername(myinfo.getUserName());
            final File file = myinfo.getAvatarFile();
            if (file != null) {
                SharePreferenceManager.setCachedAvatarPath(file.getAbsolutePath());
            }
            JMessageClient.logout();
        }
    }

    //清除通知
    public void cancelNotification() {
        // Clears every notification this app has posted, through the application context's
        // NotificationManager.
        NotificationManager notificationManager = (NotificationManager) getActivity().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * EventBus registration starts at attach and is undone in onDestroy; the two calls must stay
     * paired, or a second register of the same subscriber can fail.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters after the base destroy so that no more events reach this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so the branches below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {

        switch (msg.getType()) {
            // A profile refresh request re-runs getUserInfo when logged in; otherwise it applies
            // the logged-out header, as onResume does.
            case REFRESH_USER_INFO:
                Mlog.e("onReceiveMsg" + msg.getType());
                if (App.getInstance().isIslogin(getActivity())) {
                    getUserInfo();
                } else {
                    mpatient_count_text.setText("0");
                    mzizhi.setVisibility(View.GONE);
                    mbtn_rz.setText("点击登录");
                    userName.setText("您的个人工作室");
                    mdep.setText("登录体验更多功能");
                    sfmessage_count.setVisibility(View.GONE);
                }
                break;
            // Asks the host activity to switch to its shopping tab, which again requires a
            // DoctorActivity1 host.
            case GO_SHOPPING_HOME:
                ((DoctorActivity1) getActivity()).goShoppingFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Logs in to NetEase IM unless the client already reports LOGINED. The account and login info
     * are also cached right after the request is sent, not only in the success callback.
     */
    public void nimLogin(final LoginInfo loginInfo) {
        Mlog.e("nimLogin=====" + NIMClient.getStatus());
        // Returning early here keeps a repeated profile refresh from starting a second IM login
        // while one session is active.
        if (StatusCode.LOGINED == NIMClient.getStatus()) {
            Mlog.e("nimLogin", "IM已经登录");
            return;
        }
        NimUIKit.login(loginInfo, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Mlog.e("onSuccess" + param.getToken());
                // On success the account is cached and the credentials are persisted again through
                // Preferences.
                NimCache.setAccount(loginInfo.getAccount());
                saveLoginInfo(loginInfo);
            }

            @Override
            public void onFailed(int code) {
                // Failures and exceptions are only logged; no retry or user message follows.
                Mlog.e("onFailed====" + code);
            }

            @Override
            public void onException(Throwable exception) {
                Mlog.e("onException====" + exception.getMessage());
            }
        });

        // The account and credentials are stored straight away, before the asynchronous result
        // arrives.
        NimCache.setAccount(loginInfo.getAccount());
        saveLoginInfo(loginInfo);

    }

    private void saveLoginInfo(final LoginInfo loginInfo) {
        Preferences.saveLoginInfo(loginInfo);
    }

    /**
     * Signs out of NetEase IM, clears the saved token, runs the shared logout helper, and marks
     * the host activity as UNLOGIN.
     */
    private void nimLogout() {
        // 清理缓存&注销监听&清除状态
        NIMClient.getService(AuthService.class).logout();
        Preferences.clearUserToken();
        LogoutHelper.logout();
        // The host is updated only while the fragment is attached, because this can run from a
        // late network callback.
        if (getActivity() != null) {
            ((DoctorActivity1) getActivity()).setStatusCode(StatusCode.UNLOGIN);
        }
    }

    /**
     * Sets up the banner adapter with no initial data in a horizontal list; showAdverts fills it
     * later.
     */
    private void initBanner() {
        bannerAdapter = new HomeBannerAdapter(R.layout.item_home_banner, null);
        rlv_banner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rlv_banner.setAdapter(bannerAdapter);
    }

    //初始化首页课程列表
    private void initHomeCourseAdapter() {
        // Sets up the course adapter with no initial data in a vertical list; the course callbacks
        // fill it.
        homeCourseAdapter = new HomeCourseAdapter(R.layout.item_home_course, null);
        rlv_academic_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_academic_course.setAdapter(homeCourseAdapter);
        // A course tap requires login only, with no certification check, and opens the detail
        // screen for a result.
        homeCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (App.getInstance().isIslogin(getActivity())) {
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("courseId", homeCourseAdapter.getItem(position).getId());
                // Started for a result so that returning from the course screen triggers a course
                // list reload.
                startActivityForResult(intent, REQUEST_COURSE);
            } else {
                LoginExtKt.toStartLoginActivity();
            }
        });
    }

    /**
     * On return from a course detail screen, the course list is reloaded whatever the result code,
     * so counts or state changed there show up on the home page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COURSE) {
            presenter.getCourseList(uid);
        }
    }
}
