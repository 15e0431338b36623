package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PrescriptionLvEntity1;

import java.util.List;

/**
 * This interface does not extend AbsModel, so every listener type has to be written out as
 * AbsModel.OnLoadListener. Paged lists here take a page number (pageNo) together with a page size. The
 * list and detail calls report FormRp objects, and the update, add and delete calls use raw
 * listeners with no payload type.
 */
public interface IHistoryPrescriptionModel {
    /**
     * 点阅单接口
     *
     * @param uid
     * @param patient_mobile
     * @param patient_uid
     * @param onLoadListener
     * @param tag
     */
    void FormeRpTemplates(int uid, String patient_mobile, int patient_uid, String keywords, int pageNo, int pageSize, int drugPageNo, int drugPageSize, AbsModel.OnLoadListener<List<FormRp>> onLoadListener, Object tag);

    /**
     * 常见病备案
     *
     * @param uid
     * @param pageNo
     * @param pageSize
     * @param onLoadListener
     * @param tag
     */
    void ClasssicaLRpTemplates(int uid, int pageNo, int pageSize, AbsModel.OnLoadListener<List<FormRp>> onLoadListener, Object tag);

    /**
     * 读取点阅单详情
     *
     * @param uid
     * @param id
     * @param onLoadListener
     * @param tag
     */
    void FormRptemplatesDetail(int uid, int id, AbsModel.OnLoadListener<FormRp> onLoadListener, Object tag);

    /**
     * 常见病备案详情
     *
     * @param uid
     * @param id
     * @param onLoadListener
     * @param tag
     */
    void ClassicalRpTemplate(int uid, int id, AbsModel.OnLoadListener<List<FormRp.DrugsBean>> onLoadListener, Object tag);

    /**
     * 我的收藏点阅单
     *
     * @param uid
     * @param pageNo
     * @param pageSize
     * @param onLoadListener
     * @param tag
     */
    void LikedRpTemplates(int uid, int pageNo, int pageSize, AbsModel.OnLoadListener<List<FormRp>> onLoadListener, Object tag);

    /**
     * 读取我的收藏点阅单详情
     *
     * @param uid
     * @param id
     * @param onLoadListener
     * @param tag
     */
    void LikedRpTemplatesDetail(int uid, int id, AbsModel.OnLoadListener<FormRp> onLoadListener, Object tag);

    /**
     * 更新我的收藏点阅单名称
     *
     * @param uid
     * @param name
     * @param id
     * @param onLoadListener
     * @param obj
     */
    void updateLikeTemplateName(int uid, int id, String name, AbsModel.OnLoadListener onLoadListener, Object obj);

    /**
     * 更新我的收藏点阅单用法与用量
     *
     * @param uid
     * @param id
     * @param drugDetails
     * @param onLoadListener
     * @param tag
     */
    void updateLikeTemplateDrugs(int uid, int id, String drugDetails, AbsModel.OnLoadListener onLoadListener, Object tag);

    /**
     * 收藏点阅单
     *
     * @param uid
     * @param name
     * @param remark
     * @param drugDetails
     * @param onLoadListener
     * @param tag
     */
    void addLikeRepTemlate(int uid, String name, String remark, String drugDetails, AbsModel.OnLoadListener onLoadListener, Object tag);

    /**
     * 删除定点阅单
     *
     * @param mUid
     * @param mId
     * @param onLoadListener
     * @param obj
     */
    void DeleteLikedRpTemplate(int mUid, int mId, AbsModel.OnLoadListener onLoadListener, Object obj);

    /**
     * 更新点阅单备注内容
     *
     * @param uid
     * @param id
     * @param remark
     * @param onLoadListener
     * @param obj
     */
    void updateLikedRpTemplateRemark(int uid, int id, String remark, AbsModel.OnLoadListener onLoadListener, Object obj);

    /**
     * 常用处方点阅单查询
     *
     * @param uid
     * @param pid
     * @param pageSize
     * @param ptype    1是常见病备案；2是我的收藏；0是其他所有类型；3为点阅单列表
     * @param onLoadListener
     * @param obj
     */
    void showAllHistory(int uid, int pid, int ptype, int currentpage, int pageSize, String tel, AbsModel.OnLoadListener<PrescriptionLvEntity1> onLoadListener, Object obj);

    /**
     * The keywords come before pageNo here, which is not the order used by showAllHistory. Callers
     * passing values by position must follow this order. Results arrive as a list of FormRp, like
     * the other template list calls.
     */
    void searchTemplate(int uid, String keywords, int pageNo, int pageSize, AbsModel.OnLoadListener<List<FormRp>> onLoadListener, Object obj);

}
