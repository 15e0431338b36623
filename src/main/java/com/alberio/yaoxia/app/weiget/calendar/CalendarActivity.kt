/*
 * Hosts a two-page date-range picker: page 0, CustomCalendarLeftFragment, chooses the start date
 * and page 1, CustomCalendarRightFragment, chooses the end date, while the header TextViews
 * tvStime and tvEtime hold the current choices. initView reads the incoming range and
 * CalendarConfig from the intent, builds the pager and fills both headers. Tapping a header
 * switches pages, and switching to page 1 pushes both header values into the right fragment. Date
 * taps come back through refreshData, which writes the header for the current page and may move on
 * to the end page. Once a valid end is chosen with isSwitch set to 1, it returns sTime and eTime
 * with RESULT_OK.
 */
package com.alberio.yaoxia.app.weiget.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.dateToYMDStr
import com.alberio.common.ext.inVisible
import com.alberio.common.ext.logE
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.strToYMDDate
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.databinding.ActivityCalendarBinding
import com.alberio.yaoxia.utils.DateUtils
import com.alberio.yaoxia.utils.Tip
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class CalendarActivity : BaseTransparentKtActivity<BaseViewModel, ActivityCalendarBinding>() {
    var month = 0
    var eTime: String? = null
    /**
     * Shared by initView and refreshData to parse the yyyy-MM-dd header strings; a string in any
     * other layout raises ParseException, which both callers catch.
     */
    var format = SimpleDateFormat("yyyy-MM-dd")
    var year = 0
    var list= mutableListOf<Fragment>()
    /**
     * Updated by onPageSelected so refreshData knows which header a tapped date belongs to; it
     * starts at 0, the start page.
     */
    private var pagerPosition =0
    var day = 0
    var sTime: String? = null

    /**
     * Read from the intent in initView; the non-null cast throws if the extra is missing or of
     * another type.
     */
    lateinit var calendarConfig: CalendarConfig

    override fun initView(savedInstanceState: Bundle?) {
        sTime=intent.getStringExtra("sTime")
        eTime=intent.getStringExtra("eTime")
        calendarConfig=intent.getSerializableExtra("calendarConfig")as CalendarConfig

        //如果没有传入时间就给个默认起止时间
        if (sTime.isNullOrEmpty()||eTime.isNullOrEmpty()){
            eTime=DateUtils.date2StrYMD(Date())
            sTime=DateUtils.getOneMonthBefore(eTime?: "")
        }

        // If sTime does not parse, year, month and day keep their previous values (0 on first
        // run); month is zero-based, as Calendar.MONTH returns it.
        try {
            val parse: Date = format.parse(sTime)
            val date: Calendar =Calendar.getInstance()//用来获取日期数据
            date.setTime(parse)//parse:为时间
            year = date.get(Calendar.YEAR)
            month = date.get(Calendar.MONTH)
            day = date.get(Calendar.DAY_OF_MONTH)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        list.add(CustomCalendarLeftFragment())
        list.add(CustomCalendarRightFragment())
        //点击tab实现页面的切换
        getMBind().pager.adapter = FragmentAdapter(supportFragmentManager, list)
        getMBind().pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                pagerPosition=position
                //页面切换时候改变底部选中效果的状态
                if (position ==0){
                    getMBind().stimeTab.visible()
                    getMBind().etimeTab.inVisible()

                }else{
                    getMBind().stimeTab.inVisible()
                    getMBind().etimeTab.visible()

                    val sTimeStr = getMBind().tvStime.text.toString()
                    val eTimeStr = getMBind().tvEtime.text.toString()
                    // Both results are forced with !!, so header text that strToYMDDate cannot
                    // parse throws here.
                    val startDate: Date = strToYMDDate(sTimeStr)!!
                    val endData: Date = strToYMDDate(eTimeStr)!!
                    //如果终止时间小于开始时间，则给终止日期赋值为起始时间所在月的1号
                    if (endData.before(startDate)) {

                        val calendar: Calendar = Calendar.getInstance()
                        calendar.time = startDate
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)

                        getMBind().tvEtime.text = dateToYMDStr(calendar.time)

                    }
                    // The tag matches the name FragmentPagerAdapter gives the fragment it attached
                    // for the current item, so this finds the live right-page instance; the cast
                    // requires that page to be CustomCalendarRightFragment.
                    val mVpCancer = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.pager + ":" + getMBind().pager.currentItem)

                    (mVpCancer as CustomCalendarRightFragment).setData( getMBind().tvStime.text.toString(),getMBind().tvEtime.text.toString())
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Headers are filled after the listener is attached; onPageSelected reads them back when
        // page 1 is shown.
        getMBind(). tvStime. text=sTime

        getMBind().  tvEtime. text=eTime
    }


    override fun onBindViewClick() {
        super.onBindViewClick()

        // Setting currentItem from a header tap triggers onPageSelected only when the page
        // actually changes.
        setOnclickNoRepeat(getMBind().root,getMBind(). tvStime,getMBind().  tvEtime){
            when(it.id){

                R.id.root->{
                    //根布局点击 disMiss
                    finish()
                }
                R.id.tv_stime->{
                    //开始时间
                    getMBind().pager.currentItem=0
                }
                R.id.tv_etime->{
                    //结束时间
                    getMBind().pager.currentItem=1
                }
                else -> {
                }
            }
        }


    }

    //子页面回调改变头部时间显示，并切换ViewPage 到结束时间页面
    fun refreshData(jsonObject:JSONObject) {


        // An object without an int isSwitch or a string date throws JSONException, which is caught
        // below and leaves the remaining steps undone.
        try {
            "asdkasdasasdasdas00:${jsonObject}".logE()
            //// isSwitch  为0说明本次点击选中的只做显示用，并不触发其他业务逻辑，为1时将页面切换到结束时间的tab
            val isSwitch= jsonObject.getInt("isSwitch")
            if (pagerPosition==0){
                getMBind().apply {
                    tvStime.text=jsonObject.getString("date")
                    if (isSwitch==1){
                        pager.currentItem=1
                    }


                }
            }else{
                getMBind().apply {
                    // The end header is written before validation, so an end earlier than the
                    // start stays displayed alongside the tip.
                    tvEtime.text=jsonObject.getString("date")
                }
                val startTime: String = getMBind().tvStime.text.toString().trim()
                val endTime: String = getMBind().tvEtime.text.toString().trim()
                try {
                    val startDate = format.parse(startTime);
                    val endDate = format.parse(endTime);
                    // Equal start and end pass this check, so a single-day range is accepted.
                    if (endDate.time < startDate.time) {//结束时间早于起始时间提示不可选

                        Tip.tipshort("结束时间不能小于开始时间")

                    } else  {

                        if (isSwitch==1){
                            val jObj=JSONObject()
                            jObj.put("stime",startTime)
                            jObj.put("etime",endTime)
                            val intent = Intent()
                            intent.putExtra("sTime", startTime)
                            intent.putExtra("eTime", endTime)
                            // The result extras use the keys sTime and eTime, the same keys
                            // initView reads.
                            setResult(Activity.RESULT_OK, intent)

                            this.finish()
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace();
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * fm!! throws if no FragmentManager is passed; getItem hands back the prebuilt instances from
     * list rather than creating new ones.
     */
    class FragmentAdapter(fm: FragmentManager?, private val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
//获取开始时间字符串
fun getSTimeStr ():String {
    // Returns the start header text trimmed of surrounding whitespace, the same value refreshData
    // validates against.
    return getMBind().tvStime.text.toString().trim()
}


}
