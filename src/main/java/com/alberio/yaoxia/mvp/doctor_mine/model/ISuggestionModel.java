package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface ISuggestionModel extends AbsModel {
    /**
     * Content and contact are Strings sent before the doctor id; the result is untyped.
     */
    void createOpinion(String content, String contact, int doctorId, OnLoadListener listener, Object tag);
}
