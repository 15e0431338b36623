/*
 * Declares the clinic and service requests that callers can make. Each method takes the inputs for
 * one request, a listener for the result and a trailing object that the implementation shown
 * passes to OkhttpNetUtil.post as the request tag. Every method returns void, so results arrive
 * only through the listener.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.ClinicDetailByID;
import com.alberio.yaoxia.entity.ClinicTabCount;
import com.alberio.yaoxia.entity.ServiceAppDetail;
import com.alberio.yaoxia.entity.ServiceDetail;
import com.alberio.yaoxia.entity.ServiceList;
import com.alberio.yaoxia.entity.ServieceAppList;

import java.util.List;

/**
 * addClinic, editClinic, deleteClinic and addServiceDetails take a raw OnLoadListener, matching
 * the untyped replies they get; the other methods fix the listener's data type.
 */
public interface IbPhamayrModel extends AbsModel {
    // 添加医院
    void addClinic(String name, String region, String address, int uid, OnLoadListener onLoadListener, Object obj);

    // 修改医院信息
    void editClinic(String name, String region, String address, int uid, int id, OnLoadListener onLoadListener, Object obj);

    // 根据医院id获取医院详情
    void findOneById(int uid, int id, OnLoadListener<ClinicDetailByID> listener, Object objj);

    // 获取服务列表
    void getServiceList(int uid, OnLoadListener<List<ServiceList>> listener, Object objj);

    // 获取医馆各状态数量
    void getClinicTabCount(int uid, OnLoadListener<ClinicTabCount> listener, Object objj);

    // 服务详情组合
    void getServiceDetail(int uid, int clinic_id, OnLoadListener<List<ServiceDetail>> listener, Object objj);

    // 服务列表2
    void getServiceApptList(int uid, int sort_type, String keywords, int pageno, int pagesizi, OnLoadListener<List<ServieceAppList>> listener, Object objj);

    // 服务详情2
    void getServiceApptDetail(int id, int uid, OnLoadListener<ServiceAppDetail> listener, Object objj);

    // 删除诊所
    void deleteClinic(int uid, int clinic_id, OnLoadListener listener, Object objj);

    // 添加预约时间
    void addServiceDetails(int id, int uid, String date, int clinic_id, String time, String fee, int count, int isCoph, int isAppt, int interval, int type, OnLoadListener listener, Object objj);

}
