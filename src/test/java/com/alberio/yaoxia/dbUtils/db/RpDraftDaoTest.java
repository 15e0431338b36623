/*
 * Writes one prescription draft through the DAO from MyDatabase and reads it back through each
 * lookup the prescribing screen and the draft box use. The draft carries a BigDecimal fee, a list
 * of sub-prescriptions and a list of image names, and the test checks that all three survive
 * storage. After the delete, the same lookups show the draft gone.
 */
package com.alberio.yaoxia.dbUtils.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;
import com.alberio.yaoxia.entity.RpInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The prescription draft box: a draft kept for a patient is found again the way the prescribing
 * screen looks it up (doctor, assistant, patient, pid2), listed in its box, and gone once deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class RpDraftDaoTest {

    @Test
    public void draftIsSavedListedAndDeleted() {
        RpDraftDao dao = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).rpDraftDao();

        RpDraft draft = new RpDraft();
        draft.setDoctor_uid(7);
        draft.setAsstId(0);
        draft.setPatient_uid(42);
        draft.setPid2(5);
        draft.setRpWay(3);
        draft.setPatient_name("张三");
        draft.setModifyTime(1000L);
        draft.setConsultation_fee(new BigDecimal("12.50"));
        draft.setConsultation_fee_hidden(BigDecimal.ZERO);
        RpInfo.SubRpsBean sub = new RpInfo.SubRpsBean();
        sub.setSpecialRemark("忌辛辣");
        draft.setSub_rps(Collections.singletonList(sub));
        draft.setReportImgs(Arrays.asList("a.png", "b.png"));
        long id = dao.insert(draft);
        // insert returns the new row id, which the later lookup must report as draft_id.
        assertTrue(id > 0);

        // The arguments go doctor, assistant, patient, pid2, matching the values set above: 7, 0,
        // 42 and 5.
        RpDraft found = dao.queryDraftByPatient(7, 0, 42, 5);
        assertEquals(id, found.getDraft_id());
        assertEquals("张三", found.getPatient_name());
        // Fees and the sub-prescriptions go through the app's converter and come back equal.
        assertEquals(0, new BigDecimal("12.5").compareTo(found.getConsultation_fee()));
        assertEquals("忌辛辣", found.getSub_rps().get(0).getSpecialRemark());
        assertEquals(Arrays.asList("a.png", "b.png"), found.getReportImgs());

        List<RpDraft> box = dao.getListByRpWay(7, 0, 3);
        assertEquals(1, box.size());
        // The box is filtered by rpWay: the draft has 3, so asking for way 2 yields nothing.
        assertEquals(0, dao.getListByRpWay(7, 0, 2).size());
        // Another assistant of the same doctor has an empty box.
        assertEquals(0, dao.getListDESC(7, 9).size());

        dao.delete(found);
        assertNull(dao.queryDraftByPatient(7, 0, 42, 5));
        assertEquals(0, dao.getListDESC(7, 0).size());
    }
}
