/*
 * Declares the reply query that ShowMessageModel implements, returning a list of AnswerEntity
 * records for a user id.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AnswerEntity;

import java.util.List;

public interface IShowMessageModel extends AbsModel{
    void showAllMessage(int userid,int ps,int lastid, OnLoadListener<List<AnswerEntity>> listOnLoadListener, Object tag);

}
