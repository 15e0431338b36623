/*
 * Holds article data for the academic screens: a paged article list and agreement info per
 * article, each loaded through an rxHttpRequest block whose onRequest awaits a repository call.
 * getArticleList pages through results with the inherited pageIndex and pageSize,
 * getPatientEduAgree publishes to eduAgreeRp, and bindPatientEduAgree hands its result to a
 * callback instead of LiveData. Both agreement calls use a loading dialog.
 */
package com.alberio.yaoxia.ui.academic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.app.ext.LiveDataEvent
import com.alberio.yaoxia.data.repository.remote.academicRepository
import com.alberio.yaoxia.data.response.EduAgreeRp
import com.alberio.yaoxia.entity.Article
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

/**
 * @description : 文章模型
 */
class ArticleViewModel : BaseListViewModel() {

    /**
     * 文章列表
     */
    var articleList = MutableLiveData<List<Article>>()
    var eduAgreeRp = MutableLiveData<EduAgreeRp>()

    fun getArticleList(
        isRefresh: Boolean = true,
        isSortHeat: Int = 1,
        loading: Int = 0
    ) {
        // With isRefresh true paging restarts at 1; with false the page left by the last call is
        // requested, so after loading page 1 the next call asks for page 2.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex is only incremented after await returns, so a failed request leaves the
            // same page for the next call; loginEvent is then set to true.
            onRequest = {
                articleList.value =
                    academicRepository.getPatientEduPropose(
                        isSortHeat,
                        pageIndex,
                        pageSize
                    ).await()
                pageIndex++
                //发送登录事件
                LiveDataEvent.loginEvent.value = true
            }
            loadingType = loading
            requestCode = ApiConstant.getPatientEduPropose
        }
    }

    fun getPatientEduAgree(
        articleId: Int,
        type: Int
    ) {
        rxHttpRequest {
            onRequest = {
                eduAgreeRp.value =
                    academicRepository.getPatientEduAgree(
                        articleId,
                        type
                    ).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            requestCode = ApiV2Constant.PATIENT_EDU_GET_PATIENT_EDU_AGREE
        }
    }

    fun bindPatientEduAgree(
        articleId: Int,
        agreementType: Int,
        agreementId: Int,
        type: Int,
        onSuccess: (EduAgreeRp) -> Unit
    ) {
        rxHttpRequest {
            onRequest = {
                onSuccess(academicRepository.bindPatientEduAgree(
                    articleId,
                    agreementType,
                    agreementId,
                    type
                ).await())
            }
            loadingType = LoadingType.LOADING_DIALOG
            requestCode = ApiV2Constant.PATIENT_EDU_BIND_PATIENT_EDU_AGREE
        }
    }

}
