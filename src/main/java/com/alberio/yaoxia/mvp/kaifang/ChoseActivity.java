/*
 * Shows the patients stored in the local SQLite table as a letter-grouped list with a side index,
 * and turns a choice into the next step of writing a prescription. A tapped patient row, or one of
 * the two buttons select_wx and select_phone, is routed by the extras read at start. With isSwitch
 * nonzero, the choice is handed back to the caller as a result. With an agreementId, an agreement
 * prescription is first loaded through the presenter, and its success callback opens the next
 * screen; otherwise `way` picks the screen to open. If the patient download had not finished, a
 * broadcast receiver reloads the list when it completes, and a delayed task asks for a new sync
 * after ten seconds.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.common.view.Base2Activity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.doctor_mine.SearchPatientActivity;
import com.alberio.yaoxia.mvp.home.AgreementDianZiActivity;
import com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDianziActivity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.kaifang.presenter.ChosePresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IChoseView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.phone.LetterIndexView;
import com.alberio.yaoxia.widget.phone.PhoneAdapter;
import com.alberio.yaoxia.widget.phone.PinnedSectionListView;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChoseActivity extends Base2Activity<IChoseView, ChosePresenter> implements IChoseView {

    @ViewInject(R.id.phone_listview)
    PinnedSectionListView listView;
    @ViewInject(R.id.phone_LetterIndexView)
    LetterIndexView letterIndexView;
    @ViewInject(R.id.phone_txt_center)
    TextView txt_center;
    @ViewInject(R.id.tip)
    View no_data;

    private PhoneAdapter.DeleteListener phoneAdapterListienr;
    private PatientSqliteService sqliteService;
    private boolean isPatientDownloaded;
    int p = 1;
    private BroadcastReceiver receiver;
    /**
     * Rows last read from the database; getPatientList replaces this reference on each load.
     */
    List<IncrPatient> list = new ArrayList<>();
    /**
     * Maps each header's name2 to the list position of its header row; showAllPListDate swaps it
     * for a sorted TreeMap that the adapter shares, so the adapter and the letter index read the
     * same map.
     */
    public Map<String, Integer> map_IsHead = new HashMap<>();
    /**
     * Values of IncrPatient.getType(): TITLE marks a letter header row, ITEM a patient row.
     */
    public static final int ITEM = 0;
    public static final int TITLE = 1;
    /**
     * The same list object given to the PhoneAdapter constructor; it is cleared and refilled in
     * place on each non-empty load.
     */
    private List<IncrPatient> list_show = new ArrayList<>();
    private PhoneAdapter adapter;
    private boolean isVisitchecbox = false;
    Handler handler = new Handler();
    /**
     * The patient and the two home values are stored before an agreement request, so that
     * getAgreementRpSuccess, which runs later, can put them in its intent; huanzhe is null when
     * the request came from a button rather than a row.
     */
    private IncrPatient huanzhe;
    private int home;
    private int home2;
    private int uid;
    /**
     * Launch extras, each defaulting to 0: a nonzero isSwitch returns the choice to the caller, a
     * nonzero agreementId goes through the agreement request, and way selects the target screen.
     */
    private int isSwitch = 0;
    private int agreementId;
    private int way = 0;
    private RpInfo rpInfo;
    private List<RpInfo.SubRpsBean.DrugsBean> drugs;
    /**
     * Request code for the search screen; its result is forwarded in onActivityResult.
     */
    private static final int REQUEST_SEARCH = 1001;

    @Override
    public ChosePresenter initPresenter() {
        return new ChosePresenter();
    }

    @Override
    public void initActivity() {
        // The uid is stored later as the draft id of drafts built for way 2.
        uid = App.getInstance().getUserInfo(ChoseActivity.this).getUid();
        agreementId = getIntent().getIntExtra("agreementId", 0);
        isSwitch = getIntent().getIntExtra("isSwitch", 0);
        way = getIntent().getIntExtra("way", 0);
        // rpInfo and drugs stay null when the caller did not supply them; this screen only passes
        // them on to the next screen or into a draft.
        rpInfo = (RpInfo) getIntent().getSerializableExtra("rpInfo");
        drugs = (List<RpInfo.SubRpsBean.DrugsBean>) getIntent().getSerializableExtra("drugs");
        // The shared-preferences flag decides whether this screen must still wait for a patient
        // download in progress.
        isPatientDownloaded = (boolean) SpUtil.get(this, "isPatientDownloadFinish", false);
        if (!isPatientDownloaded) {
            //注册广播接收者
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_patient_download_finish");
            intentFilter.addAction("action_patient_download_fail");
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("action_patient_download_finish")) {
                        // Cancels the pending delayed sync because the download already succeeded,
                        // then reloads the list from the database.
                        handler.removeCallbacksAndMessages(null);
                        getPatientList();
                        isPatientDownloaded = true;
                    } else {
                        // Any action other than finish can only be the failure action from the
                        // filter; the pending sync is cancelled here too, so no retry runs.
                        Tip.tiplong(getApplicationContext(), "患者信息更新失败");
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            };
            registerReceiver(receiver, intentFilter);
            //10秒后重新同步患者信息
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DocDataSyncKt.syncPatients("患者信息更新失败");
                }
            }, 1000 * 10);
        }
        sqliteService = new PatientSqliteService(getApplicationContext());
        phoneAdapterListienr = new PhoneAdapter.DeleteListener() {
            // The checkbox and delete callbacks are left empty; on this screen only a row tap
            // acts.
            @Override
            public void onCheckChangeListener(int position) {
            }

            @Override
            public void onDeleteListener(int id) {
            }

            @Override
            public void onItemClickListerner(IncrPatient huanzhe) {
                // A row tap sends home2 3, where select_phone sends 2 and select_wx sends 1; the
                // same routing by isSwitch, agreementId and way applies in all three places.
                if (isSwitch == 0) {
                    // The request is asynchronous, so the chosen patient and the home values are
                    // kept in fields for getAgreementRpSuccess.
                    if (agreementId != 0) {//协议方来这里
                        home = 33;
                        home2 = 3;
                        ChoseActivity.this.huanzhe = huanzhe;
                        presenter.getAgreementRp(agreementId);
                    } else {
                        Intent intent = null;
                        if (way == 1) {
                            intent = new Intent(ChoseActivity.this, AIAssistActivity.class);
                            intent.putExtra("home", 33);
                            intent.putExtra("home2", 3);
                            intent.putExtra("huanzhe", huanzhe);
                        } else if (way == 2) {
                            // way 2 opens the editor with a new draft that keeps the passed drug
                            // list and is filled with this patient's details; it holds a single
                            // sub-prescription with num 7, iscal 0 and volume 200.
                            intent = new Intent(ChoseActivity.this, DianziActivity2.class);
                            RpDraft rpDraft = new RpDraft();
                            RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
                            //药品保持不变
                            subRpsBean.setDrugs(drugs);
                            subRpsBean.setNum(7);
                            subRpsBean.setIscal(0);
                            subRpsBean.setVolume(200);
                            rpDraft.setRpWay(3);
                            rpDraft.setPatient_name(huanzhe.getName());
                            rpDraft.setPatient_gender(huanzhe.getGender());
                            rpDraft.setPatient_age(huanzhe.getAge());
                            rpDraft.setPatientMoonsAge(huanzhe.getMoonsAge());
                            rpDraft.setPatient_mobile(huanzhe.getMobile());
                            List<RpInfo.SubRpsBean> list = new ArrayList<>();
                            list.add(subRpsBean);
                            rpDraft.setSub_rps(list);
                            rpDraft.setPatient_uid(huanzhe.getPatient_uid());
                            rpDraft.setPid2(huanzhe.getPid2());
                            rpDraft.setPid(huanzhe.getPid());
                            // The draft id is the logged-in user's uid read in initActivity.
                            rpDraft.setDraft_id(uid);
                            intent.putExtra("rpDraft", rpDraft);
                            // home2 is read back from the draft, so it equals the rpWay of 3 set
                            // above.
                            intent.putExtra("home2", rpDraft.getRpWay());
                            intent.putExtra("from", 23);
                            intent.putExtra("huanzhe", huanzhe);
                        } else if (way == 3 || way == 4) {
                            intent = new Intent(ChoseActivity.this, DianziActivity2.class);
                            intent.putExtra("home2", 3);
                            intent.putExtra("rpinfo", rpInfo);
                            intent.putExtra("huanzhe", huanzhe);
                            intent.putExtra("fromUlist", "fromUlist");
                        } else if (way == 5) {
                            intent = new Intent(ChoseActivity.this, SystemAgreedRpDianziActivity.class);
                            intent.putExtra("home2", 3);
                            intent.putExtra("rpinfo", rpInfo);
                            intent.putExtra("huanzhe", huanzhe);
                            intent.putExtra("fromUlist", "fromUlist");
                        } else {
                            intent = new Intent(ChoseActivity.this, DianziActivity2.class);
                            intent.putExtra("home", 33);
                            intent.putExtra("home2", 3);
                            intent.putExtra("huanzhe", huanzhe);
                        }
                        startActivity(intent);
                    }
                } else {
                    // In switch mode the patient goes back to the caller and no new screen is
                    // started.
                    Intent i = new Intent();
                    i.putExtra("patient", huanzhe);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        };
        // The adapter receives list_show and map_IsHead by reference; showAllPListDate later
        // assigns a new map to adapter.map_IsHead directly.
        adapter = new PhoneAdapter(ChoseActivity.this, list_show, map_IsHead, phoneAdapterListienr, isVisitchecbox);
        listView.setAdapter(adapter);
        // Loads once at start even if the download is still running; the receiver loads again when
        // it finishes.
        getPatientList();


        // This first index listener is registered without a key set; onResume and showAllPListDate
        // register it again with the current header keys.
        letterIndexView.init(new LetterIndexView.OnTouchLetterIndex() {
            @Override
            public void touchLetterWitch(String letter) {
                txt_center.setVisibility(View.VISIBLE);
                txt_center.setText(letter);
                if (adapter.map_IsHead.containsKey(letter)) {
                    listView.setSelection(adapter.map_IsHead.get(letter));
                }
            }

            @Override
            public void touchFinish() {
                txt_center.setVisibility(View.GONE);
            }
        });

    }

    public void getPatientList() {

        // clear() empties the previous list object before the reference is replaced with the fresh
        // query result.
        list.clear();
        // showAllPListDate creates no header rows and only indexes rows whose type is TITLE, so
        // any headers must already be in this query result.
        list = sqliteService.querySortAllPatient();
        showAllPListDate(list);
    }

    @Event({R.id.back, R.id.search_ll, R.id.select_wx, R.id.select_phone})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_ll:
                // The search screen gets the same launch extras so it can route a choice the same
                // way; its result comes back through onActivityResult.
                Intent searchIntent = new Intent(this, SearchPatientActivity.class);
                searchIntent.putExtra("from", 2);
                searchIntent.putExtra("agreementId", agreementId);
                searchIntent.putExtra("isSwitch", isSwitch);
                searchIntent.putExtra("way", way);
                searchIntent.putExtra("drugs", (Serializable) drugs);
                searchIntent.putExtra("rpInfo", rpInfo);
                startActivityForResult(searchIntent, REQUEST_SEARCH);
                break;
            // Same routing as a row tap, but with home2 2 and no patient.
            case R.id.select_phone:
                if (isSwitch == 0) {
                    if (agreementId != 0) {//协议方
                        home = 33;
                        home2 = 2;
                        // huanzhe is cleared so a patient kept from an earlier row tap is not sent
                        // with this agreement request.
                        huanzhe = null;
                        presenter.getAgreementRp(agreementId);
                    } else {
                        Intent intent = null;
                        if (way == 1) {
                            intent = new Intent(this, AIAssistActivity.class);
                            intent.putExtra("home", 33);
                            intent.putExtra("home2", 2);
                        } else if (way == 2) {
                            intent = new Intent(this, DianziActivity2.class);
                            RpDraft rpDraft = new RpDraft();
                            RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
                            //药品保持不变
                            subRpsBean.setDrugs(drugs);
                            subRpsBean.setNum(7);
                            subRpsBean.setIscal(0);
                            subRpsBean.setVolume(200);
                            // rpWay is 2 here, and unlike the row-tap draft this one carries no
                            // patient fields.
                            rpDraft.setRpWay(2);
                            List<RpInfo.SubRpsBean> list = new ArrayList<>();
                            list.add(subRpsBean);
                            rpDraft.setSub_rps(list);
                            rpDraft.setDraft_id(uid);
                            intent.putExtra("rpDraft", rpDraft);
                            intent.putExtra("home2", rpDraft.getRpWay());
                            intent.putExtra("from", 23);
                        } else if (way == 3 || way == 4) {
                            intent = new Intent(this, DianziActivity2.class);
                            intent.putExtra("home2", 2);
                            intent.putExtra("rpinfo", rpInfo);
                            intent.putExtra("fromUlist", "fromUlist");
                        } else if (way == 5) {
                            intent = new Intent(this, SystemAgreedRpDianziActivity.class);
                            intent.putExtra("home2", 2);
                            intent.putExtra("rpinfo", rpInfo);
                            intent.putExtra("fromUlist", "fromUlist");
                        } else {
                            intent = new Intent(this, DianziActivity2.class);
                            intent.putExtra("home", 33);
                            intent.putExtra("home2", 2);
                        }
                        startActivity(intent);
                    }
                } else {
                    // In switch mode only home2 is returned, without a patient.
                    Intent i = new Intent();
                    i.putExtra("home2", 2);
                    setResult(RESULT_OK, i);
                    finish();
                }
                break;
            // Mirrors select_phone, using home2 and rpWay 1.
            case R.id.select_wx:
                if (isSwitch == 0) {
                    if (agreementId != 0) {//协议方
                        home = 33;
                        home2 = 1;
                        huanzhe = null;
                        presenter.getAgreementRp(agreementId);
                    } else {
                        Intent intent = null;
                        if (way == 1) {
                            intent = new Intent(this, AIAssistActivity.class);
                            intent.putExtra("home", 33);
                            intent.putExtra("home2", 1);
                        } else if (way == 2) {
                            intent = new Intent(this, DianziActivity2.class);
                            RpDraft rpDraft = new RpDraft();
                            RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
                            //药品保持不变
                            subRpsBean.setDrugs(drugs);
                            subRpsBean.setNum(7);
                            subRpsBean.setIscal(0);
                            subRpsBean.setVolume(200);
                            rpDraft.setRpWay(1);
                            List<RpInfo.SubRpsBean> list = new ArrayList<>();
                            list.add(subRpsBean);
                            rpDraft.setSub_rps(list);
                            rpDraft.setDraft_id(uid);
                            intent.putExtra("rpDraft", rpDraft);
                            intent.putExtra("home2", rpDraft.getRpWay());
                            intent.putExtra("from", 23);
                        } else if (way == 3 || way == 4) {
                            intent = new Intent(this, DianziActivity2.class);
                            intent.putExtra("home2", 1);
                            intent.putExtra("rpinfo", rpInfo);
                            intent.putExtra("fromUlist", "fromUlist");
                        } else if (way == 5) {
                            intent = new Intent(this, SystemAgreedRpDianziActivity.class);
                            intent.putExtra("home2", 1);
                            intent.putExtra("rpinfo", rpInfo);
                            intent.putExtra("fromUlist", "fromUlist");
                        } else {
                            intent = new Intent(this, DianziActivity2.class);
                            intent.putExtra("home", 33);
                            intent.putExtra("home2", 1);
                        }
                        startActivity(intent);
                    }
                } else {
                    Intent i = new Intent();
                    i.putExtra("home2", 1);
                    setResult(RESULT_OK, i);
                    finish();
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-registers the index with the header keys of the map the adapter holds at this moment,
        // so the letters offered match the headers last loaded.
        Set<String> keySet = adapter.map_IsHead.keySet();
        letterIndexView.init(new LetterIndexView.OnTouchLetterIndex() {
            @Override
            public void touchLetterWitch(String letter) {
                txt_center.setVisibility(View.VISIBLE);
                txt_center.setText(letter);
                if (adapter.map_IsHead.containsKey(letter)) {
                    listView.setSelection(adapter.map_IsHead.get(letter));
                }
            }

            @Override
            public void touchFinish() {
                txt_center.setVisibility(View.GONE);
            }
        }, keySet);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_chose;
    }

    /**
     * Copies the rows into list_show, records each header row's position, rebuilds the header map
     * in sorted order, then updates the adapter and the letter index.
     */
    public void showAllPListDate(final List<IncrPatient> list) {
        p = 1;
        // For null or empty input, list_show and map_IsHead are not cleared; only the no-data view
        // is made visible.
        if (list != null && list.size() > 0) {
            no_data.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            list_show.clear();
            map_IsHead.clear();
            for (int i = 0; i < list.size(); i++) {
                IncrPatient patient = list.get(i);
                patient.setName(patient.getName());
                list_show.add(patient);
                // If two header rows share a name2, this put keeps the later position; the rescan
                // below resets it to the position found by indexOf.
                if (patient.getType() == TITLE) {
                    map_IsHead.put(patient.getName2(), list_show.size() - 1);
                }
            }

            // The TreeMap orders keys with PatientIndexMapComparator, so the index offers letters
            // in ascending order.
            Map<String, Integer> temp_map2 = new TreeMap(new
                    PatientIndexMapComparator());
            temp_map2.putAll(map_IsHead);
            // The adapter and this activity now share the new map, which replaces the one given to
            // the adapter constructor.
            adapter.map_IsHead = temp_map2;
            map_IsHead = temp_map2;
            // Each key's value is recomputed as the indexOf position of the first TITLE row whose
            // name2 matches, or -1 if none does. Example: rows [A header, patient, patient, B
            // header] give A=0 and B=3, so touching B selects row 3.
            Iterator<Map.Entry<String, Integer>> it = temp_map2.entrySet().iterator();
            while (it.hasNext()) // 当Map中存在下一个Entry
            {
                Map.Entry<String, Integer> entry = it.next();
                String s = entry.getKey();
                int index = -1;
                for (IncrPatient patient : list_show) {
                    if (patient.getName2().equals(s) && patient.getType() == TITLE) {
                        index = list_show.indexOf(patient);
                        break;
                    }
                }
                entry.setValue(index);
            }
            adapter.setList(list_show);
            Set<String> keySet = adapter.map_IsHead.keySet();
            letterIndexView.init(new LetterIndexView.OnTouchLetterIndex() {
                @Override
                public void touchLetterWitch(String letter) {
                    txt_center.setVisibility(View.VISIBLE);
                    txt_center.setText(letter);
                    if (adapter.map_IsHead.containsKey(letter)) {
                        int index = adapter.map_IsHead.get(letter);
                        // A position of -1 is clamped to 0, so the list jumps to the top instead.
                        listView.setSelection(index >= 0 ? index : 0);
                    }
                }

                @Override
                public void touchFinish() {
                    txt_center.setVisibility(View.GONE);
                }
            }, keySet);
        } else {
            // Logs 0 when the list is null.
            Mlog.e("listsize====>" + (list == null ? 0 : list.size()));
            adapter.setList(list);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAgreementRpSuccess(AgreementRpDetail agreementRpDetail) {
        // A null detail is treated as a load failure.
        if (agreementRpDetail != null) {
            Intent intent = new Intent();
            // Editable agreement prescriptions open the editor with from 24; the others open the
            // agreement view, which also receives agreementId.
            if (agreementRpDetail.getIs_editable()) {//可编辑
                intent.setClass(ChoseActivity.this, DianziActivity2.class);
                intent.putExtra("home", home);
                intent.putExtra("home2", home2);
                intent.putExtra("huanzhe", huanzhe);
                intent.putExtra("from", 24);
                intent.putExtra("agreementRpDetail", agreementRpDetail);
            } else {
                intent.putExtra("home", home);
                intent.putExtra("home2", home2);
                intent.putExtra("huanzhe", huanzhe);
                intent.putExtra("agreementId", agreementId);
                intent.putExtra("agreementRpDetail", agreementRpDetail);
                intent.setClass(ChoseActivity.this, AgreementDianZiActivity.class);
            }
            startActivity(intent);
        } else {
            Tip.tipshort(this, "加载失败");
        }
    }

    @Override
    public void getAgreementRpFail(String msg) {
        // The presenter's message is shown as it is.
        Tip.tipshort(this, msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Orders header keys by String.compareTo, which compares UTF-16 code units, and places null
     * after every string. Example: '#' (0x23) sorts before 'A' (0x41), and 'B' sorts before 'a'.
     */
    public class PatientIndexMapComparator implements Comparator<String> {
        @Override
        public int compare(String obj1, String obj2) {
            // 升序排序，null排在最后
            if (obj1 == null && obj2 != null) {
                return 1;
            }
            if (obj1 != null && obj2 == null) {
                return -1;
            }
            if (obj1 == null && obj2 == null) {
                return 0;
            }
            return obj1.compareTo(obj2);
        }
    }

    /**
     * Places patients whose head char is '#' after all others and orders the rest by lowercased
     * pinyin name with the Chinese collator. On a tie, the row with the larger type comes first,
     * so a TITLE row precedes an ITEM row: -(1 - 0) = -1.
     */
    public class MemberSortUtil1 implements Comparator<IncrPatient> {
        @Override
        public int compare(IncrPatient lhs, IncrPatient rhs) {
            // A new Collator instance is obtained on every comparison.
            Comparator cmp = Collator.getInstance(java.util.Locale.CHINA);
            if (lhs.getHeadChar().toLowerCase().equals("#") && !rhs.getHeadChar()
                    .toLowerCase().equals("#")) {
                return 1;
            } else if (!lhs.getHeadChar().toLowerCase().equals("#") && rhs.getHeadChar()
                    .toLowerCase().equals("#")) {
                return -1;
            } else {
                int result = cmp.compare(lhs.getPinyinName().toLowerCase(), rhs.getPinyinName()
                        .toLowerCase());
                if (result == 0) {
                    return -(lhs.getType() - rhs.getType());
                }
                return result;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is set only when the download was unfinished at start, so it is unregistered
        // only in that case.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Removes a delayed sync that is still pending, so it does not run after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result is passed straight back to this screen's caller and the screen closes; a
        // result without data leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SEARCH) {
            if (data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }
}
