/*
 * Receives patient group results for listing, creating, deleting, updating and custom grouping,
 * plus coupon events and sending a coupon to a patient. Only groupFaiure is declared as a failure
 * for the group operations.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.PatientGroup;

import java.util.List;

public interface IWholePatientView {
    void patientGroupListSuccess(List<PatientGroup> data);
    void groupFaiure(String msg);
    void addListPatientGruopSuccess(String data);//新建分组
    void deleteGroupSuccess();
    void updataGroupSuccess(String data);//添加患者
    void groupSuccess(String data);//自定义分组
    void givePatientCouponEvents(List<CouponEventEntity> data);//获取优惠券活动
    void  givePatientCouponEventsFail(String msg);
    void  givePatientCouponSendSuccess(String data);//赠送优惠券给患者，成功
    void  givePatientCouponSendFail(String msg);//赠送优惠券给患者，失败
}
