package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IZhongChengModel;
import com.alberio.yaoxia.mvp.kaifang.model.ZhongChengModel;
import com.alberio.yaoxia.mvp.kaifang.view.IFirstDianziView;

/**
 * Presenter for submitting and resubmitting prescription orders. It has no constructor taking a
 * LifecycleOwner, and every model call here passes only tag.
 */
public class FirstDianziPresenter extends BasePresenter<IFirstDianziView> {

    IDianziModel model = new DianziModel();
    IZhongChengModel zhongChengModel = new ZhongChengModel();
    IDianziDetailModel models = new DianziDetailModel();


    /**
     * 新增 电子处方订单，失败时回调 -1
     *
     * @param uid          UID
     * @param Pid          药房Id
     * @param PTime        开具时间
     * @param Note         开具原因
     * @param TotalPrice   实收价格
     * @param PreList      订单详情json串
     * @param isWantInvoice 是否需要发票
     * @param invoiceTitle 发票抬头
     * @param coupon_id    代金券Id
     * @param Cal          是否已核算（1已就算，0未核算）
     * @param credit       是否用积分
     * @param wallet       使用余额
     * @param ship         接收单位
     * @param doctorId     接方医生Id
     */

    public void createPrescription(int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int isWantInvoice, String invoiceTitle, int coupon_id, int Cal, int credit, float wallet, String ship, int doctorId, String taxNumber, int powdonId) {
        // On failure the message is dropped and showCreateSuccess receives -1 in place of an id.
        // The view must check for -1 before using the id.
        model.createPrescription(uid, Pid, PTime, Note, TotalPrice, PreList, isWantInvoice, invoiceTitle, coupon_id, Cal, credit, wallet, ship, doctorId, taxNumber, powdonId, new AbsModel.OnLoadListener<PTIdEntity>() {
            @Override
            public void onSuccess(PTIdEntity ptIdEntity) {
                mView.showCreateSuccess(ptIdEntity.getpTId());
            }

            @Override
            public void onFailure(String msg) {
                mView.showCreateSuccess(-1);
            }
        }, tag);

    }


    /**
     * 重新下单（加急处方和中成药处方）
     *
     * @param uid        uid
     * @param PTime      处方开具时间
     * @param Note       开具备注
     * @param TotalPrice 处方价格
     */
    public void createOrder(int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int invoice, String invoiceTitle, int coupon_id, int Cal, int credit, float wallet, String ship, int doctorId, String taxNumber) {
        // Unlike createPrescription, failure goes to showFaliure with the message. This call sends
        // no powdonId.
        zhongChengModel.createPresenter(uid, Pid, PTime, Note, TotalPrice, PreList, invoice, invoiceTitle, coupon_id, Cal, credit, wallet, ship, doctorId, taxNumber, new AbsModel.OnLoadListener<PTIdEntity>() {
            @Override
            public void onSuccess(PTIdEntity entity) {
                mView.showCreateSuccessByZhongCheng(entity.getpTId());
            }

            @Override
            public void onFailure(String msg) {
                mView.showFaliure(msg);
            }
        }, tag);
    }


    /**
     * 处方详情中重新下单（加急处方）
     * @param pTId    处方Id
     * @param uid   UID
     * @param Pid   药房Id
     * @param PTime 开具时间
     * @param Note  开具原因
     * @param TotalPrice    处方总金额
     * @param PreList   药品详情json串
     * @param drug_type     是否是中成药处方
     * @param isWantInvoice 是否需要发票
     * @param invoiceTitle  发票抬头
     * @param coupon_id     代金券Id
     * @param credit    使用积分
     * @param wallet    使用余额
     * @param Cal   是否已核算（1已就算，0未核算）
     * @param ship  接收单位
     * @param doctorId  接方医生Id
     * @param taxNumber 发票税号
     */
    public void updatePrescriptionById(int pTId, int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int drug_type, int isWantInvoice, String invoiceTitle, int coupon_id, int credit, float wallet, int Cal, String ship, int doctorId, String taxNumber, int powdonId) {
        // The parameter order differs from createPrescription: credit and wallet come before Cal
        // here, so callers must not reuse the other argument list. On success the whole PTIdEntity
        // goes to the view, not just the id.
        models.updatePrescriptionById(pTId, uid, Pid, PTime, Note, TotalPrice, PreList, drug_type, isWantInvoice, invoiceTitle, coupon_id, credit, wallet, Cal, ship, doctorId, taxNumber, powdonId, new AbsModel.OnLoadListener<PTIdEntity>() {
            @Override
            public void onSuccess(PTIdEntity s) {
                mView.showUpdateSuccess(s);
            }

            @Override
            public void onFailure(String msg) {
                mView.showUpdateFailed(msg);
            }
        }, tag);
    }
}
