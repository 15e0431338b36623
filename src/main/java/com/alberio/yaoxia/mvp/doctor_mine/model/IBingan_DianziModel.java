package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.view.TwoParamListener;
import com.alberio.yaoxia.entity.GetPrescriptionEntity;
import com.alberio.yaoxia.entity.PreOrderCountEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;

import java.util.ArrayList;

public interface IBingan_DianziModel extends AbsModel {
    void getPrescriptionCount(int doctorId, OnLoadListener<PreOrderCountEntity> listener, Object tag);

    /**
     * Unlike the other calls here, results come through a TwoParamListener carrying a Float beside
     * the list. The token, status and countsByDoctorId arguments are Strings while the other
     * filters are ints.
     */
    void getPrescriptionList(String token, int type, String status, String countsByDoctorId, int isPay, int pageIndex, int submit, final TwoParamListener<Float, ArrayList<GetPrescriptionEntity>> listener, Object tag);

    void addNote(int status, int prescriptId, final OnLoadListener listener, Object tag);

    void cancelPrescription(int status, int prescriptId, final OnLoadListener listener, Object tag);

    void deletePrescription(int prescriptId, final OnLoadListener listener, Object tag);

    void RefundPrescription(int status, int prescriptId, final OnLoadListener listener, Object tag);

    void getDoctorInfoByPid(int patientId, final OnLoadListener<UserInfoEntity> listener, Object tag);

    /**
     * The listener yields an Integer rather than an entity.
     */
    void requestVisit(int patientId, final int patientType, final OnLoadListener<Integer> listener, final Object tag);

    void UpdateIsPayByPtId(int ptId, final OnLoadListener listener, final Object tag);

    /**
     * The WeChat variant takes an extra type and returns WxPayParamEntity; money is a float.
     */
    void tippingByWechat(int ptId, int doctorId, int patientId, float money, int type, final OnLoadListener<WxPayParamEntity> listener, final Object tag);
    /**
     * The wallet variant has no type argument and an untyped result.
     */
    void tippingByWallet(int ptId, int doctorId, int patientId, float money, final OnLoadListener listener, final Object tag);
}
