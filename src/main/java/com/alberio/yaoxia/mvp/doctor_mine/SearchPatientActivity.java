/*
 * Lets a doctor search their locally stored patients in three ways: typing a keyword, tapping a
 * saved history tag or tapping a patient group tag. All three run the same SQLite query and hand
 * the rows to getPatient. The integer extras read in initActivity decide what tapping a result
 * does: return the patient to the caller, open a prescription screen, fetch an agreement
 * prescription through the presenter first, or open the health archive. Presenter callbacks fill
 * the group tags, turn the give-coupon button on each row on or off, and open the prescription
 * screen once an agreement prescription arrives. Search history is stored per uid through SpUtil
 * and rewritten after every non-empty search and every clear.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alberio.common.ext.TextViewExtKt;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base2Activity;
import com.alberio.yaoxia.databinding.ActivitySearchPatient2Binding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.DoctorByUserRecylerAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.HistoryTagAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.PatientGroupTagAdapter;
import com.alberio.yaoxia.mvp.home.AgreementDianZiActivity;
import com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDianziActivity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.kaifang.AIAssistActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.kaifang.presenter.HuanzhesPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IHuanzhesActivityView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.GivePatientCouponDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchPatientActivity extends Base2Activity<IHuanzhesActivityView, HuanzhesPresenter> implements IHuanzhesActivityView, View.OnClickListener {

    private ActivitySearchPatient2Binding mBind;
    /**
     * Logged-in doctor's id, set in initActivity. It keys the stored search history and every
     * presenter request. It is -1 only until initActivity runs.
     */
    int uid = -1;
    // 患者管理列表
    DoctorByUserRecylerAdapter binganLvAdapter;
    /**
     * Rows shown by binganLvAdapter. Each search reassigns this field to the list the SQLite query
     * returns.
     */
    List<IncrPatient> list = new ArrayList<>();
    DoctorByUserRecylerAdapter.DeleteListener listener;
    /**
     * Last keyword searched, whether it was typed or taken from a history or group tag.
     */
    private String keywordes = "";
    /**
     * Value of the "from" extra. 1 returns the tapped patient as a result, 2 leads into a
     * prescription flow, and any other value opens the patient's archive.
     */
    private int form = 0;
    private PatientSqliteService sqliteService;
    /**
     * Search history for this uid, newest first, loaded from SpUtil and written back whenever it
     * changes.
     */
    private List<String> tags = new ArrayList<>();
    private PatientGroupTagAdapter patientGroupTagAdapter;
    List<PatientGroup> titleList = new ArrayList<>();
    private HistoryTagAdapter historyTagAdapter;

    /**
     * A non-zero agreementId makes a tap fetch the agreement prescription before navigating. A
     * non-zero isSwitch makes a from==2 tap just return the patient.
     */
    private int agreementId, isSwitch = 0;
    /**
     * Chooses the target screen and its extras when from==2, isSwitch==0 and agreementId==0.
     * Unknown values fall to the default branch.
     */
    private int way = 0;
    private RpInfo rpInfo;
    /**
     * rpInfo is forwarded unchanged for way 3, 4 and 5. drugs is placed into a newly built
     * sub-prescription for way 2. Both are null when the extras are absent.
     */
    private List<RpInfo.SubRpsBean.DrugsBean> drugs;
    /**
     * Patient tapped while agreementId is set. It is kept here because getAgreementRpSuccess
     * receives only the prescription detail and needs the patient to build its intent.
     */
    private IncrPatient incrPatient;
    /**
     * First event from the coupon-events response. Null blocks showGivePatientCouponDialog.
     */
    private CouponEventEntity couponEvent;
    private GivePatientCouponDialog givePatientCouponDialog;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_patient2;
    }

    @Override
    public HuanzhesPresenter initPresenter() {
        return new HuanzhesPresenter();
    }

    @Override
    public void initActivity() {
        // The binding must exist before any other step here touches mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        Intent intent = getIntent();
        if (intent != null) {
            form = intent.getIntExtra("from", 0);
            //            agreementId  有则带值
            agreementId = intent.getIntExtra("agreementId", 0);
            isSwitch = intent.getIntExtra("isSwitch", 0);

            way = getIntent().getIntExtra("way", 0);
            rpInfo = (RpInfo) getIntent().getSerializableExtra("rpInfo");
            drugs = (List) getIntent().getSerializableExtra("drugs");
        }
        uid = App.getInstance().getUserInfo(this).getUid();
        sqliteService = new PatientSqliteService(this);


        // A row tap is routed through from, isSwitch, agreementId and way, in that order of
        // priority.
        listener = new DoctorByUserRecylerAdapter.DeleteListener() {
            @Override
            public void onDeleteListener(int pid) {

            }

            @Override
            public void onItemClickListerner(IncrPatient incrPatient) {
                // Returns the pid, the patient uid and the whole patient entity to the calling
                // activity, then closes.
                if (form == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("huanzheId", incrPatient.getPid());
                    bundle.putInt("huanoid", incrPatient.getPatient_uid());
                    bundle.putSerializable("huanzhe", incrPatient);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (form == 2) {
                    if (isSwitch == 0) {
                        if (agreementId == 0) {
                            Intent intent;
                            if (way == 1) {
                                intent = new Intent(SearchPatientActivity.this, AIAssistActivity.class);
                                intent.putExtra("home", 33);
                                intent.putExtra("home2", 3);
                                intent.putExtra("huanzhe", incrPatient);
                            } else if (way == 2) {
                                intent = new Intent(SearchPatientActivity.this, DianziActivity2.class);
                                // Builds a new draft for way 2. It holds one sub-prescription with
                                // the passed drugs and fixed num, iscal and volume values, plus
                                // the tapped patient's details and ids. The draft id is set to the
                                // doctor's uid.
                                RpDraft rp = new RpDraft();
                                RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
                                subRpsBean.setDrugs(drugs);
                                subRpsBean.setNum(7);
                                subRpsBean.setIscal(0);
                                subRpsBean.setVolume(200);
                                rp.setRpWay(3);
                                rp.setPatient_name(incrPatient.getName());
                                rp.setPatient_gender(incrPatient.getGender());
                                rp.setPatient_age(incrPatient.getAge());
                                rp.setPatientMoonsAge(incrPatient.getMoonsAge());
                                rp.setPatient_mobile(incrPatient.getMobile());
                                List<RpInfo.SubRpsBean> sub_rps = new ArrayList<>();
                                sub_rps.add(subRpsBean);
                                rp.setSub_rps(sub_rps);
                                rp.setPatient_uid(incrPatient.getPatient_uid());
                                rp.setPid2(incrPatient.getPid2());
                                rp.setPid(incrPatient.getPid());
                                rp.setDraft_id(uid);
                                intent.putExtra("rpDraft", rp);
                                // home2 copies the draft's rpWay, so the target receives 3 here as
                                // well.
                                intent.putExtra("home2", rp.getRpWay());
                                intent.putExtra("from", 23);
                                intent.putExtra("huanzhe", incrPatient);
                            } else if (way == 3 || way == 4) {
                                intent = new Intent(SearchPatientActivity.this, DianziActivity2.class);
                                intent.putExtra("home2", 3);
                                intent.putExtra("rpinfo", rpInfo);
                                intent.putExtra("huanzhe", incrPatient);
                                intent.putExtra("fromUlist", "fromUlist");
                            } else if (way == 5) {


                                // way 5 sends the same extras as way 3 and 4, but to
                                // SystemAgreedRpDianziActivity.
                                intent = new Intent(SearchPatientActivity.this, SystemAgreedRpDianziActivity.class);
                                intent.putExtra("home2", 3);
                                intent.putExtra("rpinfo", rpInfo);
                                intent.putExtra("huanzhe", incrPatient);
                                intent.putExtra("fromUlist", "fromUlist");


                            } else {
                                // Any other way, including the default 0, opens DianziActivity2
                                // with the patient only.
                                intent = new Intent(SearchPatientActivity.this, DianziActivity2.class);
                                intent.putExtra("home", 33);
                                intent.putExtra("home2", 3);
                                intent.putExtra("huanzhe", incrPatient);
                            }
                            startActivity(intent);
                        } else {
                            // Stores the patient before the asynchronous request so the success
                            // callback can attach it.
                            SearchPatientActivity.this.incrPatient = incrPatient;
                            presenter.getAgreementRp(agreementId);
                        }
                    } else {
                        // With isSwitch set, the patient is returned under the key "patient", not
                        // the from==1 keys.
                        Intent intent = new Intent();
                        //返回选中的患者
                        intent.putExtra("patient", incrPatient);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // 健康档案
                    Intent intent = new Intent(SearchPatientActivity.this, PatientArchivesActivity.class);
                    intent.putExtra("patientEntity", incrPatient);
                    startActivity(intent);
                }

            }

            @Override
            public void onGiveCoupon(IncrPatient incrPatient) {
                showGivePatientCouponDialog(incrPatient);
            }
        };

        // Focus is requested before the focus listener below is attached, so this first focus
        // change does not switch the panels.
        mBind.searchEtInput.requestFocus();

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mBind.rlvPatient.setLayoutManager(linearLayoutManager2);
        // The adapter starts with the same list object as the field. Later searches reassign the
        // field and then push the new rows through getPatient and setList.
        binganLvAdapter = new DoctorByUserRecylerAdapter(list, getApplicationContext(), false, listener);
        mBind.rlvPatient.setAdapter(binganLvAdapter);

        // Runs on the keyboard's search action. The lambda returns null to satisfy the Kotlin
        // function type of the extension.
        TextViewExtKt.setOnActionSearchListener(mBind.searchEtInput, textView -> {
            keywordes = mBind.searchEtInput.getText().toString();
            if (!MyStringUtils.isEmptyString(keywordes)) {
                list.clear();
                // The query matches the keyword against name, remark, group or mobile and replaces
                // the list. An empty keyword shows a toast instead of querying.
                list = sqliteService.queryInfoByNameRemarkGroupMobile(keywordes);
                Mlog.e("listsize========>" + list.size());
                getPatient(list);
            } else {
                Tip.tiplong(getApplicationContext(), "请输入搜索内容");
            }
            return null;
        });

        // While the box has focus, the history and group panel (llSearch) is shown and the results
        // area is hidden. getPatient clears focus, which switches back to the results.
        mBind.searchEtInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mBind.llSearch.setVisibility(View.VISIBLE);
                    mBind.llData.setVisibility(View.GONE);
                } else {
                    mBind.llSearch.setVisibility(View.GONE);
                    mBind.llData.setVisibility(View.VISIBLE);
                }
            }
        });


        mBind.searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only clearing the box has an effect: it hides the no-data view and empties the
                // rows. Typing never searches; a search waits for the action key or a tag tap.
                String keyWord = editable.toString().trim();
                if (MyStringUtils.isEmptyString(keyWord)) {
                    mBind.searchNoData.setVisibility(View.GONE);
                    list.clear();
                    binganLvAdapter.setList(list);
                }
            }
        });

        // The history section is shown only when this uid has saved tags.
        tags = SpUtil.getHistoryTags(this, uid);
        if (tags.size() > 0) {
            mBind.llSearchHistory.setVisibility(View.VISIBLE);
        } else {
            mBind.llSearchHistory.setVisibility(View.GONE);
        }

        // The group adapter starts with no data; patientGroupListSuccess fills it later.
        patientGroupTagAdapter = new PatientGroupTagAdapter(R.layout.item_history_tag, null);
        historyTagAdapter = new HistoryTagAdapter(R.layout.item_history_tag, tags);
        // Flexbox wraps the tags into rows. Vertical scrolling is turned off so the tag list does
        // not scroll inside the page.
        mBind.rlvHistory.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mBind.rlvGroup.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBind.rlvGroup.setAdapter(patientGroupTagAdapter);
        mBind.rlvHistory.setAdapter(historyTagAdapter);

        // Tapping a history tag puts it in the box and searches at once, hiding the keyboard. The
        // non-empty text does not trigger the clearing branch of the text watcher.
        historyTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            keywordes = historyTagAdapter.getItem(position);
            mBind.searchEtInput.setText(keywordes);
            if (!MyStringUtils.isEmptyString(keywordes)) {
                KeyboardUtils.hideKeyboard(SearchPatientActivity.this, mBind.activitySearchPatient2);
                list.clear();
                list = sqliteService.queryInfoByNameRemarkGroupMobile(keywordes);
                Mlog.e("listsize========>" + list.size());
                getPatient(list);
            }
        });

        // A group tag searches by the group's name, which the query also matches against each
        // patient's group.
        patientGroupTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            keywordes = patientGroupTagAdapter.getItem(position).getName();
            mBind.searchEtInput.setText(keywordes);
            if (!MyStringUtils.isEmptyString(keywordes)) {
                KeyboardUtils.hideKeyboard(SearchPatientActivity.this, mBind.activitySearchPatient2);
                list.clear();
                list = sqliteService.queryInfoByNameRemarkGroupMobile(keywordes);
                Mlog.e("listsize========>" + list.size());
                getPatient(list);
            }
        });

        mBind.tvClearHistory.setOnClickListener(this);
        mBind.cancel.setOnClickListener(this);

        // Both requests are asynchronous. Their results arrive through givePatientCouponEvents or
        // its failure callback, and through patientGroupListSuccess.
        presenter.currentDoctorGivePatientCouponEvents(uid);
        presenter.patientGroupList(uid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear_history:
                // Clearing saves an empty list for this uid, so the size check below always hides
                // the history section.
                tags = new ArrayList<>();
                historyTagAdapter.setNewData(tags);
                SpUtil.putHistoryTags(this, uid, tags);
                if (tags.size() > 0) {
                    mBind.llSearchHistory.setVisibility(View.VISIBLE);
                } else {
                    mBind.llSearchHistory.setVisibility(View.GONE);
                }
                break;
            case R.id.cancel:
                // Cancel simply closes the screen without setting a result.
                finish();
                break;
        }
    }

    @Override
    public void groupFaiure(String title) {

    }

    /**
     * Clearing focus switches from the tag panel to the results area. Only a non-empty result
     * saves the keyword as a history tag. An empty result hides the list without changing the
     * adapter's rows.
     */
    public void getPatient(List<IncrPatient> list1) {
        mBind.searchEtInput.clearFocus();
        if (list1.size() > 0) {
            //添加tag
            addTag();
            mBind.rlvPatient.setVisibility(View.VISIBLE);
            mBind.searchNoData.setVisibility(View.GONE);
            binganLvAdapter.setList(list1);
        } else {
            mBind.rlvPatient.setVisibility(View.GONE);
            mBind.searchNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void givePatientCouponEvents(List<CouponEventEntity> couponEventEntities) {
        // With no events, the give-coupon button is hidden on every row, and couponEvent keeps its
        // previous value.
        if (couponEventEntities == null || couponEventEntities.isEmpty()) {
            binganLvAdapter.setShowGiveCoupon(false);
            return;
        }
        couponEvent = couponEventEntities.get(0);
        // Remaining = maxNum - givenNum. For example, max 10 with 10 given leaves 0 and hides the
        // button; 7 given leaves 3 and shows it.
        if (couponEvent.getMaxNum() - couponEvent.getGivenNum() <= 0) {
            binganLvAdapter.setShowGiveCoupon(false);
        } else {
            binganLvAdapter.setShowGiveCoupon(true);
        }

    }

    @Override
    public void givePatientCouponSendSuccess(String msg) {
        // Success and failure both re-query the events, so the button reflects the new remaining
        // count.
        hideLoadingDialog();
        Tip.tipshort(getApplicationContext(), msg);
        //刷新可发放优惠券数量
        presenter.currentDoctorGivePatientCouponEvents(uid);
    }

    @Override
    public void givePatientCouponEventsFail(String msg) {
        // Nulling the event also stops the coupon dialog from opening.
        couponEvent = null;
        binganLvAdapter.setShowGiveCoupon(false);
    }

    @Override
    public void givePatientCouponSendFail(String msg) {
        hideLoadingDialog();
        Tip.tipshort(getApplicationContext(), msg);
        //刷新可发放优惠券数量
        presenter.currentDoctorGivePatientCouponEvents(uid);
    }

    @Override
    public void patientGroupListSuccess(List<PatientGroup> patientGroupList) {
        // The group section stays hidden when the list is null or empty.
        if (patientGroupList != null && patientGroupList.size() > 0) {
            patientGroupTagAdapter.setNewData(patientGroupList);
            mBind.llSearchGroup.setVisibility(View.VISIBLE);
        } else {
            mBind.llSearchGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAgreementRpSuccess(AgreementRpDetail agreementRpDetail) {
        if (agreementRpDetail != null) {
            Intent intent = new Intent();
            // An editable detail opens DianziActivity2 with from 24. Otherwise
            // AgreementDianZiActivity opens with the agreementId. Both carry the patient stored at
            // tap time.
            if (agreementRpDetail.getIs_editable()) {
                intent.setClass(SearchPatientActivity.this, DianziActivity2.class);
                //                    处方界面-修改原处方
                intent.putExtra("home", 33);
                intent.putExtra("home2", 3);
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("from", 24);
                intent.putExtra("agreementRpDetail", agreementRpDetail);

            } else {
                intent.putExtra("home", 33);
                intent.putExtra("home2", 3);
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("agreementId", agreementId);
                intent.putExtra("agreementRpDetail", agreementRpDetail);
                intent.setClass(SearchPatientActivity.this, AgreementDianZiActivity.class);

            }
            startActivity(intent);
        } else {
            Tip.tipshort(SearchPatientActivity.this, "加载失败");
        }
    }

    @Override
    public void getAgreementRpFail(String msg) {
        Tip.tipshort(SearchPatientActivity.this, msg);
    }

    /*
     * 储存搜索信息
     * */
    public void addTag() {
        // Reads the box rather than keywordes. For tag taps the two match, because setText runs
        // before the search.
        String s = mBind.searchEtInput.getText().toString();
        if (MyStringUtils.isEmptyString(s)) {
            return;
        }
        boolean isTag = false;
        // Duplicate check is exact and case-sensitive. With tags [a, b], searching b leaves them
        // unchanged, while searching c gives [c, a, b]. The shown code has no size cap.
        for (int i = 0; i < tags.size(); i++) {
            if (s.equals(tags.get(i))) {
                isTag = true;
                break;
            }
        }
        if (!isTag) {
            tags.add(0, s);
        }
        // The adapter and storage are refreshed even when nothing was added.
        historyTagAdapter.setNewData(tags);
        SpUtil.putHistoryTags(this, uid, tags);
        if (tags.size() > 0) {
            mBind.llSearchHistory.setVisibility(View.VISIBLE);
        } else {
            mBind.llSearchHistory.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing when no coupon event is loaded. Any dialog already showing is dismissed first,
     * so only one stays open. On confirm, it shows the loading dialog and sends the patient uid
     * and event id; the send callbacks hide the loading dialog.
     */
    private void showGivePatientCouponDialog(IncrPatient incrPatient) {
        if (couponEvent == null) {
            return;
        }
        if (givePatientCouponDialog != null && givePatientCouponDialog.isShowing()) {
            givePatientCouponDialog.dismiss();
        }
        givePatientCouponDialog = new GivePatientCouponDialog(this);
        givePatientCouponDialog.setIncrPatient(incrPatient);
        givePatientCouponDialog.setCouponEvent(couponEvent);
        givePatientCouponDialog.setGivePatientCouponListener((incrPatient1, couponEvent) -> {
            //发放优惠券

            givePatientCouponDialog.dismiss();
            showLoadingDialog();
            presenter.doctorGivePatientCouponSend(uid, incrPatient1.getPatient_uid(), couponEvent.getId());
        });
        givePatientCouponDialog.show();
    }

}
