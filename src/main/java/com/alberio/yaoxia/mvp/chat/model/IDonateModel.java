/*
 * Contract for two lookups: a paged DonateList by uid, and one Donate by receiveId. It does not
 * extend AbsModel and only borrows its OnLoadListener type.
 */
package com.alberio.yaoxia.mvp.chat.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Donate;
import com.alberio.yaoxia.entity.DonateList;

public interface IDonateModel {

    void getDoctorReceiveFlags2(int uid, int pageNum, int pageSize, AbsModel.OnLoadListener<DonateList> listener, Object tagObj);

    void getPatientDonateFlag2(int receiveId, AbsModel.OnLoadListener<Donate> listener, Object tagObj);
}
