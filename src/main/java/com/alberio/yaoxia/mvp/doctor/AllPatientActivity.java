/*
 * Shows the doctor's patients from the local SQLite store as letter header rows and patient rows,
 * with a side letter bar that jumps to a header. When the saved download flag is false, it
 * registers a receiver for the download finish and fail broadcasts and posts a patient sync after
 * ten seconds; the finish broadcast reloads the list. A group_id above zero in the intent turns
 * the screen into a picker: the checked patients go to the presenter and, on success, are written
 * to their local group. Each reload also fetches give-coupon events, which decide whether the
 * adapter offers the give-coupon action.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.doctor.presenter.WholePatientPresenter;
import com.alberio.yaoxia.mvp.doctor.view.IWholePatientView;
import com.alberio.yaoxia.mvp.doctor_mine.SearchPatientActivity;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.StrokeTextView;
import com.alberio.yaoxia.widget.dialog.GivePatientCouponDialog;
import com.alberio.yaoxia.widget.phone.LetterIndexView;
import com.alberio.yaoxia.widget.phone.PinnedSectionListView;
import com.alberio.yaoxia.widget.phone.TwoPhoneAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AllPatientActivity extends BaseActivity<IWholePatientView, WholePatientPresenter> implements IWholePatientView{

    @ViewInject(R.id.title)
    StrokeTextView title_name;
    @ViewInject(R.id.phone_listview)
    PinnedSectionListView listView;
    @ViewInject(R.id.phone_LetterIndexView)
    LetterIndexView letterIndexView;
    @ViewInject(R.id.phone_txt_center)
    TextView txt_center;
    @ViewInject(R.id.search)
    ImageView msearch;
    @ViewInject(R.id.add_comit)
    TextView madd_comit;
    @ViewInject(R.id.tip)
    View no_data;
    private TwoPhoneAdapter adapter;

    int p = 1;
    List<IncrPatient> list = new ArrayList<>();
    /**
     * Rows the adapter shows: one type 1 header row per head char plus each patient. After
     * sorting, the values in map_IsHead are indexes into this list.
     */
    private List<IncrPatient> list_show = new ArrayList<>();
    private TwoPhoneAdapter.DeleteListener phoneAdapterListienr;
    private boolean isVisitchecbox = false;
    private String group_name;
    /**
     * Patients that were checked when add_comit was last tapped; kept so the success callback can
     * update their group in the local database.
     */
    private List<IncrPatient> isCheckList = new ArrayList<>();
    private PatientSqliteService sqliteService;
    Handler handler = new Handler();
    /**
     * Read from SharedPreferences at start; when false, the receiver and the delayed sync below
     * are set up.
     */
    private boolean isPatientDownloaded;
    private BroadcastReceiver receiver;
    List<Integer> clist = new ArrayList<>();
    /**
     * Maps each head char to its header position. It is filled with 0 placeholders while rows are
     * built, then replaced by a TreeMap whose values are header indexes in list_show, or -1.
     */
    public Map<String,Integer> map_IsHead = new HashMap<String, Integer>();
    private int uid;
    private CouponEventEntity couponEvent;
    @Override
    public int getLayoutResID() {
        return R.layout.wholepatient_layout;
    }

    @Override
    public WholePatientPresenter initPresenter() {
        return new WholePatientPresenter();
    }

    /**
     * Zero, the default when the intent has no extra, means the all-patients view; above zero
     * means the group picker for that group.
     */
    private int group_id = 0;

    @Override
    public void initActivity() {
        //判断是否本地化成功
        isPatientDownloaded = (Boolean) SpUtil.get(this, "isPatientDownloadFinish", false);
        uid = App.getInstance().getUserInfo(this).getUid();
        if (!isPatientDownloaded) {
            //注册广播接受本地化成功结果
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_patient_download_finish");
            intentFilter.addAction("action_patient_download_fail");
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent1) {
                    // 本地化成功
                    if (intent1.getAction().equals("action_patient_download_finish")) {
                        // Cancels the pending ten-second sync, since the data has arrived.
                        handler.removeCallbacksAndMessages(null);
                        getPatientList();
                        isPatientDownloaded = true;
                    } else {
                        Tip.tiplong(getApplicationContext(), "患者信息更新失败");
                        // Also cancels the pending sync, so a failure broadcast ends the wait
                        // instead of leaving a retry queued.
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            };
            registerReceiver(receiver, intentFilter);

            // 重新获取数据
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DocDataSyncKt.syncPatients("患者信息更新失败");
                }
            }, 10 * 1000);

        }

        Intent intent = getIntent();
        if (intent != null){
            group_id = intent.getIntExtra("group_id",0);
            group_name = intent.getStringExtra("group_name");
        }
        // Picker mode: hide search, show the confirm button and tell the adapter to draw
        // checkboxes.
        if (group_id > 0){
            msearch.setVisibility(View.GONE);
            madd_comit.setVisibility(View.VISIBLE);
            isVisitchecbox = true;
        }else{
            isVisitchecbox = false;
            msearch.setVisibility(View.VISIBLE);
            madd_comit.setVisibility(View.GONE);
        }

        phoneAdapterListienr = new TwoPhoneAdapter.DeleteListener(){

            @Override
            public void onDeleteListener(int itemId) {

            }

            @Override
            public void onItemClickListerner(IncrPatient entity) {
                Intent intent2 = new Intent(AllPatientActivity.this, PatientArchivesActivity.class);
                intent2.putExtra("patientEntity",entity);
                intent2.putExtra("month",6);
                startActivityForResult(intent2,6);
            }

            @Override
            public void onCheckChangeListener(int pos) {
                // pos indexes list_show, so it points at the tapped row; the flag is flipped and
                // the whole list is handed back to redraw.
                list_show.get(pos).setIscheck(!list_show.get(pos).ischeck());
                adapter.setList(list_show);
            }

            @Override
            public void onGiveCoupon(IncrPatient incrPatient) {
                showGivePatientCouponDialog(incrPatient);
            }
        };

        // The adapter holds the same list_show and map_IsHead objects. showAllPListDate later
        // swaps map_IsHead, so it also assigns adapter.map_IsHead itself.
        adapter = new TwoPhoneAdapter(AllPatientActivity.this,list_show,map_IsHead,phoneAdapterListienr,isVisitchecbox);
        listView.setAdapter(adapter);
        // Created before getPatientList, which reads from it.
        sqliteService = new PatientSqliteService(getApplicationContext());
            //本地化成功或数据库有数据，读数据库
        getPatientList();
    }

    @Event({R.id.pcancel, R.id.search, R.id.add_comit})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.pcancel:
                finish();
                break;
            case R.id.search:
                startActivity(new Intent(this, SearchPatientActivity.class));
                break;
            case R.id.add_comit:
                // Both lists are rebuilt from the current checks on each tap, so earlier taps
                // leave nothing behind.
                clist.clear();
                isCheckList.clear();
                for (int i = 0; i < list_show.size(); i++) {
                    if (list_show.get(i).ischeck()) {
                        clist.add(list_show.get(i).getPid());
                        isCheckList.add(list_show.get(i));
                    }
                }
                // Only the pids go to the presenter, as a JSON array; isCheckList keeps the full
                // rows for the local update on success.
                String s = JSONUtils.arrToJson(clist);
                if (group_id > 0){
                    int uid = App.getInstance().getUserInfo(this).getUid();
                    presenter.addPatientGroup(uid, group_id, s);
                }else{
                    Tip.tipshort(getApplicationContext(),"请重新选择分组");
                    finish();
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public void getPatientList(){
        list.clear();
        // The query result replaces the old list object, and the patient count in the title comes
        // from it.
        list = sqliteService.querySortAllPatient();
        if(group_id == 0){
            title_name.setText("全部患者(" + list.size() + "人)");
        }else{
            title_name.setText("选择患者");
        }
        showAllPListDate(list);
        // Coupon events are fetched after every reload, including the reload after returning from
        // a patient's archive.
        presenter.currentDoctorGivePatientCouponEvents(uid);

    }



    @Override
    public void groupSuccess(String msg) {

    }

    @Override
    public void groupFaiure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }
    /**
     * Orders list_show. Rows whose head char is "#" go after all others. The rest compare their
     * lowercased pinyin names with a Chinese-locale Collator, and on a tie the row with the larger
     * type comes first. For example, a header with pinyin "a" (type 1) and a patient whose pinyin
     * is also "a" with type 0 give -(1 - 0) = -1, so the header leads.
     */
    public class MemberSortUtil1 implements Comparator<IncrPatient> {
        @SuppressWarnings("deprecation")
        @Override
        public int compare(IncrPatient lhs, IncrPatient rhs) {
            Comparator<Object> cmp = Collator.getInstance(Locale.CHINA);
            if (lhs.getHeadChar().toLowerCase().equals("#") && !rhs.getHeadChar().toLowerCase().equals("#")) {
                return 1;
            } else if (!lhs.getHeadChar().toLowerCase().equals("#") && rhs.getHeadChar().toLowerCase().equals("#")) {
                return -1;
            }else {
                int value = cmp.compare(lhs.getPinyinName().toLowerCase(), rhs.getPinyinName().toLowerCase());
                if(value == 0){
                    value = -(lhs.getType() - rhs.getType());//将头部字母排在前面
                }
                return value;
            }
        }
    }

    public void showAllPListDate(List<IncrPatient> pList) {
        p = 1;
        // Null or empty input shows the no-data view and leaves list_show and the adapter as they
        // were.
        if (pList != null && pList.size() > 0) {
            no_data.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            list_show.clear();
            map_IsHead.clear();
            for (int i = 0; i < pList.size(); i++) {
                IncrPatient entity = pList.get(i);
                entity.setName(entity.getName());
                // The first patient seen with a new head char adds a type 1 header row ahead of
                // it, named with the upper-cased head char and using the bare head char as its
                // pinyin.
                if(!map_IsHead.containsKey(entity.getHeadChar())){
                    IncrPatient incrPatient1 = new IncrPatient();
                    String headChar = entity.getHeadChar();//获取转换后得所有汉字的首字母
                    incrPatient1.setName(headChar.toUpperCase());
                    incrPatient1.setType(1);
                    incrPatient1.setPinyinName(headChar);
                    incrPatient1.setHeadChar(headChar);
                    list_show.add(incrPatient1);
                    map_IsHead.put(entity.getHeadChar(),0);
                }
                list_show.add(entity);
            }

            MemberSortUtil1 memberSort = new MemberSortUtil1();

            // Sorting after insertion places the headers by the comparator above, whatever order
            // the database returned.
            Collections.sort(list_show, memberSort);
            // PatientIndexMapComparator keeps keys in plain string order, so "#" sorts before
            // letters here even though the row sort puts "#" rows last. Both the adapter and this
            // field now point at this one map.
            Map<String, Integer> treeMap = new TreeMap<>(new PatientIndexMapComparator());
            treeMap.putAll(map_IsHead);
            adapter.map_IsHead = treeMap;
            map_IsHead = treeMap;

            // Replaces each placeholder with the index of the first type 1 row whose getName2
            // equals the key, or -1 when none matches. The scan uses indexOf, so it costs up to
            // the list size per key.
            for (Map.Entry<String, Integer> entry : treeMap.entrySet()) {
                String headChar = entry.getKey();
                int iii = -1;
                for (IncrPatient ent:list_show){
                    if (ent.getName2().equals(headChar) && ent.getType() == 1){
                        iii = list_show.indexOf(ent);
                        break;
                    }
                }
                entry.setValue(iii);
            }
            adapter.setList(list_show);
            // The map's keys, in its sort order, are the letters offered on the index bar.
            Set<String> strings = adapter.map_IsHead.keySet();
            letterIndexView.init(new LetterIndexView.OnTouchLetterIndex() {
                @Override
                public void touchLetterWitch(String index) {
                    txt_center.setVisibility(View.VISIBLE);
                    txt_center.setText(index);
                    //通过字母拿到角标
                    if (adapter.map_IsHead.containsKey(index)) {
                        int posi = adapter.map_IsHead.get(index);
                        if (posi < 0) {
                            posi = 0;
                        }
                        listView.setSelection(posi);
                    }

                }

                @Override
                public void touchFinish() {
                    txt_center.setVisibility(View.GONE);
                }
            },strings);
        } else {
            listView.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    public static final int ITEM = 0;
    /**
     * Has the same value as the type given to header rows in showAllPListDate.
     */
    public static final int TITLE = 1;

    @Override
    public void addListPatientGruopSuccess(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
        // Mirror the group change into the local database for each checked patient.
        if (isCheckList.size() > 0){
            for (int i = 0; i < isCheckList.size(); i++){
                sqliteService.updateGroup(isCheckList.get(i).getPid(),group_id,group_name);
            }
        }
        // RESULT_OK tells the caller the group changed before this picker closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void patientGroupListSuccess(List<PatientGroup> pList) {

    }


    /**
     * Null keys sort after non-null ones; otherwise String.compareTo gives Unicode order, where
     * "#" precedes letters and upper case precedes lower case.
     */
    public class PatientIndexMapComparator implements Comparator<String> {

        @Override
        public int compare(String patientIndexBean, String t1) {
            if (patientIndexBean == null && t1 != null){
                return 1;
            }else if (patientIndexBean != null && t1 == null){
                return -1;
            }else if (patientIndexBean == null && t1 == null){
                return 0;
            }else{
                return  patientIndexBean.compareTo(t1);
            }

        }
    }

    @Override
    public void deleteGroupSuccess() {

    }

    @Override
    public void updataGroupSuccess(String s) {

    }

    @Override
    public void givePatientCouponEvents(List<CouponEventEntity> couponEventEntities) {
        // A null or empty event list hides the give-coupon action.
        if(couponEventEntities == null || couponEventEntities.isEmpty()) {
            adapter.setShowGiveCoupon(false);
            return;
        }

        // Only the first event counts. With maxNum 10 and givenNum 10, leftNum is 0 and the action
        // is hidden; with givenNum 3, leftNum is 7 and it shows.
        couponEvent = couponEventEntities.get(0);
        int leftNum = couponEvent.getMaxNum() - couponEvent.getGivenNum();
        if(leftNum <= 0) {
            adapter.setShowGiveCoupon(false);
        }else{
            adapter.setShowGiveCoupon(true);
        }
    }

    @Override
    public void givePatientCouponSendSuccess(String msg) {
        // Closes the loading dialog opened in onConfirm, then refetches events so the remaining
        // count reflects this send.
        hideLoadingDialog();
        Tip.tipshort(getApplicationContext(), msg);
        presenter.currentDoctorGivePatientCouponEvents(uid);
    }

    @Override
    public void givePatientCouponEventsFail(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
        // Clearing the event makes showGivePatientCouponDialog return without opening.
        couponEvent = null;
        adapter.setShowGiveCoupon(false);
    }

    @Override
    public void givePatientCouponSendFail(String msg) {
        hideLoadingDialog();
        Tip.tipshort(getApplicationContext(), msg);
        // Events are refetched on failure too, so the shown action follows the presenter's latest
        // count.
        presenter.currentDoctorGivePatientCouponEvents(uid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver exists only when the download flag was false at start.
        if(receiver != null){
            unregisterReceiver(receiver);
        }

        // Drops the pending sync so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 is the patient archive opened from a row; a RESULT_OK from it reloads the
        // list.
        if(resultCode == RESULT_OK && requestCode == 6)
            getPatientList();
    }

    private GivePatientCouponDialog givePatientCouponDialog;
    private void showGivePatientCouponDialog(final IncrPatient incrPatient) {
        if (couponEvent == null) {
            return;
        }

        // Any dialog still showing is closed before a new one is built for this patient.
        if (givePatientCouponDialog != null && givePatientCouponDialog.isShowing()) {
            givePatientCouponDialog.dismiss();
        }

        givePatientCouponDialog = new GivePatientCouponDialog(this);
        givePatientCouponDialog.setIncrPatient(incrPatient);
        givePatientCouponDialog.setCouponEvent(couponEvent);
        givePatientCouponDialog.setGivePatientCouponListener(new GivePatientCouponDialog.GivePatientCouponListener() {
            @Override
            public void onConfirm(IncrPatient incrPatient, CouponEventEntity couponEvent) {
                givePatientCouponDialog.dismiss();
                showLoadingDialog();
                presenter.doctorGivePatientCouponSend(uid, incrPatient.getPatient_uid(), couponEvent.getId());
            }
        });
        givePatientCouponDialog.show();
    }   
}
