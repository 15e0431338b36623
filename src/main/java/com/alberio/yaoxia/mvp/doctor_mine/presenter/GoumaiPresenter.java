/*
 * Handles order screens: adding items with addShop and paging through orders by OrderState. It
 * also acts on a single order by receiving, cancelling, deleting, refunding it fully or refunding
 * part of it, and fetches order counts. Three models are used: goumaiModel for most order calls,
 * model (DianziDetailModel) for partial refunds and model1 (ShopModel) for addShop. Each method
 * forwards its arguments and pairs one success callback with one failure callback. No loading
 * indicator is used and no state is kept between calls.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.OrderListEntity;
import com.alberio.yaoxia.entity.OrderReturnEntity;
import com.alberio.yaoxia.entity.PreOrderCountEntity;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.mvp.doctor.model.IShopModel;
import com.alberio.yaoxia.mvp.doctor.model.ShopModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IGoumaiModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.GoumaiModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IgoumaiActivityView;

import java.util.ArrayList;

public class GoumaiPresenter extends BasePresenter<IgoumaiActivityView> {
    IGoumaiModel goumaiModel=new GoumaiModel();
    IDianziDetailModel model=new DianziDetailModel();
    IShopModel model1=new ShopModel();
    public void addShop(int uid,String shopstr){
        // shopstr is passed through exactly as the caller built it. The ShopPrice from the model
        // goes to addShopSuccess.
        model1.addShop(uid, shopstr, new AbsModel.OnLoadListener<ShopPrice>() {
            @Override
            public void onSuccess(ShopPrice data) {
                mView.addShopSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.addShopFailure(msg);
            }
        },tag);
    }
    public void orderList(int pageindex,int PageSize,int uid, int OrderState) {
        // The arguments reach the model in the same order: page index, page size, user, order
        // state.
        goumaiModel.orderList(pageindex, PageSize, uid, OrderState, new AbsModel.OnLoadListener<ArrayList<OrderListEntity>>() {
            @Override
            public void onSuccess(ArrayList<OrderListEntity> data) {

                mView.showOderList(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.showOrderListFailure(msg);
            }
        },tag);

    }
    public void ReceiveOrder(int oid, String ip,int Uid) {
        // The ip value is forwarded with the order id and user. Failures go to the view's generic
        // Failure callback, not to a receive-specific one.
        goumaiModel.ReceiveOrder(oid, ip, Uid, new AbsModel.OnLoadListener<OrderReturnEntity>() {
            @Override
            public void onSuccess(OrderReturnEntity data) {
                mView.ReceiveOrder(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.Failure(msg);            }
        },tag);
    }
    public void CancelOrder(int oid,int Uid, int isdelete) {
        // The model takes the user before the order id, the reverse of this method's parameters,
        // so the two are swapped here. deleteOrder uses the same cancelordeleteOrder call and
        // differs only in the isdelete value its caller passes and in the view callbacks that
        // receive the result.
        goumaiModel.cancelordeleteOrder(Uid, oid, isdelete, new AbsModel.OnLoadListener<OrderReturnEntity>() {
            @Override
            public void onSuccess(OrderReturnEntity data) {
                mView.CancelOrder(data);

            }

            @Override
            public void onFailure(String msg) {
                mView.noCancelOrder(msg);
            }
        },tag);


    }
    /**
     * 退款
     *
     * @param uid
     * @param oid
     */
    public void refundOrder(int uid, int oid) {
        // RefundOrder takes the order id first and the user second, the reverse of this method's
        // own parameters.
        goumaiModel.RefundOrder(oid, uid, new AbsModel.OnLoadListener<OrderReturnEntity>() {
            @Override
            public void onSuccess(OrderReturnEntity data) {
                mView.refundOrder(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.refundOrderFail(msg);
            }
        },tag);

    }
    public void getCount(int uid){
        goumaiModel.getCount(uid, new AbsModel.OnLoadListener<PreOrderCountEntity>() {
            @Override
            public void onSuccess(PreOrderCountEntity data) {
                mView.getAllCount(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.getAllCountMsg(msg);
            }
        },tag);
    }
    public void deleteOrder(int uid,int oid, int isdelete){
        // Here uid comes first in both this method and the model call, so no reordering is needed.
        goumaiModel.cancelordeleteOrder(uid, oid, isdelete, new AbsModel.OnLoadListener<OrderReturnEntity>() {
            @Override
            public void onSuccess(OrderReturnEntity data) {
                mView.deleteOrderSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.deleteOrderFailure(msg);
            }
        },tag);
    }
    public void SectionRefund(int orderId,int orderType,int uid,String pidStr){
        // A partial refund goes through DianziDetailModel rather than goumaiModel. pidStr is
        // forwarded unchanged as one string, along with the order id, type and user.
        model.sectionRefund(orderId, orderType, uid,pidStr,new AbsModel.OnLoadListener<OrderReturnEntity>() {
            @Override
            public void onSuccess(OrderReturnEntity data) {
                mView.sectionRefundSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.sectionRefundFailure(msg);
            }
        },tag);
    }
}
