/*
 * Shows one month of a doctor's bills in three pages (all, income, expense) in a ViewPager2 that
 * is kept in step with a tab bar. The month comes in as a MonthBill extra and is kept in two
 * strings. initDateTime is the yyyy-MM form handed to each DocBillFragment and returned by
 * getDate, and initDateTime2 is the label text. Picking another month in the year/month picker
 * rewrites both strings and triggers loading on the fragments. setDocMonthBill fills the income
 * and expense totals for whoever calls it.
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.data.response.DocBillStatistics
import com.alberio.yaoxia.data.response.MonthBill
import com.alberio.yaoxia.databinding.ActivityDocAllBillBinding
import com.alberio.yaoxia.entity.TabEntity
import com.alberio.yaoxia.mvp.doctor_mine.BillStatisticsActivity
import com.alberio.yaoxia.ui.doctor.fragment.DocBillFragment
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.Tip
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 全部账单
 */
class DocAllBillActivity : BaseKtActivity<BaseViewModel, ActivityDocAllBillBinding>(){

    private lateinit var monthBill: MonthBill
    /**
     * Order matches mTabs: index 0 holds type -1, index 1 type 1, index 2 type 2. The adapter, tab
     * bar and month reload all index into this list.
     */
    val fragments: MutableList<DocBillFragment> = ArrayList()
    private val mTabs = arrayListOf<CustomTabEntity>(TabEntity("全部"), TabEntity("收入"), TabEntity("支出"))
    /**
     * Year-month text in yyyy-MM form; the picker parses it back with that same pattern.
     */
    private var initDateTime  = ""
    private var initDateTime2 = ""

    /**
     * Bounds for the month picker's selectable range, filled in by initTime.
     */
    var startDate = Calendar.getInstance()
    var endDate = Calendar.getInstance()


    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or is not a MonthBill, so the caller must always
        // supply it.
        monthBill = intent.getSerializableExtra("monthBill") as MonthBill
        initTime()

        // Pads single-digit months by hand so the text fits yyyy-MM. Month 5 gives "year-05" and
        // month 11 gives "year-11".
        if (monthBill.month < 10) {
            initDateTime  = "${monthBill.year}-0${monthBill.month}"
            initDateTime2 = "${monthBill.year}年0${monthBill.month}月"
        } else {
            initDateTime  = "${monthBill.year}-${monthBill.month}"
            initDateTime2 = "${monthBill.year}年${monthBill.month}月"
        }

        mBind.tvMonth.text = initDateTime2

        // Clearing first keeps the list at exactly three entries even if initView runs again.
        fragments.clear()
        val docBillFragment0 = DocBillFragment()
        val bundle0 = Bundle()
        bundle0.putInt("type", -1)
        bundle0.putString("date", initDateTime)
        docBillFragment0.arguments = bundle0

        val docBillFragment1 = DocBillFragment()
        val bundle1 = Bundle()
        bundle1.putInt("type",  1)
        bundle1.putString("date", initDateTime)
        docBillFragment1.arguments = bundle1

        val docBillFragment2 = DocBillFragment()
        val bundle2 = Bundle()
        bundle2.putInt("type",  2)
        bundle2.putString("date", initDateTime)
        docBillFragment2.arguments = bundle2
        fragments.add(docBillFragment0)
        fragments.add(docBillFragment1)
        fragments.add(docBillFragment2)
        
        mBind.tbBill.setTabData(mTabs)
        // The adapter hands out the prebuilt instances rather than creating new ones, so the
        // fragments list stays the one place to reach each page.
        mBind.vpBill.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // A limit equal to the page count lets every page stay created once reached.
        mBind.vpBill.offscreenPageLimit = fragments.size
        mBind.vpBill.isUserInputEnabled = true

        // This listener and the tab listener below mirror each other, so swiping and tapping stay
        // in sync.
        mBind.vpBill.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                mBind.tbBill.currentTab = position
            }
        })

        mBind.tbBill.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBind.vpBill.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.llMonth, mBind.llBillStatistics) {
            when(it.id){
                R.id.ll_month->{
                    // Without a current month there is nothing to open the picker on.
                    if (MyStringUtils.isEmptyString(initDateTime)){
                        return@setOnclickNoRepeat
                    }

                    val format = SimpleDateFormat("yyyy-MM")
                    var parsedDate: Date? = null
                    try {
                        parsedDate = format.parse(initDateTime)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    // The picker opens on the month currently shown.
                    val calendar = Calendar.getInstance()
                    calendar.time = parsedDate

                    // Only the year and month columns are enabled, and the choice is limited to
                    // startDate through endDate.
                    val pvTime = TimePickerBuilder(
                        this@DocAllBillActivity) { date, _ ->
                        if (date.time > Date().time) {
                            Tip.tipshort(this, "时间不能晚于今天！")
                            return@TimePickerBuilder
                        }

                        initDateTime = SimpleDateFormat("yyyy-MM").format(date)
                        initDateTime2 = SimpleDateFormat("yyyy年MM月").format(date)
                        mBind.tvMonth.text = initDateTime2
                        // resetLazyLoad is called on every fragment, and lazyLoadData on the page
                        // now shown, so the visible list is asked to load for the new month.
                        for (fragment in fragments) {
                            fragment.resetLazyLoad()
                            fragments[mBind.vpBill.currentItem].lazyLoadData()
                        }
                    }
                        .setRangDate(startDate, endDate)
                        .setType(booleanArrayOf(true, true, false, false, false, false))
                        .setLabel("年", "月", "", "",  "", "")
                        .setTitleText("")
                        .setLineSpacingMultiplier(2f)
                        .setTitleSize(15)
                        .setSubCalSize(14)
                        .setSubmitColor(resources.getColor(com.alberio.yaoxia.R.color.pre_color))
                        .setCancelColor(resources.getColor(com.alberio.yaoxia.R.color.mineedit_second))
                        .build()
                    pvTime.setDate(calendar)
                    pvTime.show()
                }

                R.id.ll_bill_statistics->{
                    toStartActivity(BillStatisticsActivity::class.java)
                }
            }
        }
    }

    /**
     * Gives the currently chosen month in yyyy-MM form.
     */
    fun getDate(): String {
        return initDateTime
    }

    private fun initTime() {
        val calendar = Calendar.getInstance()
        val mMonth = calendar[Calendar.MONTH]
        val mYear1 = calendar[Calendar.YEAR]
        // Calendar months are zero-based, so index 0 is January. startDate becomes January 1 of
        // 2014 and endDate day 31 of the current month.
        startDate[2014, 0] = 1
        endDate[mYear1, mMonth] = 31
    }

    override fun getToolBarTitle(): String {
        return "全部账单"
    }

    /**
     * 设置本月的账单
     */
    fun setDocMonthBill(docBillStatistics: DocBillStatistics){
        // The totals are written as received, with the 元 unit appended.
        mBind.inPrice.text = "收入: " + docBillStatistics.incomeCount+"元"
        mBind.outPrice.text ="支出: "+ docBillStatistics.payCount +"元"
    }
}
