/*
 * Handles patient groups and coupon giving for a doctor by calling a PatientManageModel and
 * reporting to an IWholePatientView. The group methods share one failure callback, groupFaiure,
 * while each success has its own view method, several of them with a fixed message. The two coupon
 * methods have their own success and failure callbacks. Every request passes the base presenter's
 * tag.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.doctor.view.IWholePatientView;

import java.util.List;

public class WholePatientPresenter extends BasePresenter<IWholePatientView>{
    /**
     * A concrete model from the contacts package, used directly rather than through an interface
     * as the other presenters here do.
     */
    PatientManageModel model1=new PatientManageModel();



    /**
     * pids is sent unparsed as one string, together with the target group_id.
     */
    public void addPatientGroup(int uid,int group_id,String pids){
        model1.addPatientGroup(uid, group_id, pids, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addListPatientGruopSuccess("添加成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        },tag);
    }


    /**
     * Success carries no message, unlike the other group calls.
     */
    public void deletePatientGroup(int uid,int group_id){
    model1.deletePatientGroup(uid, group_id, new AbsModel.OnLoadListener() {
        @Override
        public void onSuccess(Object o) {
            mView.deleteGroupSuccess();
        }

        @Override
        public void onFailure(String msg) {
            mView.groupFaiure(msg);
        }
    },tag);
}




    /**
     * Shares addOrEduitGroup with EdiutGroup. Given the same id, uid and name, both send the same
     * request, and only the success callback and its text differ.
     */
    public void addOrEdiutGroup(int id,int uid,String name){
        model1.addOrEduitGroup(id, uid, name, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.groupSuccess("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        },tag);
    }
    /**
     * Reports success through updataGroupSuccess with "修改成功!" instead of through groupSuccess.
     */
    public void EdiutGroup(int id,int uid,String name){
        model1.addOrEduitGroup(id, uid, name, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updataGroupSuccess("修改成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        },tag);
    }

    /**
     * The group list arrives as List<PatientGroup>, and a failure goes to the same groupFaiure
     * used by the write calls.
     */
    public void patientGroupList(int uid){
        model1.patientGroupList(uid, new AbsModel.OnLoadListener<List<PatientGroup>>() {
            @Override
            public void onSuccess(List<PatientGroup> patientGroups) {
                mView.patientGroupListSuccess(patientGroups);
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        },tag);
    }

    /**
     * Lists CouponEventEntity items for uid; errors go to givePatientCouponEventsFail rather than
     * groupFaiure.
     */
    public void currentDoctorGivePatientCouponEvents(int uid){
        model1.currentDoctorGivePatientCouponEvents(uid, new AbsModel.OnLoadListener<List<CouponEventEntity>>() {
            @Override
            public void onSuccess(List<CouponEventEntity> couponEventEntities) {
                mView.givePatientCouponEvents(couponEventEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.givePatientCouponEventsFail(msg);
            }
        },tag);
    }

    /**
     * Sends the coupon couponTypeId to patient pid. Success shows a fixed "发放成功" message.
     */
    public void doctorGivePatientCouponSend(int uid,int pid,int couponTypeId){
        model1.doctorGivePatientCouponSend(uid, pid, couponTypeId, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.givePatientCouponSendSuccess("发放成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.givePatientCouponSendFail(msg);
            }
        },tag);
    }

}
