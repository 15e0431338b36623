/*
 * Declares calls that set and read a user's Qa settings. questionQaSetting sends the open flag,
 * count, day and price together, three setters send one value each, and getQuestionQaSetting
 * returns a BAQuiz.
 */
package com.alberio.yaoxia.mvp.home.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;

public interface IBeforeAfterQuizModel {

    /**
     * The callback has no type parameter, so it carries no typed result.
     */
    void questionQaSetting(int userId, int isOpenQa, int qaNum, int questionQaDay, int qaPrice, AbsModel.OnLoadListener callback, Object tag);

    void questionQaPriceSettin(int userId, int questionQaPrice, AbsModel.OnLoadListener callback, Object tag);

    void questionQaNumSetting(int userId, int questionQaNum, AbsModel.OnLoadListener callback, Object tag);

    void questionQaDaySetting(int userId, int questionQaDay, AbsModel.OnLoadListener callback, Object tag);

    void getQuestionQaSetting(int userId, AbsModel.OnLoadListener<BAQuiz> callback, Object tag);
}
