/*
 * Runs a one-to-one chat screen on top of the messaging UI kit's P2P activity, puts
 * MyMessageFragment in the message container and adds a header with purchase counts, a
 * consultation tab, a reminder bar and a countdown row. The fragment feeds data back through
 * setChatBuyNum, setChatGetOne, setRecentCache and setQuiz, and these decide what the header
 * shows. setRecentCache merges the newest patient state, compares the consultation begin, end and
 * reply times, and starts a TimeCount that labels the remaining time as auto-refund or
 * auto-finish. When the reply deadline has already passed, it asks the fragment to reload the
 * patient, limited by a request counter. Clicks either go to the fragment (reminders, ending the
 * chat) or open detail screens.
 */
package com.alberio.yaoxia.mvp.netease.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.conv.entity.ChatBuyNum;
import com.alberio.yaoxia.mvp.netease.session.fragment.MyMessageFragment;
import com.alberio.yaoxia.utils.ActiivtyStack;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public class P2PChatActivity extends P2PMessageActivity implements View.OnClickListener {

    //    init
    private RelativeLayout nimMenuTitleBar;
    private LinearLayout nimReturnBtn2;
    private ImageView nimReturnBtn;
    private TextView nimTitle;
    private TextView nimRightBtn;
    private LinearLayout messageFragmentContainer;
    private FrameLayout containerSnapshot;
    private TextView tv_tab_buy;
    private MediumBoldTextView tv_tab_type;
    private TextView tv_tab_visit;
    private LinearLayout ll_tab_consult;
    private LinearLayout ll_tip;
    private TextView tv_tip_content, bt_tip, tv_consult_timer, tv_consult_finish;
    private LinearLayout ll_consult_timer;

    /**
     * Created in fragment(); onClick and the setters dereference it without a null check.
     */
    private MyMessageFragment fragment;
    private ChatBuyNum chatBuyNum;
    /**
     * Null means there is no current consultation record; the reminder button and the consultation
     * tab both return early while it is null.
     */
    private ChatGetOne chatGetOne;
    /**
     * Latest merged patient state from setRecentCache; setQuiz does nothing until it has been set
     * once.
     */
    private IncrPatient incrPatient;
    /**
     * At most one countdown is kept here; setRecentCache cancels the previous one before it may
     * assign a new one.
     */
    private TimeCount timer;

    /**
     * Throttle for patient reloads when the deadline has passed. A call within 5000 ms of the
     * previous one increments the counter, a later call resets it to 0, and requests stop once it
     * reaches 10. From a cold start, the first call plus nine rapid ones all request, and the
     * eleventh rapid call is suppressed.
     */
    private int reqPatientNum = 0;
    private long lastReqTime;
    private long intervalLimit = 5 * 1000;
    private int maxReqNum = 10;

    /**
     * Returns without opening anything for the doctor-assistant role. Passes the account,
     * customization, optional anchor and custom bundle as extras; when the context resolves to an
     * Activity it starts for result with request code 1012, otherwise it uses a plain
     * startActivity.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, Bundle bundle) {
        //医助不能发起对话
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PChatActivity.class);
        intent.putExtra("custom_bundle", bundle);

        Activity a = findActivity(context);
        if (a != null) {
            a.startActivityForResult(intent, 1012);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen in both activity stacks before binding views.
        ActiivtyStack.getScreenManager().pushActivity(this);
        App.getInstance().addActivity(this);
        // initView must run before the title line below, because nimTitle is null until it is
        // bound.
        initView();
        nimTitle.setText("与" + UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P) + "的对话");
        // Underlines the end-conversation link and smooths its text.
        tv_consult_finish.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_consult_finish.getPaint().setAntiAlias(true);

        nimRightBtn.setOnClickListener(this);
        nimReturnBtn2.setOnClickListener(this);
        ll_tab_consult.setOnClickListener(this);
        bt_tip.setOnClickListener(this);
        tv_consult_finish.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Mlog.e("onNewIntent===============");
        // setIntent comes before parseIntent so the new extras are read; a fresh fragment is then
        // built and replaces both messageFragment and the fragment field.
        setIntent(intent);
        parseIntent();

        messageFragment = (MessageFragment) switchContent(fragment());
        if (enableSensor()) {
            initSensor();
        }
    }

    /**
     * Wraps every title in the "与…的对话" pattern. The try block swallows any exception, such as a
     * null title or a title view not yet bound.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        try {
            nimTitle.setText("与" + title.toString() + "的对话");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String overload: an empty title leaves the current title unchanged.
     */
    public void setTitle(String title) {
        if (!MyStringUtils.isEmptyString(title)) {
            nimTitle.setText("与" + title + "的对话");
        }
    }

    /**
     * Returns the composed header text, trimmed, for example "与张三的对话", or an empty string when the
     * header is blank.
     */
    public String getTitleStr() {
        if (MyStringUtils.isEmptyString(nimTitle.getText().toString().trim())) {
            return "";
        } else {
            return nimTitle.getText().toString().trim();
        }
    }

    @Override
    protected MessageFragment fragment() {
        // Reuses the launch extras as the fragment arguments and adds the P2P session type and the
        // custom bundle that start put under "custom_bundle".
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putBundle("custom_bundle", getIntent().getBundleExtra("custom_bundle"));


        fragment = new MyMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);

        return fragment;
    }


    /**
     * On each ACTION_DOWN it checks where the touch landed relative to the focused view; it always
     * passes the event to super, so no touch is consumed here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            isShouldHideInput(v, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-window rectangle. The comparisons are strict, so a touch exactly on an edge counts as
     * outside. Example: a field at left 0, top 1500, size 800×100; a touch at y 1400 gives true,
     * and a touch at y 1550, x 400 gives false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it
     * explicitly.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Binds the header, tab, reminder and timer views from activity_p2p_chat; it is called once
     * from onCreate.
     */
    private void initView() {
        nimMenuTitleBar = (RelativeLayout) findViewById(R.id.nim_menu_title_bar);
        nimReturnBtn2 = (LinearLayout) findViewById(R.id.nim_return_btn2);
        nimReturnBtn = (ImageView) findViewById(R.id.nim_return_btn);
        nimTitle = (TextView) findViewById(R.id.nim_title);
        nimRightBtn = (TextView) findViewById(R.id.nim_right_btn);
        messageFragmentContainer = (LinearLayout) findViewById(R.id.message_fragment_container);
        containerSnapshot = (FrameLayout) findViewById(R.id.container_snapshot);
        tv_tab_buy = (TextView) findViewById(R.id.tv_tab_buy);
        tv_tab_type = (MediumBoldTextView) findViewById(R.id.tv_tab_type);
        tv_tab_visit = (TextView) findViewById(R.id.tv_tab_visit);
        ll_tab_consult = (LinearLayout) findViewById(R.id.ll_tab_consult);
        ll_tip = (LinearLayout) findViewById(R.id.ll_tip);
        tv_tip_content = (TextView) findViewById(R.id.tv_tip_content);
        bt_tip = (TextView) findViewById(R.id.bt_tip);

        ll_consult_timer = (LinearLayout) findViewById(R.id.ll_consult_timer);
        tv_consult_timer = (TextView) findViewById(R.id.tv_consult_timer);
        tv_consult_finish = (TextView) findViewById(R.id.tv_consult_finish);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The action depends on the button text that setChatGetOne set last, so the text and
            // the action must stay in sync.
            case R.id.bt_tip://提醒填写
                if (chatGetOne == null) {
                    return;
                }
                //提醒填写
                if ("提醒填写".equals(bt_tip.getText().toString())) {
                    fragment.notifySubmitForm();
                } else if ("提醒上传".equals(bt_tip.getText().toString())) {
                    fragment.notifySubmitImg();
                }
                break;
            case R.id.ll_tab_consult:
                // Needs both a patient entity and a consultation record. consult_type 2 opens the
                // video detail screen with the whole patient entity; any other type opens the text
                // consultation detail screen.
                if (fragment.getPentity() == null) {
                    Tip.tipshort(this, "暂无患者");
                    return;
                }
                if (chatGetOne == null) {
                    return;
                }
                if (chatGetOne.getConsult_type() != 2) {
                    Intent intent = new Intent(this, ConsultationDetailActivity.class);
                    intent.putExtra("patient_id", fragment.getPentity().getPatient_uid());
                    intent.putExtra("pid2", fragment.getPentity().getPid2());
                    intent.putExtra("crid", chatGetOne.getId());
                    intent.putExtra("form_id", chatGetOne.getDef_form3_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, VideoConsultDetailActivity.class);
                    intent.putExtra("patient_id", fragment.getPentity().getPatient_uid());
                    intent.putExtra("pid2", fragment.getPentity().getPid2());
                    intent.putExtra("patient", fragment.getPentity());
                    intent.putExtra("crid", chatGetOne.getId());
                    intent.putExtra("form_id", chatGetOne.getDef_form3_id());
                    startActivity(intent);
                }

                break;
            case R.id.nim_right_btn:
                startChatDetailActivity();
                break;
            case R.id.nim_return_btn2:
                finish();
                break;
            // Ending the chat is left to the fragment.
            case R.id.tv_consult_finish://结束会话
                fragment.finishChat();
                break;
        }
    }

    /**
     * Opens the patient archive when the fragment has a patient entity, otherwise shows a long
     * toast.
     */
    public void startChatDetailActivity() {
        if (fragment.getPentity() != null) {
            Intent in = new Intent(this, PatientArchivesActivity.class);
            in.putExtra("patientEntity", fragment.getPentity());
            startActivity(in);
        } else {
            Tip.tiplong(getApplicationContext(), "暂无历史诊疗!");
        }
    }

    //记录最近一次患者状态
    public void setRecentCache(IncrPatient patient) {
        // Merge rule: the new patient object replaces the old one, but it keeps the later of the
        // two reply times. Example: old reply 10:05, new reply 10:00, so the new object is given
        // 10:05. The incoming object is changed in place.
        if (incrPatient != null) {
            String replyTime = incrPatient.getReplyTime();
            incrPatient = patient;

            //取较大的一个
            if (DateUtils.toDateLong(replyTime) > DateUtils.toDateLong(incrPatient.getReplyTime())) {
                incrPatient.setReplyTime(replyTime);
            }
        } else {
            incrPatient = patient;
        }


        // The camelCase time fields are parsed with toDateLong, and the snake_case deadline fields
        // with toDateLong2.
        long consultBeginTime = DateUtils.toDateLong(incrPatient.getConsultBeginTime());
        long consultEndTime = DateUtils.toDateLong(incrPatient.getConsultEndTime());
        long replyTime = DateUtils.toDateLong(incrPatient.getReplyTime());
        DateUtils.toDateLong(incrPatient.getRpTime());
        long quizTime = DateUtils.toDateLong(incrPatient.getQuizTime());
        long consultEndTime2 = DateUtils.toDateLong2(incrPatient.getConsult_end_time());
        long receptionEndTime = DateUtils.toDateLong2(incrPatient.getReception_end_time());

        //问诊中倒计时

        cancelTimer();

        // The patient is in consultation when the current begin time is later than the last end
        // time; the old countdown has already been cancelled above.
        if (consultBeginTime > consultEndTime) {//在问诊中
            ll_consult_timer.setVisibility(View.VISIBLE);
            tv_tab_type.setVisibility(View.VISIBLE);
            if (incrPatient.getConsultFree() > 0) {//义诊
                tv_tab_type.setText("义诊·诊中");
            } else {
                if (incrPatient.getConsultTypeNew() == 0) {//图文
                    tv_tab_type.setText("图文·诊中");
                } else if (incrPatient.getConsultTypeNew() == 1) {//电话
                    tv_tab_type.setText("电话·诊中");
                } else if (incrPatient.getConsultTypeNew() == 2) {//视频
                    tv_tab_type.setText("视频·诊中");
                } else {

                    tv_tab_type.setText("问诊单·诊中");
                }
            }
            // No reply since the consultation began: it counts down to the reception deadline with
            // type 0 (refund wording, finish link hidden). More than 12 hours (43,200,000 ms) left
            // hides the row, but the timer still runs, and onTick shows the row once under 12
            // hours. Example: 13 hours left, so the row is hidden for the first hour.
            if (replyTime < consultBeginTime) {//没有回复过，超过12个小时不显示倒计时
                tv_consult_finish.setVisibility(View.GONE);
                long mss = receptionEndTime - System.currentTimeMillis();
                if (mss > 60 * 60 * 12 * 1000) {
                    ll_consult_timer.setVisibility(View.GONE);
                }
                timer = new TimeCount(mss, 1000, 0);

            } else {//回复过
                // Already replied: it counts down to the consultation end time with type 1
                // (auto-finish wording, finish link shown).
                long mss = consultEndTime2 - System.currentTimeMillis();
                // Deadline passed: it hides the row and requests a throttled reload instead of
                // starting a timer; the early return skips timer.start below.
                if (mss <= 0) {
                    ll_consult_timer.setVisibility(View.GONE);
                    //尝试刷新患者信息
                    if (System.currentTimeMillis() - lastReqTime < intervalLimit) {
                        reqPatientNum++;
                    } else {
                        reqPatientNum = 0;
                    }
                    lastReqTime = System.currentTimeMillis();

                    if (reqPatientNum < maxReqNum) {
                        fragment.reqPatientDetail();
                    }
                    return;
                }
                if (mss > 60 * 60 * 12 * 1000) {
                    ll_consult_timer.setVisibility(View.GONE);
                }

                timer = new TimeCount(mss, 1000, 1);
            }
            // A negative remainder from the unreplied branch makes CountDownTimer finish at once,
            // which hides the row.
            timer.start();
        } else {//没有在问诊中
            // Outside consultation, the question badge shows only when a question came after the
            // last consultation ended and no reply has been sent since.
            if (quizTime > consultEndTime && replyTime < quizTime) {//问诊结束后有未回复的提问
                tv_tab_type.setVisibility(View.VISIBLE);
                tv_tab_type.setText("提问·服务");
            } else {
                tv_tab_type.setVisibility(View.GONE);
            }
            ll_consult_timer.setVisibility(View.GONE);
        }
    }

    //设置咨询购买次数
    public void setChatBuyNum(ChatBuyNum chatBuyNum) {
        //有购买
        this.chatBuyNum = chatBuyNum;
        // Counts above zero mark the tab selected and show the number in red through Html.
        // Example: buyMedicNum 3 shows "购药3次" with the 3 in red; zero shows plain "购药0次".
        if (chatBuyNum.getBuyMedicNum() > 0) {
            tv_tab_buy.setSelected(true);
            String back = "购药<font color=#9D2A32>" + chatBuyNum.getBuyMedicNum() + "</font>次";
            tv_tab_buy.setText((Html.fromHtml(back)));
        } else {
            tv_tab_buy.setSelected(false);
            tv_tab_buy.setText("购药0次");
        }

        if (chatBuyNum.getDiagNum() > 0) {
            tv_tab_visit.setSelected(true);
            String back = "复诊<font color=#9D2A32>" + chatBuyNum.getDiagNum() + "</font>次";
            tv_tab_visit.setText((Html.fromHtml(back)));
        } else {
            tv_tab_visit.setSelected(false);
            tv_tab_visit.setText("复诊0次");
        }

    }

    /**
     * A null record hides both the tab and the reminder. With state 1 and form_state 1 the tab
     * shows; the form reminder takes priority over the photo reminder, and the reminder bar hides
     * once both have been submitted.
     */
    public void setChatGetOne(ChatGetOne chatGetOne) {
        this.chatGetOne = chatGetOne;
        if (chatGetOne == null) {
            ll_tab_consult.setVisibility(View.GONE);
            ll_tip.setVisibility(View.GONE);
            return;
        }

        if (chatGetOne.getState() == 1
                && chatGetOne.getForm_state() == 1//如果不是有效的患者或者正在诊中。不显示提醒
                ) {
            ll_tab_consult.setVisibility(View.VISIBLE);
            ll_tip.setVisibility(View.VISIBLE);
            if (chatGetOne.getSubmitForm() == 0) {
                tv_tip_content.setText("当前患者未填写问诊单问题");
                bt_tip.setText("提醒填写");
            } else if (chatGetOne.getSubmitImg() == 0) {
                tv_tip_content.setText("当前患者未提交舌苔照/面照");
                bt_tip.setText("提醒上传");
            } else {
                ll_tip.setVisibility(View.GONE);
            }
        } else {
            ll_tab_consult.setVisibility(View.GONE);
            ll_tip.setVisibility(View.GONE);
        }

    }

    /**
     * Called with a message time. Outside consultation it re-evaluates the question badge against
     * that time.
     */
    public void setQuiz(long msgTime) {

        if (incrPatient == null) {
            return;
        }
        long consultBeginTime = DateUtils.toDateLong(incrPatient.getConsultBeginTime());
        long consultEndTime = DateUtils.toDateLong(incrPatient.getConsultEndTime());
        DateUtils.toDateLong(incrPatient.getRpTime());
        long quizTime = DateUtils.toDateLong(incrPatient.getQuizTime());

        if (consultBeginTime < consultEndTime) {//没在问诊中
            if (quizTime > consultEndTime && msgTime < quizTime) {//提问显示 提问·服务
                tv_tab_type.setVisibility(View.VISIBLE);
                tv_tab_type.setText("提问·服务");
            } else {
                tv_tab_type.setVisibility(View.GONE);
            }

        } else {//问诊中重新拉一下
            // During consultation it records the message time as the reply time, so a later merge
            // keeps it, and asks the fragment to reload the patient.
            incrPatient.setReplyTime(DateUtils.long2Str(msgTime));
            fragment.reqPatientDetail();
        }
    }

    /*定时器*/
    class TimeCount extends CountDownTimer {
        private int replyType;

        public TimeCount(long millisInFuture, long countDownInterval, int replyType) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.replyType = replyType;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Runs when the countdown reaches zero and hides the timer row.
            ll_consult_timer.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Runs every 1000 ms. The row stays hidden while more than 12 hours remain and is
            // shown with the formatted time once less than that is left.
            if (millisUntilFinished > 60 * 60 * 12 * 1000) {
                ll_consult_timer.setVisibility(View.GONE);
            } else {
                ll_consult_timer.setVisibility(View.VISIBLE);
                String left = DateUtils.ms2Time3(millisUntilFinished);
                StringBuffer sb = new StringBuffer();
                sb.append("<font color=#9D2A32>" + left + "</font>");
                if (replyType == 0) {
                    sb.append("后问诊自动退款");
                    tv_consult_finish.setVisibility(View.GONE);
                } else {
                    sb.append("后问诊自动结束");
                    tv_consult_finish.setVisibility(View.VISIBLE);
                }


                tv_consult_timer.setText(Html.fromHtml(sb.toString()));
            }
        }
    }

    /**
     * Cancels only; the field keeps a reference to the stopped timer.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so no tick updates views after the screen is destroyed.
        cancelTimer();
    }

    @Override
    protected int getContentViewId() {
        // Layout used for this screen's content; it holds the header, tab, timer views and the
        // message container that initView binds.
        return R.layout.activity_p2p_chat;
    }

}
