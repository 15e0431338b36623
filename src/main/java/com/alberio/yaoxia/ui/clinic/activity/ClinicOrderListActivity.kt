/*
 * Pages through clinic appointments, filtered by clinic, appointment status, a date range and a
 * keyword. Every filter change goes through loadData, which requests both the per-status counts
 * and a list page. Observers registered in onRequestSuccess then feed the adapter and the status
 * label. The clinic picker works only after the clinic list has arrived, and the date range comes
 * back from CalendarTimeTypeActivity through onActivityResult.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.weiget.calendar.CalendarTimeTypeActivity
import com.alberio.yaoxia.app.weiget.popup.RpStatePopup
import com.alberio.yaoxia.data.bean.CommonTag
import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.databinding.ActivityClinicOrderListBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.clinic.adapter.ClinicOrderAdapter
import com.alberio.yaoxia.ui.clinic.viewmodel.ClinicApptViewModel
import com.alberio.yaoxia.widget.dialog.CommonListDialog

class ClinicOrderListActivity : BaseKtActivity<ClinicApptViewModel, ActivityClinicOrderListBinding>() {

    /**
     * 诊所Id
     */
    private var clinicId = 0
    /**
     * Null until the clinic list observer runs; after that it holds the fetched clinics with an
     * extra "全部" entry at index 0 whose id 0 matches clinicId's starting value.
     */
    private var clinicList: MutableList<Clinic>? = null
    private var selectClinic: Clinic? = null

    /**
     * 搜索关键词
     */
    private var keywords = ""

    /**
     * 预约时段
     */
    private var sTime = ""
    /**
     * Both bounds stay empty until a range is picked, and are sent unchanged to the count and list
     * requests.
     */
    private var eTime = ""
    /**
     * Range code returned by the calendar screen; onActivityResult turns it into the label text.
     */
    private var timeType = 0

    /**
     * 预约状态
     */
    private var tagIndex = 0
    /**
     * id is the status sent with the list request, and num is overwritten by the apptCount
     * observer by position, so the order here must match the order of the fields written there.
     */
    private val tags = mutableListOf(
        CommonTag(0,"全部",0),
        CommonTag(1,"待看诊",0),
        CommonTag(2,"已完成",0),
        CommonTag(-1,"已取消",0),
        CommonTag(-2,"已退款",0)
    )

    //弹窗
    private var rpStatePopup: RpStatePopup? = null
    /**
     * Reassigned each time the picker opens; the listener reads this property, so it always
     * dismisses the latest dialog.
     */
    private lateinit var commonListDialog: CommonListDialog<Clinic>

    /**
     * 请求码
     */
    private val REQUEST_CALENDAR = 1003
    private val REQUEST_CLINIC_APPT_DATAILS = 1004

    private val clinicOrderAdapter: ClinicOrderAdapter by lazy {
        ClinicOrderAdapter(R.layout.item_clinic_order)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvOrder.vertical().adapter = clinicOrderAdapter

        mBind.refresh.refresh {
            loadData(true)
        }

        mBind.refresh.loadMore {
            loadData(false)
        }

        // The first load passes loading 1, as filter changes do, while pull-to-refresh and
        // load-more use the default 0.
        loadData(true,1)
        // Fetched once; until it arrives, tapping the clinic name only shows a toast.
        mViewModel.getDocClinicList()
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(
                tvClinicName,
                imSearch,
                llRpTag,
                llRpTime
            ) {
                when (it.id) {
                    R.id.tv_clinic_name -> {
                        showClinicListDialog()
                    }
                    R.id.im_search ->{
                        toStartActivity(SearchClinicOrderListActivity::class.java)
                    }
                    R.id.ll_rp_tag ->{
                        showRpStatePopup()
                    }
                    R.id.ll_rp_time ->{
                        val intent = Intent(this@ClinicOrderListActivity, CalendarTimeTypeActivity::class.java)
                        intent.putExtra("sTime", sTime)
                        intent.putExtra("eTime", eTime)
                        intent.putExtra("timeType", timeType)
                        intent.putExtra("calendarType", 0)
                        // Sends the current range and type so the calendar can open on them; the
                        // reply is handled under REQUEST_CALENDAR.
                        startActivityForResult(intent,REQUEST_CALENDAR)
                    }
                }
            }
        }

    }

    override fun initObserver() {
        super.initObserver()

        clinicOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val clinicAppt = clinicOrderAdapter.getItem(position)
            val intent = Intent(this, ClinicOrderDetailsActivity::class.java)
            intent.putExtra("apptId", clinicAppt.id)
            startActivityForResult(intent,REQUEST_CLINIC_APPT_DATAILS)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // isReFresh from the view model decides whether the page replaces the list or is appended
        // to it.
        mViewModel.clinicApptList.observe(this){
            clinicOrderAdapter.loadListSuccess(mViewModel.isReFresh(),it,mBind.refresh,mBind.noData)
        }

        mViewModel.apptCount.observe(this){
            tags[0].num = it.allCount
            tags[1].num = it.waitCount
            tags[2].num = it.okCount
            tags[3].num = it.cancelCount
            tags[4].num = it.refundCount
            // Counts live only in tags and are read by the status popup when it is next built;
            // here only the label is re-set.
            mBind.tvRpState.text = tags[tagIndex].titleName
        }

        mViewModel.clinicList.observe(this){list->
            val data = list.toMutableList()
            // Prepended so that "全部" is the first choice and the starting selection.
            val clinic = Clinic(id = 0, name = "全部")
            data.add(0,clinic)
            selectClinic = clinic
            clinicList = data
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only a failed list request ends the refresh or load-more state; failed count or clinic
        // requests leave the list as it is.
        if (loadStatus.requestCode == ApiV2Constant.GET_DOCTOR_CLINIC_APPT_LIST) {
            clinicOrderAdapter.loadListError(loadStatus, mBind.refresh,mBind.noData)
        }
    }


    fun loadData(isRefresh:Boolean = true, loading: Int = 0){
        //加载列表总数
        mViewModel.getDoctorClinicApptListCount(clinicId,sTime,eTime,keywords)
        mViewModel.getDoctorClinicApptList(clinicId,tags[tagIndex].id,sTime,eTime,keywords,isRefresh,loading)
    }


    /**
     * 使用公用弹窗
     */
    private fun showClinicListDialog(){
        if(clinicList.isNullOrEmpty()){
            toast("加载中")
            return
        }
        // Built fresh on each open with the current selection marked.
        commonListDialog = CommonListDialog(this,selectClinic, clinicList,false)
        commonListDialog.setNeedConfirm(false)
        commonListDialog.setOnCommonListListener(object : CommonListDialog.OnCommonListListener<Clinic>{
            override fun onSelect(item: Clinic) {
                mBind.tvClinicName.text = item.name
                selectClinic = item
                clinicId = item.id
                // The adapter gets the clinic id too, alongside the request filter.
                clinicOrderAdapter.clinicId = item.id

                loadData(true,1)
                commonListDialog.dismiss()
            }

            override fun onConfirm(item: Clinic) {

            }

            override fun onCancel() {
                commonListDialog.dismiss()
            }
        })

        commonListDialog.show()
    }

    /**
     * 显示状态
     */
    private fun showRpStatePopup() {
        // A new popup is made on each open, with the current status id passed as the selected one.
        rpStatePopup = RpStatePopup(this,tags,tags[tagIndex].id)
        rpStatePopup!!.setOnRpStateListener { tag ->
            rpStatePopup?.dismiss()
            // The tag comes from the same list given to the popup, so indexOf finds its position.
            tagIndex = tags.indexOf(tag)
            mBind.tvRpState.text = tag.titleName
            loadData(true,1)
        }
        XPopup.Builder(this)
            .isViewMode(true) //开启View实现
            .atView(mBind.llRpTag)
            .hasShadowBg(false)
            .asCustom(rpStatePopup)
            .show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CALENDAR -> {
                if (resultCode == RESULT_OK) {
                    sTime = data?.getStringExtra("sTime")?:""
                    eTime = data?.getStringExtra("eTime")?:""
                    timeType = data?.getIntExtra("timeType",0)?:0
                    // For example, timeType 3 shows "近3个月", while any unlisted value, such as a
                    // custom range, shows "sTime至eTime".
                    mBind.tvRpTime.text = when(timeType){
                        -2->"今日"
                        1->"近1个月"
                        3->"近3个月"
                        6->"近6个月"
                        12->"近1年"
                        0->"全部"
                        else->{
                            "$sTime"+"至"+"$eTime"
                        }
                    }
                    loadData(true,1)
                }
            }
        }
    }


    override fun initImmersionBar() {
        // The layout's own header rlTitleHead acts as the title bar, kept clear of the status bar,
        // with dark icons on both system bars.
        ImmersionBar.with(this,false)
            .titleBar(mBind.rlTitleHead)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Returning false turns off the base class toolbar, because this layout draws its own header.
     */
    override fun showToolBar(): Boolean {
        return false
    }


}
