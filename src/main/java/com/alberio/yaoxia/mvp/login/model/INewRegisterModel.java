package com.alberio.yaoxia.mvp.login.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PccEntity;

import java.util.List;
import java.util.Map;

/**
 * 获取省市区
 */

public interface INewRegisterModel {
    //注册
    void register(Map<String, String> dataMap, AbsModel.OnLoadListener listener, final Object tag);

    //获取省
    void getProvince(AbsModel.OnLoadListener<List<PccEntity>> listener, final Object tag);
    //获取市
    void getCity(String provCode, AbsModel.OnLoadListener<List<PccEntity>> listener, final Object tag);
    /**
     * This is the getCity counterpart one level down: it returns the PccEntity list for the given
     * cityCode.
     */
    void getCounty(String cityCode, AbsModel.OnLoadListener<List<PccEntity>> listener, final Object tag);

    //获取验证码
    void sendMsg(String phone, String sendType, AbsModel.OnLoadListener listener, final Object tag);
}
