/*
 * Shows the user's coupons in four tabs: all, unused, used and expired. Each tab is a
 * CouponFragment that gets its tab position as a "status" argument, and a ViewPager2 is bound to
 * the sliding tab bar. The coupon mall entry is shown only when the user's integralExchange flag
 * is 1. A RESULT_OK return from the mall resets lazy loading in every tab. The toolbar's right
 * text opens the gift record screen.
 */
package com.alberio.yaoxia.ui.coupon.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.listener.OnTabSelectListener
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.visible
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.data.bean.CommonCateTab
import com.alberio.yaoxia.databinding.ActivityAllCouponListBinding
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.ui.coupon.fragment.CouponFragment
import com.alberio.yaoxia.widget.flyco.SlidingAdapter

/**
 * 全部优惠券
 */
class AllCouponListActivity : BaseKtActivity<BaseViewModel, ActivityAllCouponListBinding>() {

    /**
     * initTab fills this in tab order, so fragments[i] matches acTabs[i]. The adapter and
     * onActivityResult both use these same instances.
     */
    val fragments: MutableList<CouponFragment> = mutableListOf()//fragment
    /**
     * Each tab's position is both its pager index and the status value sent to its fragment.
     */
    val acTabs = ArrayList<CommonCateTab>()
    /**
     * Request code that onActivityResult matches to spot a return from the coupon mall.
     */
    private val REQUEST_COUPON_MALL=1001 //优惠券商城
    private val userInfo: UserInfoEntity by lazy { App.instance.getUserInfo(this) }

    override fun initView(savedInstanceState: Bundle?) {
        // Any value other than 1, such as 0 or 2, hides the mall entry.
        if (userInfo.integralExchange != 1) { //关闭状态
            mBind.llCouponMall.gone()
        } else { //启用状态
            mBind.llCouponMall.visible()
        }
        initTab()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvConfirm) {
            when (it.id) {
                R.id.tv_confirm -> { //优惠券商城
                    val intent= Intent(this,CouponMallActivity::class.java)
                    startActivityForResult(intent,REQUEST_COUPON_MALL)
                }
            }
        }
    }

    private fun initTab() {
        val indicatorDrawable = mBind.tbCoupon.indicatorDrawable
        val mColors = intArrayOf(Color.parseColor("#FF301A"), Color.parseColor("#FFAC66"))
        indicatorDrawable.setColors(mColors)
        indicatorDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        mBind.tbCoupon.invalidate()

        // Both lists are cleared before refilling, so a second call to initTab cannot duplicate
        // the tabs or fragments.
        acTabs.clear()
        acTabs.add(CommonCateTab(0, "全部"))
        acTabs.add(CommonCateTab(1, "未使用"))
        acTabs.add(CommonCateTab(2, "已使用"))
        acTabs.add(CommonCateTab(3, "已失效"))
        fragments.clear()
        // For example, the "已使用" tab at index 2 gets a fragment whose arguments hold status = 2.
        for (item in acTabs.indices) {
            val fragment = CouponFragment()
            val bundle = Bundle()
            bundle.putInt("status",acTabs[item].position)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // The adapter returns the stored instances instead of creating new ones. This way,
        // resetLazyLoad acts on the fragments the pager shows.
        mBind.vpCoupon.adapter = object : SlidingAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return acTabs[position].tabTitle
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        mBind.tbCoupon.setViewPager(mBind.vpCoupon)
        // The limit equals the page count (4), so the pager keeps every page around the current
        // one instead of destroying it.
        mBind.vpCoupon.offscreenPageLimit = fragments.size
        mBind.vpCoupon.isUserInputEnabled = true
        mBind.vpCoupon.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
        // The pager and the tab bar are both set to index 0, so the first tab starts selected.
        mBind.vpCoupon.currentItem = 0
        mBind.tbCoupon.currentTab = 0
        mBind.tbCoupon.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the mall request does anything. Any other result or request
        // code is ignored.
        if (resultCode==Activity.RESULT_OK && requestCode==REQUEST_COUPON_MALL){
            for (fragment in fragments) {
                // Every tab is reset, not only the visible one.
                fragment.resetLazyLoad()
            }
        }
    }

    override fun initToolBar() {
        // Back closes this screen. Clicks on the right text are told apart by view id.
        mToolbar.initBack(
            getToolBarTitle(),
            rightText = "赠送记录",
            onBack = {
                finish()
            },
            onClick = {
                when (it.id) {
                    R.id.tv_title_right -> { //赠送记录
                        toStartActivity(CouponGiveRecordActivity::class.java)
                    }
                }
            }
        )
    }
    override fun getToolBarTitle(): String {
        return "全部优惠券"
    }

}
