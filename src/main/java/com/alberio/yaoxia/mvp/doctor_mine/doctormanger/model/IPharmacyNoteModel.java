/*
 * Declares asynchronous pharmacy-note operations for a user id: add, update, paged listing,
 * delete, detail, pin and creating a note from a ptid. Each reports its outcome through an
 * OnLoadListener and carries an Object tag to the implementation.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PharmacyNote;

import java.util.List;

public interface IPharmacyNoteModel extends AbsModel {
    void addYizhu(int uid,String content,int drug_type, AbsModel.OnLoadListener listener, Object tag);
    /**
     * id names the existing note to change; the other arguments match addYizhu.
     */
    void updateYizhu(int uid,String content,int drug_type,int id,AbsModel.OnLoadListener listener,Object tag);
    /**
     * Paged search filtered by keyword and drug_type.
     */
    void getYizhuList(int uid ,String keyword,int drug_type,int pageSize,int lastId,AbsModel.OnLoadListener<List<PharmacyNote>> listener,Object tag);
    void deleteYizhu(int uid, int id, AbsModel.OnLoadListener listener, Object tag);
    void detailYizhu(int uid,int id,AbsModel.OnLoadListener<PharmacyNote> listener, Object tag);
    void zhiDingYizhu(int uid,int id,AbsModel.OnLoadListener<PharmacyNote> listener, Object tag);
    void addNoteByPreId(int uid, int ptid, AbsModel.OnLoadListener listener, Object tag);
}
