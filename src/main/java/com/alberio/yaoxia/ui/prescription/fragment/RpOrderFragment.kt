/*
 * Shows a paged, filterable list of prescription orders for one rpType taken from the fragment
 * arguments. Keyword search, a status filter (ftype) and a time or process-type filter returned
 * from a calendar screen all feed loadData, which asks the view model for tag counts and a page of
 * rows. The view model's LiveData results are observed in onRequestSuccess to fill the adapter,
 * update tag counts, and handle delete, recall and re-prescribe outcomes. Delete and recall store
 * the tapped row in lastPosition so their result observers can patch that row without a reload.
 * EventBus registration in initView is paired with unregistering in onDestroy, and REFRESH_RP_LIST
 * messages update one row in place.
 */
package com.alberio.yaoxia.ui.prescription.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnActionSearchListener
import com.alberio.common.ext.afterTextChange
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.common.ext.gone
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.app.weiget.calendar.CalendarTimeTypeActivity
import com.alberio.yaoxia.app.weiget.popup.RpStatePopup
import com.alberio.yaoxia.common.view.WebViewActivity
import com.alberio.yaoxia.data.bean.CommonTag
import com.alberio.yaoxia.data.response.RpOrderProcType
import com.alberio.yaoxia.data.response.RpV2List
import com.alberio.yaoxia.databinding.FragmentRpOrderBinding
import com.alberio.yaoxia.entity.EventMessage
import com.alberio.yaoxia.entity.IncrPatient
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.mvp.doctor.OrderDetailActivity
import com.alberio.yaoxia.mvp.doctor.PlatingActivity
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2
import com.alberio.yaoxia.mvp.route.RouteActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity
import com.alberio.yaoxia.ui.prescription.adapter.RpOrderAdapter
import com.alberio.yaoxia.ui.prescription.adapter.RpOrderTagAdapter
import com.alberio.yaoxia.ui.prescription.viewmodel.RpOrderViewModel
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.widget.SelfDialog
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RpOrderFragment : BaseKtFragment<RpOrderViewModel, FragmentRpOrderBinding>() {
    /**
     * Selected status tag id, sent as the first argument of getRpList and also used as an index
     * into tags, which works because each tag's id equals its position.
     */
    private var ftype=0;
    /**
     * Read from the arguments in initView, defaulting to 0, and passed to both the count request
     * and the list request.
     */
    private var rpType: Int = 0
    private var keywords: String = ""
    private var selfDialog: SelfDialog? = null
    private var rpStatePopup: RpStatePopup? = null
    private val rpListTagAdapter by  lazy { RpOrderTagAdapter(R.layout.item_rp_order_tag) }
    /**
     * Ordered so that position equals id (0 all, 1 unpaid, 2 paid, 3 recalled). The rpCount
     * observer overwrites num on these same objects, and this list is handed to RpStatePopup when
     * it is built.
     */
    private val tags = mutableListOf(
        CommonTag(0, "全部", 0),
        CommonTag(1, "未付款", 0), CommonTag(2, "已付款", 0),
        CommonTag(3, "已撤回", 0)
    )
    private val rpListAdapter by lazy { RpOrderAdapter(R.layout.item_rp_order) }
    /**
     * Each request code is matched in onActivityResult to decide how a returning screen's result
     * is handled.
     */
    private val REQUEST_ORDER_DETAIL = 1001//处方单详情
    private val REQUEST_ORDER_SEARCH = 1002
    /**
     * Adapter index of the row targeted by a pending delete or recall; -1 until a row is chosen,
     * and read later by the delete and recall result observers.
     */
    private var lastPosition: Int = -1
    /**
     * Date range strings returned by the calendar screen; empty until a range is chosen, and
     * passed unchanged to both requests.
     */
    private var sTime: String = ""
    private var eTime: String = ""
    /**
     * Process-type filter from the calendar; requests send its id, or 0 when it is null.
     */
    private var selectProcType: RpOrderProcType? = null
    /**
     * Preset code from the calendar, sent back to it on the next launch and used to pick the time
     * label.
     */
    private var timeType: Int = 0
    private val REQUEST_CALENDAR: Int = 1003

    override fun initView(savedInstanceState: Bundle?) {
        Mlog.e("initViewinitViewinitViewinitViewinitViewinitView")
        EventBus.getDefault().register(this)
        mBind.tvRpTime.setText("全部")
        rpType = arguments?.getInt("rpType", 0) ?: 0
        mBind.rlvPre.apply {
            vertical()
            adapter = rpListAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.llRpTime,mBind.llRpTag
        ) {
            when (it.id) {
                R.id.ll_rp_tag -> {
                    showRpStatePopup()
                }

                R.id.ll_rp_time -> {
                    // The process-type list is fetched only while it is empty. Both the success
                    // and failure callbacks still open the calendar, so a failed fetch opens it
                    // with an empty list and the next tap tries the fetch again.
                    if (!proctypeList.isEmpty()) {
                        startCalendarActivity()
                    } else {
                        mViewModel.getProctypeList({
                            proctypeList = it
                            startCalendarActivity()
                        }, {
                            startCalendarActivity()
                        })
                    }
                }

                else ->{}
        }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // First load passes loading = 1, while pull-to-refresh and load-more pass 0; the value
        // only travels on to getRpList.
        loadData(loading = 1)
    }

    override fun initObserver() {
        mBind.refresh.refresh {
            loadData(loading = 0)
        }
        mBind.refresh.loadMore {
            // isRefresh = false asks getRpList for the next page instead of the first. Because
            // loadData always calls getRpCount too, each page load also refetches the tag counts.
            loadData(false, loading = 0)
        }

        mBind.searchEtInput.setOnActionSearchListener {
            // Submitting the search starts a first-page load with the current text.
            keywords = mBind.searchEtInput.text.toString()
            loadData( loading = 1)
        }

        mBind.searchEtInput.afterTextChange {
            // Keeps keywords in step with typing, so later refreshes and filter changes use the
            // typed text even when search was never submitted.
            keywords = mBind.searchEtInput.text.toString()
        }


        rpListTagAdapter.setOnItemClickListener { adapter, view, position ->
            rpListTagAdapter.id = rpListTagAdapter.getItem(position).id
            // A tag click sets both the adapter's highlighted id and ftype, then reloads from the
            // first page.
            ftype=rpListTagAdapter.getItem(position).id
            rpListTagAdapter.notifyDataSetChanged()
            loadData( loading = 1)
        }

        rpListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val rpV3 = rpListAdapter.getItem(position)
            when (view.id) {
                R.id.ll_item -> {
                    // Rows with an order id above 0 and an orderState other than 20 open the order
                    // detail, and the rest open the prescription detail. For example, oid 5 with
                    // state 10 goes to OrderDetailActivity, while oid 5 with state 20 and oid 0
                    // both go to RpInfoDetailActivity. Both pass the row id as "ptid".
                    if (rpV3.oid > 0&&rpV3.orderState!=20) {
                        val intent = Intent(activity, OrderDetailActivity::class.java).apply {
                            putExtra("ptid", rpV3.id)
                        }
                        startActivityForResult(intent, REQUEST_ORDER_DETAIL)
                    } else {
                        val intent = Intent(activity, RpInfoDetailActivity::class.java).apply {
                            putExtra("ptid", rpV3.id)
                        }
                        startActivityForResult(intent, REQUEST_ORDER_DETAIL)
                    }
                }

                R.id.tv_pre_pay -> {
                    // Same routing as tapping the row itself.
                    if (rpV3.oid > 0&&rpV3.orderState!=20) {
                        val intent = Intent(activity, OrderDetailActivity::class.java).apply {
                            putExtra("ptid", rpV3.id)
                        }
                        startActivityForResult(intent, REQUEST_ORDER_DETAIL)

                    } else {
                        val intent = Intent(activity, RpInfoDetailActivity::class.java).apply {
                            putExtra("ptid", rpV3.id)
                        }
                        startActivityForResult(intent, REQUEST_ORDER_DETAIL)
                    }
                }

                R.id.tv_invoice_page -> {
                    showInvoicePageDialog(rpListAdapter.getItem(position))
                }

                R.id.tv_pre_adjust_img ->{
                    var intent=Intent(activity,PlatingActivity::class.java)
                    intent.putExtra("ptid",rpV3.id)
                    startActivity(intent)
                }

                R.id.tv_pre_delete -> {
                    // The position is stored before the dialog opens because the delete result
                    // arrives later through deleteRpResult with no position of its own.
                    lastPosition = position
                    deleteMsg(rpV3.id, "是否确定删除？", rpV3.orderState)

                }

                R.id.tv_pre_recall -> {
                    lastPosition = position
                    withdrawMsg(rpV3.id, "是否确定撤回？")

                }

                R.id.tv_pre_logistics -> {
                    var intent = Intent(activity, RouteActivity::class.java)
                    intent.putExtra("type", 2)
                    // Logistics are looked up by the order id (oid), not by the prescription id
                    // used elsewhere.
                    intent.putExtra("id", rpV3.oid)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        //处方单列表
        mViewModel.rpList.observe(this) {
            // isReFresh tells the adapter helper whether to replace the rows or append them, and
            // the helper also uses the refresh layout and the empty view.
            rpListAdapter.loadListSuccess(mViewModel.isReFresh(), it, mBind.refresh, mBind.noData)
        }
        //获取标签数量
        mViewModel.rpCount.observe(this) {
            //0全部 1未付款 2已付款 3撤回
            tags[0].num = it.totalCount
            tags[1].num = it.noPayCount
            tags[2].num = it.payCount
            tags[3].num = it.recall
            // The counts are written into the shared tag objects, and the state label is reset to
            // the title of the current ftype tag.
            mBind.tvRpState.setText(tags[ftype].titleName)
        }
        //重新开方
        mViewModel.rpInfo.observe(this) {
            // Copies the patient fields from the returned prescription into an IncrPatient. It
            // opens DianziActivity2 with that patient and the prescription, using from = 22 and
            // home2 = 5, in a new task, then finishes the host activity.
            var patient = IncrPatient()
            var intent = Intent(activity, DianziActivity2::class.java)
            patient.gender = it.patient_gender
            patient.realname = it.patient_name
            patient.mobile = it.patient_mobile
            patient.age = it.patient_age
            patient.patient_uid = it.patient_uid
            patient.pid2 = it.pid2
            patient.moonsAge = it.patientMoonsAge
            patient.pid = it.pid
            intent.putExtra("huanzhe", patient as Serializable)
            intent.putExtra("from", 22)
            intent.putExtra("home2", 5)
            intent.putExtra("rpinfo", it as Serializable)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            activity?.finish()
        }

        //删除成功
        mViewModel.deleteRpResult.observe(this) {
            toast("删除成功")
            // A row is removed only when lastPosition is no greater than the last index. With 3
            // rows and lastPosition 3, nothing is removed and the counts are not refetched.
            if(lastPosition<=rpListAdapter.itemCount-1){
                rpListAdapter.removeAt(lastPosition)
                rpListAdapter.notifyDataSetChanged()
                // The list or the empty view is shown depending on what remains after the removal.
                if (rpListAdapter.itemCount > 0) {
                    mBind.refresh.visible()
                    mBind.noData.gone()
                } else {
                    mBind.refresh.gone()
                    mBind.noData.visible()
                }
                // Counts are refetched so the tag numbers match the list after the removal.
                mViewModel.getRpCount(rpType,keywords,sTime,eTime, selectProcType?.id?:0)
            }
        }
        //撤回成功
        mViewModel.recallResult.observe(this) {
            toast("撤回成功")
            // The recalled row is marked locally through isRecall rather than by reloading the
            // list, and only the counts are requested again.
            rpListAdapter.getItem(lastPosition).isRecall = 1
            rpListAdapter.notifyDataSetChanged()
            mViewModel.getRpCount(rpType,keywords,sTime,eTime,
                    selectProcType?.id?:0)
        }

    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the list request reach the adapter and empty view; all other failures
        // get just the base handling.
        if (loadStatus.requestCode == ApiV2Constant.PRESCRIPTION_GET_LIST){//处方单列表
            rpListAdapter.loadListError(loadStatus,mBind.refresh, mBind.noData)
        }
    }

    /**
     * @param isRefresh true:刷新 false:加载
     */
    fun loadData(
        isRefresh: Boolean = true,
        loading: Int = 0,
    ) {
        // Counts ignore ftype so that every tag gets its number, while the list request is
        // filtered by ftype.
        mViewModel.getRpCount(rpType,keywords,sTime,eTime,
            selectProcType?.id?:0)
        mViewModel.getRpList(ftype,keywords,sTime,eTime,rpType,
            selectProcType?.id?:0,isRefresh, loading)
    }

    /**
     * 删除处方单
     */
    fun deleteMsg(ptid: Int, tipName: String, order_state: Int) {
        val dialog = SelfDialog(activity)
        selfDialog = dialog
        dialog.setTipName(tipName)
        dialog.setIsShow(1)
        dialog.setYesOnclickListener("确定") {
            // The order state picks the endpoint. For example, state 10 goes to deleteRp, while
            // states 20 and above go to deleteRp2.
            if (order_state < 20) {
                mViewModel.deleteRp(ptid)
            } else {
                mViewModel.deleteRp2(ptid)
            }
            dialog.dismiss()
        }
        dialog.setNoOnclickListener("取消") {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 撤回处方单
     */
    fun withdrawMsg(ptid: Int, tipName: String) {
        val dialog = SelfDialog(activity)
        selfDialog = dialog
        dialog.setTipName(tipName)
        dialog.setIsShow(1)
        dialog.setYesOnclickListener("确定") {
            // The dialog closes right after the request starts; the outcome is handled by the
            // recallResult observer.
            mViewModel.recall(ptid)
            dialog.dismiss()
        }
        dialog.setNoOnclickListener("取消") {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 查看随货单
     */
    private fun showInvoicePageDialog(item: RpV2List) {
        var intent = Intent(activity, WebViewActivity::class.java)
        // Opens the row's orderCustomerUrl in the web view with a fixed title and needHead set to
        // 1.
        intent.putExtra("url", item.orderCustomerUrl)
        intent.putExtra("title", "随货单预览")
        intent.putExtra("needHead", 1)
        startActivity(intent)
    }
    private fun showRpStatePopup() {
        // A new popup is built on every open with the current tags and ftype. Picking a state
        // updates ftype and the label, then reloads from the first page.
        rpStatePopup = RpStatePopup(requireActivity(), tags, ftype)
        rpStatePopup?.setOnRpStateListener {
            rpStatePopup?.dismiss()
            ftype = it.id
            mBind.tvRpState.setText(it.titleName)
            loadData( loading = 1)
        }
        XPopup.Builder(activity)
            .isViewMode(true)
            .atView(mBind.llRpTag)
            .hasShadowBg(false)
            .asCustom(rpStatePopup)
            .show()
    }

    fun startCalendarActivity() {
        // The current filters are passed in so the calendar opens showing them; proctypeList may
        // still be empty here.
        val intent = Intent(activity, CalendarTimeTypeActivity::class.java).apply {
            putExtra("sTime", sTime)
            putExtra("eTime", eTime)
            putExtra("timeType", timeType)
            putExtra("sourceType", 1)
            putExtra("proctypeList", proctypeList as Serializable)
            putExtra("selectProcType", selectProcType as Serializable?)
        }
        startActivityForResult(intent, REQUEST_CALENDAR)
    }

    fun startSearchActivity() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        when (message.type) {
            EventMessage.Type.REFRESH_RP_LIST -> {
                Mlog.e("onReceiveMsg" + message.type)
                val rpV2 = message.message
                // Only RpInfo payloads update the list; any other payload is ignored.
                if (rpV2 is RpInfo) {
                    refreshOrderList(rpV2)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Linear search by id that stops at the first match. The matched row gets the new order state
     * and oid, which change which detail screen a tap opens. When nothing matches, the list is
     * left as it is.
     */
    fun refreshOrderList(rpInfo: RpInfo) {
        var index = -1
        for (i in 0 until rpListAdapter.data.size) {
            if (rpListAdapter.data.get(i).id == rpInfo.id) {
                index = i
                break
            }
        }
        if (index != -1) {
            val rpV3 = rpListAdapter.data[index]
            rpV3.orderState = rpInfo.order_state
            rpV3.oid = rpInfo.oid
            rpListAdapter.notifyItemChanged(index)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ORDER_DETAIL) {

        } else if (requestCode == REQUEST_ORDER_SEARCH) {
            if (resultCode == Activity.RESULT_OK) {
                val rpOrderActivity: RpOrderActivity = activity as RpOrderActivity
                for (fragment in rpOrderActivity.fragments) {
                    // Every fragment of the host RpOrderActivity is reset so each loads again; the
                    // cast requires that host.
                    fragment.resetLazyLoad()
                }
            }

        } else if (requestCode == REQUEST_CALENDAR) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra becomes an empty string, and a missing or mistyped
                // selectProcType becomes null.
                sTime = data?.getStringExtra("sTime") ?: ""
                eTime = data?.getStringExtra("eTime") ?: ""
                selectProcType =
                    data?.getSerializableExtra("selectProcType") as? RpOrderProcType
                timeType = data?.getIntExtra("timeType", 0) ?: 0
                // Preset codes map to fixed labels, for example 3 to 近3个月. Any other code shows
                // the range, such as sTime + 至 + eTime.
                when (timeType) {
                    0 ->  mBind.tvRpTime.setText("全部")
                    -2 -> mBind.tvRpTime.setText("今日")
                    1 -> mBind.tvRpTime.setText("近1个月")
                    3 -> mBind.tvRpTime.setText("近3个月")
                    6 -> mBind.tvRpTime.setText("近6个月")
                    12 -> mBind.tvRpTime.setText("近1年")
                    else -> mBind.tvRpTime.setText(sTime + "至" + eTime)
                }
                // A chosen process type with an id above 0 is put in front of the time label. For
                // example, a type named X with 近1个月 gives "X 近1个月".
                if (selectProcType != null && selectProcType!!.id > 0) {
                    mBind.tvRpTime.setText(
                        selectProcType?.name +
                                " " + mBind.tvRpTime.getText().toString().trim())
                }
                // The new filter values are stored only in this fragment, and the reset makes
                // every fragment in the host load again.
                val rpOrderActivity: RpOrderActivity = activity as RpOrderActivity
                for (fragment in rpOrderActivity.fragments) {
                    fragment.resetLazyLoad()
                }
            }
        }
    }
    /**
     * Starts empty and is filled by the first successful getProctypeList; while it is empty, each
     * time tap fetches it again.
     */
    var proctypeList: List<RpOrderProcType> = mutableListOf()
}
