/*
 * Shows a list of articles that can be sorted by popularity or by newest, and opens an article's
 * detail screen when an item is tapped. Every fetch goes through the view model's getArticleList
 * with the current sort value, whether it comes from the first load, pull-to-refresh, load-more or
 * a tab switch. Results come back through the articleList observer and go to the adapter together
 * with the view model's isReFresh flag. If the detail screen returns RESULT_OK, this activity also
 * sets RESULT_OK for its own caller.
 */
package com.alberio.yaoxia.ui.academic.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityArticleBinding
import com.alberio.yaoxia.mvp.home.article.LibraryArticleDetailActivity
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.ui.academic.adapter.ArticleAdapter
import com.alberio.yaoxia.ui.academic.viewmodel.ArticleViewModel

class ArticleActivity : BaseKtActivity<ArticleViewModel, ActivityArticleBinding>() {
    private val articleAdapter by lazy { ArticleAdapter(R.layout.item_article) }
    val REQUEST_WK = 1001
    /**
     * Starts at 1, so the newest tab is selected first, and refresh and load-more reuse whatever
     * value a tab last set.
     */
    private var isSortHeat = 1 //sortHeat=0时按热度排序 =1时按时间最新

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvArtice.apply {
            vertical()
            adapter = articleAdapter
        }
        if (isSortHeat == 0) {
            mBind.tvHot.isSelected = true
            mBind.tvNew.isSelected = false
        } else {
            mBind.tvHot.isSelected = false
            mBind.tvNew.isSelected = true
        }
        // The first fetch passes loading = 1, which the pull-to-refresh call leaves out.
        mViewModel.getArticleList(isSortHeat = isSortHeat, loading = 1)
    }

    override fun initObserver() {
        super.initObserver()
        mBind.refreshView.refresh {
            mViewModel.getArticleList(isSortHeat = isSortHeat)
        }.loadMore {
            // Load-more passes false as the first argument, while the refresh and tab-switch calls
            // use the default or true.
            mViewModel.getArticleList(false, isSortHeat)
        }
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = articleAdapter.getItem(position)
            val intent =
                Intent(this@ArticleActivity, LibraryArticleDetailActivity::class.java)
            // The detail screen gets type 1 plus the tapped item's id and url.
            intent.putExtra("type", 1)
            intent.putExtra("aid", item.id)
            intent.putExtra("url", item.url)
            // Opened for a result under REQUEST_WK, so onActivityResult can tell that the result
            // came from the detail screen.
            startActivityForResult(intent, REQUEST_WK)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.back, mBind.tvHot, mBind.tvNew) {
            when (it.id) {
                R.id.tv_hot -> {
                    isSortHeat = 0
                    mBind.tvHot.isSelected = true
                    mBind.tvNew.isSelected = false
                    // Switching tabs refetches with the new sort value, passing true and 1 as the
                    // other arguments.
                    mViewModel.getArticleList(true, isSortHeat, 1)
                }
                R.id.tv_new -> {
                    isSortHeat = 1
                    mBind.tvHot.isSelected = false
                    mBind.tvNew.isSelected = true
                    mViewModel.getArticleList(true, isSortHeat, 1)
                }
                R.id.back -> finish()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each emission is handed to the adapter along with the view model's isReFresh flag, the
        // refresh layout and the empty-data view.
        mViewModel.articleList.observe(this) { data ->
            articleAdapter.loadListSuccess(
                mViewModel.isReFresh,
                data,
                mBind.refreshView,
                mBind.noData
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the getPatientEduPropose request update the list and the empty view;
        // all other errors go only to the base class.
        if (loadStatus.requestCode == ApiConstant.getPatientEduPropose) {
            articleAdapter.loadListError(loadStatus, mBind.refreshView, mBind.noData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity's own result changes only when the detail screen returns RESULT_OK under
        // REQUEST_WK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_WK) {
                setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(mBind.titleHead).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
        bar.init()
    }

    /**
     * The base toolbar is hidden because titleHead is set as the title bar in initImmersionBar.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
