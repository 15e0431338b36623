package com.netease.nim.uikit.dbUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local SQLite file behind App.getDb(): the doctor's patient list (PatientSqliteService,
 * table yaoxiapatient) and the classical-formula list (ClassicalSqliteService, table
 * calssicalList). Both services insert whole rows as "values(null, ...)", so each table starts
 * with its own row id, then has the columns in the order the services and their callers fill them.
 */
public class MyDbOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "yaoxia_local.db";
    private static final int VERSION = 1;

    public MyDbOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists yaoxiapatient ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "pid INTEGER, doctor_uid INTEGER, nickname TEXT, realname TEXT, gender INTEGER, "
            + "bday TEXT, mobile TEXT, create_time TEXT, patient_uid INTEGER, avatar TEXT, "
            + "group_id INTEGER, group_name TEXT, rp_count INTEGER, consul_count INTEGER, is_temp INTEGER, "
            + "is_bind_wx INTEGER, last_action_time TEXT, last_action TEXT, tag TEXT, state INTEGER, "
            + "proctype_id INTEGER, provider_id INTEGER, age INTEGER, pid2 INTEGER, imTid TEXT, "
            + "moonsAge INTEGER, blackstate INTEGER, consultFree INTEGER, pullBlackTime TEXT, quizTime TEXT, "
            + "replyTime TEXT, rpTime TEXT, consultType INTEGER, consultEndTime TEXT, consultBeginTime TEXT, "
            + "consultTypeNew INTEGER, reception_end_time TEXT, consult_end_time TEXT, gift_coupons INTEGER)");
        db.execSQL("create table if not exists calssicalList ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "cid INTEGER, info TEXT, name TEXT, summary TEXT, sub_count INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
