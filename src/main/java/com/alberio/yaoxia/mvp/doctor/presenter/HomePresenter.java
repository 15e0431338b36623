/*
 * Gathers the home screen's data from six models: latest message, user info, adverts, unread
 * counts, logout, education articles, a free clinic, app settings and academic courses. Each
 * public method starts one request and routes success or failure to a matching pair of methods on
 * the home fragment view. Nothing is stored between calls, so results live only in the view. Some
 * callbacks check mView for null before using it and others do not, so only the guarded paths cope
 * with a detached view.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.entity.MsgCout;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor.view.IHomeFragmentView;
import com.alberio.yaoxia.mvp.doctor_mine.model.ISuggestDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.SuggestDetailModel;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.IFreeDiagnoseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.FreeDiagnoseModel;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<IHomeFragmentView>  {
    IHomeModel homeModel = new HomeModel();
    ISuggestDetailModel lmodel = new SuggestDetailModel();
    IArticleModel model = new ArticleModel();
    private IFreeDiagnoseModel freeDiagnoseModel=new FreeDiagnoseModel();
    private IShoppingModel shoppingModel=new ShoppingModel();
    private ICourseModel courseModel=new CourseModel();
    //首页数据接口从这里转发

    public void getMessage(int uid) {
        // The latest message arrives as an Integer and is given to the view unchanged, while a
        // failure is reported through UMsgFailure.
        homeModel.getLatestOne(uid, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer homeMessage) {
                mView.messageSucces(homeMessage);
            }

            @Override
            public void onFailure(String msg) {
                mView.UMsgFailure(msg);
            }
        }, tag);
    }
   public void getUserInfo(int uid){
       homeModel.getUserInfo(uid, new AbsModel.OnLoadListener<UserInfoEntity>() {
           @Override
           public void onSuccess(UserInfoEntity o) {
               // Success is passed on only when both the entity and the view exist. A null entity
               // is dropped with no callback at all, so in that case the view hears neither
               // success nor failure.
               if(o!=null&&mView!=null){
                   mView.UserInfoSuccess(o);
               }
           }

           @Override
           public void onFailure(String msg) {
               mView.UserInfoFailure(msg);
           }
       },tag);
   }
    /**
     *  显示广告
     * @param uid
     */
    public void getAdverts(int uid){
        homeModel.getAdverts(uid, new AbsModel.OnLoadListener<ArrayList<AdvertsEntity>>() {
            @Override
            public void onSuccess(ArrayList<AdvertsEntity> o) {
                // The whole list is logged through its toString before display, so a large advert
                // list produces one long log line.
                Mlog.e("banner图片======》"+o.toString());
                mView.showAdverts(o);
            }

            @Override
            public void onFailure(String msg) {
              mView.showNoAdverts(msg);
            }
        },tag);
    }
    /*
    获取未读信息的数目
     */
public void getNoDealMessageCount(int uid){
    homeModel.getNoDealMessageCount(uid, new AbsModel.OnLoadListener<MsgCout>() {
        @Override
        public void onSuccess(MsgCout msgCout) {

            // Success is skipped when the view is gone, but the failure branch below calls mView
            // with no such check.
            if(mView!=null)
                mView.getMsgCout(msgCout);
        }

        @Override
        public void onFailure(String msg) {
            mView.getmsgCoutFailure(msg);
        }
    },tag);
}
    public void  loginOut(int uid , String rid, int edtype){
        // Logout sends uid, rid and edtype to the suggest detail model. Both outcomes are reported
        // only while a view is attached, and the success payload is forwarded to the view as an
        // Object.
        lmodel.loginout(uid, rid, edtype, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                if(mView!=null){
                    mView.loginOutSuccess(o);
                }
            }

            @Override
            public void onFailure(String msg) {
                if(mView!=null)
                    mView.loginOutFailure(msg);
            }
        },tag);
    }
    /**
     * 最新的科学知识
     * @param uid
     * @param pageNo 当前页码
     * pageSize：每页显示得个数
     */

    public void getPatientEduList(int uid,int pageNo,int pagesize){
        // Results go to getPatientEduList on the view, the same callback used by
        // getPatientEduPropose. With both requests in flight, the view cannot tell which one
        // produced a given list or failure.
        model.getPatientEduList(uid, pageNo, pagesize, new AbsModel.OnLoadListener<List<Article>>() {
            @Override
            public void onSuccess(List<Article> articles) {
                mView.getPatientEduList(articles);
            }

            @Override
            public void onFailure(String msg) {
                mView.getPatientEduListFaiure(msg);
            }
        },tag);
    }
    public void getPatientEduPropose(int isSortHeat,int pageIndex,int pageSize)
    {
        // The isSortHeat, pageIndex and pageSize values pass through as given, and unlike
        // getPatientEduList no uid is sent.
        model.getPatientEduPropose(isSortHeat, pageIndex, pageSize, new AbsModel.OnLoadListener<List<Article>>() {
            @Override
            public void onSuccess(List<Article> articles) {
                mView.getPatientEduList(articles);
            }

            @Override
            public void onFailure(String msg) {
                mView.getPatientEduListFaiure(msg);
            }
        },tag);

    }


    /**
     * 根据id获取免费门诊详情
     *
     * @param uid
     */
    public void getByIdFeeClinic(int uid) {
        // The single id parameter is forwarded as the clinic lookup key, and the FreeDiagnose
        // result goes to the view unchanged.
        freeDiagnoseModel.getByIdFeeClinic(uid, new AbsModel.OnLoadListener<FreeDiagnose>() {
            @Override
            public void onSuccess(FreeDiagnose freeDiagnose) {
                mView.getByIdFeeClinicSuccess(freeDiagnose);
            }

            @Override
            public void onFailure(String msg) {
                mView.getByIdFeeClinicFail(msg);
            }
        }, tag);
    }
    /**
     * 获取app的配置
     */
    public void getSetting(){
        // Settings need no user id, and the SettingBean is handed to the view exactly as received.
        shoppingModel.getSetting(new AbsModel.OnLoadListener<SettingBean>() {
            @Override
            public void onSuccess(SettingBean settingBean) {
                mView.getSettingSuccess(settingBean);
            }

            @Override
            public void onFailure(String msg) {
                mView.getSettingFail(msg);
            }
        },tag);
    }

    /**
     * 学术课程
     * @param uid
     */
    public void getCourseList(int uid){
        // A fixed 0 is sent as the first argument ahead of uid, so every call passes the model the
        // same first value and only uid varies between calls.
        courseModel.getCourseList(0, uid, new AbsModel.OnLoadListener<List<AcademicCourse>>() {
            @Override
            public void onSuccess(List<AcademicCourse> academicCourses) {
                mView.getCourseListSuccess(academicCourses);
            }

            @Override
            public void onFailure(String msg) {
                mView.getCourseListFail(msg);
            }
        },tag);
    }


    }
