package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PrescriptionLvEntity1;

import java.util.List;

/**
 * This interface does not extend AbsModel, so every listener type has to be written out as
 * AbsModel.OnLoadListener. Paged lists here take the last seen id together with a page size. The
 * list and detail calls report FormRp objects, and the update, add and delete calls use raw
 * listeners with no payload type.
 */
public interface IHistoryPrescriptionModel {
    /**
     * 点阅单接口
     *
     * @param mUid
     * @param ts1
     * @param lastId
     * @param onLoadListener
     * @param tag
     */
    void FormeRpTemplates(int mUid, String ts1, int lastId, String pid, int mPid, int i, int size, int type, AbsModel.OnLoadListener<List<FormRp>> onLoadListener, Object tag);

    /**
     * 常见病备案
     *
     * @param uid
     * @param lastId
     * @param pageSize
     * @param onLoadListener
     * @param tag
     */
    void ClasssicaLRpTemplates(int uid, int lastId, int pageSize, AbsModel.OnLoadListener<List<FormRp>> onLoadListener, Object tag);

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
     * @param lastId
     * @param pageSize
     * @param onLoadListener
     * @param tag
     */
    void LikedRpTemplates(int uid, int lastId, int pageSize, AbsModel.OnLoadListener<List<FormRp>> onLoadListener, Object tag);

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
     * @param mUid
     * @param ts
     * @param mId
     * @param onLoadListener
     * @param obj
     */
    void updateLikeTemplateName(int mUid, int mId, String ts, AbsModel.OnLoadListener onLoadListener, Object obj);

    /**
     * 更新我的收藏点阅单用法与用量
     *
     * @param uid
     * @param id
     * @param usage
     * @param onLoadListener
     * @param tag
     */
    void updateLikeTemplateDrugs(int uid, int id, String usage, AbsModel.OnLoadListener onLoadListener, Object tag);

    /**
     * 收藏点阅单
     *
     * @param uid
     * @param pt_id
     * @param name
     * @param rp
     * @param onLoadListener
     * @param tag
     */
    void addLikeRepTemlate(int uid, String pt_id, String name, String rp, AbsModel.OnLoadListener onLoadListener, Object tag);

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
     * @param mUid
     * @param mId
     * @param ts1
     * @param onLoadListener
     * @param obj
     */
    void updateLikedRpTemplateRemark(int mUid, int mId, String ts1, AbsModel.OnLoadListener onLoadListener, Object obj);

    /**
     * 常用处方点阅单查询
     *
     * @param uid
     * @param lastId
     * @param pageSize
     * @param type     1是常见病备案；2是我的收藏；0是其他所有类型；3为点阅单列表
     * @param onLoadListener
     * @param obj
     */
    void showAllHistory(int uid, int lastId, int pageSize, int type, int legalPrescription, String keyword, AbsModel.OnLoadListener<PrescriptionLvEntity1> onLoadListener, Object obj);

    /**
     * The keyword comes before lastId here, which is not the order used by showAllHistory. Callers
     * passing values by position must follow this order. Results arrive as a list of FormRp, like
     * the other template list calls.
     */
    void searchTemplate(int uid, String keyword, int lastId, int i, AbsModel.OnLoadListener<List<FormRp>> onLoadListener, Object obj);

}
