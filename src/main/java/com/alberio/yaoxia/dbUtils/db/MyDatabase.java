/*
 * Declares the Room database file and its one DAO, and hands out a single shared instance.
 * getInstance builds the database the first time it is called; every later call gets that same
 * object, whatever context it passes. The builder registers two hand-written schema upgrades, from
 * version 1 to 2 and from 2 to 3. When Room opens a file whose stored version is older, it chains
 * them in order: a version 1 file runs MIGRATION_1_2 and then MIGRATION_2_3.
 */
package com.alberio.yaoxia.dbUtils.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;

public abstract class MyDatabase extends RoomDatabase {
    /**
     * Set once, under the class lock taken by the synchronized getInstance.
     */
    private static MyDatabase databaseInstance;

    private static final String DATABASE_NAME = "yaoxiazi.db";
    public abstract RpDraftDao rpDraftDao();
    public static synchronized MyDatabase getInstance(Context context){
        if (databaseInstance == null){
            // Only the application context is passed to the builder, so the singleton never holds
            // on to the caller's context. allowMainThreadQueries lets DAO calls run on the UI
            // thread without Room throwing.
            databaseInstance = Room.databaseBuilder(context.getApplicationContext(),MyDatabase.class,DATABASE_NAME)
                    .allowMainThreadQueries() //允许主线程，不建议这样做
                    //兼容数据
                    .addMigrations(MIGRATION_1_2) //从1->2版本的迁移
                    .addMigrations(MIGRATION_2_3)
                    .build();
        }
        return databaseInstance;
    }



    /**
     * Rebuilds rp_draft by copying instead of altering it in place: create rp_draft_new with the
     * version 2 layout, copy every row column for column, drop the old table, then rename the new
     * one. The order matters. Dropping first would lose the rows, and renaming before the drop
     * would clash with the existing table name.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 创建新的临时表
            database.execSQL("CREATE TABLE rp_draft_new (draft_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, doctor_uid INTEGER NOT NULL, patient_mobile TEXT, patient_name TEXT, patient_gender INTEGER NOT NULL, patient_uid INTEGER NOT NULL, patient_age INTEGER NOT NULL, sysptom TEXT, is_hidden INTEGER NOT NULL, note TEXT, consultation_fee REAL, consultation_fee_hidden REAL, drug_service_fee INTEGER NOT NULL, sub_rps TEXT, id INTEGER NOT NULL, crid INTEGER NOT NULL, medication_methods TEXT, avoid_certain TEXT, sign_for_illegal_drugs INTEGER NOT NULL, sign_for_illegal_drugs2 INTEGER NOT NULL, followDay INTEGER NOT NULL, returnVisitDay INTEGER NOT NULL, disease_name TEXT, take_medicine_methods TEXT, is_wx INTEGER NOT NULL, isSaveType INTEGER NOT NULL, signed_img TEXT, create_from TEXT, copy_from INTEGER NOT NULL, phy_remarks TEXT, present INTEGER NOT NULL, freeQaNum INTEGER NOT NULL, patientMoonsAge INTEGER NOT NULL, pid INTEGER NOT NULL, pid2 INTEGER NOT NULL, take_medicine_methods_tips TEXT, type INTEGER NOT NULL, agreemtId INTEGER NOT NULL, isadd INTEGER NOT NULL, gift_id INTEGER NOT NULL, gift_name TEXT, rpWay INTEGER NOT NULL, modifyTime INTEGER NOT NULL)");
            //插入数据
            database.execSQL("INSERT INTO rp_draft_new (draft_id, doctor_uid, patient_mobile, patient_name, patient_gender, patient_uid, patient_age, sysptom, is_hidden, note, consultation_fee, consultation_fee_hidden, drug_service_fee, sub_rps, id, crid, medication_methods, avoid_certain, sign_for_illegal_drugs, sign_for_illegal_drugs2, followDay, returnVisitDay, disease_name, take_medicine_methods, is_wx, isSaveType, signed_img, create_from, copy_from, phy_remarks, present, freeQaNum, patientMoonsAge, pid, pid2, take_medicine_methods_tips, type, agreemtId, isadd, gift_id, gift_name, rpWay, modifyTime) SELECT draft_id, doctor_uid, patient_mobile, patient_name, patient_gender, patient_uid, patient_age, sysptom, is_hidden, note, consultation_fee, consultation_fee_hidden, drug_service_fee, sub_rps, id, crid, medication_methods, avoid_certain, sign_for_illegal_drugs, sign_for_illegal_drugs2, followDay, returnVisitDay, disease_name, take_medicine_methods, is_wx, isSaveType, signed_img, create_from, copy_from, phy_remarks, present, freeQaNum, patientMoonsAge, pid, pid2, take_medicine_methods_tips, type, agreemtId, isadd, gift_id, gift_name, rpWay, modifyTime FROM rp_draft");
            database.execSQL("DROP TABLE rp_draft");
            database.execSQL("ALTER TABLE rp_draft_new RENAME TO rp_draft");
        }
    };

    //从2升级到3
    private static final Migration MIGRATION_2_3= new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // asstId is NOT NULL, so SQLite needs a default to add it to a table that may already
            // hold rows; existing drafts get 0. reportImgs is nullable and has no default, so
            // existing rows read as null. After this step the table has the two columns that
            // MyDatabase_Impl expects at version 3.
            database.execSQL("ALTER TABLE rp_draft "
                    + "ADD COLUMN asstId INTEGER  NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE rp_draft "
                    + "ADD COLUMN reportImgs TEXT ");
        }
    };
}
