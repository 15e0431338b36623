/*
 * Receives a list of FramousPre entries on success, or a message string on failure.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FramousPre;

import java.util.List;

public interface GetFramousPreView extends BaseView{
    void getFramousPreSuccess(List<FramousPre> data);
    void getFramousPreFalure(String msg);
}
