/*
 * Declares the single joinInsurance call, which submits a person's details and reports the outcome
 * through a listener.
 */
package com.alberio.yaoxia.mvp.security.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface ISecurityInfoModel extends AbsModel{

    void joinInsurance(int id,int uid,String uname,String mobile,String idcard,String doctorNo, OnLoadListener listener,Object tag);
}
