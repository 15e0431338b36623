/*
 * Shows the signed-in user's patient contact list from a local SQLite store, with a header row
 * holding the group count, total count and a new-patient marker, plus a letter index for jumping
 * through the list. initView reads a saved download flag and registers a local receiver for the
 * download finish and fail actions. If no download has finished yet, it shows a loading dialog
 * with a 15-second fallback on the shared handler. onResume reloads the list and counts for a
 * signed-in user, requests groups from the view model and schedules a sync. showAllPListDate
 * rebuilds the displayed rows and the letter-to-row map that the adapter and index view both read.
 */
package com.alberio.yaoxia.ui.patient.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.umeng.analytics.MobclickAgent
import com.alberio.common.ext.dismissLoadingExt
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.showLoadingExt
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.app.ext.syncPatients
import com.alberio.yaoxia.databinding.ActivityMyPatientListBinding
import com.alberio.yaoxia.dbUtils.PatientSqliteService
import com.alberio.yaoxia.entity.IncrPatient
import com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity
import com.alberio.yaoxia.mvp.doctor.AllPatientActivity
import com.alberio.yaoxia.mvp.doctor.NewAddPatientActivity
import com.alberio.yaoxia.mvp.doctor.PatientGroupActivity
import com.alberio.yaoxia.mvp.doctor_mine.SearchPatientActivity
import com.alberio.yaoxia.ui.doctor.viewmodel.HomeViewModel
import com.alberio.yaoxia.ui.patient.viewmodel.MyPatientListViewModel
import com.alberio.yaoxia.utils.DateUtils
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.yaoxia.widget.phone.LetterIndexView
import com.alberio.yaoxia.widget.phone.PhoneAdapter
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.TreeMap

/**
 * 患者通讯录界面
 */
class MyPatientListActivity : BaseKtActivity<MyPatientListViewModel, ActivityMyPatientListBinding>() {

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Lazy, so it is first built at the setShowDot call in initView, after phoneAdapterListienr is
     * assigned. Touching it earlier would read that lateinit field before assignment and throw.
     */
    private val adapter: PhoneAdapter by lazy {
        PhoneAdapter(this, list_show, map_IsHead, phoneAdapterListienr, false)
    }

    private lateinit var phoneAdapterListienr: PhoneAdapter.DeleteListener
    private var isvis: Boolean = false

    private lateinit var sqliteService: PatientSqliteService

    private lateinit var mReceiver: BroadcastReceiver
    private lateinit var intentFilter: IntentFilter
    private lateinit var broadcastManager: LocalBroadcastManager
    /**
     * Starts from the "isPatientDownloadFinish" preference and is set true on the finish
     * broadcast. It decides whether a failure shows a toast and whether onResume schedules a sync.
     */
    private var isPatientDownloaded = false

    private lateinit var mgroup_count: TextView
    private lateinit var tv_new_hint: TextView
    private lateinit var mall_count: TextView
    private lateinit var mnew_add_count: LinearLayout
    private lateinit var mpatient_group: LinearLayout
    private lateinit var mall_patient: LinearLayout
    private lateinit var mnew_circle: ImageView

    /**
     * Stays false until onResume sees a signed-in user. Until then showNewTip returns at once, so
     * the call at the end of initView does nothing on its own.
     */
    private var isShowTip: Boolean = false


    override fun initView(savedInstanceState: Bundle?) {

        // The cast throws if the stored value is not a Boolean, and initView has no catch around
        // it.
        isPatientDownloaded =
            SpUtil.get(this, "isPatientDownloadFinish", false) as Boolean
        //创建LocalBroadcastManager的实例
        broadcastManager = LocalBroadcastManager.getInstance(this)
        intentFilter = IntentFilter()
        intentFilter.addAction("action_patient_download_finish")
        intentFilter.addAction("action_patient_download_fail")
        // The filter admits only the two actions, so any action other than finish is handled as a
        // failure.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "action_patient_download_finish") {
                    Mlog.e("更新患者信息了吗")
                    // removeCallbacksAndMessages(null) clears every pending runnable on this
                    // handler. That includes the 15-second fallback, the 3-second hint hider and
                    // the 150 ms sync.
                    handler.removeCallbacksAndMessages(null)
                    this@MyPatientListActivity.dismissLoadingExt()
                    getPatientList()
                    isPatientDownloaded = true
                    showNewTip()
                } else {
                    // Warns only when no download has ever succeeded, so a failed refresh over
                    // data that is already present stays silent.
                    if (!isPatientDownloaded) {
                        toast("患者信息更新失败，请稍后重新进入患者页面")
                    }
                    handler.removeCallbacksAndMessages(null)
                    this@MyPatientListActivity.dismissLoadingExt()
                }
            }
        }
        // Paired with the unregister in onDestroy. Both calls must keep using the same mReceiver
        // instance.
        broadcastManager.registerReceiver(mReceiver, intentFilter)


        Mlog.e(this.javaClass.simpleName + "initView")

        //是否有数据请求成功
        if (!isPatientDownloaded) {
            // If no broadcast arrives within 15000 ms, the dialog is closed and syncPatients is
            // called with the failure message.
            showLoadingExt("正在更新患者信息，请稍后...")
            handler.postDelayed(Runnable {
                dismissLoadingExt()
                syncPatients("患者信息更新失败，请稍后重新进入患者页面")
            }, 15000)
        }

        // getPatientList, showNewTip and the item click listener all use this service, so it must
        // exist before any of them runs.
        sqliteService = PatientSqliteService(this)


        phoneAdapterListienr = object : PhoneAdapter.DeleteListener {
            override fun onItemClickListerner(entity: IncrPatient) {
                // A row with state 1 and a creation time of today gets state 0 in both the
                // database and the entity, then the list is redrawn. This clears its marker before
                // the archive screen opens.
                if (entity.state == 1 && DateUtils.IsToday(entity.create_time)) {
                    sqliteService.updateState(entity.pid, 0)
                    entity.state = 0;
                    adapter.notifyDataSetChanged();
                }


                val intent =
                    Intent(this@MyPatientListActivity, PatientArchivesActivity::class.java)
                // The entity is passed as a Serializable extra under the "patientEntity" key.
                intent.putExtra("patientEntity", entity as Serializable)
                startActivity(intent)
            }

            override fun onDeleteListener(itemId: Int) {}

            override fun onCheckChangeListener(i: Int) {}
        }


        adapter.setShowDot(true)
        mBind.phoneListview.setAdapter(adapter)

        val view: View =
            getLayoutInflater().inflate(R.layout.contact_headview, null)
        // Header views are looked up below and stored in lateinit fields. These are read by
        // onBindViewClick, onResume, onRequestSuccess and showNewTip, so they must be bound before
        // any of those run.
        mBind.phoneListview.addHeaderView(view)

        mgroup_count = view.findViewById(R.id.group_count)
        tv_new_hint = view.findViewById(R.id.tv_new_hint)
        mall_count = view.findViewById(R.id.all_count)
        mnew_add_count = view.findViewById(R.id.new_add_count)
        mpatient_group = view.findViewById(R.id.patient_group)
        mall_patient = view.findViewById(R.id.all_patient)
        mnew_circle = view.findViewById(R.id.new_circle)
        showNewTip()

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The handler dispatches on view id, so each case label must match the id of one of the
        // three header views passed in.
        setOnclickNoRepeat(mall_patient, mpatient_group, mnew_add_count) {
            when (it.id) {
                R.id.all_patient -> {
                    toStartActivity(AllPatientActivity::class.java)
                }
                R.id.new_add_count -> {
                    toStartActivity(NewAddPatientActivity::class.java)
                }
                R.id.patient_group -> {
                    toStartActivity(PatientGroupActivity::class.java)
                }
            }
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // A null or empty group list shows "0组". Otherwise the list size is shown, so three groups
        // show "3组".
        mViewModel.patientGroup.observe(this, {
            if (it != null && it.isNotEmpty()) {
                mgroup_count.setText(it.size.toString() + "组");
            } else {
                mgroup_count.setText("0组")
            }
        })
    }

    /**
     * Replaced, not refilled, on each load; the old list is cleared first.
     */
    var list: MutableList<IncrPatient> = mutableListOf()
    fun getPatientList() {
        list.clear()
        list = sqliteService.queryInfoByMonth(0)
        Mlog.e("getPatientList" + list)
        showAllPListDate(list)
        var count: Int = sqliteService.queryAllCount()


        // Today's date is formatted as year-month-day in the default time zone. queryStateByTime's
        // result is only tested against zero here.
        val sdf3 = SimpleDateFormat("yyyy-MM-dd")
        val newAddPid = sqliteService.queryStateByTime(sdf3.format(Date(System.currentTimeMillis())))

        Mlog.e("newp====>$newAddPid")
        mall_count.setText(count.toString() + "人")
        if (newAddPid > 0) {
            mnew_circle.visible()
        } else {
            // INVISIBLE, unlike GONE, keeps the marker's layout space, so the header does not
            // shift.
            mnew_circle.visibility = View.INVISIBLE
        }

    }


    override fun onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(mReceiver)
        // Clears pending runnables so none touches views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume();
        Mlog.e("ContactsFragment:onResume")
        try {
            if (App.getInstance().isIslogin(this)) {
                isShowTip = true
                getPatientList();
                mViewModel.getPatientGroupList();
                // A sync is scheduled only after an earlier download finished, 150 ms after
                // resume. Otherwise the initView fallback covers the first load.
                if (isPatientDownloaded) {
                    handler.postDelayed(Runnable { syncPatients() }, 150);
                }

                MobclickAgent.onEvent(
                    this,
                    "v500_contacts_enter"
                )

                showNewTip()

            } else {
                // Signed-out state shows zero counts and an empty list. list has a non-null type,
                // so the let block always runs.
                mgroup_count.setText("0组")
                mall_count.setText("0人")
                list?.let {
                    this.list.clear()
                    adapter.setList(this.list)
                    mBind.noData.visible()

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showNewTip() {
        try {
            if (!isShowTip) return
            tv_new_hint.visibility = View.GONE
            // The "isShowNew" preference works as a one-shot flag. It is reset to 0 only when a
            // positive count was actually shown, so a zero count leaves it set for the next check.
            val isShowNew = SpUtil.get(this, "isShowNew", 0) as Int
            if (isShowNew == 1) {
                val sdf3 = SimpleDateFormat("yyyy-MM-dd")
                val newAddPid =
                    sqliteService.queryStateByTime(sdf3.format(Date(System.currentTimeMillis())))
                if (newAddPid > 0) {
                    tv_new_hint.setText("新增" + newAddPid + "位患者")
                    tv_new_hint.visibility = View.VISIBLE
                    // The hint hides after 3000 ms unless a download broadcast clears the handler
                    // first, in which case it stays visible.
                    handler.postDelayed(Runnable { tv_new_hint.visibility = View.GONE }, 3000)

                    SpUtil.put(App.getInstance(), "isShowNew", 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private val list_show: MutableList<IncrPatient> = mutableListOf()
    /**
     * Created during construction on the main thread, so the handler posts to the main looper and
     * its runnables may touch views.
     */
    private var handler: Handler = Handler()
    /**
     * Row type value that marks a section title row in list_show.
     */
    val TITLE = 1

    private fun showAllPListDate(pList: MutableList<IncrPatient>?) {
        if (pList != null && pList.size > 0) {
            mBind.noData.visibility = View.GONE
            // list_show is the list the adapter was built with, so it is cleared and refilled in
            // place rather than replaced.
            list_show.clear()
            map_IsHead.clear();
            for (i in 0..(pList.size - 1)) {
                val incrPatient: IncrPatient = pList.get(i)
                incrPatient.setName(incrPatient.getName())
                list_show.add(incrPatient)
            }

            //排序
            var comp2 = PatientIndexMapComparator();
            // The map is copied into a TreeMap ordered by PatientIndexMapComparator, and that same
            // instance is given to the adapter and kept here. Later edits are therefore seen by
            // both.
            var map = TreeMap<String, Int>(comp2);
            map.putAll(map_IsHead);
            adapter.map_IsHead = map;
            map_IsHead = adapter.map_IsHead as TreeMap<String, Int>;

            // Each letter key gets the index of the first TITLE row whose getName2 equals it, or
            // -1 if none matches. For example, a "B" title at index 5 stores B→5. Replacing values
            // of existing keys is not a structural change, so iterating the map while doing it is
            // allowed.
            for ((key, value) in map_IsHead) {
                val title: String = key
                var index: Int = -1
                for (patient in list_show) {
                    if (patient.getName2().equals(title) && patient.getType() == TITLE) {
                        index = list_show.indexOf(patient)
                        break
                    }
                }
                map_IsHead[title] = index
            }
            adapter.setList(list_show)
            val touchs: MutableSet<String> = adapter.map_IsHead.keys
            mBind.phoneLetterIndexView.init(object : LetterIndexView.OnTouchLetterIndex {
                override fun touchLetterWitch(letter: String) {
                    mBind.phoneTxtCenter.visible()
                    mBind.phoneTxtCenter.setText(letter)
                    if (adapter.map_IsHead
                            .containsKey(letter)
                    ) run {
                        // A stored -1, meaning no title row, is clamped to 0, so the list jumps to
                        // its top.
                        val setSelectionIndex: Int = adapter.map_IsHead.get(letter)!!
                        mBind.phoneListview
                            .setSelection(if (setSelectionIndex < 0) 0 else setSelectionIndex)
                    }
                }

                override fun touchFinish() {
                    mBind.phoneTxtCenter.gone()
                }
            }, touchs)
        } else {
            // A null or empty result still resets the adapter's list and shows the no-data view.
            adapter.setList(pList)
            mBind.noData.visible()
        }
    }

    override fun initToolBar() {
        mToolbar.initBack(
            titleStr = "我的患者",
            rightImg = R.mipmap.search,
            onBack = { finish() }) {
            if (it.id == R.id.im_title_right) {
                toStartActivity(SearchPatientActivity::class.java)
            }
        }

    }

    private val uid: Int by lazy { App.getInstance().getUserInfo(this).uid }
    private var map_IsHead: TreeMap<String, Int> = TreeMap()

    //自定义TreeMap的compare方法，参照所要排序的相对应的实体类
    class PatientIndexMapComparator : Comparator<String> {

        override fun compare(str1: String?, str2: String?): Int {
            if (str1 == null && str2 != null) {
                return 1;
            }

            if (str1 != null && str2 == null) {
                return -1;
            }

            //两个都是空，相等
            if (str1 == null && str2 == null) {
                return 0;
            }

            return str1!!.compareTo(str2!!);
        }
    }
}
