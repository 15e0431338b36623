/*
 * An Android activity lets the user pick, search, add and rename decoction-method tags for one
 * prescription drug item, then returns the choice to its caller. initView reads the intent extras,
 * wires the buttons, lays the tags out in a wrapping flex list, builds the adapter and hooks the
 * search field to requestMachiningList. initObserver subscribes to the view model's machiningList
 * and fires the first load. Each list update, tag tap or keyword change is pushed back into
 * rujianAdapter.setList together with the current keywords and selectedRujian. When showMname is
 * not 1, the search, confirm, add and edit handlers return early.
 */
package com.alberio.yaoxia.ui.kaifang.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.alberio.yaoxia.App
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.common.OnChangedListener
import com.alberio.yaoxia.databinding.ActivityEditGrugsItemBinding
import com.alberio.yaoxia.entity.MachiningEntity
import com.alberio.yaoxia.ui.kaifang.adapter.EditGrugsItemRujianAdapter
import com.alberio.yaoxia.ui.kaifang.viewmodel.EditGrugsItemViewModel
import com.alberio.yaoxia.utils.AutoSearchUtil
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.Tip
import com.alberio.yaoxia.widget.dialog.InputDialog

/**
 * 编辑开方饮片的入煎方法标签。
 * showMname=1：可搜索、可添加/编辑/点击标签并点「确定」保存；其他值时禁用这些交互。
 */
class EditGrugsItemActivity : BaseTransparentKtActivity<EditGrugsItemViewModel, ActivityEditGrugsItemBinding>() {

    /**
     * Intent extra keys shared with the caller, used both for the launch arguments and for the
     * returned result.
     */
    companion object {
        const val EXTRA_RJ_ITEM_ID = "rjitmeid"
        const val EXTRA_RUJIAN = "rujian"
        const val EXTRA_CURRENT_MNAME = "current_mname"
        const val EXTRA_DRUG_NAME = "drug_name"
        /** =1 时启用入煎方法相关交互 */
        const val EXTRA_SHOW_MNAME = "show_mname"

        /** 返回结果标志：在本条之上插入药材 */
        const val EXTRA_INSERT_DRUG_ABOVE = "insert_drug_above"
    }

    /**
     * Current user's id, taken from App and passed to every view-model request.
     */
    private var uid = 0
    private var drugName: String = ""

    private var inputDialog: InputDialog? = null

    /** 当前条目 id */
    private var itemId = 0
    /**
     * Defaults to 1, so a caller that omits EXTRA_SHOW_MNAME gets the interactive screen.
     */
    private var showMname = 1
    private var keywords: String = ""
    /**
     * Working selection; an empty string means no method is chosen. It is only handed back when
     * the user confirms.
     */
    private var selectedRujian: String = ""

    private lateinit var rujianAdapter: EditGrugsItemRujianAdapter

    override fun initView(savedInstanceState: Bundle?) {
        uid = App.getInstance().getUserInfo(this).uid
        // Falls back to 0 when the caller passes no id; the same value is echoed back in both
        // result intents.
        itemId = intent.getIntExtra(EXTRA_RJ_ITEM_ID, 0)
        val contentName = intent.getStringExtra(EXTRA_DRUG_NAME)
        // A missing or blank drug name shows "药材" as the title instead.
        drugName = if (contentName.isNullOrBlank()) "药材" else contentName
        showMname = intent.getIntExtra(EXTRA_SHOW_MNAME, 1)
        // Trimmed, and null becomes an empty string, so a missing extra starts with nothing
        // selected.
        val curM = intent.getStringExtra(EXTRA_CURRENT_MNAME)?.trim().orEmpty()
        selectedRujian = curM

        mBind.tvTitle.text = drugName
        // 点击遮罩或取消按钮关闭弹窗
        mBind.mask.setOnClickListener { finish() }
        mBind.btnCancel.setOnClickListener { finish() }
        mBind.btnConfirm.setOnClickListener { confirmAndFinish() }
        // Unlike confirm, this does not check rujianListEnabled, so it works in the disabled state
        // too. It returns no EXTRA_RUJIAN, so the caller must tell the two results apart by the
        // EXTRA_INSERT_DRUG_ABOVE flag.
        mBind.tvRightAction.setOnClickListener {
            setResult(
                RESULT_OK,
                Intent().apply {
                    putExtra(EXTRA_INSERT_DRUG_ABOVE, true)
                    // 带回触发插入的条目 id
                    putExtra(EXTRA_RJ_ITEM_ID, itemId)
                }
            )
            finish()
        }
        // Clears the filter and reloads the full list straight away.
        mBind.imSearchClose.setOnClickListener {
            keywords = ""
            mBind.searchEtInput.setText("")
            requestMachiningList()
        }

        // Row direction with wrapping lets tags of varying width flow onto new lines, aligned to
        // the start.
        val lm = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        mBind.rvRujianTags.layoutManager = lm

        // The callbacks re-check rujianListEnabled, so taps are ignored whenever the screen is
        // disabled.
        rujianAdapter = EditGrugsItemRujianAdapter(
            listEnabled = rujianListEnabled(),
            onPickNone = {
                if (rujianListEnabled()) {
                    selectedRujian = ""
                    refreshRujianTagSelection()
                }
            },
            onPickTag = { m ->
                if (rujianListEnabled()) {
                    selectedRujian = m.name.orEmpty()
                    refreshRujianTagSelection()
                }
            },
            onLongTag = { m -> showEditJfDialog(m) },
            onClickAdd = { showAddJfDialog() }
        )
        mBind.rvRujianTags.adapter = rujianAdapter
        // Runs after the adapter is assigned, so its isInitialized branch also updates the
        // adapter.
        applyRujianListEnabledState()

        AutoSearchUtil.autoSearch(
            OnChangedListener<String> { _, _ ->
                if (!rujianListEnabled()) return@OnChangedListener
                // Reads the field directly instead of using the listener's arguments. The close
                // icon is shown only while the text is non-empty.
                val cur = mBind.searchEtInput.getText()?.toString().orEmpty()
                if (MyStringUtils.isEmptyString(cur)) {
                    mBind.imSearchClose.visibility = View.GONE
                } else {
                    mBind.imSearchClose.visibility = View.VISIBLE
                }
                keywords = cur
                requestMachiningList()
            },
            200,
            mBind.searchEtInput
        )
    }

    /**
     * 底部「确定」：写入 [EXTRA_RUJIAN] 并结束。
     */
    private fun confirmAndFinish() {
        // Disabled screens cannot confirm; the user can only cancel or use the insert-above
        // action.
        if (!rujianListEnabled()) return
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_RJ_ITEM_ID, itemId)
                // May be an empty string when "none" was picked.
                putExtra(EXTRA_RUJIAN, selectedRujian)
            }
        )
        finish()
    }

    /** 只刷新标签选中状态；确定时一并提交 */
    private fun refreshRujianTagSelection() {
        // Reuses the last loaded list, so a tap only redraws the selection and sends no new
        // request.
        if (::rujianAdapter.isInitialized) {
            val list = mViewModel.machiningList.value ?: emptyList()
            rujianAdapter.setList(list, keywords, selectedRujian)
        }
    }

    private fun requestMachiningList() {
        // Results arrive through the machiningList observer; only failures are handled here, as a
        // long toast.
        mViewModel.loadMachiningList(uid, keywords) { msg -> Tip.tiplong(this, msg) }
    }

    override fun initObserver() {
        mViewModel.machiningList.observe(this) { list ->
            val l = list ?: emptyList()
            rujianAdapter.setList(l, keywords, selectedRujian)
            mBind.rvRujianTags.visibility = View.VISIBLE
            if (l.isNotEmpty()) {
                mBind.tvEmptyHint.visibility = View.GONE
            } else {
                // An empty result shows the hint only while a keyword is active; an empty
                // unfiltered list shows nothing.
                mBind.tvEmptyHint.visibility = if (MyStringUtils.isEmptyString(keywords)) View.GONE else View.VISIBLE
            }
        }
        // The first load is requested after the observer is registered.
        requestMachiningList()
    }

    private fun rujianListEnabled(): Boolean = showMname == 1

    /**
     * 与 showMname 同步：关闭时禁用搜索、确定与标签列表交互。
     */
    private fun applyRujianListEnabledState() {
        val en = rujianListEnabled()
        mBind.rlSearch.isEnabled = en
        mBind.searchEtInput.isEnabled = en
        // Disabled controls are dimmed to 0.45 alpha and restored to full opacity when enabled.
        mBind.searchEtInput.alpha = if (en) 1f else 0.45f
        mBind.imSearch.alpha = if (en) 1f else 0.45f
        mBind.imSearchClose.isEnabled = en
        mBind.tvDisabledHint.visibility = if (en) View.GONE else View.VISIBLE
        mBind.btnConfirm.isEnabled = en
        mBind.btnConfirm.alpha = if (en) 1f else 0.45f
        if (::rujianAdapter.isInitialized) {
            rujianAdapter.setListEnabled(en)
        }
    }

    /** 新增入煎方法，成功后提示 */
    private fun showAddJfDialog() {
        if (!rujianListEnabled()) return
        // Any open dialog is dismissed first, so only one input dialog exists at a time.
        inputDialog?.let { if (it.isShowing) it.dismiss() }
        inputDialog = InputDialog(this, "新增煎法", "请输入", "").apply {
            setNotEmpty(false)
            // Names are capped at 20 characters; emptiness is checked in onConfirm below.
            setMaxLength(20)
            setOnInputListener(object : InputDialog.OnInputListener {
                override fun onConfirm(content: String?) {
                    if (!MyStringUtils.isEmptyString(content)) {
                        // The dialog closes only on non-empty input; otherwise it stays open and
                        // shows a tip.
                        inputDialog?.dismiss()
                        mViewModel.createMachining(
                            uid,
                            content!!,
                            keywords,
                            onSuccess = { Tip.tipshort(this@EditGrugsItemActivity, "添加成功") },
                            onFail = { e -> Tip.tiplong(this@EditGrugsItemActivity, e) }
                        )
                    } else {
                        Tip.tiplong(this@EditGrugsItemActivity, "请输入入煎方法")
                    }
                }
            })
            show()
        }
    }

    /** 编辑入煎方法；若编辑的是当前选中项，同步更新选中值 */
    private fun showEditJfDialog(item: MachiningEntity) {
        if (!rujianListEnabled()) return
        inputDialog?.let { if (it.isShowing) it.dismiss() }
        inputDialog = InputDialog(this, "编辑入煎方法", "请输入", item.name).apply {
            setNotEmpty(false)
            setMaxLength(20)
            setOnInputListener(object : InputDialog.OnInputListener {
                override fun onConfirm(content: String?) {
                    if (!MyStringUtils.isEmptyString(content)) {
                        inputDialog?.dismiss()
                        // No success callback is given, and the selection below is updated right
                        // away rather than after the request returns.
                        mViewModel.upMachining(
                            uid,
                            item.mid,
                            content!!,
                            keywords,
                            onFail = { e -> Tip.tiplong(this@EditGrugsItemActivity, e) }
                        )
                        // Compares with the old name. For example, with "先煎" selected and renamed
                        // to "后下", selectedRujian becomes "后下", so confirm returns the new name.
                        if (selectedRujian == item.name) {
                            selectedRujian = content
                        }
                    } else {
                        Tip.tiplong(this@EditGrugsItemActivity, "请输入入煎方法")
                    }
                }
            })
            show()
        }
    }

    override fun onDestroy() {
        // Dismisses any open dialog before the activity is torn down.
        inputDialog?.dismiss()
        inputDialog = null
        super.onDestroy()
    }
}
