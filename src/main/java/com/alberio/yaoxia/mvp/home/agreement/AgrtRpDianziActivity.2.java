package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConflictsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PoisonsAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {
	Context context;
	@ViewInject(R.id.conlistview)
	MyListView mconlistView;
	@ViewInject(R.id.polistview)
	MyListView mpolistview;
	@ViewInject(R.id.myscroview)
	ScrollView myscroview;
	@ViewInject(R.id.drug)
	TextView mdrug;
	@ViewInject(R.id.queding)
	TextView mqueding;
	@ViewInject(R.id.drug_service_fee2)
	TextView mdrug_service_fee2;
	@ViewInject(R.id.servie_fee)
	TextView mservie_fee;
	@ViewInject(R.id.editText)
	EditText bianzheng;
	@ViewInject(R.id.no_money)
	TextView mno_money;
	@ViewInject(R.id.drug_service_fee)
	TextView drug_title_tx;
	@ViewInject(R.id.dtitle)
	TextView mdtitle;
	@ViewInject(R.id.zeditText)
	EditText zbiangzheng;
	@ViewInject(R.id.zhef_eduitext)
	TextView zhef_eduitext;
	@ViewInject(R.id.day_num)
	EditText mday_num;
	@ViewInject(R.id.day_num2)
	TextView mday_num2;
	@ViewInject(R.id.fh)
	TextView mfh;
	@ViewInject(R.id.swfh1)
	TextView mswfh1;
	@ViewInject(R.id.fh1)
	TextView mfh1;
	@ViewInject(R.id.fh2)
	TextView mfh2;
	@ViewInject(R.id.fh3)
	TextView mfh3;
	@ViewInject(R.id.cost)
	TextView mcost;
	@ViewInject(R.id.day_count_num)
	EditText mday_count_num;

	@ViewInject(R.id.chufang_lv)
	RecyclerView chufang_lv;

	@ViewInject(R.id.j_num)
	EditText j_num;

	@ViewInject(R.id.et_rp_name)
	private EditText et_rp_name;

	@ViewInject(R.id.et_rp_effect)
	private EditText et_rp_effect;

	@ViewInject(R.id.note_et)
	TextView note_et;
	@ViewInject(R.id.remark_text)
	TextView remark_text;

	@ViewInject(R.id.et_expected_day)
	EditText et_expected_day;

	@ViewInject(R.id.tv_buy_limit)
	private TextView tv_buy_limit;

	String yizhu = "";
	int huanzheId = -1;
	List<RpInfo. SubRpsBean> list = new ArrayList<>();
	private String pzhenfei = "0";
	private String ptel = "";
	private String pbianzheng = "";
	private String bzbiangzheng = "";
	RpInfo.SubRpsBean rps;
	ChufangItemAdapter adapter;
	IncrPatient patientEntity;
	UserInfoEntity entity;
	private Intent intent;
	@ViewInject(R.id.pre_zhenf)
	RelativeLayout pre_zhenf;
	@ViewInject(R.id.fw_zhenf)
	LinearLayout fw_zhenf;
	private RpInfo rpInfo;

	private String pre_time;
	private int pre_ptid = 0;
	private String preabo;
	private String signed_img;
	private String preList;
	private List<String> temp = new ArrayList<String>();
	private int tPrice = 0;
	PatientSqliteService sqlservice;
	int protypeid = 0;
	int uid = 0;
	int msgid = 0;
	private String sn = null;
	private int share_tmpl_id;
	String pharmacy = "";
	int pharmacy_id = 0;
	private int ptid = 0;// 大于0时表示拍方上传的处方
	private String paitentid = "";
	private Providers mProviders;
	private int docby = 0;// 代表是否通过开方表单进来 如果是 则把传过来的值赋值上去
	private int form = 0;// 代表从处方信息表单过来
	private int pid;
	private int pid2;
	private int home = 0;
	private int home2 = 0;
	private int chat = 0;
	private boolean isadd = false;
	private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conlist = new ArrayList<>();
	private ConflictsAdapter conflictsAdapter;
	private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist = new ArrayList<>();
	private PoisonsAdapter poisonsAdapter;
	private String docbyuser;
	private RpInfo.Spec616Bean spec616;
	private int drug = 0;// 默认药费 为0
	private int follow = 3;// 默认未与患者出现问题后回访的引导日期 为3天
	private int visit = 7;// 默认复诊引导日期 为7天
	String mechine;
	private String preMethod = "内服";// 默认服用方法为内服
	private String spec = "袋装(10-15ml)";
	private Boolean isqueryKl = false;
	private int auto_convert;// 是否开启知识库自动转换
	private int is_wx = 0;// 是否微信处方
	private int order_uid = 0;
	private boolean isPerfect = false;// 是否为了生成完美处方前往的开发处方
	private int patientUid = 0;
	private AgreementRpDetail agreementRpDetail;
	private int agreementNum;
	private int agreementRpId;
	private int giveQaNum = 0;
	private String powderMethod = "冲服";
	private String buy_limits = "";
	private String share_show_fields = "";

	/**
	 * Fills the single sub-prescription rps from one entry path chosen by the intent extras, then
	 * applies defaults, and only then builds the adapters and listeners that read rps. Moving the
	 * listener or adapter setup before this point would let them see a null or outdated rps.
	 */
	@Override
	public void initActivity() {

		UserInfoEntity userInfoEntity = App.getInstance().getUserInfo(getApplicationContext());
		auto_convert =userInfoEntity.getAuto_conver();
		initIngredientsAdapter();
		initProcSpecAdapter616();
		initProcSpec616Listener();
		initListener();


		if (userInfoEntity != null) {
			uid = userInfoEntity.getUid();
		}
		signed_img = userInfoEntity.getSignedImg();
		handlePreSign();

		entity = App.getInstance().getUserInfo(this);
		sqlservice = new PatientSqliteService(this);

		// pharmacy_id may be replaced in turn by the patient's provider, the loaded
		// sub-prescription's provider, or the last-used provider further down.
		pharmacy_id = userInfoEntity.getDefault_provider_id();// 默认给上次配送药房的id
		drug = userInfoEntity.getDrug_service_fee();// 医生默认的药费设置

		mfh.setText("&");
		mfh1.setText("&");
		mfh2.setText("&");
		mfh3.setText("&");
		mswfh1.setText("&");
		String c = userInfoEntity.getCost();
		// The cost label is hidden when the cost is empty or exactly "10折".
		if (MyStringUtils.isEmptyString(c) || c.equals("10折")) {
			mcost.setVisibility(View.GONE);
		} else {
			mcost.setVisibility(View.VISIBLE);
			mcost.setText(c);
		}
		// isadd starts from the hide_consultation setting and may be overwritten by the fee logic
		// in the fromUlist path.
		if(userInfoEntity.getHide_consultation()==0){
			isadd = false;
		}else{
			isadd = true;
		}

		intent = getIntent();

		if (intent != null) {
			form = intent.getIntExtra("from", 0);
			home = intent.getIntExtra("home", 0);
			home2 = intent.getIntExtra("home2", 0);
			huanzheId = intent.getIntExtra("huanzheId", 0);
			patientUid = intent.getIntExtra("huanoid", 0);
			paitentid = intent.getStringExtra("paitentid");
			patientEntity = (IncrPatient) getIntent().getSerializableExtra("huanzhe");
			msgid = intent.getIntExtra("crid", 0);
			docbyuser = intent.getStringExtra("fromUlist");
			chat = intent.getIntExtra("chat", 0);
			if (patientEntity != null && !patientEntity.equals("")) {
				patientUid = patientEntity.getPatient_uid();
				pid2 = patientEntity.getPid2();
				pid = patientEntity.getPid();
				ptel = patientEntity.getMobile();
				protypeid = patientEntity.getProctype_id();
				pharmacy_id = patientEntity.getProvider_id();
			}
			rpInfo = (RpInfo) intent.getSerializableExtra("rpinfo");
			agreementRpId = intent.getIntExtra("agreementRpId",0);

			if(rpInfo!=null){
				note_et.setText(rpInfo.getNote());//药嘱
				remark_text.setText(rpInfo.getPhy_remarks());
				pre_time = rpInfo.getMedication_methods();
				preMethod = rpInfo.getTake_medicine_methods();
				powderMethod = rpInfo.getTake_medicine_methods_tips();
				method(preMethod);
				preabo = rpInfo.getAvoid_certain();//禁忌
				setPreado(pre_time,preabo);
				bianzheng.setText(rpInfo.getSymptom());//辩证
				zbiangzheng.setText(rpInfo.getDisease_name());//病名
				pre_ptid = rpInfo.getId();
				is_wx = rpInfo.getIs_wx();
				order_uid = rpInfo.getOrder_uid();
				giveQaNum = rpInfo.getFreeQaNum();
				follow = rpInfo.getFollow_day();
				visit = rpInfo.getVisit_day();
				et_rp_effect.setText(rpInfo.getEffect());//方剂功效
				buy_limits = rpInfo.getBuy_limits();
				// The options are joined with ";" for display, so options "A" and "B" show as
				// "A;B". buy_limits is re-serialized from the parsed list, or reset to "" when
				// parsing gives nothing.
				List<BuyLimitOption> buy_optionlist = JSONUtils.fromJson(buy_limits, new TypeToken<List<BuyLimitOption>>() {
				});
				if (buy_optionlist != null && buy_optionlist.size() > 0) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < buy_optionlist.size(); i++) {
						BuyLimitOption bean = buy_optionlist.get(i);
						if (i == buy_optionlist.size() - 1) {
							sb.append(bean.getOption());
						} else {
							sb.append(bean.getOption());
							sb.append(";");
						}
					}
					tv_buy_limit.setText(sb.toString());
					buy_limits = JSONUtils.arrToJson(buy_optionlist);
				} else {
					buy_limits = "";
					tv_buy_limit.setText("");
				}
				share_show_fields = rpInfo.getShare_show_fields();
				share_tmpl_id = rpInfo.getShare_tmpl_id();


				sn=rpInfo.getSn();

			}
			ptid = intent.getIntExtra("Ptid", 0);
			Mlog.i("ptid====" + ptid);
			// This path reads rpInfo directly, so a caller passing Ptid > 0 must also pass the
			// rpinfo extra. The loop below also expects at least one sub-prescription.
			if (ptid > 0) {//判断是不是拍方上传过来的处方信息
				mdtitle.setText("拍方上传");
				mqueding.setVisibility(View.VISIBLE);
				mqueding.setText("查看拍方图片");

				list = rpInfo.getSub_rps();//从拍方上传过来的时候，这儿的数组肯定是只有一条数据
				isPerfect();
				if (list.size() > 0) {
					rps = list.get(0);
					pharmacy_id = rps.getProvider_id();
					pharmacy = rps.getProvider_name();
					processObe(rps.getProc_tips());
					rps.getDrugs().size();
				}

				yizhu = rpInfo.getNote();
				msgid = rpInfo.getCrid();
				temp = rpInfo.getImage_urls();// 拍方上传传过来的图片数组
				pzhenfei = rpInfo.getConsultation_fee() + "";
				pbianzheng = rpInfo.getSymptom();
				bzbiangzheng = rpInfo.getDisease_name();
				note_et.setText(yizhu);
				// A fee string of exactly "0" or empty shows the no-fee label instead of the
				// amount.
				if (!MyStringUtils.isEmptyString(pzhenfei) && !pzhenfei.equals("0")) {
					zhef_eduitext.setVisibility(View.VISIBLE);
					zhef_eduitext.setText("" + pzhenfei);
					mno_money.setVisibility(View.GONE);
				} else {
					mno_money.setVisibility(View.VISIBLE);
					zhef_eduitext.setVisibility(View.GONE);
				}
				bianzheng.setText(pbianzheng);
				zbiangzheng.setText(bzbiangzheng);
				// preList holds the dictionary ids of the loaded drugs in order, serialized as a
				// JSON array.
				List<Integer> da = new ArrayList<>();
				for (int i = 0; i < rps.getDrugs().size(); i++) {
					da.add(rps.getDrugs().get(i).getDic_id());
				}
				preList = JSONUtils.arrToJson(da);
			} else {
				if (!MyStringUtils.isEmptyString(docbyuser) && docbyuser.equals("fromUlist")) {// 从导诊列表进来选带的进来
					String fei = rpInfo.getDrug_service_fee() + "";
					drug = rpInfo.getDoctor_percent();//剂成服务费
					if (!MyStringUtils.isEmptyString(fei)) {
						mdrug.setVisibility(View.VISIBLE);
						drug_title_tx.setText(fei + "");
						mdrug_service_fee2.setText("已设置");
						drug_title_tx.setVisibility(View.VISIBLE);
						mservie_fee.setText(fei + "元");
						// Integer.parseInt requires the fee text to be a plain integer string.
						tPrice = Integer.parseInt(fei);
					}

					String cons = rpInfo.getConsultation_fee_hidden() + "";//处方费
					// Fee priority is hidden fee, then visible fee, then the doctor's setting with
					// fee "0". isadd is true when the fee comes from the hidden value. For
					// example, a hidden fee of 20 gives pzhenfei "20" and isadd true.
					if (rpInfo.getConsultation_fee_hidden() != null && rpInfo.getConsultation_fee_hidden().compareTo(new BigDecimal(0)) > 0) {
						pzhenfei = cons + "";
						isadd = true;
					} else if (rpInfo.getConsultation_fee() != null && rpInfo.getConsultation_fee().compareTo(new BigDecimal(0)) > 0) {
						pzhenfei = rpInfo.getConsultation_fee() + "";
						isadd = false;
					} else if (userInfoEntity != null) {
						if(userInfoEntity.getHide_consultation()==0){
							isadd = false;
							pzhenfei = "0";
						}else{
							isadd = true;
							pzhenfei = "0";
						}
					} else {
						pzhenfei = "0";
					}
					settingConFee(pzhenfei);
					if (!MyStringUtils.isEmptyString(docbyuser)) {
						list = rpInfo.getSub_rps();
						if (list.size() > 0) {
							rps = list.get(0);
							pharmacy = rps.getProvider_name();
							protypeid = rps.getProctype_id();
							pharmacy_id = rps.getProvider_id();
							et_rp_name.setText(rps.getName());
							processObe(rps.getProc_tips());
							mechine = rps.getProctype_name();
							List<RpInfo.SubRpsBean.DrugsBean> mlist = rps.getDrugs();
							List<Integer> da = new ArrayList<>();
							for (int i = 0; i < mlist.size(); i++) {
								da.add(mlist.get(i).getDic_id());
							}
							// docby = 1 marks that the drug list came from a passed-in form rather
							// than being entered here.
							docby = 1;
							preList = JSONUtils.arrToJson(da);
						}
					}
				} else if(form == 24){
					//协定处方
					agreementRpDetail = (AgreementRpDetail) intent.getSerializableExtra("agreementRpDetail");
					protypeid = agreementRpDetail.getProctypeId();
					pharmacy_id = agreementRpDetail.getProviderId();
					agreementNum = getIntent().getIntExtra("agreementNum",7);
					if(!MyStringUtils.isEmptyString(agreementRpDetail.getNote())){
						note_et.setText(agreementRpDetail.getNote());//药嘱
					}
					if(!MyStringUtils.isEmptyString(agreementRpDetail.getOintment())){
						processObe(agreementRpDetail.getOintment());
					}
					List<AgreementRpDetail.DrugsBean> dics = agreementRpDetail.getDrugs();
					List<RpInfo.SubRpsBean.DrugsBean> mdrugs = new ArrayList<>();
					List<Integer> da = new ArrayList<>();
					for (int i = 0; i < dics.size(); i++) {
						RpInfo.SubRpsBean.DrugsBean d = new RpInfo.SubRpsBean.DrugsBean();
						d.setDic_name(dics.get(i).getDic_name());
						d.setPname(dics.get(i).getName());
						d.setDic_id(dics.get(i).getDic_id());
						d.setShow_mname(1);
						d.setDose(dics.get(i).getWeight());
						d.setUnit_weight(new BigDecimal(1));
						da.add(dics.get(i).getDic_id());
						d.setUnit("克");
						mdrugs.add(d);
					}
					rps = new RpInfo.SubRpsBean();
					rps.setDrugs(mdrugs);
					rps.setNum(agreementNum);
					rps.setIscal(0);
					rps.setVolume(200);
					docby = 1;
					preList = JSONUtils.arrToJson(da);
				} else if(home == 33){ //检查完美处方规范结束后，返回生成处方页面需要注意，home为33
					isPerfect();
				}else if (form == 23) { //复诊方
					List<FormRp.DrugsBean> dics = (List<FormRp.DrugsBean>) intent.getSerializableExtra("DrugsBean");
					List<RpInfo.SubRpsBean.DrugsBean> mdrugs = new ArrayList<>();
					List<Integer> da = new ArrayList<>();
					for (int i = 0; i < dics.size(); i++) {
						RpInfo.SubRpsBean.DrugsBean d = new RpInfo.SubRpsBean.DrugsBean();
						d.setDic_name(dics.get(i).getDic_name());
						d.setPname(dics.get(i).getPname());
						d.setDic_id(dics.get(i).getDic_id());
						d.setMname(dics.get(i).getMname());
						d.setShow_mname(1);
						d.setDose(dics.get(i).getWeight());
						d.setUnit_weight(new BigDecimal(1));
						da.add(dics.get(i).getDic_id());
						d.setUnit("克");
						mdrugs.add(d);
					}
					rps = new RpInfo.SubRpsBean();
					rps.setDrugs(mdrugs);
					rps.setNum(7);
					rps.setIscal(0);
					rps.setVolume(200);
					docby = 1;
					preList = JSONUtils.arrToJson(da);
				}
			}
		}
		// Every path that set nothing leaves rps null. An empty sub-prescription with 7 doses and
		// volume 200 is created so the code below can always dereference rps and its drug list.
		if (rps == null) {
			rps = new RpInfo.SubRpsBean();
			List<RpInfo.SubRpsBean.DrugsBean> mdrugs = new ArrayList<>();
			rps.setDrugs(mdrugs);
			rps.setNum(7);
			rps.setIscal(0);
			rps.setVolume(200);
		}
		if (!isPerfect) {
			if (entity.getProctypeId() != 0 && entity.getProviderId() != 0) {
				// The last-used machine and pharmacy override earlier choices, except for home2 4
				// or 5, the agreement path (form 24) and the fromUlist path, which keep the values
				// they loaded.
				if(home2!=5&&home2!=4&&form!=24&&!"fromUlist".equals(docbyuser)){
					protypeid = entity.getProctypeId();// 默认给上次处方的机器
					pharmacy_id = entity.getProviderId();// 默认给上次配送药房的id
				}
			}
			// Guarantees rps always carries a non-null Spec616Bean before process(true) runs.
			spec616 = rps.getSpec616();
			if (spec616 == null) {
				spec616 = new RpInfo.Spec616Bean();
			}
			rps.setSpec616(spec616);
			if (rps.getTake_days() != null) {
				et_expected_day.setText(rps.getTake_days() + "");
			}
			process(true);
		}
		// Read only after every branch and the fallback above, so the adapter shows whichever drug
		// list rps finally holds.
		List<RpInfo.SubRpsBean.DrugsBean> mlist = rps.getDrugs();


		// Two columns with vertical scrolling disabled, so the outer ScrollView does all
		// scrolling.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};

		chufang_lv.setLayoutManager(gridLayoutManager);
		adapter = new ChufangItemAdapter(context, 6, mlist, isqueryKl, pharmacy, auto_convert);
		chufang_lv.setAdapter(adapter);

		conflictsAdapter = new ConflictsAdapter(this, conlist);
		mconlistView.setAdapter(conflictsAdapter);
		poisonsAdapter = new PoisonsAdapter(this, polist);
		mpolistview.setAdapter(poisonsAdapter);
		bianzheng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (!MyStringUtils.isEmptyString(bianzheng.getText().toString())) {
						presenter.rpSymptoms(uid, bianzheng.getText().toString());
					} else {
						dismissPopWindow();
					}
				}
			}
		});
		bianzheng.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only queries while the field has focus, so programmatic setText calls do not
				// trigger a symptom lookup.
				if (bianzheng.hasFocus()) {
					if (!MyStringUtils.isEmptyString(s.toString())) {
						presenter.rpSymptoms(uid, s.toString());
					} else {
						dismissPopWindow();
					}
				}
			}
		});
		zbiangzheng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (!MyStringUtils.isEmptyString(zbiangzheng.getText().toString())) {
						presenter.getDiseaseNameList(uid, zbiangzheng.getText().toString());
					} else {
						dismissPopWindow();
					}
				}
			}
		});
		zbiangzheng.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same focus guard as the symptom field: only typing by the user requests
				// disease-name suggestions.
				if (zbiangzheng.hasFocus()) {
					if (!MyStringUtils.isEmptyString(s.toString())) {
						presenter.getDiseaseNameList(uid, s.toString());
					} else {
						dismissPopWindow();
					}
				}
			}
		});
		// Runs on both gaining and losing focus. It clamps the packs per dose to the provider's
		// DecoctionPacksPerDose range, or to 2..20 when no range is configured. For example, with
		// a range of 3..10, 12 becomes 10 with a tip, and 0 or empty becomes 3. The price is then
		// recalculated.
		j_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				int temp =2;
				int temp2 =20;
				if (mProviders != null && mProviders.getProc_spec() != null && mProviders.getProc_spec().getDecoctionPacksPerDose() != null) {
					mProviders.getProc_spec().getDecoctionPacksPerDose().getDef();
					if (mProviders.getProc_spec().getDecoctionPacksPerDose().getRange() != null) {
						Providers.ProcSpecBean.DecoctionPacksPerDoseBean.RangeBean range = mProviders.getProc_spec().getDecoctionPacksPerDose().getRange();
						 temp = range.getGte();
						 temp2 = range.getLte();
					}
				}
				if (!MyStringUtils.isEmptyString(j_num.getText().toString())) {
					int num = Integer.parseInt(j_num.getText().toString());
					if (num > 0) {//输入有效不为0的数
						if (temp > num) {  //输入 是否小于  配置的最小数
							rps.setPack_num(temp);
							j_num.setText(temp+"");
							Tip.tipshort(AgrtRpDianziActivity.this, "每剂最少选"+temp+"袋", false);
						} else if (num > temp2) {//输入是否 大于 配置的最大数
							rps.setPack_num(temp2);
							j_num.setText(temp2+"");
							Tip.tipshort(AgrtRpDianziActivity.this, "每剂最多选"+temp2+"袋", false);
						} else {//在设置的范围内
							rps.setPack_num(num);
						}

					} else {//输入的为负数或者为0 默认置为配置的最小数
						rps.setPack_num(temp);
						j_num.setText(temp+"");
					}
				} else {//为空的时候
					rps.setPack_num(temp);
					j_num.setText(temp+"");
				}
				if (rps != null) {
					calPrice(rps);
				}
			}
		});
		// An empty or "0" times-per-day becomes "2", and anything above 100 becomes "100". The
		// cost display is only refreshed when protypeid is greater than 3.
		mday_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (MyStringUtils.isEmptyString(mday_num.getText().toString())
						|| (mday_num.getText().toString()).equals("0")) {
					Tip.tipshort(getApplicationContext(), "每日次数不能为0");
					mday_num.setText("2");
					rps.setTimes("2");
				} else {
					if (Integer.parseInt(mday_num.getText().toString()) > 100) {
						mday_num.setText("100");
						rps.setTimes("100");
						Tip.tipshort(AgrtRpDianziActivity.this, "最多100次");
					} else {
						rps.setTimes(mday_num.getText().toString());
					}
				}
				if (protypeid > 3) {
					setCout(rps);
				}
			}
		});
		// Same rules as the first times-per-day field, but this one never refreshes the cost
		// display.
		mday_num2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (MyStringUtils.isEmptyString(mday_num2.getText().toString())
						|| (mday_num2.getText().toString()).equals("0")) {
					Tip.tipshort(getApplicationContext(), "每日次数不能为0");
					mday_num2.setText("2");
					rps.setTimes("2");
				} else {
					if (Integer.parseInt(mday_num2.getText().toString()) > 100) {
						mday_num2.setText("100");
						rps.setTimes("100");
						Tip.tipshort(AgrtRpDianziActivity.this, "最多100次");
					} else {
						rps.setTimes(mday_num2.getText().toString());
					}
				}
			}
		});
		// An empty or "0" dosage falls back to 1 when spec contains "袋装", otherwise to 10. Values
		// above 100 are capped at 100.
		mday_count_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (MyStringUtils.isEmptyString(mday_count_num.getText().toString())
						|| (mday_count_num.getText().toString()).equals("0")) {
					Tip.tipshort(getApplicationContext(), "每次袋数不能为0");
					if (spec.contains("袋装")) {
						mday_count_num.setText("1");
						rps.setDosage("1");
					} else {
						rps.setDosage("10");
						mday_count_num.setText("10");
					}

				} else {
					if (Integer.parseInt(mday_count_num.getText().toString()) > 100) {
						mday_count_num.setText("100");
						Tip.tipshort(AgrtRpDianziActivity.this, "最多100次");
						rps.setDosage("100");
					} else {
						rps.setDosage(mday_count_num.getText().toString());
					}
				}
				if (protypeid > 3) {
					setCout(rps);
				}
			}
		});
		// Touching the scroll area clears focus, which fires the focus listeners that validate and
		// store the numeric fields. Returning false leaves the touch to the ScrollView, so
		// scrolling still works.
		myscroview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clearFoorcus();
				return false;
			}
		});
		// The patient record from the database, looked up by pid or else by patientUid and pid2,
		// replaces the one passed in the intent.
		patientEntity = sqlservice.queryInfoByPatient(pid);
		if (patientEntity == null) {
			patientEntity = sqlservice.queryIdByPatient(patientUid, pid2);
		}
		// For sales-company doctors, both fee rows are hidden unless the company settings enable
		// each one. All other doctors always see both rows.
		if (entity != null && entity.getSales_co_id() > 0) {
			pre_zhenf.setVisibility(View.GONE);
			fw_zhenf.setVisibility(View.GONE);
			if (entity.getSales_co_settings() != null) {
				int consult_fee = entity.getSales_co_settings().getEnableRpConsultFee();
				int drug_fee = entity.getSales_co_settings().getEnableRpServiceFee();
				if (consult_fee > 0) {
					pre_zhenf.setVisibility(View.VISIBLE);
				}
				if (drug_fee > 0) {
					fw_zhenf.setVisibility(View.VISIBLE);
				}
			}
		} else {
			pre_zhenf.setVisibility(View.VISIBLE);
			fw_zhenf.setVisibility(View.VISIBLE);
		}
		initOSS();
	}

}
