package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PharmacyNote;

import java.util.List;

/**
 * Server operations on pharmacy notes. Each call reports its result through the OnLoadListener it
 * is given.
 */
public interface IPharmacyNoteModel extends AbsModel {
    void addYizhu(int doctor_id,String content,int drug_type, AbsModel.OnLoadListener listener, Object tag);
    /**
     * is_top is an int here, while the entity exposes a boolean, so callers have to convert it.
     */
    void updateYizhu(int id,String content,int drug_type,int is_top,AbsModel.OnLoadListener listener,Object tag);
    /**
     * Paged search filtered by content and drug_type.
     */
    void getYizhuList(int doctor_id ,String content,int drug_type,int page_index,int page_size,AbsModel.OnLoadListener<List<PharmacyNote>> listener,Object tag);
    void deleteYizhu(int id, int doctor_id, AbsModel.OnLoadListener listener, Object tag);
    void detailYizhu(int pharmacy_note_id,int doctor_id,AbsModel.OnLoadListener<PharmacyNote> listener, Object tag);
    void zhiDingYizhu(int pharmacy_note_id,int doctor_id,AbsModel.OnLoadListener<PharmacyNote> listener, Object tag);
    void addNoteByPreId(int id, int preId, AbsModel.OnLoadListener listener, Object tag);
}
