/*
 * Fills the app's local SQLite tables through the services the sync code writes with, then reads
 * them back through the query methods the screens call. consentGiven runs before each test: it
 * stores the consent flag and starts the app's SDKs, which the database depends on. Each test
 * first clears its table with deleteAll, so rows left by another test cannot change the counts.
 * Patients are built positionally by patient(), so the helper's value order must match the column
 * order addPatient2 expects.
 */
package com.alberio.yaoxia.dbUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.entity.Classical.ClassicalBean;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The local patient list and classical-prescription list: rows written as the sync services write them, read back by
 * the queries the patient, coupon and template screens use, on the database the app opens after privacy consent.
 */
@RunWith(RobolectricTestRunner.class)
public class SqliteServicesTest {

    @Before
    public void consentGiven() {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is already stored when initSdk runs right
        // after.
        app.getSharedPreferences("config_preferences", Context.MODE_PRIVATE).edit().putInt("sp_isFist", 1).commit();
        app.initSdk();
    }

    /** A patient row in the column order the patient sync (DocDataSync) hands to addPatient2. */
    private static Object[] patient(int pid, String nickname, String mobile, int groupId, String groupName,
                                    int isBindWx, String lastAction, int state, int blackstate) {
        // The ninth value, pid + 100, is the id updateBlackState matches below, so 101 hides
        // patient 1. groupId, groupName, isBindWx, lastAction, state and blackstate sit at fixed
        // positions among the 39 values, so moving one shifts every later column.
        return new Object[]{pid, 7, nickname, nickname + "真名", 1, "1980-01-01", mobile, "2026-12-01 10:00:00",
                pid + 100, "", groupId, groupName, 0, 0, 0, isBindWx, lastAction, "", "", state, 0, 0, 46, 0,
                "t" + pid, 0, blackstate, 0, "", "", "", "", 0, "", "", 0, "", "", 0};
    }

    @Test
    public void patientQueries_skipHiddenPatients_andGroupThem() {
        PatientSqliteService service = new PatientSqliteService(RuntimeEnvironment.getApplication());
        service.deleteAll();
        service.addPatient2(Arrays.asList(
                patient(1, "王五", "13900000001", 5, "高血压", 1, "2026-12-10 09:00:00", 1, 0),
                patient(2, "赵六", "13900000002", 5, "高血压", 0, "2026-12-12 09:00:00", 0, 0),
                patient(3, "孙七", "13900000003", 0, "", 1, "2026-12-11 09:00:00", 1, 0)));

        List<IncrPatient> all = service.querySortAllPatient();
        // The order follows lastAction, latest first: pid 2 has the latest, then pid 3, then pid
        // 1.
        assertEquals(Arrays.asList(2, 3, 1), Arrays.asList(all.get(0).getPid(), all.get(1).getPid(), all.get(2).getPid()));
        assertEquals("赵六", service.queryPatientByMobile("13900000002").getNickname());
        // Both matches come from the group name. Pids 1 and 2 are in group 5, while pid 3 has no
        // group.
        assertEquals(2, service.queryInfoByNameRemarkGroupMobile("高血压").size());
        // Pids 1 and 3 are built with state 1 and pid 2 with state 0, and the expected count is 2.
        assertEquals(2, service.queryState());
        // the groups list counts only the WeChat-bound patients of a group
        List<PatientGroup> groups = service.queryGroup();
        // Group 5 holds pids 1 and 2, but only pid 1 has isBindWx 1, so its gcount is 1. Pid 3,
        // with group 0 and an empty name, forms no group.
        assertEquals(1, groups.size());
        assertEquals("高血压", groups.get(0).getName());
        assertEquals(1, groups.get(0).getGcount());
        // a keyword with a quote is taken as text
        assertEquals(0, service.queryAllPatientByNameRemarkPhone("王' or '1'='1").size());

        // hidden (blacklisted) patients leave the lists and counts
        service.updateBlackState(101, 1);
        // With patient 1 hidden, three rows count as two, queryPid(1) gives 0, and group 5 drops
        // to pid 2 alone.
        assertEquals(2, service.queryAllCount());
        assertEquals(0, service.queryPid(1));
        assertEquals(1, service.queryCountByGroupId(5));
        service.deleteByid(2);
        assertNull(service.queryPatientByMobile("13900000002"));
    }

    @Test
    public void classicalList_searchedByNamePart_andDeletedByCid() {
        ClassicalSqliteService service = new ClassicalSqliteService(RuntimeEnvironment.getApplication());
        service.deleteAll();
        // as the classical sync (DownClassicalInfoService) writes them: cid, info, name, summary, sub_count
        service.addPatient(new Object[]{11, "桂枝 芍药 甘草", "桂枝汤", "解肌发表", 3});
        service.addPatient(new Object[]{12, "麻黄 桂枝 杏仁", "麻黄汤", "发汗解表", 4});

        // 桂枝 also appears in the info text of cid 12, yet only cid 11 comes back, so the search
        // looks at the name. 汤 ends both names, so it matches both rows.
        List<ClassicalBean> found = service.queryInfoByName("桂枝");
        assertEquals(1, found.size());
        assertEquals(11, found.get(0).getCid());
        assertEquals(3, found.get(0).getSub_count());
        assertEquals(2, service.queryInfoByName("汤").size());

        service.deleteByid(11);
        List<ClassicalBean> left = service.queryAllClassical();
        assertEquals(1, left.size());
        assertEquals("麻黄汤", left.get(0).getName());
    }
}
