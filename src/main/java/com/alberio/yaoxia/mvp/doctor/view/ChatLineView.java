/*
 * Receives consultation results: a list of ConList entries and a ConCount summary, each paired
 * with a failure callback taking a message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ConCount;
import com.alberio.yaoxia.entity.ConList;

import java.util.List;

public interface ChatLineView extends BaseView{
     void consultationList(List<ConList> data);

     void consultattionListFaiure(String msg);

     void getConsultationCount(ConCount data);

     void getConsultationCountFailure(String msg);
}
