/*
 * Requests patient groups and a patient listing as encrypted-form POSTs. Each returns an Await
 * whose reply the wrapped response parser turns into the typed result, either a list of groups or
 * a DocByUser.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.entity.DocByUser
import com.alberio.yaoxia.entity.PatientGroup
import com.alberio.yaoxia.net.ApiConstant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class PatientRepository {

    fun getPatientGroupList(): Await<List<PatientGroup>> {
        return RxHttp.postEncryptForm(ApiConstant.PATIENTGRUPULIST)
                .toAwait(BaseRxHttp.wrapResponseParser<List<PatientGroup>>(javaTypeOf<List<PatientGroup>>()))
    }

    /**
     * The last_sync_time string is forwarded unchanged as a form field, so its format is set
     * entirely by the caller.
     */
    fun getPatientListINCRV5117(last_sync_time: String): Await<DocByUser> {
        return RxHttp.postEncryptForm(ApiConstant.GetPatientListINCRV5117)
            .add("last_sync_time",last_sync_time)
            .toAwait(BaseRxHttp.wrapResponseParser<DocByUser>(javaTypeOf<DocByUser>()))
    }

}
