package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.entity.BillDetail;
import com.alberio.yaoxia.entity.BillEchart;
import com.alberio.yaoxia.entity.MainInfo;
import com.alberio.yaoxia.entity.WalletEntity;
import com.alberio.yaoxia.entity.WxEntity;

import java.util.List;

/**
 * Extends AbsModel, so OnLoadListener is used unqualified.
 */
public interface IWalletModel extends AbsModel {
    void getMainInfo(int id, final OnLoadListener<MainInfo> listener, Object tag);

    void getDoctorYuE(int doctorId, final OnLoadListener<WalletEntity> listener, Object tag);

    /**
     * Has the same leading phone, type and extra arguments as sendSms, then sign and token.
     */
    void getYanZhengCode(String phone, int type, String extra, String sign, String token, final OnLoadListener listener, Object tag);

    /**
     * createTime is a String filter beside the int paging values.
     */
    void getBillList(int doctorId, String createTime, int pageIndex, final int pageSize, final OnLoadListener<BillDetail> listener, Object tag);

    void deleteAccount(int id, String code, final OnLoadListener listener, Object tag);

    void getBillEchart(int doctorId, int year, String keyword, String flowNo, final OnLoadListener<BillEchart> listener, Object tag);

    void getUserCountList(int doctorId, final OnLoadListener<List<AccountEntity>> listener, Object tag);

    void getWxInfo(int doctorId, String token, String authorizationCode, String orgId, String authType, final OnLoadListener<WxEntity> listener, Object tag);

    /**
     * Several String parameters in a row; swapping them still compiles.
     */
    void UpdateWx(int doctorId, String idCard, int type, String name, String phone, String pwd, String settleAccounts, final OnLoadListener listener, Object tag);

    /**
     * id is an int while id2 is a String.
     */
    void submitTixian(int id, String id2, String pwd, String settleAccounts, final OnLoadListener listener, Object tag);

}
