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
 * Home screen model. It does not extend AbsModel, so every listener is written as
 * AbsModel.OnLoadListener. getSfPreMessage, getOderMsg and getOderMsg1 all return List<OrderMsg>
 * but take different parameters, so choose among them by parameter set. getUpdateMsg, getUserInfo,
 * recallAnnouncement, is_shadiness, updateVisitAndCon, addIMEICode, sendAnnouncement and
 * updDrugServiceFee use raw listeners, so their results arrive untyped.
 */
public interface IHomeModel {

    //获取广告接口
    void getAdverts(int type,AbsModel.OnLoadListener<ArrayList<AdvertsEntity>> listener, Object tag);
    /**
     * Differs from getAdverts by taking a token string instead of an int type.
     */
    void getAdverts2(String token,AbsModel.OnLoadListener<ArrayList<AdvertsEntity>> listener, Object tag);
    //获取消息
    void getMessageList(int isshow,int uid,int ps, AbsModel.OnLoadListener<List<HomeMessage>> listener, Object tag);
    //模板分享次数获取
    void templateShareNum(int pid, AbsModel.OnLoadListener<Integer> listener, Object tag);
    //最新公告
    void getLatestAnnouncement(int isPage, AbsModel.OnLoadListener<LastAnnouncement> listener, Object tag);
    //显示处方单给医生
    void getSfPreMessage(int type,int uid,int status,String token,AbsModel.OnLoadListener<List<OrderMsg>> listener,Object tag);
    //会议自统计排名
    void getWeekRank(AbsModel.OnLoadListener<ShowRankEntity> listener,Object tag);
    //首页判断是否为处方订单消息
    void getOderMsg(int type,int ps,int status,String token,AbsModel.OnLoadListener<List<OrderMsg>> listener, Object tag);
    //我的资金合计
    void getSolar(int isdeficiency, AbsModel.OnLoadListener<Solar> listener, Object tag);
    //首页订单信息
    void getOderMsg1(int uid,int ps,int isdeficiency,String token,AbsModel.OnLoadListener<List<OrderMsg>> listener, Object tag);
    //更新首页消息
    void getUpdateMsg(int del,int id, AbsModel.OnLoadListener listener, Object tag);
    //首页信息
    void getUserInfo( int isloadIminfo,AbsModel.OnLoadListener listener, Object tag);
    //获取医生当前社群值
    void getDocSocal(int uid,AbsModel.OnLoadListener<Boolean> listener, Object tag);
    //首页消息
    void getNoDealMessageCount(int uid,AbsModel.OnLoadListener<MsgCout> listener, Object tag);
    //删除邀请链接
    void recallAnnouncement(int ps,int aid, AbsModel.OnLoadListener listener, Object tag);
    //获取时间
    void getLatestOne(int isClick, AbsModel.OnLoadListener<Integer> listener, Object tag);
    //设置订单取消
    void is_shadiness(int ticKey, AbsModel.OnLoadListener listener, Object tag);

    /**
     * Delivers an Integer, like templateShareNum and getLatestOne.
     */
    void showCount(int visibility,AbsModel.OnLoadListener<Integer> listener, Object tag);
    //更新互联网咨询信息
    void updateVisitAndCon(int beadStatus,int id,String title,String layui,int type,
                           int uId,int beadId,String fnuC,String fsF,
                           AbsModel.OnLoadListener listener, Object tag);
    //是否同好用户
    void addIMEICode(String github,AbsModel.OnLoadListener listener, Object tag);
    //发送公告
    void sendAnnouncement(int ispainsent,int type,String title,int isClick,String comContent,AbsModel.OnLoadListener listener, Object tag);
    //更新下单费用
    void updDrugServiceFee(int updateOders,int sortname, AbsModel.OnLoadListener listener, Object tag);
}
