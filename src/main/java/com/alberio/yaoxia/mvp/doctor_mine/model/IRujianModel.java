/*
 * Declares model calls to list, create, rename and delete MachiningEntity records. Unlike sibling
 * models, each call also takes a LifecycleOwner just before the tag.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.MachiningEntity;

import java.util.List;

public interface IRujianModel extends AbsModel {
    void getMachiningList(int uid, String name, OnLoadListener<List<MachiningEntity>> listener, LifecycleOwner lifecycleOwner, Object tag);

    void upMachining(int uid, int id, String name, OnLoadListener listener, LifecycleOwner lifecycleOwner, Object tag);

    void createMachining(int uid, String name, OnLoadListener listener, LifecycleOwner lifecycleOwner, Object tag);

    /**
     * Deletion uses mid alone, without a uid.
     */
    void deleteMachining(int mid, OnLoadListener listener, LifecycleOwner lifecycleOwner, Object tag);
}
