package com.alberio.yaoxia.dbUtils.db.dao;

import com.alberio.yaoxia.dbUtils.db.RpDraft;

import java.util.List;

/**
 * Every draft lookup is scoped by an orgId together with a user, patient or record id.
 */
public interface RpDraftDao extends BaseDao<RpDraft> {

    List<RpDraft> getListByRpWay(int rpUserId, int orgId, int rpWay);//综合草稿箱

    List<RpDraft> getListDESC(int id, int orgId);

    List<RpDraft> getListASC(int id, int orgId);

    List<RpDraft> queryDraftByPhoneNameDESC(int rpUserId, int orgId, String phone);

    List<RpDraft> queryDraftByPhoneNameASC(int rpUserId, int orgId, String phone);

    /**
     * Here rpWay is passed as a String, while getListByRpWay and queryDraftByPatient take it as an
     * int.
     */
    RpDraft queryDraftByPhone(int rpUserId, int orgId, String phone, String rpWay);

    RpDraft queryDraftByPatient(int patientId, int orgId, int id, int rpWay);

    RpDraft queryDraftByWX(int patientId, int orgId, String name);

}
