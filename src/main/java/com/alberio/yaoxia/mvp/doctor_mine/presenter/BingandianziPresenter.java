/*
 * Serves a prescription screen by spreading calls across several models. DianziModel creates
 * prescriptions. Bingan_DianziModel lists, cancels and deletes them and updates their pay state.
 * DianziDetailModel loads one prescription or its RpInfo, and ShopModel adds a shop. Each public
 * method issues one request with the inherited tag and maps its outcome onto the view. getRpInfo,
 * getPrescriptionList and addShop wrap their request in showLoading and hideLoading; the other
 * methods show no indicator.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.common.view.TwoParamListener;
import com.alberio.yaoxia.entity.GetPrescriptionEntity;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.mvp.doctor.model.IShopModel;
import com.alberio.yaoxia.mvp.doctor.model.ShopModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IBingan_DianziModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.Bingan_DianziModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MineModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IBingandianziActivityView;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;

import java.util.ArrayList;

public class BingandianziPresenter extends BasePresenter<IBingandianziActivityView> {
    IDianziModel dianziModel = new DianziModel();
    IBingan_DianziModel bingan_dianziModel = new Bingan_DianziModel();

    IDianziDetailModel dianziDetailModel;
    IMineModel mineModel;
    IShopModel model1 = new ShopModel();

    /**
     * The two detail-side models are built in the constructor, while the others are built by field
     * initializers; all exist before any method can run.
     */
    public BingandianziPresenter() {
        this.dianziDetailModel = new DianziDetailModel();
        this.mineModel = new MineModel();
    }


    /**
     * All sixteen values are forwarded unchanged and in the same order. wallePay is a float while
     * unionPay and creditPay are ints. The PTIdEntity result goes to createSuccess.
     */
    public void createPrescription(int uid, int Pid, String ptime,
                                   String note, String actualAmount, String drugInfo,
                                   int isWantInvoice, String invoiceTitle, int couponId,
                                   int unionPay, int creditPay, float wallePay, String address,
                                   int doctorId, String reg_tax_num, int powderPanId) {

        dianziModel.createPrescription(uid, Pid, ptime, note, actualAmount, drugInfo,
                isWantInvoice, invoiceTitle, couponId, unionPay, creditPay, wallePay, address,
                doctorId, reg_tax_num, powderPanId, new AbsModel.OnLoadListener<PTIdEntity>() {
                    @Override
                    public void onSuccess(PTIdEntity result) {
                        mView.createSuccess(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // getMsgFailure is shared with deletePrescription, so the view cannot tell
                        // from the callback alone which request failed.
                        mView.getMsgFailure(msg);
                    }
                }, tag);
    }

    /**
     * Loads the prescription by ptid and uid and passes it to gotoDetail. No loading
     * indicator is shown.
     */
    public void gotoPay(int ptid, int uid) {
        // The loaded PrescriptionDetailEntity goes to gotoDetail unchanged.
        dianziDetailModel.getPrescriptionById(ptid, uid, new AbsModel.OnLoadListener<PrescriptionDetailEntity>() {
            @Override
            public void onSuccess(PrescriptionDetailEntity result) {
                mView.gotoDetail(result);
            }

            @Override
            public void onFailure(String msg) {
            }
        }, tag);
    }

    public void cancelPrescription(int psId, int isCancel) {

        // isCancel is forwarded as an int without interpretation. The raw listener's result object
        // is ignored, and success carries no data.
        bingan_dianziModel.cancelPrescription(psId, isCancel, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object result) {
                mView.cancelPrescriptionSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.cancelPrescriptionFailure(msg);
            }
        }, tag);
    }

    public void deletePrescription(int prtId) {
        bingan_dianziModel.deletePrescription(prtId, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The view gets a fixed success text instead of anything from the result.
                mView.getMsgSuccess("删除成功！");
            }

            @Override
            public void onFailure(String msg) {
                mView.getMsgFailure(msg);
            }
        }, tag);
    }

    public void getRpInfo(int doc_id, int id) {
        mView.showLoading();
        // doc_id and id select the record. Loading is hidden before either view callback, so the
        // indicator never stays up.
        dianziDetailModel.RpInfo(doc_id, id, new AbsModel.OnLoadListener<RpInfo>() {
            @Override
            public void onSuccess(RpInfo rpInfo) {
                mView.hideLoading();
                mView.getRpInfoSuccess(rpInfo);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getRpInfoFaliure(msg);
            }
        }, tag);
    }

    public void getPrescriptionList(String name, int uid, String startTime, String endTime, int state, int lastId,
                                    int pageSize) {
        mView.showLoading();
        // TwoParamListener delivers two values at once: a Float total count and the page of
        // GetPrescriptionEntity. Both go to showPrescriptions together. name, startTime, endTime
        // and state are passed as filters, and lastId and pageSize are passed for paging, all
        // unchanged.
        bingan_dianziModel.getPrescriptionList(name, uid, startTime, endTime, state, lastId, pageSize, new TwoParamListener<Float, ArrayList<GetPrescriptionEntity>>() {

            @Override
            public void onSuccess(Float allPrescriptionCount, ArrayList<GetPrescriptionEntity> listOfNouyaku) {
                mView.hideLoading();
                mView.showPrescriptions(allPrescriptionCount, listOfNouyaku);
            }

            @Override
            public void onFailure(String message) {
                mView.hideLoading();
                mView.NoShowPrescriptions(message);
            }
        }, tag);
    }

    public void addShop(int doc_id, String shop) {
        mView.showLoading();
        // The shop is sent as a string, and the resulting ShopPrice goes to addShopSuccess.
        model1.addShop(doc_id, shop, new AbsModel.OnLoadListener<ShopPrice>() {
            @Override
            public void onSuccess(ShopPrice shopPrice) {
                mView.hideLoading();
                mView.addShopSuccess(shopPrice);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addShopFailure(msg);
            }
        }, tag);
    }


    public void UpdateIsPayByPtId(int ptid) {
        // The listener is raw, so the view gets the untyped result object as-is and must interpret
        // it itself.
        bingan_dianziModel.UpdateIsPayByPtId(ptid,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object result) {
                mView.UpdateIsPayByPtId(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.UpdateIsPayShibai(msg);
            }
        }, tag);
    }
}
