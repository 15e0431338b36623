/*
 * Builds a share screen for an agreed prescription. It reads rpInfo, agrtRp, patientUid and pid2
 * from the launching intent and packs them into one Bundle, which it hands to a poster fragment
 * and a QR code fragment. Those fragments are shown in a ViewPager2 paired with a tab strip. The
 * QR code page and its tab are added only when patientUid is 0, so fragments and mTabs stay the
 * same length and index-aligned. Pages change only through tab taps, and page-selected callbacks
 * keep the tab highlight in step. onStart forces the font scale back to 1, so the layout ignores
 * the system text size.
 */
package com.alberio.yaoxia.ui.prescription.activity

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.alberio.common.base.BaseViewModel
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityShareEditAgreedRpBinding
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.entity.TabEntity
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.ui.prescription.fragment.ShareEditPosterFragment
import com.alberio.yaoxia.ui.prescription.fragment.ShareEditQRCodeFragment
import com.alberio.yaoxia.utils.Mlog

class ShareEditAgreedRpActivity : BaseKtActivity<BaseViewModel, ActivityShareEditAgreedRpBinding>() {
    val fragments = mutableListOf<Fragment>()
    private val mTabs = java.util.ArrayList<CustomTabEntity>()
    private lateinit var rpInfo: RpInfo
    private lateinit var agrtRp: AgrtRp
    private var patientUid: Int = 0
    private var pid2: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // The casts throw if the launching intent lacks rpInfo or agrtRp; the two Int extras fall
        // back to 0, and for patientUid that default means the QR page is shown.
        rpInfo = intent.getSerializableExtra("rpInfo") as RpInfo
        agrtRp = intent.getSerializableExtra("agrtRp") as AgrtRp
        patientUid = intent.getIntExtra("patientUid", 0)
        pid2 = intent.getIntExtra("pid2", 0)
        // Clearing before filling keeps a repeated initView from doubling the pages and tabs.
        fragments.clear()
        mTabs.clear()
        val shareEditPosterFragment = ShareEditPosterFragment() // 海报
        val shareEditQRCodeFragment = ShareEditQRCodeFragment() // 二维码
        // Both fragments receive this same Bundle instance, with the two Ints stored as boxed
        // serializable values.
        val bundle = Bundle().apply {
            putSerializable("rpInfo", rpInfo)
            putSerializable("agrtRp", agrtRp)
            putSerializable("patientUid", patientUid)
            putSerializable("pid2", pid2)
        }
        shareEditPosterFragment.arguments = bundle
        shareEditQRCodeFragment.arguments = bundle

        mTabs.add(TabEntity("海报分享"))
        fragments.add(shareEditPosterFragment)
        // With patientUid 0 the pager holds two pages (poster, QR code); any other value leaves
        // only the poster page.
        if (patientUid == 0) {
            mTabs.add(TabEntity("二维码"))
            fragments.add(shareEditQRCodeFragment)
        }

        mBind.tbPre.setTabData(mTabs)
        // createFragment returns the prebuilt instances from fragments rather than creating new
        // ones, so a pager position maps straight to the list index.
        mBind.vpPre.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Setting the limit to the page count keeps every page alive once it has been created.
        mBind.vpPre.offscreenPageLimit = fragments.size
        //禁止用户划页
        mBind.vpPre.isUserInputEnabled = false
        // This listener and the tab listener below mirror each other: a tab tap sets the pager
        // item, and the resulting page selection sets the current tab.
        mBind.vpPre.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBind.tbPre.currentTab = position
            }
        })
        mBind.tbPre.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBind.vpPre.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Runs on each return to the foreground, setting fontScale on the Resources configuration to 1
     * so text sizes ignore the system setting; the log records the scale before the reset.
     */
    override fun onStart() {
        super.onStart()
        // 获取当前字体缩放倍数
        val resources = resources
        val config = resources.configuration
        Mlog.e("onStart===" + config.fontScale)
        // 将字体缩放倍数重置为1
        config.fontScale = 1f
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Mlog.e("onConfigurationChanged===" + newConfig.fontScale)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.rlTitleHead)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white) // 底部导航栏颜色
                .navigationBarDarkIcon(true) //  底部导航栏图标是深色，不写默认为亮色
                .init()
        }.init()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
