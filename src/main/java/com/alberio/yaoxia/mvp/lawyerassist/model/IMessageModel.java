/*
 * Declares the single lookup that MessageModel implements, delivering one StringEntity for a qid
 * and category pair.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.StringEntity;

public interface IMessageModel extends AbsModel{
    void getAnswerByQuestion(int qid,String catrgory, OnLoadListener<StringEntity> listener, Object tag);

}
