/*
 * Receives video screen data: title entries, videos by type, theme videos and NaticeEntity
 * messages, each delivered through its own success and failure pair.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.NaticeEntity;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTitleEntity;

import java.util.List;

public interface IVedioView {
    void getAllView(List<VedioTitleEntity> data);
    void getAllViewFailure(String msg);
    void showTypeOfVedio(List<VedioListEntity> data);
    void showTypeOfVedioFailure(String msg);

    void getThemeVedio(List<VedioListEntity> data);
    void getThemeFailure(String msg);
    void showMessage(List<NaticeEntity> data);
    void showMessageFailure(String msg);
}
