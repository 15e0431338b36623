/*
 * Shows a team chat session for a patient consultation and hosts a MyTeamMessageFragment inside
 * it. A header with tabs and a countdown sits above the messages, and public setters take
 * consultation data (reply and consult times, purchase and visit counts, form state) and redraw
 * that header. Team, member and friend observers are registered in onCreate and unregistered in
 * onDestroy. Team info is re-read on every onResume. A single TimeCount field holds the running
 * countdown, and setRecentCache and onDestroy cancel it.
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

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.conv.entity.ChatBuyNum;
import com.alberio.yaoxia.mvp.netease.session.fragment.MyTeamMessageFragment;
import com.alberio.yaoxia.utils.ActiivtyStack;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.List;

/**
 * Clicks on the header buttons and tabs are routed through this activity's onClick, and only
 * setRecentCache creates the countdown.
 */
public class TeamChatActivity extends BaseMessageActivity implements View.OnClickListener
{
	
	
	private RelativeLayout nimMenuTitleBar;
	private LinearLayout nimReturnBtn2;
	private ImageView nimReturnBtn;
	private TextView nimTitle;
	private TextView nimRightBtn;
	private LinearLayout messageFragmentContainer;
	private FrameLayout containerSnapshot;
	private LinearLayout ll_tab_consult;
	private MediumBoldTextView tv_tab_type;
	private TextView tv_tab_buy;
	private TextView tv_tab_visit;
	private LinearLayout ll_tip;
	private TextView tv_tip_content;
	private TextView bt_tip;
	private LinearLayout ll_consult_timer;
	private TextView tv_consult_timer;
	private TextView tv_consult_finish;  // 结束会话
	
	
	
	private static final String EXTRA_BACK_TO_CLASS = "backToClass";
	private Class<? extends Activity> backToClass;
	/**
	 * reqPatientNum counts setRecentCache calls on an expired consult that arrive less than
	 * intervalLimit (5000 ms) after the previous one. A pause of at least 5000 ms resets it to 0,
	 * and once it reaches maxReqNum (10) no more patient detail requests are sent.
	 */
	private int reqPatientNum=0;
	private long lastReqTime;
	private long intervalLimit = 5000;
	private int maxReqNum = 10;
	
	@Override
	protected int getContentViewId() {
		return R.layout.nim_team_message_activity;
	}
	
	protected void findViews() {
	}
	
	@Override
	protected boolean enableSensor() {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView looks up its views in this layout, so it must run after this call.
		setContentView(R.layout.activity_team_chat);
		ActiivtyStack.getScreenManager().pushActivity(this);
		App.getInstance().addActivity(this);
		
		// Is null when the caller passed no class, and then onBackPressed does only the normal
		// back.
		backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra(EXTRA_BACK_TO_CLASS);
		
		findViews();
		registerTeamUpdateObserver(true);
		
		initView();
		
		nimTitle.setText("与"+UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.Team)+"的对话");
		// setFlags replaces every paint flag, clearing anti-aliasing, so the next line turns it
		// back on.
		tv_consult_finish.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv_consult_finish.getPaint().setAntiAlias(true);//抗锯齿
		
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
		
		setIntent(intent);
		// Concatenating with "" a few lines down turns a missing extra into the text "null" rather
		// than a null reference.
		sessionId = intent.getStringExtra("account");
		
		parseIntent();
		sessionId = ""+sessionId;
		// Builds a new fragment from the new intent's extras, so the screen switches to the new
		// session.
		messageFragment = (MessageFragment)switchContent(fragment());
		if (enableSensor()) {
			initSensor();
		}
	}
	
	public static void start(Context context, String tid,
							 SessionCustomization customization, Class<? extends Activity> backToClass,
							 IMMessage anchor, Bundle bundle)
	{
		// Doctor assistants get no team chat, and the call returns without any notice.
		if(RoleUtil.INSTANCE.isDoctorAssistant())
			return;
		
		Intent intent = new Intent();
		intent.putExtra("account", tid);
		intent.putExtra("customization", customization);
		intent.putExtra(EXTRA_BACK_TO_CLASS, backToClass);
		if (anchor != null) {
			intent.putExtra("anchor", anchor);
		}
		intent.setClass(context, TeamChatActivity.class);
		intent.putExtra("custom_bundle", bundle);
		// With an activity, the chat starts for result under request code 1012 so that activity
		// can get a result. Otherwise it is a plain start from the context.
		Activity activity = findActivity(context);
		if (activity != null) {
			activity.startActivityForResult(intent, 1012);
		} else {
			context.startActivity(intent);
		}
	}
	
	private void initView()
	{
		nimMenuTitleBar = findViewById(R.id.nim_menu_title_bar);
		nimReturnBtn2 = findViewById(R.id.nim_return_btn2);
		nimReturnBtn = findViewById(R.id.nim_return_btn);
		nimTitle = findViewById(R.id.nim_title);
		nimRightBtn = findViewById(R.id.nim_right_btn);
		messageFragmentContainer = findViewById(R.id.message_fragment_container);
		containerSnapshot = findViewById(R.id.container_snapshot);
		tv_tab_buy = findViewById(R.id.tv_tab_buy);
		tv_tab_type = findViewById(R.id.tv_tab_type);
		tv_tab_visit = findViewById(R.id.tv_tab_visit);
		ll_tab_consult = findViewById(R.id.ll_tab_consult);
		ll_tip = findViewById(R.id.ll_tip);
		tv_tip_content = findViewById(R.id.tv_tip_content);
		bt_tip = findViewById(R.id.bt_tip);
		ll_consult_timer = findViewById(R.id.ll_consult_timer);
		tv_consult_timer = findViewById(R.id.tv_consult_timer);
		tv_consult_finish = findViewById(R.id.tv_consult_finish);
	}
	
	@Override
	public void setTitle(CharSequence title)
	{
		super.setTitle(title);
		// nimTitle is null until initView runs, and title may be null. The catch swallows the
		// exception from either case.
		try {
			nimTitle.setText("与"+title.toString()+"的对话");
		}catch ( Exception e )
		{
			e.printStackTrace();
		}
		
	}
	
	public void setTitle( String title)
	{
		// Empty titles are ignored, so the previous title stays.
		if( !MyStringUtils.isEmptyString(title) )
			nimTitle.setText("与"+title+"的对话");
	}
	
	
	public String getTitleStr()
	{
		// Returns the trimmed title text, or "" when it is empty.
		if( !MyStringUtils.isEmptyString(nimTitle.getText().toString().trim()) )
			return nimTitle.getText().toString().trim();
		return "";
	}
	
	/**************************** 继承 ***********************/
	private MyTeamMessageFragment fragment;
	private Team team;
	
	@Override
	protected MessageFragment fragment() {
		// 添加MessageFragment
		Bundle arguments = getIntent().getExtras();
		// The fragment gets the intent's extras plus the session type and the custom bundle, and
		// it is placed in message_fragment_container.
		arguments.putSerializable("type", SessionTypeEnum.Team);
		arguments.putBundle("custom_bundle", getIntent().getBundleExtra("custom_bundle"));
		fragment = new MyTeamMessageFragment();
		fragment.setArguments(arguments);
		fragment.setContainerId(R.id.message_fragment_container);
		
		return fragment;
	}
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			isShouldHideInput(getCurrentFocus(), ev);
		}
		return super.dispatchTouchEvent(ev);
	}
	//判断点击位置是否在EditText以外
	private boolean isShouldHideInput(View v, MotionEvent event) {
		// Returns true only when the focused view is an EditText and the touch falls outside its
		// window bounds. For example, an EditText at top 1000 with height 100 gives true for a
		// touch at y 900 and false at y 1050. The bounds are strict, so a touch exactly on an edge
		// counts as outside.
		if ((v != null) && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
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
	
	// 强制隐藏输入法键盘
	private void hideSoftInput(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/************************** 群信息与群成员资料变化通知 ****************************/
	
	private void requestTeamInfo() {
		// 请求群基本信息
		Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
		if (t != null) {
			updateTeamInfo(t);
		} else {
			NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
				@Override
				public void onResult(boolean success, Team result, int code) {
					if (success && result != null) {
						updateTeamInfo(result);
					} else {
						onRequestTeamInfoFailed();
					}
				}
			});
		}
		
	}
	
	private void onRequestTeamInfoFailed() {
		ToastHelper.showToast(this, "获取失败!");
		finish();
	}
	
	private void updateTeamInfo(final Team d) {
		if (d == null) {
			return;
		}
		// fragment must already exist here, because setTeam is called on it right away.
		team = d;
		fragment.setTeam(team);
		// d is non-null at this point, so the title always comes from TeamHelper and never from
		// sessionId.
		setTitle(team != null ? TeamHelper.getTeamName(team.getId()): sessionId);
	}
	
	// 注册群信息&群成员更新监听
	@SuppressWarnings("rawtypes")
	private void registerTeamUpdateObserver(boolean register) {
		// The same flag registers or unregisters all three observers, so onCreate passes true and
		// onDestroy passes false.
		NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
		NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
		NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
	}
	
	TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
		@Override
		public void onUpdateTeams(List<Team> teams) {
			// Updates are ignored until updateTeamInfo has stored a team. After that, only the
			// first team in the list with the same id is applied.
			if (team == null) {
				return;
			}
			for (Team t : teams) {
				if (t.getId().equals(team.getId())) {
					updateTeamInfo(t);
					break;
				}
			}
		}
		
		@Override
		public void onRemoveTeam(Team team) {
			if (team == null || TeamChatActivity.this.team == null) {
				return;
			}
			if (team.getId().equals(TeamChatActivity.this.team.getId())) {
				// A removed team matching this session is passed to updateTeamInfo, which stores
				// it and refreshes the title.
				updateTeamInfo(team);
			}
		}
	};
	
	
	TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
		@Override
		public void onUpdateTeamMember(List<TeamMember> m) {
			// Any member change redraws the whole message list. Member removals do nothing.
			fragment.refreshMessageList();
		}
		
		@Override
		public void onRemoveTeamMember(List<TeamMember> member) {
		
		}
	};
	
	/**
	 * 好友资料变更通知
	 */
	
	ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
		@Override
		public void onAddedOrUpdatedFriends(List<String> accounts) {
			// Every friend or blacklist change redraws the whole message list.
			fragment.refreshMessageList();
		}
		
		@Override
		public void onDeletedFriends(List<String> accounts) {
			fragment.refreshMessageList();
		}
		
		@Override
		public void onAddUserToBlackList(List<String> account) {
			fragment.refreshMessageList();
		}
		
		@Override
		public void onRemoveUserFromBlackList(List<String> account) {
			fragment.refreshMessageList();
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each return to the screen, so the title and the fragment's team stay current.
		requestTeamInfo();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so that onTick no longer touches views after destroy.
		cancelTimer();
		registerTeamUpdateObserver(false);
	}
	
	@Override
	protected void initToolBar() {
		ToolBarOptions options = new NimToolBarOptions();
		options.titleString = "群聊";
		setToolBar(R.id.toolbar, options);
	}
	
	
	@Override
	public void onBackPressed() {
		// super finishes this screen first. When backToClass is set, an existing instance is
		// brought to front through CLEAR_TOP with SINGLE_TOP, closing any activities above it.
		super.onBackPressed();
		if (backToClass != null) {
			Intent intent = new Intent();
			intent.setClass(this, backToClass);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			finish();
		}
	}
	
	private IncrPatient incrPatient;
	
	public void setRecentCache(IncrPatient patient)
	{
		// Keeps the later of the cached and new reply times. For example, cached 10:05 and new
		// 10:00 keeps 10:05, so an older record cannot undo a known reply.
		if( incrPatient!=null )
		{
			String replyTime = incrPatient.getReplyTime();
			incrPatient = patient;
			if(DateUtils.toDateLong(replyTime)>DateUtils.toDateLong(incrPatient.getReplyTime()))
			{
				incrPatient.setReplyTime(replyTime);
			}
		}else {
			incrPatient = patient;
		}
		long begintime = DateUtils.toDateLong(incrPatient.getConsultBeginTime());
		long endTime = DateUtils.toDateLong(incrPatient.getConsultEndTime());
		long lastReplyTime = DateUtils.toDateLong(incrPatient.getReplyTime());
		long rptime = DateUtils.toDateLong(incrPatient.getRpTime());
		long quizTime = DateUtils.toDateLong(incrPatient.getQuizTime());
		
		// These two end times are parsed with toDateLong2, the others with toDateLong.
		long consult_end_time = DateUtils.toDateLong2(incrPatient.getConsult_end_time());
		long reception_end_time = DateUtils.toDateLong2(incrPatient.getReception_end_time());
		
		             // 取消倒计时
		cancelTimer();
		// Begin after end means a new consult began after the last one ended, so it is still open.
		if( begintime>endTime ) // 未结束
		{
			ll_consult_timer.setVisibility(View.VISIBLE);
			tv_tab_type.setVisibility(View.VISIBLE);
			
			if( incrPatient.getConsultFree() > 0 ) {  // 免费
				tv_tab_type.setText("义诊·诊中");
			}else {
				if (incrPatient.getConsultTypeNew() == 0) {    // 图文
					tv_tab_type.setText("图文·诊中");
				} else if (incrPatient.getConsultTypeNew() == 1) {  // 电话
					tv_tab_type.setText("电话·诊中");
				} else if (incrPatient.getConsultTypeNew() == 2) {  // 视频
					tv_tab_type.setText("视频·诊中");
				} else {
					tv_tab_type.setText("问诊单·诊中");
				}
			}
			// If there has been no reply since the consult began, the countdown runs to
			// reception_end_time in mode 0, which shows the refund text and hides the finish link.
			if( lastReplyTime<begintime ) // 未回复
			{
				tv_consult_finish.setVisibility(View.GONE);
				long ms = reception_end_time-System.currentTimeMillis();
				// With more than 12 hours (43,200,000 ms) left, the timer row is hidden now, and
				// onTick keeps it hidden until 12 hours remain.
				if( ms> 12*60*60*1000)
					ll_consult_timer.setVisibility(View.GONE);
				timer = new TimeCount( ms,1000,0);
			}else {
				
				// 距离过期时间
				long ms = consult_end_time-System.currentTimeMillis();
				if( ms <=0 )  //咨询已经结束
				{
					ll_consult_timer.setVisibility(View.GONE);
					
					// The throttle counts rapid calls. The first call (lastReqTime starts at 0)
					// resets the count and requests; each later call within 5 s adds one. That
					// allows 10 requests, and the 11th rapid call is skipped.
					if(System.currentTimeMillis()-lastReqTime<intervalLimit)
					{
						reqPatientNum++;
					}
					else
					{
						reqPatientNum=0;
					}
					lastReqTime = System.currentTimeMillis();
					
					if( reqPatientNum < maxReqNum ) {
						fragment.reqPatientDetail();
					}
					// Returns before timer.start, leaving only the cancelled timer in the field.
					return;
				}
				if( ms> 12*60*60*1000)
					ll_consult_timer.setVisibility(View.GONE);
				timer = new TimeCount( ms,1000,1);
			}
			timer.start();
		}else {   // 已经结束
			// An ended consult shows the question-service label only if a question came after the
			// end and no reply has come since it.
			if( quizTime>endTime && lastReplyTime<quizTime )
			{
				tv_tab_type.setVisibility(View.VISIBLE);
				tv_tab_type.setText("提问·服务");
			}else {
				tv_tab_type.setVisibility(View.GONE);
			}
			ll_consult_timer.setVisibility(View.GONE);
		}
	}
	
	private ChatBuyNum chatBuyNum;
	public void setChatBuyNum(ChatBuyNum buyNum)
	{
		chatBuyNum = buyNum;
		// A positive count selects the tab and colors the number through HTML. For example, 3
		// purchases shows "购药3次" with the 3 highlighted, and zero shows the plain text unselected.
		if( chatBuyNum.getBuyMedicNum()>0 )
		{
			tv_tab_buy.setSelected(true);
			String text = "购药<font color=#9D2A32>"+chatBuyNum.getBuyMedicNum()+"</font>次";
			tv_tab_buy.setText(Html.fromHtml(text));
		}else {
			tv_tab_buy.setSelected(false);
			tv_tab_buy.setText("购药0次");
		}
		if( chatBuyNum.getDiagNum()>0 )
		{
			tv_tab_visit.setSelected(true);
			String text = "复诊<font color=#9D2A32>"+chatBuyNum.getDiagNum()+"</font>次";
			tv_tab_visit.setText(Html.fromHtml(text));
		}else {
			tv_tab_visit.setSelected(false);
			tv_tab_visit.setText("复诊0次");
		}
	}
	
	public void startChatDetailActivity()
	{
		// The patient entity comes from the fragment. Without it, the screen shows a tip instead
		// of opening the archive.
		if( fragment.getPentity()!=null ) {
			Intent intent = new Intent(this, PatientArchivesActivity.class);
			intent.putExtra("patientEntity", fragment.getPentity());
			this.startActivity(intent);
		}
		else
		{
			Tip.tiplong(getApplicationContext(), "暂无历史诊疗!");
		}
	}
	
	private ChatGetOne chatGetOne;
	public void setChatGetOne(ChatGetOne getOne)
	{
		chatGetOne = getOne;
		if( getOne==null )
		{
			ll_tab_consult.setVisibility(View.GONE);
			ll_tip.setVisibility(View.GONE);
			return;
		}
		// The consult tab shows only when both state and form_state are 1. The tip reports the
		// first missing item, the form before images, and hides when both are submitted.
		if( getOne.getState()==1 && getOne.getForm_state()==1 )
		{
			ll_tab_consult.setVisibility(View.VISIBLE);
			ll_tip.setVisibility(View.VISIBLE);
			if( getOne.getSubmitForm()==0 ) {
				tv_tip_content.setText("当前患者未填写问诊单问题");
				// onClick compares bt_tip's text with these exact strings, so the labels here and
				// there must stay the same.
				bt_tip.setText("提醒填写");
			}else if( getOne.getSubmitImg()==0){
				tv_tip_content.setText("当前患者未提交舌苔照/面照");
				bt_tip.setText("提醒上传");
			}else {
				ll_tip.setVisibility(View.GONE);
			}
		}else {
			ll_tab_consult.setVisibility(View.GONE);
			ll_tip.setVisibility(View.GONE);
		}
		
		
	}
	
	public void setQuiz( long quizTime )
	{
		if( incrPatient!=null )
		{
			long begintime = DateUtils.toDateLong(incrPatient.getConsultBeginTime());
			long endTime = DateUtils.toDateLong(incrPatient.getConsultEndTime());
			long rptime = DateUtils.toDateLong(incrPatient.getRpTime());
			long quizTime2 = DateUtils.toDateLong(incrPatient.getQuizTime());
			// Here begin before end means the consult has ended, which is the reverse of the open
			// test in setRecentCache.
			if( begintime<endTime )  // 已经结束
			{
				// Shows the question-service label when the stored question is after the end and
				// the given quizTime is earlier than it.
				if( quizTime2>endTime && quizTime<quizTime2 )
				{
					tv_tab_type.setVisibility(View.VISIBLE);
					tv_tab_type.setText("提问·服务");
				}else {
					tv_tab_type.setVisibility(View.GONE);
				}
				
			}else {
				// While the consult is open, the given time is recorded as the reply time and the
				// patient detail is requested again.
				incrPatient.setReplyTime(DateUtils.long2Str(quizTime));
				fragment.reqPatientDetail();
			}
			
		}
	}
	
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.bt_tip:
				if( chatGetOne==null )
				{
					return;
				}
				// Which reminder is sent depends on the label that setChatGetOne last put on the
				// button.
				if( "提醒填写".equals(bt_tip.getText().toString()))
				{
					fragment.notifySubmitForm();
				}else if( "提醒上传".equals(bt_tip.getText().toString()))
				{
					fragment.notifySubmitImg();
				}
				break;
			case R.id.nim_return_btn2:
				finish();
				break;
			case R.id.nim_right_btn:
				startChatDetailActivity();
				break;
			case R.id.tv_consult_finish:
				fragment.finishChat();
				break;
			case R.id.ll_tab_consult:
				
				if( fragment.getPentity() == null )
				{
					Tip.tipshort(TeamChatActivity.this,"暂无患者");
					return;
				}
				if( chatGetOne==null ) return;
				// Consult type 2 opens the video consult detail, which also receives the patient
				// entity. Every other type opens the consultation detail.
				if( chatGetOne.getConsult_type()!= 2 ) {
					intent = new Intent(TeamChatActivity.this, ConsultationDetailActivity.class);
					intent.putExtra("patient_id",fragment.getPentity().getPatient_uid());
					intent.putExtra("pid2", fragment.getPentity().getPid2());
					intent.putExtra("crid", chatGetOne.getId());
					intent.putExtra("form_id", chatGetOne.getDef_form3_id());
					TeamChatActivity.this.startActivity(intent);
				}else {
					
					intent = new Intent(TeamChatActivity.this, VideoConsultDetailActivity.class);
					intent.putExtra("patient_id",fragment.getPentity().getPatient_uid());
					intent.putExtra("pid2", fragment.getPentity().getPid2());
					intent.putExtra("patient",fragment.getPentity());
					intent.putExtra("crid", chatGetOne.getId());
					intent.putExtra("form_id", chatGetOne.getDef_form3_id());
					TeamChatActivity.this.startActivity(intent);
					
				}
				break;
		}
	}
	
	
	private TimeCount timer;
	
	/**
	 * The field keeps the cancelled timer, so repeated calls just cancel it again.
	 */
	private void cancelTimer()
	{
		if( timer!= null )
			timer.cancel();
	}
	
	
	
	class TimeCount extends CountDownTimer {
		/**
		 * 0 means waiting for the first reply (refund text, finish link hidden), and any other
		 * value means replied (auto-end text, finish link shown).
		 */
		private int replyType;
		public TimeCount(long millisInFuture, long countDownInterval, int type) {
			super(millisInFuture,countDownInterval);
			replyType = type;
		}
		
		@Override
		public void onFinish() {
			ll_consult_timer.setVisibility(View.GONE);
		}
		
		@Override
		public void onTick(long l) {
			// Fires every 1000 ms. The timer row is hidden while more than 12 hours remain, and
			// otherwise it shows the time left, formatted by ms2Time3 and colored through HTML.
			if( l> 12*60*60*1000 )
			{
				ll_consult_timer.setVisibility(View.GONE);
			}else {
				ll_consult_timer.setVisibility(View.VISIBLE);
				String str = DateUtils.ms2Time3(l);
				StringBuffer stringBuffer = new StringBuffer();
				stringBuffer.append( "<font color=#9D2A32>"+str+"</font>" );
				if( replyType==0 ) {
					stringBuffer.append("后问诊自动退款");
					tv_consult_finish.setVisibility(View.GONE);
				}else {
					stringBuffer.append("后问诊自动结束");
					tv_consult_finish.setVisibility(View.VISIBLE);
				}
				tv_consult_timer.setText(Html.fromHtml(stringBuffer.toString()));
			}
		}
	}
}
