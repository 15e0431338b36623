/*
 * Loads the question pool for the question library screen in two steps: first the category list,
 * then the questions of one category, both filtered by a title string. The presenter is built with
 * a LifecycleOwner, and both requests pass the inherited owner field to the model along with the
 * tag.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.QuestionLibCate;
import com.alberio.yaoxia.mvp.home.view.IQuestionLibView;

import java.util.List;

public class QuestionLibPresenter extends BasePresenter<IQuestionLibView> {
    /**
     * One model instance serves both requests.
     */
    private ConsultationDoctorModel consultationDoctorModel = new ConsultationDoctorModelIml();

    /**
     * The owner is handed to the base class, and an inherited owner field is then passed to every
     * model call.
     */
    public QuestionLibPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 获取题目池分类
     */
    public void getPoolQuestionAllV616(int uid, String title) {
        mView.showLoading();
        consultationDoctorModel.getPoolQuestionAllV616(uid, title, new AbsModel.OnLoadListener<List<QuestionLibCate>>() {

            @Override
            public void onSuccess(List<QuestionLibCate> questionLibCates) {
                mView.hideLoading();
                mView.getPoolQuestionCateSuccess(questionLibCates);

            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPoolQuestionCateFail(msg);

            }
        }, tag, owner);
    }

    /**
     * cate_id selects which category's questions to load. Passing isShow false skips the
     * indicator, but hideLoading is still called. The question beans are passed to the view
     * unchanged.
     */
    public void getPoolQuestionV616(int uid, int cate_id, String title, boolean isShow) {
        if (isShow)
            mView.showLoading();
        consultationDoctorModel.getPoolQuestionV616(uid, cate_id, title, new AbsModel.OnLoadListener<List<FormTemplateDetail2.BodyBean.QuestionsBean>>() {
            @Override
            public void onSuccess(List<FormTemplateDetail2.BodyBean.QuestionsBean> questions) {
                mView.hideLoading();
                mView.getPoolQuestionSuccess(questions);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPoolQuestionFail(msg);
            }
        }, tag, owner);
    }
}
