package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.YiZhuMssg;

import java.util.List;

/**
 * Same operations as IPharmacyNoteModel, but returning YiZhuMssg.
 */
public interface YiZhuModel  extends AbsModel{
    void addYizhu(int doctor_id,String content,int drug_type, AbsModel.OnLoadListener listener, Object tag);
    /**
     * is_top travels as an int, so the boolean from the entity must be converted first.
     */
    void updateYizhu(int id,String content,int drug_type,int is_top,AbsModel.OnLoadListener listener,Object tag);
    void getYizhuList(int doctor_id ,String content,int drug_type,int page_index,int page_size,AbsModel.OnLoadListener<List<YiZhuMssg>> listener,Object tag);
    void deleteYizhu(int id, int doctor_id, AbsModel.OnLoadListener listener, Object tag);
    /**
     * The parameter is named pharmacy_note_id even though the item type is YiZhuMssg.
     */
    void detailYizhu(int pharmacy_note_id,int doctor_id,AbsModel.OnLoadListener<YiZhuMssg> listener, Object tag);
    void zhiDingYizhu(int pharmacy_note_id,int doctor_id,AbsModel.OnLoadListener<YiZhuMssg> listener, Object tag);
    void addNoteByPreId(int id,int PreId,AbsModel.OnLoadListener listener,Object tag);
}
