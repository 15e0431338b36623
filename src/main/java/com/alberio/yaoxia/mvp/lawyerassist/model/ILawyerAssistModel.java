package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.QuestionEntity;

import java.util.List;

public interface ILawyerAssistModel extends AbsModel{
    void getAllQuestion(int ps, String key,int lastid, OnLoadListener<List<QuestionEntity>> listOnLoadListener, Object tag);
    /**
     * The category argument is sent to the server as the form field category.
     */
    void addQuestion(int userid,String describe,String category,OnLoadListener listener, Object tag);

}
