/*
 * Receives a list of VedioListEntity items, or a failure message.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.VedioListEntity;

import java.util.List;

public interface IVedioFragmentView {
    void showAllVedio(List<VedioListEntity> data);
    void showAllVedioFailure(String msg);
}
