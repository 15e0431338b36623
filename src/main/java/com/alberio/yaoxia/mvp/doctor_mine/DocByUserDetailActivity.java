/*
 * Shows one patient's record to the signed-in doctor and lets the doctor act on it. getData copies
 * the IncrPatient from the launching intent into the header views, and then the presenter is asked
 * for the patient's paged visit history, which fills the pull-to-refresh list. The presenter
 * answers through the DocByUserDetailView callbacks. Both history callbacks re-enable the chat and
 * prescription buttons and then request the doctor's group list, which is what fills the group
 * picker. The fields pageno, pagesize and flag link each refresh or load-more request to how its
 * callback finishes the refresh layout. Nickname, group-add and group-remove successes are also
 * written to the local patient database.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientFileList;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.chat.application.JGApplication;
import com.alberio.yaoxia.mvp.chat.database.UserEntry;
import com.alberio.yaoxia.mvp.chat.utils.SharePreferenceManager;
import com.alberio.yaoxia.mvp.doctor.FollowAndVisitActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.DcoByUserDeatilAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.SelectTYpeAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.DocByUserDetailPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.DocByUserDetailView;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//病人详情页面
public class DocByUserDetailActivity extends BaseActivity<DocByUserDetailView, DocByUserDetailPresenter> implements DocByUserDetailView {
    //患者uid
    private int puid = 0;

    //姓名
    @ViewInject(R.id.uname)
    TextView userName;

    //头像下的性别
    @ViewInject(R.id.sex)
    TextView sex;

    //头像下的年龄
    @ViewInject(R.id.age)
    TextView age;

    //电话
    @ViewInject(R.id.uphone)
    TextView uphone;

    //头像
    @ViewInject(R.id.head_img)
    CircleImageView head_img;

    //性别
    @ViewInject(R.id.sex2)
    TextView sex2;

    //年龄
    @ViewInject(R.id.age2)
    TextView age2;

    //真实姓名
    @ViewInject(R.id.realname)
    TextView realname;

    //返回按钮
    @ViewInject(R.id.back)
    LinearLayout back;

    //病史
    @ViewInject(R.id.his_sym)
    TextView mhis_sym;
    //过敏史
    @ViewInject(R.id.his_gm)
    TextView mhis_gm;

    /**
     * Bound by xUtils injection like the other annotated fields; nothing below reads it.
     */
    @ViewInject(R.id.head_icon)
    RelativeLayout haad_icon;

    //添加备注
    @ViewInject(R.id.addnick)
    LinearLayout maddnick;

    /**
     * Chat button; it is made non-clickable while a first-page history request is in flight and is
     * re-enabled by either history callback.
     */
    @ViewInject(R.id.go_chat)
    TextView mgo_chat;

    /**
     * Prescription button, gated the same way as the chat button while the history request is
     * pending.
     */
    @ViewInject(R.id.go_pre)
    TextView mgo_pre;

    //手机类型
    @ViewInject(R.id.moblie_type)
    LinearLayout mmoblie_type;

    //微信一行
    @ViewInject(R.id.wx_line)
    LinearLayout mwx_line;
    //微信
    @ViewInject(R.id.wx_type)
    TextView mwx_type;
    //真实名字
    @ViewInject(R.id.rename_text)
    TextView mrename_text;
    /**
     * Icon on the WeChat row; getData switches it to the WeChat drawable for temporary patients.
     */
    @ViewInject(R.id.user_img)
    ImageView user_img;

    /**
     * Launching intent, cached in initActivity; getData reads the patient entity and the "month"
     * extra from it, and initActivity reads "upd".
     */
    private Intent intent;

    /**
     * Scroll container; after a refresh or first-page load that returns rows, it is
     * smooth-scrolled to y = 20.
     */
    @ViewInject(R.id.scoview)
    PullableScrollView msco;

    /**
     * Built over the same pList instance, so clearing or appending pList changes what the adapter
     * holds.
     */
    DcoByUserDeatilAdapter adapter;

    @ViewInject(R.id.history_list)
    MyListView history_list;

    /**
     * Pull-to-refresh wrapper; its refresh and load-more gestures are finished from delayed
     * runnables in patientFilesList.
     */
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;

    /**
     * Empty-state label, shown when the history list ends up empty and, with a network-failure
     * text, when there is no connection.
     */
    @ViewInject(R.id.tip)
    TextView tip;
    /**
     * Shared by the nickname dialog and the new-group dialog; whichever was created last is the
     * one dismissed by editUserNickName and onDestroy.
     */
    SelfDialog selfDialog;
    /**
     * Posts the refresh and load-more finish calls 1000 ms after the data has been applied.
     */
    Handler mHander = new Handler();
    /**
     * 1-based page index; reset to 1 by pull-to-refresh and by onActivityResult, and advanced by
     * one on each load more.
     */
    int pageno = 1;
    /**
     * Rows requested per page; the shown code only ever sets it to 10.
     */
    int pagesize = 10;
    //flag 上下拉刷新 0=下拉

    int flag = 0;

    /**
     * Value of the "upd" extra; when it is above 0 and amonth is 0, leaving the screen returns
     * RESULT_OK.
     */
    int upd = 0;
    /**
     * Nickname typed in the dialog, held until editUserNickName writes it to the header, the
     * entity and the database.
     */
    String name="";

    int ttoal=0;
    /**
     * History rows accumulated across pages; cleared on refresh and before the reload in
     * onActivityResult.
     */
    List<PatientFileList.HistoryListBean> pList = new ArrayList<>();

    private Handler handler = new Handler();

    //患者信息
    private IncrPatient entity;
    /**
     * Signed-in doctor's uid from App's user info; passed with the presenter requests.
     */
    private int uid = 0;

    /**
     * Nickname edit icon; getData shows it for both WeChat and phone patients.
     */
    @ViewInject(R.id.update_nicname)
    ImageView mupdate_nicname;
    /**
     * Group label; it is visible with the group name when the patient is in a group and gone
     * otherwise, and it is updated by the add and remove callbacks.
     */
    @ViewInject(R.id.type)
    TextView mgroup;

    //分组选择框
    private SelectTYpeAdapter.CityClickListener listener2;
    /**
     * Bottom group-picker dialog; a new one is built by each showBottomDialog call.
     */
    private Dialog dialog;
    //位置
    private int postion = 0;
    //本地数据库
    private PatientSqliteService sqliteService;
    /**
     * History row click handler passed to the adapter.
     */
    DcoByUserDeatilAdapter.HisListener listener;
    /**
     * Doctor's groups as last returned by patientGroupListSuccess; group_postion and the picker
     * adapter index into it.
     */
    List<PatientGroup> titleList = new ArrayList<>();
    /**
     * Holds just the current patient's pid, serialized to JSON for addPatientGroup.
     */
    List<Integer> clist = new ArrayList<>();
    /**
     * Picker row chosen last; addPatientToGroupSuccess reads titleList at this index to label the
     * patient and store the group.
     */
    private int group_postion = 0;

    /**
     * Number of patients in the local database, counted at the end of getData.
     */
    private int allsize = 0;

    /**
     * Value of the "month" extra; when it is nonzero, back always returns RESULT_OK, and when it
     * is 0 the result depends on upd.
     */
    private int amonth = 0;

    /**
     * Supplies the presenter that the base activity attaches to this view.
     */
    @Override
    public DocByUserDetailPresenter initPresenter() {
        return new DocByUserDetailPresenter();
    }

    /**
     * Wires the screen in order: the database service and doctor uid come first because getData
     * needs sqliteService for its patient count; then the listeners and adapter; then the first
     * history request and the refresh listener.
     */
    @Override
    public void initActivity() {
        //本地数据库
        sqliteService = new PatientSqliteService(this);
        // The doctor uid comes from App's stored user info, not from the intent.
        uid = App.getInstance().getUserInfo(DocByUserDetailActivity.this).getUid();
        intent = getIntent();

        // The header and puid are filled only when an intent is present; otherwise puid stays 0.
        if (intent != null) {
            getData();
        }
        upd = intent.getIntExtra("upd", 0);

        //分组选择的监听
        listener2 = new SelectTYpeAdapter.CityClickListener() {
            // Remembers the picked row for the success callback and sends the patient's pid as a
            // one-item JSON array with the group's id. The dialog is dismissed even when entity is
            // null and nothing was sent.
            @Override
            public void onItemClick(int position) {
                group_postion = position;
                // Cleared first so that the JSON array holds only this patient's pid and not pids
                // from earlier picks.
                clist.clear();
                if (entity != null) {
                    clist.add(entity.getPid());
                    String s = JSONUtils.arrToJson(clist);
                    presenter.addPatientGroup(uid, titleList.get(position).getId(), s);
                }
                dialog.dismiss();
            }
        };

        //历史记录点击的监听
        listener = new DcoByUserDeatilAdapter.HisListener() {
            // Type 1 rows open DiagnosticActivity with the row's target id and the patient uid;
            // any other type opens PrefectPatientDetailActivity with only the target id. Both use
            // request code 1 so that onActivityResult reloads the history.
            @Override
            public void clickListener(int position) {
                // While no rows have arrived, a tap only shows a loading toast, which keeps
                // pList.get from being called on an empty list.
                if (pList.size() > 0) {
                    //预诊
                    if (pList.get(position).getType() == 1) {
                        Intent intent = new Intent(DocByUserDetailActivity.this, DiagnosticActivity.class);
                        intent.putExtra("rpid", pList.get(position).getTargetId());
                        intent.putExtra("patientid", entity.getPatient_uid());
                        startActivityForResult(intent, 1);
                    } else {
                        //复诊
                        Intent intent = new Intent(DocByUserDetailActivity.this, PrefectPatientDetailActivity.class);
                        intent.putExtra("rpid", pList.get(position).getTargetId());
                        startActivityForResult(intent, 1);
                    }
                } else {
                    Tip.tiplong(getApplicationContext(), "加载数据中...");
                }
            }
        };

        adapter = new DcoByUserDeatilAdapter(pList, DocByUserDetailActivity.this, listener);
        history_list.setAdapter(adapter);

        //拿到联系人详情信息
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            // The request is skipped only for puid -1, so a missing entity (puid 0) still sends a
            // request with puid 0 and pid2 0.
            if (puid != -1) {
                presenter.patientFilesList(uid, puid, pid2, pageno, pagesize);
                // The buttons stay inert until patientFilesList or patientFilesListFaiure
                // re-enables them.
                mgo_chat.setClickable(false);
                mgo_pre.setClickable(false);
            }
        } else {
            // Offline, no history request is made, and because the group list is requested only
            // from the history callbacks, the picker stays empty too.
            tip.setVisibility(View.VISIBLE);
            tip.setText("网络加载失败...");
            Tip.tiplong(getApplicationContext(), "请检查您的网络！");
        }

        // 刷新和加载更多的监听器
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh sets flag to 0 and pagesize to 10, clears the list and starts again at
                // page 1. Load more advances pageno by one per request.
                flag = 0;
                pagesize = 10;
                pageno = 1;
                pList.clear();
                presenter.patientFilesListref(uid, puid, pid2, pageno, pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // flag 1 tells patientFilesList to finish load-more instead of refresh and to skip
                // the scroll. Starting from page 1, the first load more asks for page 2 with size
                // 10.
                flag = 1;
                pageno = pageno + 1;
                presenter.patientFilesListref(uid, puid, pid2, pageno, pagesize);

            }
        });
    }

    /**
     * xUtils routes clicks on these seven view ids here.
     */
    @Event({R.id.rmind, R.id.re_prescription, R.id.addnick, R.id.back, R.id.go_chat, R.id.go_pre, R.id.shar_m})
    private void onClick(View view) {
        switch (view.getId()) {
            // Opens the bottom group picker.
            case R.id.shar_m:
                showBottomDialog();
                break;
            case R.id.addnick:
                //设置备注
                selfDialog = new SelfDialog(DocByUserDetailActivity.this);
                selfDialog.setMaxlines(10);
                selfDialog.setTitle("修改备注");
                selfDialog.setHintName("");
                // The edit box starts with the current nickname joined to an empty string.
                selfDialog.setEdittext("" + entity.getNickname());
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String str) {
                        // An empty entry only shows a toast and leaves the dialog open. A valid
                        // one is kept in name before the request so the success callback can apply
                        // it.
                        if (MyStringUtils.isEmptyString(str)) {
                            Tip.tipshort(getApplicationContext(), "昵称不能为空");
                        } else {
                            name = str;
                            presenter.editPatientNickName(App.getInstance().getUserInfo(DocByUserDetailActivity.this).getUid(), entity.getPid(), name);
                        }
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
            //完善资料
            case R.id.re_prescription:
                // Temporary WeChat patients (is_temp 1) get a toast instead; others open the
                // profile-completion screen with request code 1, whose OK result reloads the
                // history.
                if (entity != null && entity.getIs_temp() == 1) {
                    Tip.tiplong(getApplicationContext(), "该患者为微信用户，患者完成手机号绑定可以使用此功能。");
                } else {
                    Intent intent = new Intent(this, PrefectPatientInfoActivity.class);
                    intent.putExtra("patientEntity", entity);
                    startActivityForResult(intent, 1);
                }
                break;
            //提醒患者完善资料
            case R.id.rmind:
                // The reminder request is sent only for a positive patient uid.
                if (puid > 0) {
                    presenter.completeInfo(puid, uid, entity.getName());
                }
                break;
            //返回的监听
            case R.id.back:
                // With amonth 0, RESULT_OK is set only when upd > 0, and otherwise the screen just
                // finishes. Any other amonth always returns RESULT_OK. onBackPressed repeats this
                // logic.
                if (amonth == 0) {
                    if (upd > 0) {
                        // The result data is an Intent that names FollowAndVisitActivity as its
                        // component.
                        setResult(RESULT_OK, new Intent(DocByUserDetailActivity.this, FollowAndVisitActivity.class));
                    }
                    finish();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.go_chat:
                if (entity != null && entity.getIs_temp() == 1) {
                    Tip.tiplong(getApplicationContext(), "该患者为微信用户，患者完成手机号绑定可以使用此功能。");
                } else {
                    // With a positive puid, the latest in-process consultation is requested, and
                    // the getLatestInProcess callback then opens the chat.
                    if (puid > 0) {
                        //获取启动点诊的状态
                        presenter.getLatestInProcess("" + puid,entity.getPid2(),uid);
                    }
                }
                break;
            case R.id.go_pre:
                // Opens the prescription screen with the patient and the fixed home/home2 extras,
                // then finishes this screen.
                Intent intent = new Intent(DocByUserDetailActivity.this, DianziActivity2.class);
                intent.putExtra("huanzhe", entity);
                intent.putExtra("home", 33);
                intent.putExtra("home2", 3);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Runs only when JGApplication.registerOrLogin is odd. After a successful JMessage login it
     * caches the password, requests the latest consultation (whose callback opens the chat) and
     * makes sure a local UserEntry exists for the user name and app key. Any nonzero response code
     * just asks the user to retry.
     */
    public void JgLogin(final String duid) {
        //极光登录
        if (JGApplication.registerOrLogin % 2 == 1) {
            // 登录JPush IM系统
            JMessageClient.login(duid, "YOUR_JMESSAGE_PASSWORD", new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String loginDescription) {
                    if (responseCode == 0) {
                        //登录成功后，将密码保存到本地
                        SharePreferenceManager.setCachedPsw("YOUR_JMESSAGE_PASSWORD");
                        final String userName2 = JMessageClient.getMyInfo().getUserName();
                        final String appkey = App.APPKEYSELF;
                        if (puid > 0) {
                            presenter.getLatestInProcess("" + puid,entity.getPid2(), uid);
                        }
                        try {
                            // The entry is created only when the lookup finds none, so repeated
                            // logins do not add duplicate rows.
                            UserEntry user = UserEntry.getUser(userName2, appkey);
                            if (user == null) {
                                user = new UserEntry(userName2, appkey);
                                user.save();
                            }

                        } catch (Exception e) {
                            // A lookup or save failure is logged and dropped, so login still
                            // counts as done.
                            Mlog.e("===============", e.getMessage().toString());
                        }
                    } else {
                        Tip.tiplong(getApplicationContext(), "请点击开始对话重试");
                    }
                }
            });
        }
    }

    /**
     * Any successful response opens the chat; the returned ChatGetOne is not read.
     */
    @Override
    public void getLatestInProcess(ChatGetOne en) {
        goChat();
    }

    /**
     * The session id is built from the patient uid, and this screen is finished once the session
     * starts.
     */
    public void goChat() {
        MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId(""+entity.getPatient_uid()));
        finish();
    }

    /**
     * Second patient id copied from the entity in getData and sent with every history request.
     */
    private int pid2 = 0;

    /**
     * On failure the chat is not opened and no message is shown.
     */
    @Override
    public void getLatesInprocessFailure(String msg) {

    }

    @Override
    public void complateInfoSuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    private SelectTYpeAdapter titleadapter;

    /**
     * After a new group is created, the group list is fetched again so that the picker gains the
     * new title.
     */
    @Override
    public void groupSuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        presenter.patientGroupList(uid);
    }

    @Override
    public void groupFaiure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    /**
     * The old titles are always cleared. A null or empty response leaves titleList empty without
     * telling the picker adapter, and the adapter is updated only if a picker has already been
     * built.
     */
    @Override
    public void patientGroupListSuccess(List<PatientGroup> list) {
        titleList.clear();
        if (list != null && list.size() > 0) {
            titleList.addAll(list);
            if (titleadapter != null) {
                titleadapter.setSortList(titleList);
            }
        }
    }

    /**
     * Hides the label and stores group id 0 with an empty name for the patient locally.
     */
    @Override
    public void removeGoupSuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        mgroup.setVisibility(View.GONE);
        sqliteService.updateGroup(entity.getPid(), 0, "");
    }

    /**
     * Labels the patient with the group at group_postion and stores that group's id and name in
     * the local database.
     */
    @Override
    public void addPatientToGroupSuccess(String msg) {
        Tip.tipshort(this, msg);
        mgroup.setVisibility(View.VISIBLE);
        mgroup.setText(titleList.get(group_postion).getName());
        sqliteService.updateGroup(entity.getPid(), titleList.get(group_postion).getId(), titleList.get(group_postion).getName());
    }

    /**
     * Writes the confirmed nickname to the header, to both the entity's name and nickname and to
     * the database, then closes the dialog.
     */
    @Override
    public void editUserNickName() {
        Tip.tipshort(getApplicationContext(), "备注成功！");
        userName.setText("" + name);
        entity.setName(name);
        entity.setNickname(name);
        sqliteService.updateNicname(entity.getPid(), name);
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    /**
     * Fills the header from the "patientEntity" extra with one of two layouts: a WeChat row for
     * temporary patients, or a phone row with the real name and a spaced phone number. The avatar
     * is loaded by Glide with a gender placeholder, or replaced by the gender drawable when it is
     * empty. The method ends by counting the local patients.
     */
    private void getData() {

        entity = (IncrPatient) intent.getSerializableExtra("patientEntity");
        amonth = intent.getIntExtra("month", 0);
        // With no entity, every view keeps its layout default and puid stays 0.
        if (entity != null && !entity.equals("")) {
            puid = entity.getPatient_uid();
            pid2 = entity.getPid2();
            uphone.setText("" + entity.getMobile());
            // Gender 1 shows male text and 2 female; any other value shows empty text and falls
            // back to the boy drawable.
            int gender = entity.getGender();
            if (!MyStringUtils.isEmptyString(entity.getGroup_name())) {
                mgroup.setVisibility(View.VISIBLE);
                mgroup.setText(entity.getGroup_name());
            } else {
                mgroup.setVisibility(View.GONE);
            }

            if (!MyStringUtils.isEmptyString(entity.getName())) {
                userName.setText(entity.getName());
            } else {
                userName.setText(entity.getMobile());
            }

            // Temporary patients hide the phone number and put age and gender into age2 and sex2;
            // the other branch writes the age to the header age view instead.
            if (entity.getIs_temp() == 1) {
                maddnick.setEnabled(true);
                mwx_line.setVisibility(View.VISIBLE);
                mmoblie_type.setVisibility(View.GONE);
                mupdate_nicname.setVisibility(View.VISIBLE);
                mwx_type.setText("微信患者");
                uphone.setVisibility(View.GONE);
                user_img.setImageDrawable(getResources().getDrawable(R.drawable.user_wx));
                age2.setText(entity.getAge() + "岁");
                if (gender == 1) {
                    sex2.setText("男");
                } else if (gender == 2) {
                    sex2.setText("女");
                } else {
                    sex2.setText("");
                }
            } else {
                maddnick.setEnabled(true);
                mwx_line.setVisibility(View.GONE);
                mmoblie_type.setVisibility(View.VISIBLE);
                mupdate_nicname.setVisibility(View.VISIBLE);
                uphone.setVisibility(View.VISIBLE);
                // When there is no real name, both the value and its caption are hidden.
                if (!MyStringUtils.isEmptyString(entity.getRealname())) {
                    realname.setText(entity.getRealname());
                } else {
                    realname.setVisibility(View.GONE);
                    mrename_text.setVisibility(View.GONE);

                }
                age.setText(entity.getAge() + "岁");
                // Spaces are stripped, then inserted after the 3rd and 8th characters. Example:
                // "13812345678" becomes "138 12345678" and then "138 1234 5678". A 5-character
                // "12345" becomes "123 45" and, at length 6, gets no second space.
                String s = uphone.getText().toString().replace(" ", "");
                if (s.length() > 3) {
                    s = s.substring(0, 3) + " " + s.substring(3, s.length());
                }

                if (s.length() > 8) {
                    s = s.substring(0, 8) + " " + s.substring(8, s.length());
                }
                uphone.setText(s);
            }

            // The same gender drawable serves as both placeholder and error image, so a failed
            // load still shows a gendered default.
            if (!MyStringUtils.isEmptyString(entity.getAvatar())) {
                //性别选择
                if (gender == 1) {
                    sex.setText("男");
                    Glide.with(getApplicationContext())
                            .load(entity.getAvatar()).dontAnimate().placeholder(R.drawable.gender_boy)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.gender_boy).into(head_img);
                } else if (gender == 2) {
                    sex.setText("女");
                    Glide.with(getApplicationContext())
                            .load(entity.getAvatar()).dontAnimate().placeholder(R.drawable.gender_gril)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.gender_gril).into(head_img);
                } else {
                    sex.setText("");
                    Glide.with(getApplicationContext())
                            .load(entity.getAvatar()).dontAnimate().placeholder(R.drawable.gender_boy)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.gender_boy).into(head_img);
                }
            } else {
                if (gender == 1) {
                    head_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gender_boy));
                    sex.setText("男");
                } else if (gender == 2) {
                    head_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gender_gril));
                    sex.setText("女");
                } else {
                    head_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gender_boy));
                    sex.setText("");
                }
            }
            // Temporary patients get a different chat-button background, which matches the toast
            // that go_chat shows for them.
            if (entity.getIs_temp() == 1) {
                mgo_chat.setBackgroundResource(R.drawable.bdbd_bg_r4);
            }
        }
        // Reads the whole local patient table just to store its size.
        List<IncrPatient> incrPatients = sqliteService.queryAllPatient();
        allsize = incrPatients.size();
    }

    @Override
    public void editUserFaliure(String msg) {
        Tip.tipshort(getApplicationContext(), "" + msg);
    }

    /**
     * The parameter shadows the field; this.pList is the accumulator. The method re-enables the
     * buttons, writes the history texts, appends the page, toggles the empty state and finishes
     * the gesture. It then always requests the group list, even when the response is null.
     */
    @Override
    public void patientFilesList(PatientFileList pList) {
        mgo_chat.setClickable(true);
        mgo_pre.setClickable(true);
        if (pList != null) {
            PatientFileList.HistoryPatientFiles historyPatientFiles = pList.getHistoryPatientFiles();
            if (historyPatientFiles != null) {
                // Tag and description are joined directly, with no separator between them.
                String s2 = historyPatientFiles.getMedical_history_tag() + historyPatientFiles.getMedical_history_des();
                mhis_sym.setText(s2);
                String s3 = historyPatientFiles.getAllergy_history_tag() + historyPatientFiles.getAllergy_history_des();
                mhis_gm.setText(s3);
            }
            // A page with no rows leaves the adapter untouched, so an empty load more adds
            // nothing.
            if (pList.getHistoryList().size() > 0) {
                this.pList.addAll(pList.getHistoryList());
                adapter.setList(this.pList, pList.getTotal());
                // Only refreshes and first-page loads scroll; a load more keeps the current scroll
                // position.
                if (flag == 0) {
                    msco.smoothScrollTo(0, 20);
                }
            }
            // The empty-state check uses the accumulated list, so an empty later page still shows
            // the earlier rows.
            if (this.pList.size() == 0) {
                history_list.setVisibility(View.GONE);
                tip.setVisibility(View.VISIBLE);
            } else {
                history_list.setVisibility(View.VISIBLE);
                tip.setVisibility(View.GONE);
            }

            // 结束刷新或加载更多
            if (flag == 0) {
                // Both gestures are finished after 1000 ms, with 0 when the page had rows and 200
                // when it had none.
                if (pList != null && pList.getHistoryList().size() > 0) {
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.refreshFinish(0);
                        }
                    }, 1000);
                } else {
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.refreshFinish(200);
                        }
                    }, 1000);
                }
            } else {
                if (pList != null && pList.getHistoryList().size() > 0) {
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.loadmoreFinish(0);
                        }
                    }, 1000);
                } else {
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.loadmoreFinish(200);
                        }
                    }, 1000);
                }
            }
        }

       // This is the point where the group titles for the picker are first loaded.
       presenter.patientGroupList(uid);
    }



    /**
     * On failure the buttons are still re-enabled, the message is shown and the group list is
     * requested anyway.
     */
    @Override
    public void patientFilesListFaiure(String msg) {
        mgo_chat.setClickable(true);
        mgo_pre.setClickable(true);
        Tip.tiplong(getApplicationContext(), msg);
        presenter.patientGroupList(uid);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_doc_by_user_detail;
    }

    /**
     * Starts Umeng page and session timing; onPause ends both.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的患者列表详情");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的患者列表详情");
        MobclickAgent.onPause(this);
    }

    /**
     * The dialogs are dismissed so that their windows do not outlive the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds a new bottom picker each time it opens and stores its adapter in titleadapter, so
     * that patientGroupListSuccess can push new titles into it.
     */
    private void showBottomDialog() {
        dialog = new Dialog(this, R.style.TransDialog);
        View view = View.inflate(this, R.layout.select_patienttag, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            window.setWindowAnimations(R.style.main_menu_animStyle);
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        LinearLayout cLine = (LinearLayout) view.findViewById(R.id.close_line);
        TextView addb = (TextView) view.findViewById(R.id.addbrah);
        TextView all = (TextView) view.findViewById(R.id.all_p);
        all.setText("全部");
        MyListView listtitle = (MyListView) view.findViewById(R.id.listtitle);
        //去除分组
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "all" row removes the patient from any group and closes the picker.
                presenter.removeGrop(uid, entity.getPid());
                dialog.dismiss();

            }
        });
        cLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        addb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the new-group dialog on top of the picker, which stays open.
                setDilog();
            }
        });

        titleadapter = new SelectTYpeAdapter(titleList, this, listener2);
        listtitle.setAdapter(titleadapter);
    }

    /**
     * Reassigns selfDialog. An empty name only shows a toast; a valid one is sent and the dialog
     * closes before the reply arrives, and groupSuccess then reloads the titles.
     */
    public void setDilog() {
        selfDialog = new SelfDialog(DocByUserDetailActivity.this);
        selfDialog.setMaxlines(8);
        selfDialog.setTitle("新建分组");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                if (MyStringUtils.isEmptyString(str)) {
                    Tip.tiplong(getApplicationContext(), "请输入组名");
                } else {
                    presenter.addtGroup(0, uid, str);
                    selfDialog.dismiss();
                }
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

    /**
     * A RESULT_OK from any screen started with request code 1 (history detail or profile
     * completion) reloads page 1 from scratch, disabling the buttons again until the callback
     * runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Mlog.e("puid=====>" + puid);
                if (puid != -1) {
                    pageno = 1;
                    flag = 0;
                    mgo_chat.setClickable(false);
                    mgo_pre.setClickable(false);
                    pList.clear();
                    presenter.patientFilesList(uid, puid,pid2, pageno, pagesize);
                }
            }
        }
    }

    /**
     * The system back button follows the same result logic as the on-screen back button.
     */
    @Override
    public void onBackPressed() {

        if (amonth == 0) {
            if (upd > 0) {
                setResult(RESULT_OK, new Intent(DocByUserDetailActivity.this, FollowAndVisitActivity.class));
            }
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }
}
