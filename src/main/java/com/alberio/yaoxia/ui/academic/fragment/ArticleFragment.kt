/*
 * Shows a paged article list sorted by heat or by newest. Every load calls getArticleList with the
 * current isSortHeat. A load can come from pull-to-refresh, load-more, the first lazy load, a
 * retry, a sort tab tap or a return from a launched screen. Results reach the adapter through the
 * articleList observer, and failures of the ApiConstant.getPatientEduPropose request go to the
 * same adapter and refresh views.
 */
package com.alberio.yaoxia.ui.academic.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentArticleBinding
import com.alberio.yaoxia.mvp.home.article.LibraryArticleDetailActivity
import com.alberio.yaoxia.mvp.home.article.MyArticleActivity
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.ui.academic.adapter.ArticleAdapter
import com.alberio.yaoxia.ui.academic.viewmodel.ArticleViewModel

/**
 * 文献
 */
class ArticleFragment :  BaseKtFragment<ArticleViewModel,FragmentArticleBinding>()  {
    /**
     * Assigned in initObserver; reading it before then throws
     * UninitializedPropertyAccessException, so both item clicks and the my-article click need
     * initObserver to have run first.
     */
    private lateinit var resultLauncher : ActivityResultLauncher<Intent>
    //文献列表
    private val articleAdapter: ArticleAdapter by lazy {
        ArticleAdapter(R.layout.item_article)
    }
    /**
     * Sort mode, 0 for hot and 1 for newest; it starts at 1, so the first load asks for newest.
     */
    private var isSortHeat: Int = 1
    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvArticle.apply {
            vertical()
            adapter = articleAdapter
        }
        mBind.refresh.refresh {
            mViewModel.getArticleList(isSortHeat = isSortHeat)
        }
        mBind.refresh.loadMore {
            // Load-more passes false as the first argument, while refresh leaves that argument at
            // its default.
            mViewModel.getArticleList(false, isSortHeat)
        }
        //热门还是最新 0 热门  1最新
        if (isSortHeat == 0) {
            // isSortHeat is a field and outlives a rebuilt view, so this restores the tab that
            // matches the current sort; with the starting value 1, tvNew ends up selected.
            mBind.tvHot.isSelected = true
            mBind.tvNew.isSelected = false
        }else{
            mBind.tvHot.isSelected = false
            mBind.tvNew.isSelected = true
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Any return from a launched screen, whatever its result code, reloads the list with the
        // current sort.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //返回后刷新列表
            mViewModel.getArticleList(isSortHeat = isSortHeat)
        }
        articleAdapter.setOnItemClickListener { _, _, position ->
            val data = articleAdapter.getItem(position)
            // The detail screen gets type 1, the article id and its url, and is started through
            // the launcher so the list reloads on return.
            val intent = Intent(activity, LibraryArticleDetailActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("aid", data.id)
            intent.putExtra("url", data.url)
            resultLauncher.launch(intent)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.imMyArticle,
            mBind.tvHot,
            mBind.tvNew
        ) {
            when(it.id){
                R.id.im_my_article -> {
                   resultLauncher.launch( Intent(activity, MyArticleActivity::class.java))
                }
                R.id.tv_hot -> {
                    // Each tab tap sets the sort, flips both selected states and reloads with true
                    // and page 1, even when that tab was already selected.
                    isSortHeat = 0
                    mBind.tvHot.isSelected = true
                    mBind.tvNew.isSelected = false
                    //切换后从第一页重新加载
                    mViewModel.getArticleList(true,isSortHeat, 1)

                }
                R.id.tv_new -> {
                    isSortHeat = 1
                    mBind.tvHot.isSelected = false
                    mBind.tvNew.isSelected = true
                    //切换后从第一页重新加载
                    mViewModel.getArticleList(true,isSortHeat, 1)
                }
            }
        }
    }
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getArticleList(isSortHeat = isSortHeat, loading = 2)
    }


    override fun onLoadRetry() {
        super.onLoadRetry()
        mViewModel.getArticleList(isSortHeat = isSortHeat, loading = 2)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        with(mViewModel){
            // Each emitted list goes to loadListSuccess along with isReFresh(), the refresh layout
            // and the noData view.
            articleList.observe(this@ArticleFragment) {
                articleAdapter.loadListSuccess(mViewModel.isReFresh(), it, mBind.refresh,mBind.noData)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when {
            // Only errors from the article list request reach the adapter; other request codes get
            // just the base handling.
            loadStatus.requestCode == ApiConstant.getPatientEduPropose -> {
                articleAdapter.loadListError(loadStatus,mBind.refresh,mBind.noData)
            }
        }
    }
}
