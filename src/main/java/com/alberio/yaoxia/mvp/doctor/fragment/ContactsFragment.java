/*
 * Shows the doctor's patient contacts from the local patient database as a sectioned list with a
 * letter index, plus a header with total count, group count and a new-patient dot. The first
 * patient download is awaited via local broadcasts registered in onActivityCreated, while initView
 * arms a 15 second timeout on the shared Handler; a finish broadcast cancels it and reloads
 * through getPatientList, which feeds showAllPListDate. onResume reloads on each return when
 * logged in, asks the presenter for groups and user info, and schedules a background sync once the
 * download flag is set. The presenter answers through the ContactsView callbacks below.
 */
package com.alberio.yaoxia.mvp.doctor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity;
import com.alberio.yaoxia.mvp.doctor.AllPatientActivity;
import com.alberio.yaoxia.mvp.doctor.NewAddPatientActivity;
import com.alberio.yaoxia.mvp.doctor.PatientGroupActivity;
import com.alberio.yaoxia.mvp.doctor.presenter.ContactsPresenter;
import com.alberio.yaoxia.mvp.doctor.view.ContactsView;
import com.alberio.yaoxia.mvp.doctor_mine.SearchPatientActivity;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.phone.LetterIndexView;
import com.alberio.yaoxia.widget.phone.PhoneAdapter;
import com.alberio.yaoxia.widget.phone.PinnedSectionListView;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ContactsFragment extends BaseFragment<ContactsView, ContactsPresenter> implements ContactsView {
    /**
     * Type value marking a list entry as a section header rather than a patient; such entries
     * supply the letter keys in map_IsHead.
     */
    public static final int TITLE = 1;

    @ViewInject(R.id.phone_LetterIndexView)
    LetterIndexView letterIndexView;
    @ViewInject(R.id.phone_listview)
    PinnedSectionListView listView;
    @ViewInject(R.id.phone_txt_center)
    TextView txt_center;
    @ViewInject(R.id.no_data)
    View no_data;
    TextView mgroup_count, mall_count;
    LinearLayout mall_patient, mpatient_group, mnew_add_count;
    ImageView mnew_circle;
    int pageNum = 1;
    /**
     * Raw rows from the database, replaced on each getPatientList; list_show holds the entries the
     * adapter displays.
     */
    List<IncrPatient> list = new ArrayList<IncrPatient>();
    private List<IncrPatient> list_show = new ArrayList<IncrPatient>();
    private PhoneAdapter adapter;
    private int uid = 0;
    /**
     * Shared by the download timeout, the delayed sync and the tip hide;
     * removeCallbacksAndMessages(null) drops all of them at once.
     */
    Handler handler = new Handler();

    private PatientSqliteService sqliteService;
    /**
     * Set from setUserVisibleHint; initView only shows the download progress when this is already
     * true.
     */
    private boolean isvis = false;

    /**
     * Maps each section key to the list position of its header; showAllPListDate replaces it with
     * a sorted TreeMap and shares that map with the adapter.
     */
    public Map<String, Integer> map_IsHead = new HashMap<String, Integer>();

    private TextView tv_new_hint;

    private PhoneAdapter.DeleteListener phoneAdapterListienr;
    /**
     * Becomes true only in onResume when logged in, so showNewTip does nothing before the first
     * logged-in resume.
     */
    private boolean isShowTip = false;
    private boolean isPatientDownloaded;


    @Override
    public ContactsPresenter initPresenter() {
        return new ContactsPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isvis = isVisibleToUser;
        Mlog.e(getClass().getSimpleName() + "setUserVisibleHint");
    }


    LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver mReceiver;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Persisted flag; while false the fragment treats the patient data as not yet downloaded.
        isPatientDownloaded = (boolean) SpUtil.get(getActivity(), "isPatientDownloadFinish", false);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("action_patient_download_finish");
        intentFilter.addAction("action_patient_download_fail");
        // Drops a receiver left from an earlier onActivityCreated of this instance so that two
        // receivers do not both react to one broadcast.
        if (mReceiver != null) {
            broadcastManager.unregisterReceiver(mReceiver);
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("action_patient_download_finish")) {
                    Mlog.e("更新患者信息了吗");
                    // Cancels the pending 15 second timeout so it cannot hide the progress or
                    // start another sync after success.
                    handler.removeCallbacksAndMessages(null);
                    hideLoadingProgress();
                    getPatientList();
                    isPatientDownloaded = true;
                    showNewTip();
                } else {
                    // The failure toast appears only while no download has ever finished; later
                    // failures just close the progress.
                    if (!isPatientDownloaded) {
                        Tip.tiplong(getContext(), "患者信息更新失败，请稍后重新进入患者页面");
                    }
                    handler.removeCallbacksAndMessages(null);
                    hideLoadingProgress();
                }
            }
        };
        broadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        Mlog.e(getClass().getSimpleName() + "initView");
        isPatientDownloaded = (boolean) SpUtil.get(getActivity(), "isPatientDownloadFinish", false);
        // Waits for the download only when the tab is visible and the data is missing; after 15000
        // ms without a broadcast the progress closes and syncPatients is called with the failure
        // text.
        if (isvis && !isPatientDownloaded) {
            showLoadingProgress("正在更新患者信息，请稍后...");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoadingProgress();
                    DocDataSyncKt.syncPatients("患者信息更新失败，请稍后重新进入患者页面");
                }
            }, 15000);
        }
        uid = App.getInstance().getUserInfo(getContext()).getUid();
        sqliteService = new PatientSqliteService(getContext());

        phoneAdapterListienr = new PhoneAdapter.DeleteListener() {
            @Override
            public void onCheckChangeListener(int position) {

            }

            @Override
            public void onDeleteListener(int itemId) {

            }

            @Override
            public void onItemClickListerner(IncrPatient entity) {
                //点击之后改为0
                if (entity.getState() == 1) {
                    if (DateUtils.IsToday(entity.getCreate_time())) {
                        sqliteService.updateState(entity.getPid(), 0);
                        entity.setState(0);
                        adapter.notifyDataSetChanged();
                    }
                }
                Intent intent = new Intent(getActivity(), PatientArchivesActivity.class);
                intent.putExtra("patientEntity", entity);
                startActivity(intent);
            }
        };

        adapter = new PhoneAdapter(getContext(), list_show, map_IsHead, phoneAdapterListienr, false);
        adapter.setShowDot(true);

        listView.setAdapter(adapter);
        View view1 = getLayoutInflater().inflate(R.layout.contact_headview, null);
        // The header scrolls with the list and holds the all-patients, group and new-patient
        // entries looked up below.
        listView.addHeaderView(view1);
        mgroup_count = (TextView) (view1.findViewById(R.id.group_count));
        tv_new_hint = (TextView) (view1.findViewById(R.id.tv_new_hint));
        mall_count = (TextView) (view1.findViewById(R.id.all_count));
        mnew_add_count = (LinearLayout) (view1.findViewById(R.id.new_add_count));
        mpatient_group = (LinearLayout) (view1.findViewById(R.id.patient_group));
        mall_patient = (LinearLayout) (view1.findViewById(R.id.all_patient));
        mnew_circle = (ImageView) (view1.findViewById(R.id.new_circle));
        mall_patient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AllPatientActivity.class);
                startActivity(intent);
            }
        });
        mpatient_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PatientGroupActivity.class);
                startActivity(intent);

            }
        });
        mnew_add_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), NewAddPatientActivity.class);
                startActivity(intent);

            }
        });
        // Calls made here return at once until onResume has set isShowTip.
        showNewTip();
    }


    public void getPatientList() {
        list.clear();
        //查询分段数据
        list = sqliteService.queryInfoByMonth(0);
        Mlog.e("getPatientList" + list);
        showAllPListDate(list);
        //查询所以患者数量
        int allCount = sqliteService.queryAllCount();
        //当日患者增长数量
        String dateStr1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        int newp = sqliteService.queryStateByTime(dateStr1);
        Mlog.e("newp====>" + newp);
        // Guards for the header views not yet being looked up when this runs.
        if (mall_count != null) {
            mall_count.setText(allCount + "人");
        }
        if (mnew_circle != null) {
            if (newp > 0) {
                mnew_circle.setVisibility(View.VISIBLE);
            } else {
                mnew_circle.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Event(value = {R.id.search})
    private void click(View view) {
        if (view.getId() == R.id.search) {
            Intent intent = new Intent(getActivity(), SearchPatientActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Mlog.e("ContactsFragment:onResume");
        try {
            if (App.getInstance().isIslogin(getActivity())) {
                isShowTip = true;
                getPatientList();
                presenter.patientGroupList(uid);
                presenter.getUserInfo(uid);
                // A background sync is scheduled 150 ms after each logged-in resume, but only once
                // the first download has completed; the empty string is passed where initView
                // passes a failure message.
                if (isPatientDownloaded) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DocDataSyncKt.syncPatients("");
                        }
                    }, 150);
                }
                MobclickAgent.onEvent(getContext(), "v500_contacts_enter");
                showNewTip();
            } else {
                // Logged out: both counts read zero and the shown list is emptied with the no-data
                // view displayed.
                mgroup_count.setText("0组");
                mall_count.setText("0人");
                if (list != null) {
                    list.clear();
                    adapter.setList(list);
                    no_data.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any exception in the reload is printed and swallowed, leaving the previous display
            // in place.
            e.printStackTrace();
        }

    }

    private void showNewTip() {
        try {
            if (!isShowTip) {
                return;
            }
            tv_new_hint.setVisibility(View.GONE);
            // The isShowNew preference acts as a one-shot flag: when it is 1 and patients were
            // added today, the hint shows for 3000 ms and the flag is reset to 0, so it is not
            // shown again until 1 is stored again.
            int old = (int) SpUtil.get(getActivity(), "isShowNew", 0);
            if (old == 1) {
                String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                int newCount = sqliteService.queryStateByTime(dateStr);
                if (newCount > 0) {
                    tv_new_hint.setText("新增" + newCount + "位患者");
                    tv_new_hint.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_new_hint.setVisibility(View.GONE);
                        }
                    }, 3000);
                    SpUtil.put(App.getInstance(), "isShowNew", 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示全部患者
     *
     * @param pList
     */
    public void showAllPListDate(List<IncrPatient> pList) {
        pageNum = 1;
        // A null or empty list shows the no-data view and hands pList straight to the adapter.
        if (pList != null && pList.size() > 0) {
            no_data.setVisibility(View.GONE);

            list_show.clear();
            map_IsHead.clear();
            for (int i = 0; i < pList.size(); i++) {
                IncrPatient patientEntity = pList.get(i);
                patientEntity.setName(patientEntity.getName());
                list_show.add(patientEntity);
                // Header entries are recorded under their getName2 key with their position; rows
                // header A, patient, header B, patient give A to 0 and B to 2.
                if (patientEntity.getType() == TITLE) {
                    map_IsHead.put(patientEntity.getName2(), i);
                }
            }
            /** 将 map 按key值排序（A-Z） **/
            TreeMap<String, Integer> nodeValues = new TreeMap<String, Integer>(new PatientIndexMapComparator());
            nodeValues.putAll(map_IsHead);
            // The adapter and this fragment now share the same TreeMap, so the position updates
            // below are seen by both.
            adapter.map_IsHead = nodeValues;
            map_IsHead = nodeValues;
            // Recomputes each key's position as the index of the first header entry with that key,
            // so a key repeated by several headers ends at its first header rather than the last
            // one put into the map; index stays -1 if no entry matches.
            Iterator it = map_IsHead.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                int index = -1;
                for (Iterator iterator = list_show.iterator(); iterator.hasNext(); ) {
                    IncrPatient patientEntity = (IncrPatient) iterator.next();
                    if (patientEntity.getName2().equals(key) && patientEntity.getType() == TITLE) {
                        index = list_show.indexOf(patientEntity);
                        break;
                    }
                }
                entry.setValue(index);
            }
            adapter.setList(list_show);
            Set<String> set = adapter.map_IsHead.keySet();
            letterIndexView.init(new LetterIndexView.OnTouchLetterIndex() {

                @Override
                public void touchLetterWitch(String letter) {
                    txt_center.setVisibility(View.VISIBLE);
                    txt_center.setText(letter);
                    // A letter with no section still shows in the centre but does not move the
                    // list.
                    if (adapter.map_IsHead.containsKey(letter)) {
                        int position = adapter.map_IsHead.get(letter);
                        // A negative position is clamped to the top of the list.
                        position = position >= 0 ? position : 0;
                        listView.setSelection(position);
                    }
                }

                @Override
                public void touchFinish() {
                    txt_center.setVisibility(View.GONE);
                }
            }, set);
        } else {
            adapter.setList(pList);
            no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void groupFaiure(String message) {

    }

    @Override
    public void patientGroupListSuccess(List<PatientGroup> list) {
        // The group count is the size of the returned list; null or empty shows 0.
        if (list != null && list.size() > 0) {
            int count = list.size();
            mgroup_count.setText(count + "组");
        } else {
            mgroup_count.setText("0组");
        }
    }

    @Override
    public void UserInfoSuccess(UserInfoEntity entity) {
        if (entity != null) {
            App.getInstance().setUserInfo(getActivity(), entity);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated; clearing the handler stops any pending
        // timeout, sync or hint hide from running after destruction.
        if (mReceiver != null) {
            broadcastManager.unregisterReceiver(mReceiver);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Orders patients with a '#' head character after all others, then by lowercased pinyin name
     * under a Chinese collator; on equal names the larger type comes first, for example types 1
     * and 0 give -(1 - 0) = -1.
     */
    public class MemberSortUtil1 implements Comparator<IncrPatient> {

        @Override
        public int compare(IncrPatient item1, IncrPatient item2) {
            Comparator cmp = Collator.getInstance(java.util.Locale.CHINA);
            if (item1.getHeadChar().toLowerCase().equals("#") && !item2.getHeadChar().toLowerCase().equals("#")) {
                return 1;
            } else if (!item1.getHeadChar().toLowerCase().equals("#") && item2.getHeadChar().toLowerCase().equals("#")) {
                return -1;
            }

            int value = cmp.compare(item1.getPinyinName().toLowerCase(), item2.getPinyinName().toLowerCase());
            if (value == 0) {
                value = -(item1.getType() - item2.getType());
            }
            return value;
        }

    }

    /**
     * Null keys sort after all others and two nulls are equal; other keys use String.compareTo, so
     * '#' sorts before uppercase letters.
     */
    public class PatientIndexMapComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            if (o1 == null && o2 != null) {
                return 1;
            } else if (o1 != null && o2 == null) {
                return -1;
            } else if (o1 == null && o2 == null) {
                return 0;
            }
            return o1.compareTo(o2);
        }
    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.contacts_fragment;
    }
}
