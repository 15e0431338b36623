package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface ISuggestionModel extends AbsModel {
    /**
     * Title and contents are Strings sent before the doctor id; the result is untyped.
     */
    void createOpinion(String title, String contents, int uid, OnLoadListener listener, Object tag);
}
