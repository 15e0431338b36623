/*
 * Declares the four calls that AskModel implements, each reporting through the OnLoadListener it
 * is given and taking a tag that AskModel passes on to the network post.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AnswerByQueEntity;

import java.util.List;

public interface IAskModel extends AbsModel {
    void getAllAnsForQue(int ps,int cpid,int lastid, OnLoadListener<List<AnswerByQueEntity>> listOnLoadListener, Object tag);
    void addQuestion(int qid,String describe, int userid, OnLoadListener listener, Object tag);
    void addCollection(int qid, int userid, OnLoadListener listener, Object tag);
    void isCollected(int qid, int userid, OnLoadListener<Integer> listener, Object tag);

}
