/*
 * Receives the list of case images, or a failure signal that carries no message at all.
 */
package com.alberio.yaoxia.mvp.contacts.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.AllImgCase;

import java.util.List;

public interface IAllTheCasesImageView extends BaseView {
    void allTheCasesListSuccess(List<AllImgCase> allImgCases);
    void allTheCasesListFail();
}
