/*
 * Shows a tabbed pager of AgreedRpFragment pages, one per title loaded by AgreedRpViewModel.
 * initView reads the launch extras and requests the titles, and onRequestSuccess observes them and
 * builds the tabs and pages through initTab. The search box keeps keywords in step with its text
 * and reloads only the visible page. The toolbar's right button opens MyCollectAgreedRpActivity in
 * one of three ways chosen from the extras. Results from that screen either finish this one with a
 * result or reset every page through resultLauncher.
 */
package com.alberio.yaoxia.ui.prescription.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.alberio.common.ext.afterTextChange
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnActionSearchListener
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.data.response.AgreedRpTitle
import com.alberio.yaoxia.databinding.ActivityAgreedBinding
import com.alberio.yaoxia.ui.prescription.fragment.AgreedRpFragment
import com.alberio.yaoxia.ui.prescription.viewmodel.AgreedRpViewModel
import com.alberio.yaoxia.widget.flyco.SlidingAdapter

/**
 * 专病组方
 */
class AgreedRpActivity : BaseKtActivity<AgreedRpViewModel, ActivityAgreedBinding>() {
    /**
     * Read from the launching intent and passed to every fragment; a value above 0 selects the
     * share-to-patient launch path.
     */
    private var patientUid: Int = 0
    private var pid2: Int = 0
    private var isBindArticle: Boolean = false
    /**
     * Holds the title objects at the same indexes as fragments, so tab titles and pages line up.
     */
    val acTabs = ArrayList<CustomTabEntity>()
    val fragments = ArrayList<AgreedRpFragment>()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Updated on every edit of the search box and again on the search action.
     */
    var keywords:String = ""

    override fun showToolBar(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true;
    }

    override fun initView(savedInstanceState: Bundle?) {
        patientUid = intent.getIntExtra("patientUid", 0)
        pid2 = intent.getIntExtra("pid2", 0)
        isBindArticle = intent.getBooleanExtra("isBindArticle", false)
        // The titles arrive later through agreedRpTitle, which onRequestSuccess observes to build
        // the tabs.
        mViewModel.getAgreedRpTitles()
    }

    override fun initToolBar() {
        initBack(mToolbar, "专病组方", 0, 0, "我的收藏", finish = {
            finish()
        }, viewclick = {
            when (it.id) {
                R.id.tv_title_right -> {
                    val intent = Intent(this, MyCollectAgreedRpActivity::class.java)
                    intent.putExtra("patientUid", patientUid)
                    intent.putExtra("pid2", pid2)
                    intent.putExtra("isBindArticle", isBindArticle)
                    // patientUid takes precedence over isBindArticle: with patientUid=5 and
                    // isBindArticle=true the share path is still used. Only the third path goes
                    // through resultLauncher, whose OK result refreshes the pages instead of
                    // finishing.
                    if (patientUid > 0) {
                        startActivityForResult(intent, REQUEST_SHARE_TO_PATIENT)
                    } else {
                        if (isBindArticle) {
                            startActivityForResult(intent, REQUEST_BIND_TO_ARTICLE)
                        } else {
                            resultLauncher.launch(intent)
                        }
                    }

                }

                else -> {

                }
            }

        })
    }

    override fun initObserver() {
        super.initObserver()
        //注册跳转Activity回调
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    fragments.forEach {
                        it.resetLazyLoad()
                    }
                }
            }

        mBind.searchEtInput?.afterTextChange {
            keywords = it
            // The close icon is shown only while the box holds text.
            if (it.isEmpty()){
                mBind.imSearchClose.gone()
            }else{
                mBind.imSearchClose.visible()
            }
        }
        mBind.searchEtInput?.setOnActionSearchListener {
            keywords = mBind.searchEtInput.text.toString()
            // getOrNull returns null while fragments is empty, before the titles arrive, so the
            // search does nothing then. Otherwise only the page at the pager's current index is
            // reloaded.
            val fragment = fragments.getOrNull(mBind.vpAgreed.currentItem)
            if (fragment is AgreedRpFragment) {
                fragment.loadData(true, 1)

            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.imSearchClose){
            when(it.id){
                R.id.im_search_close -> {
                    // Clears the box and then reloads the visible page with the same call the
                    // search action uses.
                    mBind.searchEtInput.setText("")
                    val fragment = fragments.getOrNull(mBind.vpAgreed.currentItem)
                    if (fragment is AgreedRpFragment) {
                        fragment.loadData(true, 1)
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observer is tied to this activity's lifecycle, and each emitted title list rebuilds
        // the tabs.
        mViewModel.agreedRpTitle.observe(this) {
            initTab(it)
        }

    }

    /**
     * Rebuilds both lists from scratch. Each fragment gets the title id as typeId plus the three
     * launch extras in its arguments.
     */
    private fun initTab(agreedRpTitles: List<AgreedRpTitle>) {
        acTabs.clear()
        acTabs.addAll(agreedRpTitles)

        fragments.clear()
        for (index in agreedRpTitles.indices) {
            val fragment = AgreedRpFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", agreedRpTitles[index].id)
            bundle.putInt("patientUid", patientUid)
            bundle.putInt("pid2", pid2)
            bundle.putBoolean("isBindArticle", isBindArticle)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // A new adapter is set on each call. It returns the instances already held in fragments,
        // so search and resetLazyLoad act on the same pages the pager shows.
        mBind.vpAgreed?.adapter = object : SlidingAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return acTabs[position].tabTitle
            }

        }
        mBind.tbAgreed?.setViewPager(mBind.vpAgreed)
        // Keeps every page alive offscreen. ViewPager2 rejects a limit of 0, so an empty title
        // list still yields a limit of 1.
        mBind.vpAgreed?.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        mBind.vpAgreed?.isUserInputEnabled = true
        mBind.vpAgreed?.setCurrentItem(0)
        mBind.tbAgreed?.currentTab = 0
        mBind.tbAgreed?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results act; any other result code is ignored.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_SHARE_TO_PATIENT -> {
                    // The share result finishes without data, while the bind result passes the
                    // returned intent on to the caller.
                    setResult(RESULT_OK)
                    finish()

                }

                REQUEST_BIND_TO_ARTICLE -> {
                    setResult(RESULT_OK, data)
                    finish()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * These codes let onActivityResult tell the two startActivityForResult launches apart.
         */
        const val REQUEST_SHARE_TO_PATIENT: Int = 1010
        const val REQUEST_BIND_TO_ARTICLE: Int = 1011
    }
}
