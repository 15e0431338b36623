/*
 * Keeps a local table of patient records in the database that App shares, and offers inserts,
 * updates, deletes, keyword searches, counts and per-month groupings over it. Every read follows
 * one pattern: build SQL against DB_NAME, open a cursor on getDb(), map each row to an IncrPatient
 * through orm or read a count from column 0, then close the cursor and return the list or value.
 * Writes go through execSQL and only print their exceptions, so callers get no signal when a write
 * fails. createTable must have run before any other call, because the inserts rely on its column
 * order and the reads rely on its column names. Most reads skip rows whose blackstate is not 0,
 * and several also filter on pid2 = 0 or is_bind_wx = 1.
 */
package com.alberio.yaoxia.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.entity.CurrentPatientListTitle;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.utils.DateFormatUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PatientSqliteService {

    /**
     * Names the table, not the database file. Every method builds its SQL from this field, but
     * createTable and dropTable spell the table name literally, so the two only agree while it
     * keeps this value.
     */
    public static String DB_NAME = "yaoxiapatient";

    /**
     * Neither constructor stores anything, and the Context argument is ignored. All state lives in
     * the database returned by App.getInstance().
     */
    public PatientSqliteService(Context context) {

    }

    public PatientSqliteService() {

    }

    /**
     * Looks the database up on every call instead of caching it, so each method works on whatever
     * instance App holds at that moment.
     */
    private SQLiteDatabase getDb() {
        return App.getInstance().getDb();
    }

    // 添加一个患者信息
    public void addPatient(Object[] objects) {
        try {
            // Values are positional: null lets the autoincrement id assign itself, and the
            // placeholders fill the remaining columns in createTable's order, so objects must
            // carry one value per column from pid through gift_coupons (39 in all).
            String sql = "insert into " + DB_NAME
                    + " values(null,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            getDb().execSQL(sql, objects);
        } catch (Exception e) {
            // Any failure, such as a wrong number of values or a missing table, is printed and
            // dropped, so the caller cannot tell whether the row was written.
            e.printStackTrace();
        }
    }

    // 添加多个患者信息
    public void addPatient2(List<Object[]> objects) {
        SQLiteDatabase db = getDb();
        String sql = "insert into " + DB_NAME
                + " values(null,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // One transaction around the whole loop makes the batch all-or-nothing. If row 3 of 10
        // throws, the loop stops, setTransactionSuccessful is never reached, and endTransaction
        // rolls back rows 1 and 2 as well.
        db.beginTransaction();
        try {
            for (int i = 0; i < objects.size(); i++) {
                db.execSQL(sql, objects.get(i));
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction runs in finally so the transaction is always closed. It commits only
            // when the success flag was set.
            db.endTransaction();
        }
        // Logs the statement template after the transaction has ended, whether or not it
        // committed.
        Mlog.e("sql========>" + sql);
    }

    // 删除全部患者信息
    public void deleteAll() {
        try {
            // Removes every row, blacklisted ones included, but leaves the table in place, so
            // later inserts need no createTable call.
            String sql = "delete from " + DB_NAME;
            getDb().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭链接
    public void closeDb() {
        // Closes the instance App hands out to everyone, so any later call that reaches that same
        // instance, from this class or elsewhere, fails.
        getDb().close();
    }

    // 删除单个患者信息
    public void deleteByid(int patid) {
        try {
            // Matches on pid rather than the autoincrement id, so every row carrying that pid is
            // removed.
            String sql = "delete from " + DB_NAME + " where pid=" + patid;
            getDb().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更新状态
    public void updateState() {
        try {
            // Resets state to 0 on every row. Right after this call queryState, which counts
            // state=1, returns 0.
            String sql = "update " + DB_NAME + " set state=0";
            getDb().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更新患者昵称
    public void updateNicname(int id, String newname) {
        try {
            // The new nickname is bound as a parameter, while the int id is appended directly to
            // the SQL.
            String sql = "update " + DB_NAME + " set nickname=? where pid=" + id;
            getDb().execSQL(sql, new Object[]{newname});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更新患者分组
    public void updateGroup(int id, int groupid, String groupname) {
        try {
            // group_id and group_name change together because queryGroup groups on both columns.
            // Setting only one would make the same group id appear under two names.
            String sql = "update " + DB_NAME + " set group_id=" + groupid + ", group_name=? where pid=" + id;
            getDb().execSQL(sql, new Object[]{groupname});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据患者昵称、备注、手机号查询
    public List<IncrPatient> queryInfoByName(String keyword) {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        // Wrapping the keyword in % matches it anywhere in the field. For example, "138" matches a
        // mobile of "13812345678". A null keyword becomes the text "%null%".
        String like = "%" + keyword + "%";
        // Unlike the other keyword searches, this one does not filter on blackstate, so
        // blacklisted patients are returned too.
        String sql = "select * from " + DB_NAME + " where (nickname like ? or realname like ? or mobile like ?)";
        Cursor cursor = getDb().rawQuery(sql, new String[]{like, like, like});
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 根据患者备注 + group_name + mobile 查询
    public List<IncrPatient> queryInfoByNameRemarkGroupMobile(String keyword) {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        String like = "%" + keyword + "%";
        // Adds group_name to the searched columns and leaves out blacklisted rows.
        String sql = "select * from " + DB_NAME + " where (nickname like ? or realname like ?"
                + " or group_name like ? or mobile like ?) and blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, new String[]{like, like, like, like});
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 根据分组查询患者
    public List<IncrPatient> queryInfoByGroupId(int groupid) {
        // Returns every non-blacklisted member of the group, whatever its is_bind_wx value.
        // queryWXByGroupId narrows this to is_bind_wx = 1.
        String sql = "select * from " + DB_NAME + " where group_id=" + groupid + " and blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, null);
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 根据分组查询患者个数
    public int queryCountByGroupId(int groupid) {
        String sql = "select count(1) from " + DB_NAME + " where group_id=" + groupid + " and blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, null);
        int count = 0;
        // A count query always yields exactly one row, so this loop runs once and leaves count at
        // that value, or 0 for an empty group.
        while (cursor.moveToNext()) {
            count = cursor.getInt(0);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }

        return count;
    }

    // 查询所有分组
    public List<PatientGroup> queryGroup() {
        List<PatientGroup> patientGroupList = new ArrayList<PatientGroup>();
        // Yields each distinct (group_id, group_name) pair with group_id above 0, so ungrouped
        // rows are left out. Blacklisted rows still contribute pairs, so a group can appear even
        // when none of its members is listed.
        String sql = "select group_id,group_name from " + DB_NAME + " where group_id>0 group by group_id , group_name";
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int groupid = cursor.getInt(0);
            String groupname = cursor.getString(1);
            // Issues one extra query per group. Members are limited to non-blacklisted rows with
            // is_bind_wx = 1, so gcount counts only those rows and can be 0 for a listed group.
            List<IncrPatient> patientList = queryWXByGroupId(groupid);
            PatientGroup group = new PatientGroup();
            group.setId(groupid);
            group.setName(groupname);
            group.setIncrPatients(patientList);
            // queryWXByGroupId always returns a list, so the else branch runs only when that list
            // is empty.
            if (null != patientList && patientList.size() > 0) {
                group.setGcount(patientList.size());
            } else {
                group.setGcount(0);
            }

            patientGroupList.add(group);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientGroupList;
    }

    // 新增患者个数
    public int queryState() {
        // Counts non-blacklisted rows still flagged state=1. updateState() brings this back to 0
        // for all rows.
        String sql = "select count(1) from " + DB_NAME + " where state=1 and blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, null);
        int sum = 0;
        cursor.moveToFirst();
        sum = cursor.getInt(0);
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return sum;
    }

    // 根据时间新增患者个数
    public int queryStateByTime(String time) {
        Mlog.e("queryStateByTime" + time);
        // time must be "yyyy-MM-dd" to equal strftime's output, and create_time must be a string
        // SQLite's date functions can parse. For a row whose create_time does not parse, strftime
        // yields NULL and the row never matches.
        String sql = "select count(*) from " + DB_NAME + " where state=1 and strftime('%Y-%m-%d',create_time) = ? and blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, new String[]{String.valueOf(time)});
        int sum = 0;
        cursor.moveToFirst();
        sum = cursor.getInt(0);
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return sum;
    }

    // 根据患者id查询该患者是否存在
    public int queryPid(int pid) {
        // Returns the number of non-blacklisted rows with that pid, so a pid held only by
        // blacklisted rows reads as 0, the same as one that is absent.
        String sql = "select count(1) from " + DB_NAME + " where pid=" + pid + " and blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, null);
        int count = 0;
        cursor.moveToFirst();
        count = cursor.getInt(0);
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return count;
    }

    // 更新状态
    public void updateState(int id, int state) {
        try {
            // Sets state on every row with that pid. The other updateState() overload resets it
            // for all rows at once.
            String sql = "update " + DB_NAME + " set state='" + state + "' where pid=" + id;
            getDb().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查询近三个月的患者
    public List<IncrPatient> queryInfoByMonth(int groupid) {
        // Both bounds are "yyyy-MM-dd HH:mm:ss" strings. The lower bound is the start of the day
        // returned by getThreeMonthBefore, the upper bound is now. The >= and <= checks are plain
        // text comparisons, which follow time order only while last_action_time is stored in that
        // same zero-padded format.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newdate = new Date(System.currentTimeMillis());
        String newDateString = format2.format(newdate);

        String oneMonthDate = "";
        try {
            String dateMonth = DateFormatUtils.getThreeMonthBefore(newDateString);
            oneMonthDate = dateMonth + " 00:00:00";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String sql = "";
        // A groupid of 0 or less means no group filter, so every non-blacklisted patient in the
        // window is returned, newest action first.
        if (groupid > 0) {
            sql = "select * from " + DB_NAME + " where last_action_time>='" + oneMonthDate + "' and last_action_time<='" + newDateString
                    + "' and group_id=" + groupid + " and blackstate = 0 " + " order by last_action_time desc";
        } else {
            sql = "select * from " + DB_NAME + " where last_action_time>='" + oneMonthDate + "' and last_action_time<='" + newDateString
                    + "' and blackstate = 0 order by last_action_time desc";
        }
        Cursor cursor = getDb().rawQuery(sql, null);
        Mlog.e("oneMonthSql===" + sql);

        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 查询近一个月
    public int queryAMonthCount(int groupid) {
        // Uses the same window scheme as queryInfoByMonth but goes back one month through
        // getOneMonthBefore. Unlike that method, it has no blackstate filter, so blacklisted rows
        // are counted.
        SimpleDateFormat format2 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date newdate = new Date(System.currentTimeMillis());
        String newDateString = format2.format(newdate);

        String oneMonthDate = "";
        try {
            String dateMonth = DateFormatUtils.getOneMonthBefore(newDateString);
            oneMonthDate = dateMonth + " 00:00:00";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String sql = "";
        // As in queryInfoByMonth, a groupid of 0 or less counts across all groups.
        if (groupid > 0) {
            sql = "select count(*) from " + DB_NAME + " where last_action_time>='" + oneMonthDate + "' and last_action_time<='" + newDateString
                    + "'" + " and group_id=" + groupid;
        } else {
            sql = "select count(*) from " + DB_NAME + " where last_action_time>='" + oneMonthDate + "' and last_action_time<='" + newDateString + "'";
        }

        Cursor cursor = getDb().rawQuery(sql, null);
        int count = 0;
        cursor.moveToFirst();
        count = cursor.getInt(0);
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }

        return count;

    }

    // 根据手机号查询患者模型
    public IncrPatient queryPatientByMobile(String mobile) {
        IncrPatient incrPatient = null;
        String sql = "select * from " + DB_NAME + " where mobile=?";
        Cursor cursor = getDb().rawQuery(sql, new String[]{String.valueOf(mobile)});
        // Only the first matching row is mapped. The method returns null when no row has that
        // mobile, so callers must check for null.
        if (cursor.moveToNext()) {
            incrPatient = orm(cursor);
        }

        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return incrPatient;
    }

    /**
     * @param pid 根据患者pid查询患者信息
     * @return IncrPatient
     */
    public IncrPatient queryInfoByPatient(int pid) {
        IncrPatient incrPatient = null;
        // Returns the first row with this pid regardless of blackstate, or null if there is none.
        String sql = "select * from " + DB_NAME + " where pid=" + pid;
        Cursor cursor = getDb().rawQuery(sql, null);
        if (cursor.moveToNext()) {
            incrPatient = orm(cursor);
        }

        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return incrPatient;
    }

    /**
     * 根据patient_uid和pid2查询患者信息
     *
     * @return IncrPatient
     */
    public IncrPatient queryIdByPatient(int patient_uid, int pid2) {
        IncrPatient incrPatient = null;
        // A patient_uid can own several rows that differ by pid2 (see queryIdByPatients), and the
        // pair picks one of them. Returns null when no row matches.
        String sql = "select * from " + DB_NAME + " where patient_uid=" + patient_uid + " and pid2 = " + pid2;
        Cursor cursor = getDb().rawQuery(sql, null);
        if (cursor.moveToNext()) {
            incrPatient = orm(cursor);
        }

        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return incrPatient;
    }

    // 根据imTid查询患者模型
    public IncrPatient queryPatientByImTid(String imTid) {
        IncrPatient incrPatient = null;
        String sql = "select * from " + DB_NAME + " where imTid= ?";
        Cursor cursor = getDb().rawQuery(sql, new String[]{String.valueOf(imTid)});
        if (cursor.moveToNext()) {
            incrPatient = orm(cursor);
        }

        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return incrPatient;
    }

    /**
     * @param patient_uid 根据patient_uid查询与之相关联的所有的患者信息(包括主患者)，按pid升序。
     * @return List<IncrPatient>
     */
    public List<IncrPatient> queryIdByPatients(int patient_uid) {
        List<IncrPatient> incrPatients = new ArrayList<IncrPatient>();
        // Includes blacklisted rows. Sorting by pid puts the rows in a fixed order for callers.
        String sql = "select * from " + DB_NAME + " where patient_uid=" + patient_uid + " order by pid asc";
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            incrPatients.add(incrPatient);
        }

        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return incrPatients;
    }

    // 查询全部患者所有信息
    public List<IncrPatient> queryAllPatient() {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        // Row order is whatever SQLite returns. querySortAllPatient is the sorted variant.
        String sql = "select * from " + DB_NAME + " where  blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 查询全部患者所有信息，按最后操作时间倒序
    public List<IncrPatient> querySortAllPatient() {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        String sql = "select * from " + DB_NAME + " where blackstate = 0 order by last_action_time desc";
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }


        return patientList;
    }

    // 查询全部主患者信息
    public List<IncrPatient> querySortAllMainPatient() {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        // pid2 = 0 keeps only the rows this class treats as main patients, newest action first.
        String sql = "select * from " + DB_NAME + " where blackstate = 0 and pid2 = 0  order by last_action_time desc";
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }

        return patientList;
    }

    // 查询全部患者的手机号
    public List<String> queryAllPatientMObile() {
        List<String> patientList = new ArrayList<String>();
        // Reads every row, blacklisted ones included. A row with no mobile adds a null entry.
        String sql = "select mobile from " + DB_NAME;
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            patientList.add(cursor.getString(0));
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 查询全部患者的个数
    public int queryAllCount() {
        // Counts only non-blacklisted rows.
        String sql = "select count(*)  from " + DB_NAME + " where blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, null);
        int count = 0;
        cursor.moveToFirst();
        count = cursor.getInt(0);
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return count;
    }

    // 根据传入的条件语句查询患者列表
    public List<IncrPatient> quertPatientListByIds(String where) {

        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        // where is appended with no space in between, so the caller must pass its own leading
        // space and keyword, for example " where pid in (3,7)". The text runs as raw SQL.
        String sql = "select * from " + DB_NAME + where;
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 根据传入的条件语句查询单个患者Model
    public IncrPatient queryPatientListById(String where) {
        IncrPatient incrPatient = null;
        // Uses the same contract for where as quertPatientListById, but maps only the first row
        // and returns null when nothing matches.
        String sql = "select * from " + DB_NAME + where;
        Cursor cursor = getDb().rawQuery(sql, null);
        if (cursor.moveToNext()) {
            incrPatient = orm(cursor);
        }

        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return incrPatient;
    }

    // 数据库查询映射实体类
    private IncrPatient orm(Cursor cursor) {
        // Finds every column by name, so it works with select * whatever the column order, but the
        // cursor must contain all of these columns, because getColumnIndex returns -1 for a
        // missing one and reading index -1 throws. The autoincrement id is never copied.
        IncrPatient incrPatient = new IncrPatient();
        incrPatient.setPid(cursor.getInt(cursor.getColumnIndex("pid")));
        incrPatient.setDoctor_uid(cursor.getInt(cursor.getColumnIndex("doctor_uid")));
        incrPatient.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
        incrPatient.setRealname(cursor.getString(cursor.getColumnIndex("realname")));
        incrPatient.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
        incrPatient.setBday(cursor.getString(cursor.getColumnIndex("bday")));
        incrPatient.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
        incrPatient.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
        incrPatient.setPatient_uid(cursor.getInt(cursor.getColumnIndex("patient_uid")));
        incrPatient.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
        incrPatient.setGroup_id(cursor.getInt(cursor.getColumnIndex("group_id")));
        incrPatient.setGroup_name(cursor.getString(cursor.getColumnIndex("group_name")));
        incrPatient.setRp_count(cursor.getInt(cursor.getColumnIndex("rp_count")));
        incrPatient.setConsul_count(cursor.getInt(cursor.getColumnIndex("consul_count")));
        incrPatient.setIs_temp(cursor.getInt(cursor.getColumnIndex("is_temp")));
        incrPatient.setIs_bind_wx(cursor.getInt(cursor.getColumnIndex("is_bind_wx")));
        incrPatient.setLast_action_time(cursor.getString(cursor.getColumnIndex("last_action_time")));
        incrPatient.setLast_action(cursor.getString(cursor.getColumnIndex("last_action")));
        incrPatient.setTag(cursor.getString(cursor.getColumnIndex("tag")));
        incrPatient.setState(cursor.getInt(cursor.getColumnIndex("state")));

        incrPatient.setProctype_id(cursor.getInt(cursor.getColumnIndex("proctype_id")));
        incrPatient.setProvider_id(cursor.getInt(cursor.getColumnIndex("provider_id")));
        incrPatient.setAge(cursor.getInt(cursor.getColumnIndex("age")));
        incrPatient.setPid2(cursor.getInt(cursor.getColumnIndex("pid2")));
        incrPatient.setImTid(cursor.getString(cursor.getColumnIndex("imTid")));
        incrPatient.setMoonsAge(cursor.getInt(cursor.getColumnIndex("moonsAge")));

        incrPatient.setBlackstate(cursor.getInt(cursor.getColumnIndex("blackstate")));
        incrPatient.setConsultFree(cursor.getInt(cursor.getColumnIndex("consultFree")));
        incrPatient.setPullBlackTime(cursor.getString(cursor.getColumnIndex("pullBlackTime")));
        incrPatient.setQuizTime(cursor.getString(cursor.getColumnIndex("quizTime")));
        incrPatient.setReplyTime(cursor.getString(cursor.getColumnIndex("replyTime")));
        incrPatient.setRpTime(cursor.getString(cursor.getColumnIndex("rpTime")));

        incrPatient.setConsultType(cursor.getInt(cursor.getColumnIndex("consultType")));
        incrPatient.setConsultEndTime(cursor.getString(cursor.getColumnIndex("consultEndTime")));
        incrPatient.setConsultBeginTime(cursor.getString(cursor.getColumnIndex("consultBeginTime")));
        incrPatient.setConsultTypeNew(cursor.getInt(cursor.getColumnIndex("consultTypeNew")));

        incrPatient.setReception_end_time(cursor.getString(cursor.getColumnIndex("reception_end_time")));
        incrPatient.setConsult_end_time(cursor.getString(cursor.getColumnIndex("consult_end_time")));
        incrPatient.setGift_coupons(cursor.getInt(cursor.getColumnIndex("gift_coupons")));

        return incrPatient;
    }

    // 按创建月份统计患者个数
    public List<CurrentPatientListTitle> queryCurrentPatTitleList() {
        List<CurrentPatientListTitle> patientList = new ArrayList<CurrentPatientListTitle>();
        // Groups rows by creation month as "yyyy-MM" keys, newest month first. The alias is
        // bracketed because count is also a function name. There is no blackstate filter here,
        // unlike queryCurrentPatTitleList1.
        String sql = "select strftime('%Y-%m',create_time) times,count(1) [count] from " + DB_NAME
                + " group by strftime('%Y-%m',create_time) order by strftime('%Y-%m',create_time) desc";
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            CurrentPatientListTitle currentPatientListTitle = new CurrentPatientListTitle();
            currentPatientListTitle.setTimes(cursor.getString(cursor.getColumnIndex("times")));
            currentPatientListTitle.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            patientList.add(currentPatientListTitle);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    public List<IncrPatient> getCurrentPatientList(String time) {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        // time must be a "yyyy-MM" key. The filter works on last_action_time, so it lines up with
        // the month keys from queryCurrentPatTitleList1, not with those from
        // queryCurrentPatTitleList.
        String sql = "select * from " + DB_NAME + " where strftime('%Y-%m',last_action_time) = ?"
                + " and blackstate = 0 order by last_action_time desc";
        Cursor cursor = getDb().rawQuery(sql, new String[]{String.valueOf(time)});
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    public List<IncrPatient> queryCurrentPatientList(String time) {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        // time must be "yyyy-MM-dd" and is matched against create_time, the same day format that
        // queryStateByTime expects.
        String sql = "select * from " + DB_NAME + " where strftime('%Y-%m-%d',create_time) = ?"
                + " and blackstate = 0 order by create_time desc";
        Cursor cursor = getDb().rawQuery(sql, new String[]{String.valueOf(time)});
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 按最后操作月份统计患者个数
    public List<IncrPatient> queryCurrentPatTitleList1() {
        // Groups non-blacklisted rows by the month of their last action, newest first.
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        String sql = "select strftime('%Y-%m',last_action_time) times,count(1) [count] from " + DB_NAME
                + " where blackstate = 0"
                + " group by strftime('%Y-%m',last_action_time) order by strftime('%Y-%m',last_action_time) desc";
        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            // An IncrPatient carries only the month key and count here. All of its other fields
            // keep their default values.
            IncrPatient currentPatientListTitle = new IncrPatient();
            currentPatientListTitle.setTimes(cursor.getString(cursor.getColumnIndex("times")));
            currentPatientListTitle.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            patientList.add(currentPatientListTitle);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 更新黑名单状态
    public void updateBlackState(int patient_uid, int blackstate) {
        try {
            // Applies to every row with this patient_uid, whatever its pid2, so all of that
            // patient's rows enter or leave the lists that filter on blackstate = 0 together.
            String sql = "update " + DB_NAME + " set blackstate= " + blackstate + " where patient_uid=" + patient_uid;
            getDb().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查询全部微信关联患者所有信息
    public List<IncrPatient> querySortWXPatient() {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        // Returns non-blacklisted rows with is_bind_wx = 1, newest action first.
        String sql = "select * from " + DB_NAME + " where blackstate = 0 and is_bind_wx = 1 order by last_action_time desc";

        Cursor cursor = getDb().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 查询当前关键词的所有微信用户信息
    public List<IncrPatient> queryWXPatientByNameRemark(String keyword) {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        String like = "%" + keyword + "%";
        // Searches nickname and realname but not mobile, and only within is_bind_wx = 1 rows.
        String sql = "select * from " + DB_NAME + " where (nickname like ? or realname like ?)"
                + " and blackstate = 0 and is_bind_wx = 1";
        Cursor cursor = getDb().rawQuery(sql, new String[]{like, like});
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 根据昵称、备注查询患者
    public List<IncrPatient> queryAllPatientByNameRemark(String keyword) {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        String like = "%" + keyword + "%";
        // Searches nickname and realname across all non-blacklisted rows.
        // queryAllPatientByNameRemarkPhone adds mobile to the search.
        String sql = "select * from " + DB_NAME + " where (nickname like ? or realname like ?)"
                + " and blackstate = 0";
        Cursor cursor = getDb().rawQuery(sql, new String[]{like, like});
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 根据昵称、备注、手机号查询患者
    public List<IncrPatient> queryAllPatientByNameRemarkPhone(String keyword) {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        String like = "%" + keyword + "%";
        String sql = "select * from " + DB_NAME + " where (nickname like ? or realname like ?"
                + " or mobile like ?) and blackstate = 0";

        Cursor cursor = getDb().rawQuery(sql, new String[]{like, like, like});
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 根据昵称、备注、手机号查询主患者
    public List<IncrPatient> queryWXMainPatientByNameRemarkPhone(String keyword) {
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        String like = "%" + keyword + "%";
        // Runs the same three-field search with pid2 = 0, so only main-patient rows match,
        // whatever their is_bind_wx value.
        String sql = "select * from " + DB_NAME + " where (nickname like ? or realname like ?"
                + " or mobile like ?) and blackstate = 0 and pid2 = 0";
        Cursor cursor = getDb().rawQuery(sql, new String[]{like, like, like});
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 根据分组查询微信关联患者
    public List<IncrPatient> queryWXByGroupId(int groupid) {
        // This is the member query queryGroup runs for each group, so changing its filters changes
        // every gcount.
        String sql = "select * from " + DB_NAME + " where group_id=" + groupid + " and blackstate = 0 and is_bind_wx = 1";
        Cursor cursor = getDb().rawQuery(sql, null);
        List<IncrPatient> patientList = new ArrayList<IncrPatient>();
        while (cursor.moveToNext()) {
            IncrPatient incrPatient = orm(cursor);
            patientList.add(incrPatient);
        }
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
        return patientList;
    }

    // 更新回复时间
    public void updateReplyTime(int patient_uid, int pid2, String replyTime) {
        try {
            // Targets the single (patient_uid, pid2) pair, binding replyTime as a parameter and
            // appending the ints to the SQL.
            String sql = "update " + DB_NAME + " set replyTime=? where patient_uid=" + patient_uid + " and pid2=" + pid2;
            getDb().execSQL(sql, new Object[]{replyTime});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 更新优惠券信息
    public void updateGiftCoupons(int patient_uid, int pid2, int gift_coupons) {
        try {
            // Targets the same (patient_uid, pid2) pair as updateReplyTime, setting gift_coupons
            // for that pair only.
            String sql = "update " + DB_NAME + " set gift_coupons='" + gift_coupons + "' where patient_uid=" + patient_uid + " and pid2=" + pid2;
            getDb().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 创建表
    public void createTable() {
        // Every column except id is declared without a type, so each value keeps the type it was
        // bound with. "if not exists" leaves an existing table untouched, so a column added here
        // reaches an existing install only after dropTable followed by createTable, which loses
        // all rows. The column order here sets the order of addPatient's positional values.
        getDb().execSQL("create table if not exists yaoxiapatient(id Integer primary key autoincrement,"
                        + "pid,doctor_uid,nickname,realname,gender,bday,mobile," +
                        "create_time,patient_uid,avatar,group_id,group_name,rp_count,consul_count," +
                        "is_temp,is_bind_wx,last_action_time,last_action,tag,state,proctype_id,provider_id" +
                        ",age,pid2,imTid,moonsAge," +
                        "blackstate,consultFree,pullBlackTime,quizTime," +
                        "replyTime,rpTime,consultType,consultEndTime," +
                        "consultBeginTime,consultTypeNew,reception_end_time," +
                        "consult_end_time,gift_coupons)"
        );

    }

    public void dropTable() {
        // Drops the table and all its rows. createTable must run again before any other method is
        // called.
        getDb().execSQL("DROP TABLE IF EXISTS yaoxiapatient");
    }
}
