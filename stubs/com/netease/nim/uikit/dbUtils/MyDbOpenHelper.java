// Stand-in for this app's class in the NIM UIKit module (com.netease.nim.uikit.dbUtils) MyDbOpenHelper: opens
// the app's local SQLite database and makes the tables its SQLite services read and write (the patient list
// yaoxiapatient, with the columns of PatientSqliteService.createTable, and the classical list calssicalList).
package com.netease.nim.uikit.dbUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDbOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "yaoxia.db";
    private static final int VERSION = 1;

    public MyDbOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists yaoxiapatient(id Integer primary key autoincrement,"
                + "pid,doctor_uid,nickname,realname,gender,bday,mobile,"
                + "create_time,patient_uid,avatar,group_id,group_name,rp_count,consul_count,"
                + "is_temp,is_bind_wx,last_action_time,last_action,tag,state,proctype_id,provider_id"
                + ",age,pid2,imTid,moonsAge,"
                + "blackstate,consultFree,pullBlackTime,quizTime,"
                + "replyTime,rpTime,consultType,consultEndTime,"
                + "consultBeginTime,consultTypeNew,reception_end_time,"
                + "consult_end_time,gift_coupons)");
        db.execSQL("create table if not exists calssicalList(id Integer primary key autoincrement,"
                + "cid,info,name,summary,sub_count)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
