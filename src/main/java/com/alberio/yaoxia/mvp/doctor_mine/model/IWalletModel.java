/*
 * Declares wallet model calls: summary and balance, a verification code request, paged and charted
 * bills, linked accounts, and account deletion, update and submitTixian. Results come through
 * OnLoadListener, typed for entity results and raw otherwise, followed by an Object tag.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.entity.BillDetail;
import com.alberio.yaoxia.entity.BillEchart;
import com.alberio.yaoxia.entity.MainInfo;
import com.alberio.yaoxia.entity.WalletEntity;
import com.alberio.yaoxia.entity.WxEntity;

import java.util.List;

public interface IWalletModel extends AbsModel {
    void getMainInfo(int uid, final OnLoadListener<MainInfo> listener, Object tag);

    void getDoctorYuE(int uid, final OnLoadListener<WalletEntity> listener, Object tag);

    /**
     * phone, info, deviceCode and version are Strings around one int type, and the listener is
     * raw.
     */
    void getYanZhengCode(String phone, int type, String info, String deviceCode, String version, final OnLoadListener listener, Object tag);

    /**
     * startMonth is a String filter beside the int paging values.
     */
    void getBillList(int uid, String startMonth, int pageSize, final int pageNo, final OnLoadListener<BillDetail> listener, Object tag);

    /**
     * account is a String, and the raw listener returns no typed result.
     */
    void deleteAccount(int uid, String account, final OnLoadListener listener, Object tag);

    /**
     * The month range is two Strings, and type is an int.
     */
    void getBillEchart(int uid, int type, String startMoth, String endMonth, final OnLoadListener<BillEchart> listener, Object tag);

    void getUserCountList(int uid, final OnLoadListener<List<AccountEntity>> listener, Object tag);

    /**
     * It returns a WxEntity built from the String profile fields passed in.
     */
    void getWxInfo(int uid, String openid, String nickname, String truename, String avatar, final OnLoadListener<WxEntity> listener, Object tag);

    /**
     * aid is a String and type an int. The raw listener returns no typed result.
     */
    void UpdateWx(int uid, String aid, int type, String card, String nickanme, String name, String avatar, final OnLoadListener listener, Object tag);

    /**
     * uid is an int while account is a String.
     */
    void submitTixian(int uid, String account, String money, String code, final OnLoadListener listener, Object tag);

}
