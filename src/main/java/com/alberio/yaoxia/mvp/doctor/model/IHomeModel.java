/*
 * Asynchronous calls behind the doctor home screen, all declared void; each reports through an
 * AbsModel.OnLoadListener and carries a tag. Because the interface does not extend AbsModel, every
 * listener type is written in full. Reads cover adverts, messages, announcements, order messages,
 * rankings, fund totals and counters, while writes update messages, fees, consultation settings
 * and announcements. Calls with raw listeners, such as getUpdateMsg, getUserInfo and
 * sendAnnouncement, deliver untyped results.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.HomeMessage;
import com.alberio.yaoxia.entity.LastAnnouncement;
import com.alberio.yaoxia.entity.MsgCout;
import com.alberio.yaoxia.entity.OrderMsg;
import com.alberio.yaoxia.entity.ShowRankEntity;
import com.alberio.yaoxia.entity.Solar;

import java.util.ArrayList;
import java.util.List;

/**
 * getOderMsg and getOderMsg1 share one signature and result type, so callers must choose between
 * them by name; getSfPreMessage takes the same int and String arguments in the same order but
 * names its string msgtype. getAdverts and getAdverts2 likewise both answer with an AdvertsEntity
 * list, but from different keys.
 */
public interface IHomeModel {

    //获取广告接口
    void getAdverts(int uid,AbsModel.OnLoadListener<ArrayList<AdvertsEntity>> listener, Object tag);
    /**
     * Differs from getAdverts by taking a position string instead of an int uid.
     */
    void getAdverts2(String position,AbsModel.OnLoadListener<ArrayList<AdvertsEntity>> listener, Object tag);
    //获取消息
    void getMessageList(int uid,int lastid,int pagesize, AbsModel.OnLoadListener<List<HomeMessage>> listener, Object tag);
    //模板分享次数获取
    void templateShareNum(int uid, AbsModel.OnLoadListener<Integer> listener, Object tag);
    //最新公告
    void getLatestAnnouncement(int uid, AbsModel.OnLoadListener<LastAnnouncement> listener, Object tag);
    //显示处方单给医生
    void getSfPreMessage(int uid,int pageSize,int page,String msgtype,AbsModel.OnLoadListener<List<OrderMsg>> listener,Object tag);
    //会议自统计排名
    void getWeekRank(AbsModel.OnLoadListener<ShowRankEntity> listener,Object tag);
    //首页判断是否为处方订单消息
    void getOderMsg(int uid,int pageSize,int page,String marjortype,AbsModel.OnLoadListener<List<OrderMsg>> listener, Object tag);
    //我的资金合计
    void getSolar(int uid, AbsModel.OnLoadListener<Solar> listener, Object tag);
    //首页订单信息
    void getOderMsg1(int uid,int pageSize,int page,String marjortype,AbsModel.OnLoadListener<List<OrderMsg>> listener, Object tag);
    //更新首页消息
    void getUpdateMsg(int uid,int type, AbsModel.OnLoadListener listener, Object tag);
    //首页信息
    void getUserInfo( int uid,AbsModel.OnLoadListener listener, Object tag);
    //获取医生当前社群值
    void getDocSocal(int uid,AbsModel.OnLoadListener<Boolean> listener, Object tag);
    //首页消息
    void getNoDealMessageCount(int uid,AbsModel.OnLoadListener<MsgCout> listener, Object tag);
    //删除邀请链接
    void recallAnnouncement(int id,int uid, AbsModel.OnLoadListener listener, Object tag);
    //获取时间
    void getLatestOne(int uid, AbsModel.OnLoadListener<Integer> listener, Object tag);
    //设置订单取消
    void is_shadiness(int uid, AbsModel.OnLoadListener listener, Object tag);

    /**
     * Answers with an Integer for uid, the same shape as templateShareNum and getLatestOne.
     */
    void showCount(int uid,AbsModel.OnLoadListener<Integer> listener, Object tag);
    //更新互联网咨询信息
    void updateVisitAndCon(int uid,int visiting,String consultation_fee,String return_visit_fee,int hide_consultation,
                           int is_out_line,int call_consultation,String call_consultation_fee_first,String call_consultation_fee,
                           AbsModel.OnLoadListener listener, Object tag);
    //是否同好用户
    void addIMEICode(String deviceCode,AbsModel.OnLoadListener listener, Object tag);
    //发送公告
    void sendAnnouncement(int uid,int expiryDate,String content,int isSend,String imgs,AbsModel.OnLoadListener listener, Object tag);
    //更新下单费用
    void updDrugServiceFee(int uid,int drugServiceFee, AbsModel.OnLoadListener listener, Object tag);
}
