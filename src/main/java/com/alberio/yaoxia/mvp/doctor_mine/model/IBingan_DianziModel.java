/*
 * Declares model operations on a user's prescriptions: a count, a filtered paged list, notes,
 * cancelling, deleting, refunding, doctor lookup, visit requests, marking as paid and two tipping
 * calls. Each call takes a listener and ends with an Object tag. The listener is typed where a
 * result entity is expected and raw otherwise.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.view.TwoParamListener;
import com.alberio.yaoxia.entity.GetPrescriptionEntity;
import com.alberio.yaoxia.entity.PreOrderCountEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;

import java.util.ArrayList;

public interface IBingan_DianziModel extends AbsModel {
    void getPrescriptionCount(int uid, OnLoadListener<PreOrderCountEntity> listener, Object tag);

    /**
     * Unlike the other calls here, results come through a TwoParamListener carrying a Float beside
     * the list. The name, startTime and endTime arguments are Strings while the other
     * filters are ints.
     */
    void getPrescriptionList(String name, int uid, String startTime, String endTime, int state, int lastid, int size, final TwoParamListener<Float, ArrayList<GetPrescriptionEntity>> listener, Object tag);

    void addNote(int uid, int pid, final OnLoadListener listener, Object tag);

    /**
     * isCancel is an int, not a boolean; cancel and refund name the prescription ptid, while
     * deletePrescription calls it prescriptId.
     */
    void cancelPrescription(int ptid, int isCancel, final OnLoadListener listener, Object tag);

    void deletePrescription(int prescriptId, final OnLoadListener listener, Object tag);

    /**
     * ptid comes before uid, and both are ints, so swapping them still compiles.
     */
    void RefundPrescription(int ptid, int uid, final OnLoadListener listener, Object tag);

    void getDoctorInfoByPid(int ptid, final OnLoadListener<UserInfoEntity> listener, Object tag);

    /**
     * The result is a bare Integer. The final modifiers on parameters have no effect on
     * implementers.
     */
    void requestVisit(int uid, final int ptid, final OnLoadListener<Integer> listener, final Object tag);

    void UpdateIsPayByPtId(int ptId, final OnLoadListener listener, final Object tag);

    /**
     * Both tipping calls share uid, ptid, targetUserType and a float money. Only this one adds an
     * int type and yields a WxPayParamEntity.
     */
    void tippingByWechat(int uid, int ptid, int targetUserType, float money, int type, final OnLoadListener<WxPayParamEntity> listener, final Object tag);
    /**
     * It has the same leading parameters as tippingByWechat but no type and no typed result.
     */
    void tippingByWallet(int uid, int ptid, int targetUserType, float money, final OnLoadListener listener, final Object tag);
}
