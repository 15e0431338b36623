/*
 * Keeps a LiveData list of MachiningEntity records, filled from the repository's list call in
 * reversed order. Create and update first call the repository and then reload the list with the
 * caller's keywords, so the LiveData shows the change. Errors reach caller-supplied callbacks,
 * with a fixed fallback message.
 */
package com.alberio.yaoxia.ui.kaifang.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getKfRepository
import com.alberio.yaoxia.entity.MachiningEntity
import com.alberio.yaoxia.net.ApiV2Constant

class EditGrugsItemViewModel : BaseViewModel() {

    /**
     * Each successful request replaces the whole list. A failed load sets it to empty, while a
     * failed create or update leaves it unchanged.
     */
    var machiningList = MutableLiveData<List<MachiningEntity>>()

    /** 将接口返回的列表倒序后用于展示，空时返回空列表。 */
    private fun toDisplayOrder(raw: List<MachiningEntity>?): List<MachiningEntity> =
        raw.orEmpty().reversed()

    fun loadMachiningList(
        uid: Int,
        keywords: String,
        onFailTip: (String) -> Unit = {},
    ) {
        rxHttpRequest {
            onRequest = {
                val list = getKfRepository().getMachiningList(uid, keywords).await()
                machiningList.value = toDisplayOrder(list)
            }
            // A failed load clears the list so stale entries from an earlier query are not shown,
            // and it passes a fixed tip instead of the error text.
            onError = {
                machiningList.value = emptyList()
                onFailTip("暂无入煎方法")
            }
            requestCode = ApiV2Constant.GetMachiningList
            loadingType = 1
        }
    }

    fun createMachining(
        uid: Int,
        name: String,
        listKeywords: String,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit,
    ) {
        rxHttpRequest {
            // The reload starts only after createMachining's await returns, and onSuccess runs
            // only after the LiveData has been updated.
            onRequest = {
                getKfRepository().createMachining(uid, name).await()
                val list = getKfRepository().getMachiningList(uid, listKeywords).await()
                machiningList.value = toDisplayOrder(list)
                onSuccess()
            }
            onError = {
                onFail(it.message.orEmpty().ifBlank { "添加失败" })
            }
            requestCode = ApiV2Constant.CreateMachining
        }
    }

    fun upMachining(
        uid: Int,
        mid: Int,
        name: String,
        listKeywords: String,
        onFail: (String) -> Unit,
    ) {
        rxHttpRequest {
            onRequest = {
                getKfRepository().upMachining(uid, mid, name).await()
                val list = getKfRepository().getMachiningList(uid, listKeywords).await()
                machiningList.value = toDisplayOrder(list)
            }
            onError = {
                onFail(it.message.orEmpty().ifBlank { "修改失败" })
            }
            requestCode = ApiV2Constant.UP_MACHINING
        }
    }

}
