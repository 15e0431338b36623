/*
 * Hosts the main tab screen, where a bottom navigation bar with a role-dependent menu drives a
 * ViewPager2 of MainAdapter pages. initView wires the bar to the pager, builds menu and pages
 * through updateMenu, then reads the launch intent; onNewIntent re-reads each later intent.
 * onIntent reacts to extras by syncing patients, rebuilding for a changed role, opening
 * certification, a custom-message dialog or a P2P chat. builtForAssistant lets updateMenu skip
 * rebuilding when the role is unchanged.
 */
package com.alberio.yaoxia.mvp.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.clearToast
import com.alberio.yaoxia.app.ext.syncPatients
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.databinding.ActivityDoctorBinding
import com.alberio.yaoxia.entity.CustomMessage
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity
import com.alberio.yaoxia.ui.doctor.adapter.MainAdapter
import com.alberio.yaoxia.ui.doctor.viewmodel.DoctorViewModel
import com.alberio.yaoxia.utils.Tip
import com.alberio.yaoxia.widget.dialog.CustomMessageDialog
import com.alberio.yaoxia.widget.dialog.NewVersionDialog

/**
 * 主页面：底部导航 + ViewPager2（ui/doctor/adapter/MainAdapter）。
 * 医生：首页、消息、商城、学术、我的；医生助理：首页、我的。
 * Opened without login (guest mode); the splash, login, logout and notifications all come back here.
 */
class DoctorActivity : BaseKtActivity<DoctorViewModel, ActivityDoctorBinding>() {

    companion object {
        const val EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT"

        /** Opens (or brings back) the main screen with the extras of [extras], e.g. a NIM notification's message. */
        @JvmStatic
        fun start(context: Context, extras: Intent?) {
            val intent = Intent(context, DoctorActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP an existing instance is kept, screens above it are
            // finished and the intent arrives through onNewIntent instead of creating a second
            // main screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    /** The role the pages were built for: a role change needs a new MainAdapter. */
    private var builtForAssistant: Boolean? = null

    private var exitTime = 0L

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.viewPager.isUserInputEnabled = false
        // The pager index is the item's position in the current menu, so menu order must match
        // MainAdapter's page order; returning true marks the item selected.
        mBind.navView.setOnItemSelectedListener { item ->
            val index = (0 until mBind.navView.menu.size()).indexOfFirst { mBind.navView.menu.getItem(it).itemId == item.itemId }
            mBind.viewPager.setCurrentItem(index, false)
            true
        }
        // Runs before onIntent because setNavigationSelectId only acts on items the built menu
        // contains.
        updateMenu()
        onIntent(intent)
        mViewModel.checkLastVersion {
            NewVersionDialog(this, it).show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        onIntent(intent)
    }

    /**
     * Extras: detail=2 (logged in or out), loginStatus=1 (forced logout), autoGoCert=1 (a new doctor goes on to
     * certification), customMessage, a NIM notification.
     */
    private fun onIntent(intent: Intent) {
        // the local patient list (MyPatientListActivity, the chat list) is filled from here, at start and after login
        syncPatients()
        // After login or logout the role may have changed; the menu is rebuilt only if it did, and
        // home is selected either way.
        if (intent.getIntExtra("detail", 0) == 2 || intent.getIntExtra("loginStatus", 0) == 1) {
            updateMenu()
            setNavigationSelectId(R.id.nav_home)
        }
        if (intent.getIntExtra("autoGoCert", 0) == 1) {
            // Each one-shot extra is removed before acting on it, so the stored intent no longer
            // carries it.
            intent.removeExtra("autoGoCert")
            startActivity(Intent(this, DoctorCertificateActivity::class.java))
        }
        (intent.getSerializableExtra("customMessage") as CustomMessage?)?.let {
            intent.removeExtra("customMessage")
            val dialog = CustomMessageDialog(this, it)
            dialog.show()
            App.getInstance().customMessageDialog = dialog
        }
        (intent.getSerializableExtra(EXTRA_NOTIFY_CONTENT) as IMMessage?)?.let {
            intent.removeExtra(EXTRA_NOTIFY_CONTENT)
            // Only P2P messages switch to the chat tab and open the session; other session types
            // are consumed with no action.
            if (it.sessionType == SessionTypeEnum.P2P) {
                setNavigationSelectId(R.id.nav_chat)
                MyNimUIKit.startP2PSession(this, it.sessionId)
            }
        }
    }

    /** Selects the tab of the menu item [id] (e.g. R.id.nav_shopping), if the current menu has it. */
    fun setNavigationSelectId(id: Int) {
        // Ids missing from the current menu, such as a tab only the other role has, are ignored.
        if (mBind.navView.menu.findItem(id) != null) {
            mBind.navView.selectedItemId = id
        }
    }

    /** Rebuilds the menu and the pages when the role (doctor / doctor's assistant) changed since they were built. */
    fun updateMenu() {
        val assistant = RoleUtil.isDoctorAssistant()
        if (builtForAssistant == assistant) return
        builtForAssistant = assistant
        val menu = mBind.navView.menu
        menu.clear()
        mBind.navView.inflateMenu(if (assistant) R.menu.menu_doctor_assistant_nav else R.menu.menu_doctor_nav)
        // the old adapter's fragments leave with it
        (mBind.viewPager.adapter as MainAdapter?)?.let { old ->
            supportFragmentManager.beginTransaction().apply { old.fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
        }
        // The old pages were removed synchronously above, so the new adapter's fragments do not
        // meet the old ones in the fragment manager.
        val adapter = MainAdapter(this)
        mBind.viewPager.adapter = adapter
        // An offscreen limit equal to the page count keeps every page alive once created.
        mBind.viewPager.offscreenPageLimit = adapter.itemCount
        mBind.navView.clearToast((0 until menu.size()).map { menu.getItem(it).itemId })
        // Setting the id goes through the item listener, so the pager also moves to the home page.
        mBind.navView.selectedItemId = R.id.nav_home
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 再按一次退出
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a tip at 10000 ms followed by a press at 11500 ms exits; a press at 12500
            // ms instead shows the tip again and restarts the 2000 ms window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Tip.tipshort(applicationContext, "再按一次退出药匣子。")
                exitTime = System.currentTimeMillis()
            } else {
                App.getInstance().exit()
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
