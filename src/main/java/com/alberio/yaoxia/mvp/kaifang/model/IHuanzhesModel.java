package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.DocByUser;

/**
 * Contract implemented by HuanzhesModel. Both patient list calls report a DocByUser. One pages by
 * last id and page size, the other fetches changes since a sync time string. updPaitent takes
 * weight as a double while height is an int.
 */
public interface IHuanzhesModel extends AbsModel {

    /**
     * 查询医生患者列表------按时间查询
     *
     * @param uid
     * @param lastid
     * @param pagesize
     * @param name
     * @param onLoadListener
     * @param tag
     */
    void getPatientList(int uid, int lastid, int pagesize, String name, OnLoadListener<DocByUser> onLoadListener, Object tag);

    /**
     * 根据时间戳获取首页患者列表
     *
     * @param uid
     * @param last_sync_time
     * @param onLoadListener
     * @param obj
     */
    void GetPatientListINCR(int uid, String last_sync_time, OnLoadListener<DocByUser> onLoadListener, Object obj);

    /**
     * 根据pid删除患者
     *
     * @param pid
     * @param onLoadListener
     * @param tag
     */
    void deletePatientById(int pid, OnLoadListener onLoadListener, Object tag);

    /**
     * 编辑患者扩展昵称
     *
     * @param uid
     * @param pid
     * @param nickname
     * @param listener
     * @param tag
     */
    void editPatientName(int uid, int pid, String nickname, OnLoadListener listener, Object tag);

    /**
     * 修改inq表或修改pt表中基本信息接口统一
     *
     * @param pid
     * @param gender
     * @param age
     * @param listener
     * @param tag
     */
    void updPaitent(int pid, int gender, int age,int height,double weight, OnLoadListener listener, Object tag);

    /**
     * 患者档案中新处方获取常用处方信息接口
     * @param uid
     * @param sync_time
     * @param onLoadListener
     * @param tag
     */
    void classicalInfoForNRC(int uid, String sync_time, OnLoadListener<Classical>onLoadListener, Object tag);
}
