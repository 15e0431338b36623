/*
 * Serves an electronic-prescription detail screen. It loads a prescription, creates or updates
 * one, builds payment-order parameters, queries order status, requests full or partial refunds,
 * updates invoice data, adds a note and loads Rp info. Each method forwards its arguments with the
 * presenter's tag to one of four models and maps the model's two callbacks onto view methods. No
 * loading indicator is shown here. Several view callbacks serve more than one request.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAddInvoiceModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IBingan_DianziModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.AddInvoiceModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.Bingan_DianziModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IDianziDetailActivityView;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;

public class DianziDetailPresenter extends BasePresenter<IDianziDetailActivityView> {

    /**
     * Each model is created once per presenter. createPrescription uses dianziModel, addNote uses
     * bingan_dianziModel, the invoice update uses addInvoiceModel, and every other request uses
     * dianziDetailModel.
     */
    IDianziDetailModel dianziDetailModel = new DianziDetailModel();
    IDianziModel dianziModel = new DianziModel();
    IAddInvoiceModel addInvoiceModel = new AddInvoiceModel();
    IBingan_DianziModel bingan_dianziModel=new Bingan_DianziModel();


    /**
     * 通过ID获取电子处方的详细信息*
     */
    public void getPrescriptionById(int PTId,final int uid) {
        dianziDetailModel.getPrescriptionById(PTId,uid, new AbsModel.OnLoadListener<PrescriptionDetailEntity>() {
            @Override
            public void onSuccess(PrescriptionDetailEntity prescriptionDetailEntity) {
                // Failures of this load go to the generic showMessage, the same callback
                // updateIsPay uses for its failures.
                mView.showPrescriptionDetail(prescriptionDetailEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.showMessage(msg);
            }
        }, tag);
    }

    /**
     * 重新提交 PTotal字段
     */
    public void updatePrescriptionTotalById(int pTId) {
        // Both outcomes call showCommitSuccess and differ only in the fixed text. The model's
        // failure message is dropped.
        dianziDetailModel.updatePrescriptionTotalById(pTId, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.showCommitSuccess("提交成功！");
            }

            @Override
            public void onFailure(String msg) {
                mView.showCommitSuccess("提交失败！");
            }
        }, tag);
    }

    /**
     * 修改处方为已支付状态
     */
    public void updateIsPay(int pTId) {
        dianziDetailModel.updateIsPay(pTId, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // The view gets no payload on success, only the notice that the update went
                // through.
                mView.showUpdateSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.showMessage(msg);
            }
        }, tag);
    }

    /**
     * 订单退款
     *
     * @param uid
     */
    public void RefundPre(int uid, int ptid) {
        dianziDetailModel.RefundPrescription(ptid, uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.RefundPreSuccess(o);
            }

            @Override
            public void onFailure(String msg) {
                mView.RefundPreFail(msg);
            }
        }, tag);
    }

    /**
     * 创建支付订单参数
     * orderType 订单类型
     * tradeType 交易类型
     */
    public void createOrderParam(String id, int ordertype, int type) {

        // A fixed 1 follows type in the model call, so callers cannot vary that argument. The
        // returned WxPayParamEntity goes to the view unchanged.
        dianziDetailModel.createSubmitOrder(id, ordertype, type, 1, new AbsModel.OnLoadListener<WxPayParamEntity>() {
            @Override
            public void onSuccess(WxPayParamEntity wxPayParamEntity) {
                mView.showOrderParamSuccess(wxPayParamEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.showOrderParamFailure(msg);
            }
        }, tag);
    }

    /**
     * 查询订单的状态
     *
     * @param id
     */
    public void findOrderStatus(String id) {
        // The same fixed 1 follows the order id here as in createOrderParam.
        dianziDetailModel.findOrderState(id, 1, new AbsModel.OnLoadListener<StatusEntity>() {
            @Override
            public void onSuccess(StatusEntity statusEntity) {
                mView.showFindOrderStatueSuccess(statusEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.showFindOrderStatueFailure(msg);
            }
        }, tag);
    }


    /**
     * Despite its name, this method sends an invoice update through UpdateInvoiceInfo.
     */
    public void getInvoiceInfo(int id, int ptid, int invoice, String invoiceTitle, String regNum) {
        addInvoiceModel.UpdateInvoiceInfo(id, ptid, invoice, invoiceTitle, regNum, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(String msg) {
                mView.showInvoiceInfo(msg);
            }
        }, tag);
    }

    /**
     * Requests a partial refund. The arguments go to sectionRefund in the same order, with pid as
     * a String.
     */
    public void SectionRefund(int orderId, int orderType, int id, String pid) {
        dianziDetailModel.sectionRefund(orderId, orderType, id, pid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.sectionRefundSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.sectionRefundFailure(msg);
            }
        }, tag);
    }

    /**
     * Creates a new prescription through dianziModel and returns its new id as a PTIdEntity.
     */
    public void createPrescription(int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int isWantInvoice,
                                   String invoiceTitle, int coupon_id, int Cal, int creadit, float wall, String shipname, int doctorId, String taxNumber, int powderId) {
        // Results reach the view through firstsubmit and firstsubmitFailure, the same callbacks updateByid uses.
        // The view therefore treats a new and an updated prescription the same way.
        dianziModel.createPrescription(uid, Pid, PTime, Note, TotalPrice, PreList, isWantInvoice, invoiceTitle, coupon_id,
                Cal, creadit, wall, shipname, doctorId, taxNumber, powderId, new AbsModel.OnLoadListener<PTIdEntity>() {
                    @Override
                    public void onSuccess(PTIdEntity ptIdEntity) {
                        mView.firstsubmit(ptIdEntity);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.firstsubmitFailure(msg);
                    }
                }, tag);
    }

    /**
     * Unlike createPrescription, this method takes the existing ptid and a durg_type, and it goes
     * through dianziDetailModel instead of dianziModel.
     */
    public void updateByid(int ptid, int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int durg_type,
                           int isWantInvoice, String invoiceTitle, int coupon_id, int Cal, int creadit, float wall, String shipname, int doctorId, String taxNumber, int powdonId) {
        // Cal is passed after wall here, not after coupon_id as in this method's own parameter
        // list and in createPrescription. Keep each argument in its slot when editing. As in
        // createPrescription, failures reach firstsubmitFailure.
        dianziDetailModel.updatePrescriptionById(ptid, uid, Pid, PTime, Note, TotalPrice, PreList, durg_type, isWantInvoice,invoiceTitle, coupon_id, creadit, wall, Cal, shipname, doctorId, taxNumber, powdonId, new AbsModel.OnLoadListener<PTIdEntity>() {
            @Override
            public void onSuccess(PTIdEntity entity) {
                mView.firstsubmit(entity);
            }

            @Override
            public void onFailure(String msg) {
                mView.firstsubmitFailure(msg);

            }
        }, tag);

    }


    /**
     * Asks the model to generate a note for this uid and pid.
     */
    public void addNote(int uid, int pid) {
        bingan_dianziModel.addNote(uid, pid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // Both outcomes reach addNoteSuccess. Success passes fixed text and failure passes
                // the model's message, so the view cannot tell them apart by callback.
                mView.addNoteSuccess("生成医嘱成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.addNoteSuccess(msg);
            }
        }, tag);

    }

    public void getPreByPtid(int ptid, int uid) {
        // Same request as getPrescriptionById. Results go to
        // separate view callbacks, so the view can tell this load apart from the main detail load.
        dianziDetailModel.getPrescriptionById(ptid, uid, new AbsModel.OnLoadListener<PrescriptionDetailEntity>() {
            @Override
            public void onSuccess(PrescriptionDetailEntity prescriptionDetailEntity) {
                mView.showPrescriptionjingf(prescriptionDetailEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.tippingFailure(msg);
            }
        }, tag);
    }


    /**
     * uid and id go to the model in the same order, and the RpInfo comes back unchanged.
     */
    public void getRpInfo(int uid, int id) {
        dianziDetailModel.RpInfo(uid, id, new AbsModel.OnLoadListener<RpInfo>() {
            @Override
            public void onSuccess(RpInfo rpInfo) {
                mView.getRpInfoSuccess(rpInfo);
            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);
            }
        }, tag);

    }

}
