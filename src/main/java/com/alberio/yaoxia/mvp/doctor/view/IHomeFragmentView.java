/*
 * Receives the data a home screen gathers from several independent requests: adverts,
 * patient-education articles, logout, user info, message counts, settings, a free-clinic item by
 * id and an academic course list. Each request has its own success and failure pair, so each
 * section's result arrives through its own callbacks.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.entity.MsgCout;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;

import java.util.ArrayList;
import java.util.List;

public interface IHomeFragmentView extends BaseView {
    void showAdverts(ArrayList<AdvertsEntity> data);
    void showNoAdverts(String message);
    void getPatientEduList(List<Article> data);
    void getPatientEduListFaiure(String s);

    void loginOutSuccess(Object msg);
    void loginOutFailure(String d);
    void UserInfoSuccess(UserInfoEntity data);
    void UserInfoFailure(String d);

    void getmsgCoutFailure(String msg);
    void getMsgCout(MsgCout data);

    /**
     * This receives only an Integer, while getMsgCout receives a full MsgCout entity.
     */
    void messageSucces(Integer data);
    void UMsgFailure(String m);

    void getSettingSuccess(SettingBean data);
    void getSettingFail(String msg);

    void getByIdFeeClinicSuccess(FreeDiagnose data);//免费义诊
    void getByIdFeeClinicFail(String msg);


    void getCourseListSuccess(List<AcademicCourse> data);//学术课堂
    void getCourseListFail(String msg);

}
