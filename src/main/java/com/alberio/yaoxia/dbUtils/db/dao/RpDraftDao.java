package com.alberio.yaoxia.dbUtils.db.dao;

import com.alberio.yaoxia.dbUtils.db.RpDraft;

import java.util.List;

/**
 * Every draft lookup is scoped by an asstId together with a user, patient or record id.
 */
public interface RpDraftDao extends BaseDao<RpDraft> {

    List<RpDraft> getListByRpWay(int doctor_uid, int asstId, int rpWay);//综合草稿箱

    List<RpDraft> getListDESC(int doctor_uid, int asstId);

    List<RpDraft> getListASC(int doctor_uid, int asstId);

    List<RpDraft> queryDraftByPhoneNameDESC(int doctor_uid, int asstId, String keyWords);

    List<RpDraft> queryDraftByPhoneNameASC(int doctor_uid, int asstId, String keyWords);

    /**
     * Here rpWay is not a parameter: the query fixes it at 2 (queryDraftByPatient fixes 3,
     * queryDraftByWX 1), while getListByRpWay takes it as an int.
     */
    RpDraft queryDraftByPhone(int doctor_uid, int asstId, String patient_mobile, String patient_name);

    RpDraft queryDraftByPatient(int doctor_uid, int asstId, int patient_uid, int pid2);

    RpDraft queryDraftByWX(int doctor_uid, int asstId, String patient_name);

}
