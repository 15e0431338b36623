/*
 * Sends machining lookups, creations and updates as RxHttp form POSTs, each carrying uid and name,
 * and returns an Await that runs when awaited.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.entity.MachiningEntity
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

class KfRepository {

    /**
     * The response is parsed into a list of MachiningEntity, and name is sent exactly as given.
     */
    fun getMachiningList(uid: Int, name: String): Await<List<MachiningEntity>> {
        return RxHttp.postForm(ApiV2Constant.GetMachiningList)
            .add("uid", uid)
            .add("name", name)
            .toAwait()
    }
    fun createMachining(uid: Int, name: String): Await<Any> {
        return RxHttp.postForm(ApiV2Constant.CreateMachining)
            .add("uid", uid)
            .add("name", name)
            .toAwait()
    }
    /**
     * mid selects the existing entry to rename, and only this call sends it alongside uid and
     * name.
     */
    fun upMachining(uid: Int, mid:Int, name: String): Await<Any> {
        return RxHttp.postForm(ApiV2Constant.UP_MACHINING)
            .add("uid", uid)
            .add("mid", mid)
            .add("name", name)
            .toAwait()
    }
}
