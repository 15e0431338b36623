/*
 * Callbacks FindLawyerPresenter uses to deliver either a lawyer list or a failure message.
 */
package com.alberio.yaoxia.mvp.lawyerassist.view;

import com.alberio.yaoxia.entity.LawyerEntity;

import java.util.List;

/**
 * 描述：律师列表
 */
public interface IFindLawyerView {
    void showAllLawyer(List<LawyerEntity> lawyerEntityList);
    void showAllLawyerFailure(String msg);
}
