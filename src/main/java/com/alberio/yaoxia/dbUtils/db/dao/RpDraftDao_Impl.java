/*
 * Stores, updates, deletes and looks up rows of the SQLite table rp_draft through Room, handing
 * them to callers as RpDraft objects. Writes go through three statement adapters built once in the
 * constructor. Insert binds all 45 columns, update binds the same 45 plus the key for its WHERE
 * clause, and delete binds only draft_id. Reads bind their filter arguments to a pooled query,
 * then copy every column of each matching row into a fresh RpDraft, sending both fees, sub_rps and
 * reportImgs through the one shared MyDatabaseConverter. Every public method runs in its own
 * transaction on the shared RoomDatabase and marks it successful only after its statement or
 * cursor work finishes, so an exception thrown midway rolls it back.
 */
package com.alberio.yaoxia.dbUtils.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.dbUtils.db.converter.MyDatabaseConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RpDraftDao. Every lookup method filters on both doctor_uid and asstId, so a draft is
 * only found again under the pair it was saved with, while update and delete match on draft_id
 * alone.
 */
@SuppressWarnings("unchecked")
public final class RpDraftDao_Impl implements RpDraftDao {
  /**
   * The database every adapter and query runs against; the adapters are built around this same
   * instance, so their statements run inside the transactions the public methods open on it.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT covering all 45 columns of a draft; only insert() uses it.
   */
  private final EntityInsertionAdapter<RpDraft> __insertionAdapterOfRpDraft;

  /**
   * A single converter instance used by both write adapters and by every read method. It supplies
   * the double bound for each fee column and the strings bound for sub_rps and reportImgs, and it
   * turns the stored values back into field values on every read.
   */
  private final MyDatabaseConverter __myDatabaseConverter = new MyDatabaseConverter();

  /**
   * Prepared DELETE keyed on draft_id; only delete() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<RpDraft> __deletionAdapterOfRpDraft;

  /**
   * Prepared UPDATE that rewrites every column of the row whose draft_id matches; only update()
   * uses it.
   */
  private final EntityDeletionOrUpdateAdapter<RpDraft> __updateAdapterOfRpDraft;

  /**
   * Builds the three adapters around the given database. Each adapter compiles its SQL from
   * createQuery only when it first needs a statement, so a column name that does not match the
   * table surfaces on the first insert, update or delete rather than here.
   */
  public RpDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The positions used in bind below must match the column order of the INSERT text one for one.
    // Adding or moving a column means editing both places, and the update adapter as well, because
    // it repeats the same order.
    this.__insertionAdapterOfRpDraft = new EntityInsertionAdapter<RpDraft>(__db) {
      @Override
      public String createQuery() {
        // The statement lists 45 columns and 45 placeholders. INSERT OR ABORT makes a constraint
        // violation, such as a duplicate key, abort the statement and throw, which leaves insert()
        // without marking its transaction successful. The first placeholder is wrapped in
        // nullif(?, 0), so a draft_id of 0 is written as NULL and any other value is written as
        // given.
        return "INSERT OR ABORT INTO `rp_draft` (`draft_id`,`doctor_uid`,`patient_mobile`,`patient_name`,`patient_gender`,`patient_uid`,`patient_age`,`sysptom`,`is_hidden`,`note`,`consultation_fee`,`consultation_fee_hidden`,`drug_service_fee`,`sub_rps`,`id`,`crid`,`medication_methods`,`avoid_certain`,`sign_for_illegal_drugs`,`sign_for_illegal_drugs2`,`followDay`,`returnVisitDay`,`disease_name`,`take_medicine_methods`,`is_wx`,`isSaveType`,`signed_img`,`create_from`,`copy_from`,`phy_remarks`,`present`,`freeQaNum`,`patientMoonsAge`,`pid`,`pid2`,`take_medicine_methods_tips`,`type`,`agreemtId`,`isadd`,`gift_id`,`gift_name`,`rpWay`,`modifyTime`,`asstId`,`reportImgs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RpDraft value) {
        // Bound unchanged; the zero test happens in the SQL. For example, a draft holding draft_id
        // 0 inserts NULL into that column, and one holding 7 inserts 7.
        stmt.bindLong(1, value.getDraft_id());
        stmt.bindLong(2, value.getDoctor_uid());
        // Nullable text fields get an explicit NULL rather than an empty string, so a missing
        // phone stays distinct from "" when the readers' isNull checks bring it back.
        if (value.getPatient_mobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPatient_mobile());
        }
        if (value.getPatient_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPatient_name());
        }
        // These integer getters are bound directly with no NULL branch, so these columns always
        // receive a number from this adapter.
        stmt.bindLong(5, value.getPatient_gender());
        stmt.bindLong(6, value.getPatient_uid());
        stmt.bindLong(7, value.getPatient_age());
        if (value.getSysptom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSysptom());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn any
        // non-zero value back into true.
        _tmp = value.isIs_hidden() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNote());
        }
        // Both fee columns are stored as REAL. The converter's bigDecimal2Double supplies the
        // double, and there is no NULL branch, so these two columns always receive a numeric
        // value.
        stmt.bindDouble(11, __myDatabaseConverter.bigDecimal2Double(value.getConsultation_fee()));
        stmt.bindDouble(12, __myDatabaseConverter.bigDecimal2Double(value.getConsultation_fee_hidden()));
        stmt.bindLong(13, value.getDrug_service_fee());
        // sub_rps is turned into a single string by the converter. If the converter returns null,
        // the column gets NULL, and on read that NULL is handed to str2SubRps as null.
        final String _tmp_1 = __myDatabaseConverter.subRps2Str(value.getSub_rps());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // id and crid are plain integer columns, separate from the draft_id key; nothing in this
        // class ties them to draft_id or requires them to be unique.
        stmt.bindLong(15, value.getId());
        stmt.bindLong(16, value.getCrid());
        if (value.getMedication_methods() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMedication_methods());
        }
        if (value.getAvoid_certain() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAvoid_certain());
        }
        final int _tmp_2;
        // This flag is a boolean stored as 1 or 0, while position 20, sign_for_illegal_drugs2, is
        // an int bound unchanged, so the two must not be swapped when the binding list is edited.
        _tmp_2 = value.isSign_for_illegal_drugs() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        stmt.bindLong(20, value.getSign_for_illegal_drugs2());
        stmt.bindLong(21, value.getFollowDay());
        stmt.bindLong(22, value.getReturnVisitDay());
        if (value.getDisease_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDisease_name());
        }
        if (value.getTake_medicine_methods() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTake_medicine_methods());
        }
        // is_wx and isSaveType are ints rather than booleans, so any integer value the draft holds
        // is written unchanged.
        stmt.bindLong(25, value.getIs_wx());
        stmt.bindLong(26, value.getIsSaveType());
        if (value.getSigned_img() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSigned_img());
        }
        if (value.getCreate_from() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreate_from());
        }
        // copy_from is an integer column, although create_from at position 28 is text.
        stmt.bindLong(29, value.getCopy_from());
        if (value.getPhy_remarks() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPhy_remarks());
        }
        stmt.bindLong(31, value.getPresent());
        stmt.bindLong(32, value.getFreeQaNum());
        stmt.bindLong(33, value.getPatientMoonsAge());
        stmt.bindLong(34, value.getPid());
        stmt.bindLong(35, value.getPid2());
        if (value.getTake_medicine_methods_tips() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTake_medicine_methods_tips());
        }
        stmt.bindLong(37, value.getType());
        stmt.bindLong(38, value.getAgreemtId());
        final int _tmp_3;
        // isadd is the third boolean column and, like the others, is stored as 1 or 0.
        _tmp_3 = value.isIsadd() ? 1 : 0;
        stmt.bindLong(39, _tmp_3);
        stmt.bindLong(40, value.getGift_id());
        if (value.getGift_name() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getGift_name());
        }
        stmt.bindLong(42, value.getRpWay());
        // modifyTime is the only long besides draft_id. The list queries sort on it, so the value
        // the caller sets decides where the draft appears in those lists.
        stmt.bindLong(43, value.getModifyTime());
        stmt.bindLong(44, value.getAsstId());
        // reportImgs goes through the converter like sub_rps and is the last of the 45 insert
        // parameters, so the INSERT text and this index must stay in step.
        final String _tmp_4 = __myDatabaseConverter.reportImgs2Str(value.getReportImgs());
        if (_tmp_4 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_4);
        }
      }
    };
    // Binds only the key, so delete() can be given an RpDraft whose other fields are unset.
    this.__deletionAdapterOfRpDraft = new EntityDeletionOrUpdateAdapter<RpDraft>(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose draft_id equals the bound value; if no row matches, nothing
        // changes and no error is raised.
        return "DELETE FROM `rp_draft` WHERE `draft_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RpDraft value) {
        // The single placeholder receives draft_id unchanged, with no nullif, so a draft holding 0
        // targets rows whose draft_id is literally 0.
        stmt.bindLong(1, value.getDraft_id());
      }
    };
    // Unlike the insert adapter, this statement has no nullif, so it writes draft_id exactly as
    // the object holds it.
    this.__updateAdapterOfRpDraft = new EntityDeletionOrUpdateAdapter<RpDraft>(__db) {
      @Override
      public String createQuery() {
        // Sets all 45 columns from the object, including draft_id, which is set to the same value
        // it is matched on, so any field the caller left unset overwrites the stored value. UPDATE
        // OR ABORT throws on a constraint violation, and update() then ends its transaction
        // without marking it successful.
        return "UPDATE OR ABORT `rp_draft` SET `draft_id` = ?,`doctor_uid` = ?,`patient_mobile` = ?,`patient_name` = ?,`patient_gender` = ?,`patient_uid` = ?,`patient_age` = ?,`sysptom` = ?,`is_hidden` = ?,`note` = ?,`consultation_fee` = ?,`consultation_fee_hidden` = ?,`drug_service_fee` = ?,`sub_rps` = ?,`id` = ?,`crid` = ?,`medication_methods` = ?,`avoid_certain` = ?,`sign_for_illegal_drugs` = ?,`sign_for_illegal_drugs2` = ?,`followDay` = ?,`returnVisitDay` = ?,`disease_name` = ?,`take_medicine_methods` = ?,`is_wx` = ?,`isSaveType` = ?,`signed_img` = ?,`create_from` = ?,`copy_from` = ?,`phy_remarks` = ?,`present` = ?,`freeQaNum` = ?,`patientMoonsAge` = ?,`pid` = ?,`pid2` = ?,`take_medicine_methods_tips` = ?,`type` = ?,`agreemtId` = ?,`isadd` = ?,`gift_id` = ?,`gift_name` = ?,`rpWay` = ?,`modifyTime` = ?,`asstId` = ?,`reportImgs` = ? WHERE `draft_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RpDraft value) {
        // Positions 1 to 45 repeat the insert binding order exactly; only position 46 is new. For
        // example, draft_id 12 is bound here for the SET clause and again at 46 for the WHERE
        // clause.
        stmt.bindLong(1, value.getDraft_id());
        stmt.bindLong(2, value.getDoctor_uid());
        if (value.getPatient_mobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPatient_mobile());
        }
        if (value.getPatient_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPatient_name());
        }
        stmt.bindLong(5, value.getPatient_gender());
        stmt.bindLong(6, value.getPatient_uid());
        stmt.bindLong(7, value.getPatient_age());
        if (value.getSysptom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSysptom());
        }
        // The boolean is encoded as 1 or 0 here too, so a row keeps the same encoding whichever
        // path last wrote it.
        final int _tmp;
        _tmp = value.isIs_hidden() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNote());
        }
        // Fees go through the same converter call as on insert, so a draft round-trips the same
        // way whether it was last inserted or updated.
        stmt.bindDouble(11, __myDatabaseConverter.bigDecimal2Double(value.getConsultation_fee()));
        stmt.bindDouble(12, __myDatabaseConverter.bigDecimal2Double(value.getConsultation_fee_hidden()));
        stmt.bindLong(13, value.getDrug_service_fee());
        // A null from subRps2Str clears the stored sub_rps to NULL rather than keeping the
        // previous value, because every column is rewritten.
        final String _tmp_1 = __myDatabaseConverter.subRps2Str(value.getSub_rps());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        stmt.bindLong(15, value.getId());
        stmt.bindLong(16, value.getCrid());
        if (value.getMedication_methods() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMedication_methods());
        }
        if (value.getAvoid_certain() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAvoid_certain());
        }
        final int _tmp_2;
        _tmp_2 = value.isSign_for_illegal_drugs() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        stmt.bindLong(20, value.getSign_for_illegal_drugs2());
        stmt.bindLong(21, value.getFollowDay());
        stmt.bindLong(22, value.getReturnVisitDay());
        if (value.getDisease_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDisease_name());
        }
        if (value.getTake_medicine_methods() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTake_medicine_methods());
        }
        stmt.bindLong(25, value.getIs_wx());
        stmt.bindLong(26, value.getIsSaveType());
        if (value.getSigned_img() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSigned_img());
        }
        if (value.getCreate_from() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreate_from());
        }
        stmt.bindLong(29, value.getCopy_from());
        if (value.getPhy_remarks() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPhy_remarks());
        }
        stmt.bindLong(31, value.getPresent());
        stmt.bindLong(32, value.getFreeQaNum());
        stmt.bindLong(33, value.getPatientMoonsAge());
        stmt.bindLong(34, value.getPid());
        stmt.bindLong(35, value.getPid2());
        if (value.getTake_medicine_methods_tips() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTake_medicine_methods_tips());
        }
        stmt.bindLong(37, value.getType());
        stmt.bindLong(38, value.getAgreemtId());
        final int _tmp_3;
        _tmp_3 = value.isIsadd() ? 1 : 0;
        stmt.bindLong(39, _tmp_3);
        stmt.bindLong(40, value.getGift_id());
        if (value.getGift_name() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getGift_name());
        }
        stmt.bindLong(42, value.getRpWay());
        stmt.bindLong(43, value.getModifyTime());
        stmt.bindLong(44, value.getAsstId());
        // reportImgs is rewritten at position 45 as on insert; a null from the converter clears
        // the stored value.
        final String _tmp_4 = __myDatabaseConverter.reportImgs2Str(value.getReportImgs());
        if (_tmp_4 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_4);
        }
        // The 46th parameter feeds WHERE draft_id = ?. A draft_id with no row in the table matches
        // nothing, and the update then writes nothing without raising an error.
        stmt.bindLong(46, value.getDraft_id());
      }
    };
  }

  /**
   * Inserts one draft and returns the rowid SQLite reports for the new row.
   */
  @Override
  public long insert(final RpDraft t) {
    // Room's guard against running this blocking call from a context that belongs to a suspending
    // Room transaction; it throws before any SQL runs in that case.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the insert atomic and lets an exception from the adapter be
    // rolled back by the finally block.
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the adapter's bind on t, executes the INSERT and returns the rowid;
      // a constraint failure throws here instead of returning.
      long _result = __insertionAdapterOfRpDraft.insertAndReturnId(t);
      // Must come after the insert and before endTransaction. If the insert threw, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success path and the exception path, and commits only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row or rows whose draft_id equals t's draft_id; no other field of t is read.
   */
  @Override
  public void delete(final RpDraft t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key, executes the DELETE and returns the number of rows removed. That
      // count is not passed on, so a draft with no matching row returns normally.
      __deletionAdapterOfRpDraft.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has t's draft_id with every field of t, using the same
   * transaction pattern as insert and delete.
   */
  @Override
  public void update(final RpDraft t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded. A draft_id missing from the
      // table returns normally with nothing written.
      __updateAdapterOfRpDraft.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first draft saved under this doctor_uid and asstId for the given patient_uid and
   * pid2 with rpWay 3, or null when none exists. All four filters are exact integer matches.
   */
  @Override
  public RpDraft queryDraftByPatient(final int doctor_uid, final int asstId, final int patient_uid,
      final int pid2) {
    // The value 3 for rpWay is fixed in the SQL rather than passed in. The statement has no ORDER
    // BY, so if several rows match, SQLite decides which one comes first and the others are
    // ignored.
    final String _sql = "SELECT * FROM rp_draft WHERE `doctor_uid` == ? AND `asstId` == ? AND `patient_uid` ==  ? AND `pid2` ==  ? AND `rpWay` == 3";
    // Takes a statement from Room's pool sized for 4 arguments. It must be handed back with
    // release(), which the inner finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Parameter indexes are 1-based and follow the order of the ? marks: doctor_uid, asstId,
    // patient_uid, pid2.
    _statement.bindLong(_argIndex, doctor_uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asstId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, patient_uid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pid2);
    // The guard runs after binding but still before any SQL executes, so a rejected call leaves no
    // transaction open.
    __db.assertNotSuspendingTransaction();
    // The read is also wrapped in a transaction, so the row is copied out while the transaction is
    // held open.
    __db.beginTransaction();
    try {
      // Runs the query with no cursor copy (false) and no cancellation signal (null), returning
      // the cursor as the query produced it.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up by name once, before any row is read. A name absent from
        // the SELECT * result throws here, so each string must be spelled exactly as in the table.
        final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
        final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_uid");
        final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfPatientGender = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_gender");
        final int _cursorIndexOfPatientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uid");
        final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_age");
        final int _cursorIndexOfSysptom = CursorUtil.getColumnIndexOrThrow(_cursor, "sysptom");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfConsultationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee");
        final int _cursorIndexOfConsultationFeeHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee_hidden");
        final int _cursorIndexOfDrugServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_service_fee");
        final int _cursorIndexOfSubRps = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_rps");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCrid = CursorUtil.getColumnIndexOrThrow(_cursor, "crid");
        final int _cursorIndexOfMedicationMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_methods");
        final int _cursorIndexOfAvoidCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_certain");
        final int _cursorIndexOfSignForIllegalDrugs = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs");
        final int _cursorIndexOfSignForIllegalDrugs2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs2");
        final int _cursorIndexOfFollowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "followDay");
        final int _cursorIndexOfReturnVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "returnVisitDay");
        final int _cursorIndexOfDiseaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_name");
        final int _cursorIndexOfTakeMedicineMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods");
        final int _cursorIndexOfIsWx = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wx");
        final int _cursorIndexOfIsSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveType");
        final int _cursorIndexOfSignedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_img");
        final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
        final int _cursorIndexOfCopyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "copy_from");
        final int _cursorIndexOfPhyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "phy_remarks");
        final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
        final int _cursorIndexOfFreeQaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQaNum");
        final int _cursorIndexOfPatientMoonsAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMoonsAge");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pid2");
        final int _cursorIndexOfTakeMedicineMethodsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods_tips");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAgreemtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreemtId");
        final int _cursorIndexOfIsadd = CursorUtil.getColumnIndexOrThrow(_cursor, "isadd");
        final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
        final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
        final int _cursorIndexOfRpWay = CursorUtil.getColumnIndexOrThrow(_cursor, "rpWay");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
        final int _cursorIndexOfAsstId = CursorUtil.getColumnIndexOrThrow(_cursor, "asstId");
        final int _cursorIndexOfReportImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportImgs");
        // Declared final and assigned on each branch below, so the method returns either a fully
        // filled draft or null.
        final RpDraft _result;
        // moveToFirst is false for an empty result, which leads to the null branch; otherwise only
        // this first row is mapped.
        if(_cursor.moveToFirst()) {
          // A new object is created on each call; it is not cached or shared with any other
          // result.
          _result = new RpDraft();
          final long _tmpDraft_id;
          // draft_id and modifyTime are read with getLong; every other integer column uses getInt.
          _tmpDraft_id = _cursor.getLong(_cursorIndexOfDraftId);
          _result.setDraft_id(_tmpDraft_id);
          final int _tmpDoctor_uid;
          _tmpDoctor_uid = _cursor.getInt(_cursorIndexOfDoctorUid);
          // doctor_uid equals the argument, because the row matched on it by equality.
          _result.setDoctor_uid(_tmpDoctor_uid);
          final String _tmpPatient_mobile;
          // Text columns are checked with isNull first, so a stored NULL becomes a Java null; the
          // same pattern repeats for every nullable text column below.
          if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
            _tmpPatient_mobile = null;
          } else {
            _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
          }
          _result.setPatient_mobile(_tmpPatient_mobile);
          final String _tmpPatient_name;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatient_name = null;
          } else {
            _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
          }
          _result.setPatient_name(_tmpPatient_name);
          final int _tmpPatient_gender;
          // Integer columns are read with no isNull check, matching the writers, which never bind
          // NULL to them.
          _tmpPatient_gender = _cursor.getInt(_cursorIndexOfPatientGender);
          _result.setPatient_gender(_tmpPatient_gender);
          final int _tmpPatient_uid;
          _tmpPatient_uid = _cursor.getInt(_cursorIndexOfPatientUid);
          // patient_uid equals the patient_uid argument, since it is one of the four equality
          // filters.
          _result.setPatient_uid(_tmpPatient_uid);
          final int _tmpPatient_age;
          _tmpPatient_age = _cursor.getInt(_cursorIndexOfPatientAge);
          _result.setPatient_age(_tmpPatient_age);
          final String _tmpSysptom;
          if (_cursor.isNull(_cursorIndexOfSysptom)) {
            _tmpSysptom = null;
          } else {
            _tmpSysptom = _cursor.getString(_cursorIndexOfSysptom);
          }
          _result.setSysptom(_tmpSysptom);
          final boolean _tmpIs_hidden;
          final int _tmp;
          // For example, a stored 1 gives true, 0 gives false, and any other non-zero value such
          // as 2 also gives true.
          _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIs_hidden = _tmp != 0;
          _result.setIs_hidden(_tmpIs_hidden);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _result.setNote(_tmpNote);
          final double _tmp_1;
          // The REAL read here passes through the converter's bigDecimal2Double overload before
          // reaching the setter, so the draft holds the converter's result, not the raw double.
          _tmp_1 = _cursor.getDouble(_cursorIndexOfConsultationFee);
          _result.setConsultation_fee(__myDatabaseConverter.bigDecimal2Double(_tmp_1));
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfConsultationFeeHidden);
          _result.setConsultation_fee_hidden(__myDatabaseConverter.bigDecimal2Double(_tmp_2));
          final int _tmpDrug_service_fee;
          _tmpDrug_service_fee = _cursor.getInt(_cursorIndexOfDrugServiceFee);
          _result.setDrug_service_fee(_tmpDrug_service_fee);
          final String _tmp_3;
          // sub_rps is checked for NULL before decoding, so str2SubRps receives either the stored
          // string or null.
          if (_cursor.isNull(_cursorIndexOfSubRps)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubRps);
          }
          // Whatever str2SubRps returns, including its result for null, is what the draft
          // receives; this method adds no check of its own.
          _result.setSub_rps(__myDatabaseConverter.str2SubRps(_tmp_3));
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpCrid;
          _tmpCrid = _cursor.getInt(_cursorIndexOfCrid);
          _result.setCrid(_tmpCrid);
          final String _tmpMedication_methods;
          if (_cursor.isNull(_cursorIndexOfMedicationMethods)) {
            _tmpMedication_methods = null;
          } else {
            _tmpMedication_methods = _cursor.getString(_cursorIndexOfMedicationMethods);
          }
          _result.setMedication_methods(_tmpMedication_methods);
          final String _tmpAvoid_certain;
          if (_cursor.isNull(_cursorIndexOfAvoidCertain)) {
            _tmpAvoid_certain = null;
          } else {
            _tmpAvoid_certain = _cursor.getString(_cursorIndexOfAvoidCertain);
          }
          _result.setAvoid_certain(_tmpAvoid_certain);
          final boolean _tmpSign_for_illegal_drugs;
          final int _tmp_4;
          // The flag is decoded with the same non-zero test as is_hidden; sign_for_illegal_drugs2
          // just below stays a plain int.
          _tmp_4 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs);
          _tmpSign_for_illegal_drugs = _tmp_4 != 0;
          _result.setSign_for_illegal_drugs(_tmpSign_for_illegal_drugs);
          final int _tmpSign_for_illegal_drugs2;
          _tmpSign_for_illegal_drugs2 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs2);
          _result.setSign_for_illegal_drugs2(_tmpSign_for_illegal_drugs2);
          final int _tmpFollowDay;
          _tmpFollowDay = _cursor.getInt(_cursorIndexOfFollowDay);
          _result.setFollowDay(_tmpFollowDay);
          final int _tmpReturnVisitDay;
          _tmpReturnVisitDay = _cursor.getInt(_cursorIndexOfReturnVisitDay);
          _result.setReturnVisitDay(_tmpReturnVisitDay);
          final String _tmpDisease_name;
          if (_cursor.isNull(_cursorIndexOfDiseaseName)) {
            _tmpDisease_name = null;
          } else {
            _tmpDisease_name = _cursor.getString(_cursorIndexOfDiseaseName);
          }
          _result.setDisease_name(_tmpDisease_name);
          final String _tmpTake_medicine_methods;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethods)) {
            _tmpTake_medicine_methods = null;
          } else {
            _tmpTake_medicine_methods = _cursor.getString(_cursorIndexOfTakeMedicineMethods);
          }
          _result.setTake_medicine_methods(_tmpTake_medicine_methods);
          final int _tmpIs_wx;
          _tmpIs_wx = _cursor.getInt(_cursorIndexOfIsWx);
          _result.setIs_wx(_tmpIs_wx);
          final int _tmpIsSaveType;
          _tmpIsSaveType = _cursor.getInt(_cursorIndexOfIsSaveType);
          _result.setIsSaveType(_tmpIsSaveType);
          final String _tmpSigned_img;
          if (_cursor.isNull(_cursorIndexOfSignedImg)) {
            _tmpSigned_img = null;
          } else {
            _tmpSigned_img = _cursor.getString(_cursorIndexOfSignedImg);
          }
          _result.setSigned_img(_tmpSigned_img);
          final String _tmpCreate_from;
          if (_cursor.isNull(_cursorIndexOfCreateFrom)) {
            _tmpCreate_from = null;
          } else {
            _tmpCreate_from = _cursor.getString(_cursorIndexOfCreateFrom);
          }
          _result.setCreate_from(_tmpCreate_from);
          final int _tmpCopy_from;
          _tmpCopy_from = _cursor.getInt(_cursorIndexOfCopyFrom);
          _result.setCopy_from(_tmpCopy_from);
          final String _tmpPhy_remarks;
          if (_cursor.isNull(_cursorIndexOfPhyRemarks)) {
            _tmpPhy_remarks = null;
          } else {
            _tmpPhy_remarks = _cursor.getString(_cursorIndexOfPhyRemarks);
          }
          _result.setPhy_remarks(_tmpPhy_remarks);
          final int _tmpPresent;
          _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
          _result.setPresent(_tmpPresent);
          final int _tmpFreeQaNum;
          _tmpFreeQaNum = _cursor.getInt(_cursorIndexOfFreeQaNum);
          _result.setFreeQaNum(_tmpFreeQaNum);
          final int _tmpPatientMoonsAge;
          _tmpPatientMoonsAge = _cursor.getInt(_cursorIndexOfPatientMoonsAge);
          _result.setPatientMoonsAge(_tmpPatientMoonsAge);
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          _result.setPid(_tmpPid);
          final int _tmpPid2;
          _tmpPid2 = _cursor.getInt(_cursorIndexOfPid2);
          // pid2 equals the pid2 argument for the returned draft.
          _result.setPid2(_tmpPid2);
          final String _tmpTake_medicine_methods_tips;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethodsTips)) {
            _tmpTake_medicine_methods_tips = null;
          } else {
            _tmpTake_medicine_methods_tips = _cursor.getString(_cursorIndexOfTakeMedicineMethodsTips);
          }
          _result.setTake_medicine_methods_tips(_tmpTake_medicine_methods_tips);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final int _tmpAgreemtId;
          _tmpAgreemtId = _cursor.getInt(_cursorIndexOfAgreemtId);
          _result.setAgreemtId(_tmpAgreemtId);
          final boolean _tmpIsadd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsadd);
          _tmpIsadd = _tmp_5 != 0;
          _result.setIsadd(_tmpIsadd);
          final int _tmpGift_id;
          _tmpGift_id = _cursor.getInt(_cursorIndexOfGiftId);
          _result.setGift_id(_tmpGift_id);
          final String _tmpGift_name;
          if (_cursor.isNull(_cursorIndexOfGiftName)) {
            _tmpGift_name = null;
          } else {
            _tmpGift_name = _cursor.getString(_cursorIndexOfGiftName);
          }
          _result.setGift_name(_tmpGift_name);
          final int _tmpRpWay;
          _tmpRpWay = _cursor.getInt(_cursorIndexOfRpWay);
          // rpWay is always 3 here, because the SQL fixes it.
          _result.setRpWay(_tmpRpWay);
          final long _tmpModifyTime;
          // modifyTime is read as a long, keeping the full value the writers bound with bindLong.
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
          _result.setModifyTime(_tmpModifyTime);
          final int _tmpAsstId;
          _tmpAsstId = _cursor.getInt(_cursorIndexOfAsstId);
          // asstId equals the argument, as with doctor_uid above.
          _result.setAsstId(_tmpAsstId);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReportImgs)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReportImgs);
          }
          // reportImgs is decoded last, mirroring position 45 in the writers.
          _result.setReportImgs(__myDatabaseConverter.str2ReportImgs(_tmp_6));
        } else {
          // No match is not an error: callers receive null and must check for it before use.
          _result = null;
        }
        // The transaction is marked successful only after the row is fully copied. If a converter
        // throws midway, the transaction ends without success and the exception reaches the
        // caller.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement goes back to the pool, and both happen even
        // when the mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor is closed. Only a SELECT ran, so committing or
      // rolling back leaves the table unchanged.
      __db.endTransaction();
    }
  }

  /**
   * Looks up a draft by an exact match on both phone and name, with rpWay fixed at 2; patient_uid
   * and pid2 play no part.
   */
  @Override
  public RpDraft queryDraftByPhone(final int doctor_uid, final int asstId,
      final String patient_mobile, final String patient_name) {
    // Both text tests are plain equality, so a phone saved with a space or a prefix does not match
    // one entered without it.
    final String _sql = "SELECT * FROM rp_draft WHERE `doctor_uid` == ? AND `asstId` == ? AND `patient_mobile` == ? AND `patient_name` == ? AND `rpWay` == 2";
    // Four placeholders, so the pooled statement is acquired with a count of 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, doctor_uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asstId);
    _argIndex = 3;
    // A null phone is bound as NULL, and NULL == NULL is not true in SQL. The query then matches
    // no row and returns null, even when drafts are stored with a NULL phone.
    if (patient_mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patient_mobile);
    }
    _argIndex = 4;
    // A null name behaves the same way: no row can match, and the method returns null.
    if (patient_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patient_name);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same unwrapped, non-cancellable query call as the other lookups; the cursor belongs to the
      // open transaction until it is closed below.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
        final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_uid");
        final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfPatientGender = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_gender");
        final int _cursorIndexOfPatientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uid");
        final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_age");
        final int _cursorIndexOfSysptom = CursorUtil.getColumnIndexOrThrow(_cursor, "sysptom");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfConsultationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee");
        final int _cursorIndexOfConsultationFeeHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee_hidden");
        final int _cursorIndexOfDrugServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_service_fee");
        final int _cursorIndexOfSubRps = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_rps");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCrid = CursorUtil.getColumnIndexOrThrow(_cursor, "crid");
        final int _cursorIndexOfMedicationMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_methods");
        final int _cursorIndexOfAvoidCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_certain");
        final int _cursorIndexOfSignForIllegalDrugs = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs");
        final int _cursorIndexOfSignForIllegalDrugs2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs2");
        final int _cursorIndexOfFollowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "followDay");
        final int _cursorIndexOfReturnVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "returnVisitDay");
        final int _cursorIndexOfDiseaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_name");
        final int _cursorIndexOfTakeMedicineMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods");
        final int _cursorIndexOfIsWx = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wx");
        final int _cursorIndexOfIsSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveType");
        final int _cursorIndexOfSignedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_img");
        final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
        final int _cursorIndexOfCopyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "copy_from");
        final int _cursorIndexOfPhyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "phy_remarks");
        final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
        final int _cursorIndexOfFreeQaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQaNum");
        final int _cursorIndexOfPatientMoonsAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMoonsAge");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pid2");
        final int _cursorIndexOfTakeMedicineMethodsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods_tips");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAgreemtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreemtId");
        final int _cursorIndexOfIsadd = CursorUtil.getColumnIndexOrThrow(_cursor, "isadd");
        final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
        final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
        final int _cursorIndexOfRpWay = CursorUtil.getColumnIndexOrThrow(_cursor, "rpWay");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
        final int _cursorIndexOfAsstId = CursorUtil.getColumnIndexOrThrow(_cursor, "asstId");
        final int _cursorIndexOfReportImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportImgs");
        final RpDraft _result;
        // Only the first match is mapped. With no ORDER BY, which of several drafts with the same
        // phone and name comes back is up to SQLite.
        if(_cursor.moveToFirst()) {
          _result = new RpDraft();
          final long _tmpDraft_id;
          _tmpDraft_id = _cursor.getLong(_cursorIndexOfDraftId);
          _result.setDraft_id(_tmpDraft_id);
          final int _tmpDoctor_uid;
          _tmpDoctor_uid = _cursor.getInt(_cursorIndexOfDoctorUid);
          _result.setDoctor_uid(_tmpDoctor_uid);
          final String _tmpPatient_mobile;
          if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
            _tmpPatient_mobile = null;
          } else {
            _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
          }
          // The returned phone equals the patient_mobile argument, because the row matched on it.
          _result.setPatient_mobile(_tmpPatient_mobile);
          final String _tmpPatient_name;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatient_name = null;
          } else {
            _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
          }
          // The returned name likewise equals the patient_name argument.
          _result.setPatient_name(_tmpPatient_name);
          final int _tmpPatient_gender;
          _tmpPatient_gender = _cursor.getInt(_cursorIndexOfPatientGender);
          _result.setPatient_gender(_tmpPatient_gender);
          final int _tmpPatient_uid;
          _tmpPatient_uid = _cursor.getInt(_cursorIndexOfPatientUid);
          _result.setPatient_uid(_tmpPatient_uid);
          final int _tmpPatient_age;
          _tmpPatient_age = _cursor.getInt(_cursorIndexOfPatientAge);
          _result.setPatient_age(_tmpPatient_age);
          final String _tmpSysptom;
          if (_cursor.isNull(_cursorIndexOfSysptom)) {
            _tmpSysptom = null;
          } else {
            _tmpSysptom = _cursor.getString(_cursorIndexOfSysptom);
          }
          _result.setSysptom(_tmpSysptom);
          final boolean _tmpIs_hidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIs_hidden = _tmp != 0;
          _result.setIs_hidden(_tmpIs_hidden);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _result.setNote(_tmpNote);
          final double _tmp_1;
          _tmp_1 = _cursor.getDouble(_cursorIndexOfConsultationFee);
          // Fee decoding is identical to the other lookups, so a draft found by phone carries the
          // same fee values as when it is found through a list query.
          _result.setConsultation_fee(__myDatabaseConverter.bigDecimal2Double(_tmp_1));
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfConsultationFeeHidden);
          _result.setConsultation_fee_hidden(__myDatabaseConverter.bigDecimal2Double(_tmp_2));
          final int _tmpDrug_service_fee;
          _tmpDrug_service_fee = _cursor.getInt(_cursorIndexOfDrugServiceFee);
          _result.setDrug_service_fee(_tmpDrug_service_fee);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubRps)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubRps);
          }
          _result.setSub_rps(__myDatabaseConverter.str2SubRps(_tmp_3));
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpCrid;
          _tmpCrid = _cursor.getInt(_cursorIndexOfCrid);
          _result.setCrid(_tmpCrid);
          final String _tmpMedication_methods;
          if (_cursor.isNull(_cursorIndexOfMedicationMethods)) {
            _tmpMedication_methods = null;
          } else {
            _tmpMedication_methods = _cursor.getString(_cursorIndexOfMedicationMethods);
          }
          _result.setMedication_methods(_tmpMedication_methods);
          final String _tmpAvoid_certain;
          if (_cursor.isNull(_cursorIndexOfAvoidCertain)) {
            _tmpAvoid_certain = null;
          } else {
            _tmpAvoid_certain = _cursor.getString(_cursorIndexOfAvoidCertain);
          }
          _result.setAvoid_certain(_tmpAvoid_certain);
          final boolean _tmpSign_for_illegal_drugs;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs);
          _tmpSign_for_illegal_drugs = _tmp_4 != 0;
          _result.setSign_for_illegal_drugs(_tmpSign_for_illegal_drugs);
          final int _tmpSign_for_illegal_drugs2;
          _tmpSign_for_illegal_drugs2 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs2);
          _result.setSign_for_illegal_drugs2(_tmpSign_for_illegal_drugs2);
          final int _tmpFollowDay;
          _tmpFollowDay = _cursor.getInt(_cursorIndexOfFollowDay);
          _result.setFollowDay(_tmpFollowDay);
          final int _tmpReturnVisitDay;
          _tmpReturnVisitDay = _cursor.getInt(_cursorIndexOfReturnVisitDay);
          _result.setReturnVisitDay(_tmpReturnVisitDay);
          final String _tmpDisease_name;
          if (_cursor.isNull(_cursorIndexOfDiseaseName)) {
            _tmpDisease_name = null;
          } else {
            _tmpDisease_name = _cursor.getString(_cursorIndexOfDiseaseName);
          }
          _result.setDisease_name(_tmpDisease_name);
          final String _tmpTake_medicine_methods;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethods)) {
            _tmpTake_medicine_methods = null;
          } else {
            _tmpTake_medicine_methods = _cursor.getString(_cursorIndexOfTakeMedicineMethods);
          }
          _result.setTake_medicine_methods(_tmpTake_medicine_methods);
          final int _tmpIs_wx;
          _tmpIs_wx = _cursor.getInt(_cursorIndexOfIsWx);
          _result.setIs_wx(_tmpIs_wx);
          final int _tmpIsSaveType;
          _tmpIsSaveType = _cursor.getInt(_cursorIndexOfIsSaveType);
          _result.setIsSaveType(_tmpIsSaveType);
          final String _tmpSigned_img;
          if (_cursor.isNull(_cursorIndexOfSignedImg)) {
            _tmpSigned_img = null;
          } else {
            _tmpSigned_img = _cursor.getString(_cursorIndexOfSignedImg);
          }
          _result.setSigned_img(_tmpSigned_img);
          final String _tmpCreate_from;
          if (_cursor.isNull(_cursorIndexOfCreateFrom)) {
            _tmpCreate_from = null;
          } else {
            _tmpCreate_from = _cursor.getString(_cursorIndexOfCreateFrom);
          }
          _result.setCreate_from(_tmpCreate_from);
          final int _tmpCopy_from;
          _tmpCopy_from = _cursor.getInt(_cursorIndexOfCopyFrom);
          _result.setCopy_from(_tmpCopy_from);
          final String _tmpPhy_remarks;
          if (_cursor.isNull(_cursorIndexOfPhyRemarks)) {
            _tmpPhy_remarks = null;
          } else {
            _tmpPhy_remarks = _cursor.getString(_cursorIndexOfPhyRemarks);
          }
          _result.setPhy_remarks(_tmpPhy_remarks);
          final int _tmpPresent;
          _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
          _result.setPresent(_tmpPresent);
          final int _tmpFreeQaNum;
          _tmpFreeQaNum = _cursor.getInt(_cursorIndexOfFreeQaNum);
          _result.setFreeQaNum(_tmpFreeQaNum);
          final int _tmpPatientMoonsAge;
          _tmpPatientMoonsAge = _cursor.getInt(_cursorIndexOfPatientMoonsAge);
          _result.setPatientMoonsAge(_tmpPatientMoonsAge);
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          _result.setPid(_tmpPid);
          final int _tmpPid2;
          _tmpPid2 = _cursor.getInt(_cursorIndexOfPid2);
          _result.setPid2(_tmpPid2);
          final String _tmpTake_medicine_methods_tips;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethodsTips)) {
            _tmpTake_medicine_methods_tips = null;
          } else {
            _tmpTake_medicine_methods_tips = _cursor.getString(_cursorIndexOfTakeMedicineMethodsTips);
          }
          _result.setTake_medicine_methods_tips(_tmpTake_medicine_methods_tips);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final int _tmpAgreemtId;
          _tmpAgreemtId = _cursor.getInt(_cursorIndexOfAgreemtId);
          _result.setAgreemtId(_tmpAgreemtId);
          final boolean _tmpIsadd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsadd);
          _tmpIsadd = _tmp_5 != 0;
          _result.setIsadd(_tmpIsadd);
          final int _tmpGift_id;
          _tmpGift_id = _cursor.getInt(_cursorIndexOfGiftId);
          _result.setGift_id(_tmpGift_id);
          final String _tmpGift_name;
          if (_cursor.isNull(_cursorIndexOfGiftName)) {
            _tmpGift_name = null;
          } else {
            _tmpGift_name = _cursor.getString(_cursorIndexOfGiftName);
          }
          _result.setGift_name(_tmpGift_name);
          final int _tmpRpWay;
          _tmpRpWay = _cursor.getInt(_cursorIndexOfRpWay);
          // rpWay is always 2 for a draft returned here.
          _result.setRpWay(_tmpRpWay);
          final long _tmpModifyTime;
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
          _result.setModifyTime(_tmpModifyTime);
          final int _tmpAsstId;
          _tmpAsstId = _cursor.getInt(_cursorIndexOfAsstId);
          _result.setAsstId(_tmpAsstId);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReportImgs)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReportImgs);
          }
          _result.setReportImgs(__myDatabaseConverter.str2ReportImgs(_tmp_6));
        } else {
          // null signals that no draft for this phone and name exists under rpWay 2.
          _result = null;
        }
        // Success is marked before returning, as in the other reads, so endTransaction commits the
        // read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds a draft by name alone, with rpWay fixed at 1. patient_mobile is not part of the filter,
   * so two such drafts with the same name for one doctor and assistant cannot be told apart here.
   */
  @Override
  public RpDraft queryDraftByWX(final int doctor_uid, final int asstId, final String patient_name) {
    // Three placeholders, so the statement below is acquired with a count of 3.
    final String _sql = "SELECT * FROM rp_draft WHERE `doctor_uid` == ? AND `asstId` == ? AND `patient_name` == ?  AND `rpWay` == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, doctor_uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asstId);
    _argIndex = 3;
    // A null name binds NULL, matches nothing and makes the method return null.
    if (patient_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patient_name);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
        final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_uid");
        final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfPatientGender = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_gender");
        final int _cursorIndexOfPatientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uid");
        final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_age");
        final int _cursorIndexOfSysptom = CursorUtil.getColumnIndexOrThrow(_cursor, "sysptom");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfConsultationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee");
        final int _cursorIndexOfConsultationFeeHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee_hidden");
        final int _cursorIndexOfDrugServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_service_fee");
        final int _cursorIndexOfSubRps = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_rps");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCrid = CursorUtil.getColumnIndexOrThrow(_cursor, "crid");
        final int _cursorIndexOfMedicationMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_methods");
        final int _cursorIndexOfAvoidCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_certain");
        final int _cursorIndexOfSignForIllegalDrugs = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs");
        final int _cursorIndexOfSignForIllegalDrugs2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs2");
        final int _cursorIndexOfFollowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "followDay");
        final int _cursorIndexOfReturnVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "returnVisitDay");
        final int _cursorIndexOfDiseaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_name");
        final int _cursorIndexOfTakeMedicineMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods");
        final int _cursorIndexOfIsWx = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wx");
        final int _cursorIndexOfIsSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveType");
        final int _cursorIndexOfSignedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_img");
        final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
        final int _cursorIndexOfCopyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "copy_from");
        final int _cursorIndexOfPhyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "phy_remarks");
        final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
        final int _cursorIndexOfFreeQaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQaNum");
        final int _cursorIndexOfPatientMoonsAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMoonsAge");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pid2");
        final int _cursorIndexOfTakeMedicineMethodsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods_tips");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAgreemtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreemtId");
        final int _cursorIndexOfIsadd = CursorUtil.getColumnIndexOrThrow(_cursor, "isadd");
        final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
        final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
        final int _cursorIndexOfRpWay = CursorUtil.getColumnIndexOrThrow(_cursor, "rpWay");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
        final int _cursorIndexOfAsstId = CursorUtil.getColumnIndexOrThrow(_cursor, "asstId");
        final int _cursorIndexOfReportImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportImgs");
        final RpDraft _result;
        // As in the other single-draft lookups, only the first matching row is used, and with no
        // ORDER BY its choice is up to SQLite.
        if(_cursor.moveToFirst()) {
          _result = new RpDraft();
          final long _tmpDraft_id;
          _tmpDraft_id = _cursor.getLong(_cursorIndexOfDraftId);
          _result.setDraft_id(_tmpDraft_id);
          final int _tmpDoctor_uid;
          _tmpDoctor_uid = _cursor.getInt(_cursorIndexOfDoctorUid);
          _result.setDoctor_uid(_tmpDoctor_uid);
          final String _tmpPatient_mobile;
          if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
            _tmpPatient_mobile = null;
          } else {
            _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
          }
          // The phone here comes from the stored row and may be anything, including null, because
          // this query never tested it.
          _result.setPatient_mobile(_tmpPatient_mobile);
          final String _tmpPatient_name;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatient_name = null;
          } else {
            _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
          }
          // The name equals the patient_name argument.
          _result.setPatient_name(_tmpPatient_name);
          final int _tmpPatient_gender;
          _tmpPatient_gender = _cursor.getInt(_cursorIndexOfPatientGender);
          _result.setPatient_gender(_tmpPatient_gender);
          final int _tmpPatient_uid;
          _tmpPatient_uid = _cursor.getInt(_cursorIndexOfPatientUid);
          _result.setPatient_uid(_tmpPatient_uid);
          final int _tmpPatient_age;
          _tmpPatient_age = _cursor.getInt(_cursorIndexOfPatientAge);
          _result.setPatient_age(_tmpPatient_age);
          final String _tmpSysptom;
          if (_cursor.isNull(_cursorIndexOfSysptom)) {
            _tmpSysptom = null;
          } else {
            _tmpSysptom = _cursor.getString(_cursorIndexOfSysptom);
          }
          _result.setSysptom(_tmpSysptom);
          final boolean _tmpIs_hidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIs_hidden = _tmp != 0;
          _result.setIs_hidden(_tmpIs_hidden);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _result.setNote(_tmpNote);
          final double _tmp_1;
          _tmp_1 = _cursor.getDouble(_cursorIndexOfConsultationFee);
          _result.setConsultation_fee(__myDatabaseConverter.bigDecimal2Double(_tmp_1));
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfConsultationFeeHidden);
          _result.setConsultation_fee_hidden(__myDatabaseConverter.bigDecimal2Double(_tmp_2));
          final int _tmpDrug_service_fee;
          _tmpDrug_service_fee = _cursor.getInt(_cursorIndexOfDrugServiceFee);
          _result.setDrug_service_fee(_tmpDrug_service_fee);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubRps)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubRps);
          }
          _result.setSub_rps(__myDatabaseConverter.str2SubRps(_tmp_3));
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpCrid;
          _tmpCrid = _cursor.getInt(_cursorIndexOfCrid);
          _result.setCrid(_tmpCrid);
          final String _tmpMedication_methods;
          if (_cursor.isNull(_cursorIndexOfMedicationMethods)) {
            _tmpMedication_methods = null;
          } else {
            _tmpMedication_methods = _cursor.getString(_cursorIndexOfMedicationMethods);
          }
          _result.setMedication_methods(_tmpMedication_methods);
          final String _tmpAvoid_certain;
          if (_cursor.isNull(_cursorIndexOfAvoidCertain)) {
            _tmpAvoid_certain = null;
          } else {
            _tmpAvoid_certain = _cursor.getString(_cursorIndexOfAvoidCertain);
          }
          _result.setAvoid_certain(_tmpAvoid_certain);
          final boolean _tmpSign_for_illegal_drugs;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs);
          _tmpSign_for_illegal_drugs = _tmp_4 != 0;
          _result.setSign_for_illegal_drugs(_tmpSign_for_illegal_drugs);
          final int _tmpSign_for_illegal_drugs2;
          _tmpSign_for_illegal_drugs2 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs2);
          _result.setSign_for_illegal_drugs2(_tmpSign_for_illegal_drugs2);
          final int _tmpFollowDay;
          _tmpFollowDay = _cursor.getInt(_cursorIndexOfFollowDay);
          _result.setFollowDay(_tmpFollowDay);
          final int _tmpReturnVisitDay;
          _tmpReturnVisitDay = _cursor.getInt(_cursorIndexOfReturnVisitDay);
          _result.setReturnVisitDay(_tmpReturnVisitDay);
          final String _tmpDisease_name;
          if (_cursor.isNull(_cursorIndexOfDiseaseName)) {
            _tmpDisease_name = null;
          } else {
            _tmpDisease_name = _cursor.getString(_cursorIndexOfDiseaseName);
          }
          _result.setDisease_name(_tmpDisease_name);
          final String _tmpTake_medicine_methods;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethods)) {
            _tmpTake_medicine_methods = null;
          } else {
            _tmpTake_medicine_methods = _cursor.getString(_cursorIndexOfTakeMedicineMethods);
          }
          _result.setTake_medicine_methods(_tmpTake_medicine_methods);
          final int _tmpIs_wx;
          _tmpIs_wx = _cursor.getInt(_cursorIndexOfIsWx);
          _result.setIs_wx(_tmpIs_wx);
          final int _tmpIsSaveType;
          _tmpIsSaveType = _cursor.getInt(_cursorIndexOfIsSaveType);
          _result.setIsSaveType(_tmpIsSaveType);
          final String _tmpSigned_img;
          if (_cursor.isNull(_cursorIndexOfSignedImg)) {
            _tmpSigned_img = null;
          } else {
            _tmpSigned_img = _cursor.getString(_cursorIndexOfSignedImg);
          }
          _result.setSigned_img(_tmpSigned_img);
          final String _tmpCreate_from;
          if (_cursor.isNull(_cursorIndexOfCreateFrom)) {
            _tmpCreate_from = null;
          } else {
            _tmpCreate_from = _cursor.getString(_cursorIndexOfCreateFrom);
          }
          _result.setCreate_from(_tmpCreate_from);
          final int _tmpCopy_from;
          _tmpCopy_from = _cursor.getInt(_cursorIndexOfCopyFrom);
          _result.setCopy_from(_tmpCopy_from);
          final String _tmpPhy_remarks;
          if (_cursor.isNull(_cursorIndexOfPhyRemarks)) {
            _tmpPhy_remarks = null;
          } else {
            _tmpPhy_remarks = _cursor.getString(_cursorIndexOfPhyRemarks);
          }
          _result.setPhy_remarks(_tmpPhy_remarks);
          final int _tmpPresent;
          _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
          _result.setPresent(_tmpPresent);
          final int _tmpFreeQaNum;
          _tmpFreeQaNum = _cursor.getInt(_cursorIndexOfFreeQaNum);
          _result.setFreeQaNum(_tmpFreeQaNum);
          final int _tmpPatientMoonsAge;
          _tmpPatientMoonsAge = _cursor.getInt(_cursorIndexOfPatientMoonsAge);
          _result.setPatientMoonsAge(_tmpPatientMoonsAge);
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          _result.setPid(_tmpPid);
          final int _tmpPid2;
          _tmpPid2 = _cursor.getInt(_cursorIndexOfPid2);
          _result.setPid2(_tmpPid2);
          final String _tmpTake_medicine_methods_tips;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethodsTips)) {
            _tmpTake_medicine_methods_tips = null;
          } else {
            _tmpTake_medicine_methods_tips = _cursor.getString(_cursorIndexOfTakeMedicineMethodsTips);
          }
          _result.setTake_medicine_methods_tips(_tmpTake_medicine_methods_tips);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final int _tmpAgreemtId;
          _tmpAgreemtId = _cursor.getInt(_cursorIndexOfAgreemtId);
          _result.setAgreemtId(_tmpAgreemtId);
          final boolean _tmpIsadd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsadd);
          _tmpIsadd = _tmp_5 != 0;
          _result.setIsadd(_tmpIsadd);
          final int _tmpGift_id;
          _tmpGift_id = _cursor.getInt(_cursorIndexOfGiftId);
          _result.setGift_id(_tmpGift_id);
          final String _tmpGift_name;
          if (_cursor.isNull(_cursorIndexOfGiftName)) {
            _tmpGift_name = null;
          } else {
            _tmpGift_name = _cursor.getString(_cursorIndexOfGiftName);
          }
          _result.setGift_name(_tmpGift_name);
          final int _tmpRpWay;
          _tmpRpWay = _cursor.getInt(_cursorIndexOfRpWay);
          // rpWay is always 1 for a draft returned by this query.
          _result.setRpWay(_tmpRpWay);
          final long _tmpModifyTime;
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
          _result.setModifyTime(_tmpModifyTime);
          final int _tmpAsstId;
          _tmpAsstId = _cursor.getInt(_cursorIndexOfAsstId);
          _result.setAsstId(_tmpAsstId);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReportImgs)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReportImgs);
          }
          _result.setReportImgs(__myDatabaseConverter.str2ReportImgs(_tmp_6));
        } else {
          // null when no draft with this name exists under rpWay 1.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every draft of this doctor and assistant with the given rpWay, largest modifyTime
   * first. Unlike the other list queries, it has no 100-row limit.
   */
  @Override
  public List<RpDraft> getListByRpWay(final int doctor_uid, final int asstId, final int rpWay) {
    // Without LIMIT, all matching rows are read into memory at once. Drafts with equal modifyTime
    // come back in an order SQLite does not define.
    final String _sql = "SELECT * FROM rp_draft WHERE `doctor_uid` == ?  AND `asstId` == ? AND `rpWay` == ? ORDER BY modifyTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, doctor_uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asstId);
    _argIndex = 3;
    // rpWay comes from the caller here, so any value can be queried, including the values 1, 2 and
    // 3 that the single-draft lookups fix in their SQL.
    _statement.bindLong(_argIndex, rpWay);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
        final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_uid");
        final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfPatientGender = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_gender");
        final int _cursorIndexOfPatientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uid");
        final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_age");
        final int _cursorIndexOfSysptom = CursorUtil.getColumnIndexOrThrow(_cursor, "sysptom");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfConsultationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee");
        final int _cursorIndexOfConsultationFeeHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee_hidden");
        final int _cursorIndexOfDrugServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_service_fee");
        final int _cursorIndexOfSubRps = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_rps");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCrid = CursorUtil.getColumnIndexOrThrow(_cursor, "crid");
        final int _cursorIndexOfMedicationMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_methods");
        final int _cursorIndexOfAvoidCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_certain");
        final int _cursorIndexOfSignForIllegalDrugs = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs");
        final int _cursorIndexOfSignForIllegalDrugs2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs2");
        final int _cursorIndexOfFollowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "followDay");
        final int _cursorIndexOfReturnVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "returnVisitDay");
        final int _cursorIndexOfDiseaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_name");
        final int _cursorIndexOfTakeMedicineMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods");
        final int _cursorIndexOfIsWx = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wx");
        final int _cursorIndexOfIsSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveType");
        final int _cursorIndexOfSignedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_img");
        final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
        final int _cursorIndexOfCopyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "copy_from");
        final int _cursorIndexOfPhyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "phy_remarks");
        final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
        final int _cursorIndexOfFreeQaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQaNum");
        final int _cursorIndexOfPatientMoonsAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMoonsAge");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pid2");
        final int _cursorIndexOfTakeMedicineMethodsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods_tips");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAgreemtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreemtId");
        final int _cursorIndexOfIsadd = CursorUtil.getColumnIndexOrThrow(_cursor, "isadd");
        final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
        final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
        final int _cursorIndexOfRpWay = CursorUtil.getColumnIndexOrThrow(_cursor, "rpWay");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
        final int _cursorIndexOfAsstId = CursorUtil.getColumnIndexOrThrow(_cursor, "asstId");
        final int _cursorIndexOfReportImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportImgs");
        // The list is presized to the cursor's row count, so adding the rows does not grow the
        // array.
        final List<RpDraft> _result = new ArrayList<RpDraft>(_cursor.getCount());
        // moveToNext starts before the first row, so the first call lands on row one and the loop
        // stops after the last row. An empty result skips the loop entirely.
        while(_cursor.moveToNext()) {
          final RpDraft _item;
          // Each row gets its own RpDraft; objects are not reused between iterations.
          _item = new RpDraft();
          final long _tmpDraft_id;
          _tmpDraft_id = _cursor.getLong(_cursorIndexOfDraftId);
          _item.setDraft_id(_tmpDraft_id);
          final int _tmpDoctor_uid;
          _tmpDoctor_uid = _cursor.getInt(_cursorIndexOfDoctorUid);
          _item.setDoctor_uid(_tmpDoctor_uid);
          final String _tmpPatient_mobile;
          if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
            _tmpPatient_mobile = null;
          } else {
            _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
          }
          _item.setPatient_mobile(_tmpPatient_mobile);
          final String _tmpPatient_name;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatient_name = null;
          } else {
            _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
          }
          _item.setPatient_name(_tmpPatient_name);
          final int _tmpPatient_gender;
          _tmpPatient_gender = _cursor.getInt(_cursorIndexOfPatientGender);
          _item.setPatient_gender(_tmpPatient_gender);
          final int _tmpPatient_uid;
          _tmpPatient_uid = _cursor.getInt(_cursorIndexOfPatientUid);
          _item.setPatient_uid(_tmpPatient_uid);
          final int _tmpPatient_age;
          _tmpPatient_age = _cursor.getInt(_cursorIndexOfPatientAge);
          _item.setPatient_age(_tmpPatient_age);
          final String _tmpSysptom;
          if (_cursor.isNull(_cursorIndexOfSysptom)) {
            _tmpSysptom = null;
          } else {
            _tmpSysptom = _cursor.getString(_cursorIndexOfSysptom);
          }
          _item.setSysptom(_tmpSysptom);
          final boolean _tmpIs_hidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIs_hidden = _tmp != 0;
          _item.setIs_hidden(_tmpIs_hidden);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final double _tmp_1;
          _tmp_1 = _cursor.getDouble(_cursorIndexOfConsultationFee);
          // The converter is called for both fees, sub_rps and reportImgs on every row, so its
          // cost grows with the length of the list.
          _item.setConsultation_fee(__myDatabaseConverter.bigDecimal2Double(_tmp_1));
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfConsultationFeeHidden);
          _item.setConsultation_fee_hidden(__myDatabaseConverter.bigDecimal2Double(_tmp_2));
          final int _tmpDrug_service_fee;
          _tmpDrug_service_fee = _cursor.getInt(_cursorIndexOfDrugServiceFee);
          _item.setDrug_service_fee(_tmpDrug_service_fee);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubRps)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubRps);
          }
          _item.setSub_rps(__myDatabaseConverter.str2SubRps(_tmp_3));
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpCrid;
          _tmpCrid = _cursor.getInt(_cursorIndexOfCrid);
          _item.setCrid(_tmpCrid);
          final String _tmpMedication_methods;
          if (_cursor.isNull(_cursorIndexOfMedicationMethods)) {
            _tmpMedication_methods = null;
          } else {
            _tmpMedication_methods = _cursor.getString(_cursorIndexOfMedicationMethods);
          }
          _item.setMedication_methods(_tmpMedication_methods);
          final String _tmpAvoid_certain;
          if (_cursor.isNull(_cursorIndexOfAvoidCertain)) {
            _tmpAvoid_certain = null;
          } else {
            _tmpAvoid_certain = _cursor.getString(_cursorIndexOfAvoidCertain);
          }
          _item.setAvoid_certain(_tmpAvoid_certain);
          final boolean _tmpSign_for_illegal_drugs;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs);
          _tmpSign_for_illegal_drugs = _tmp_4 != 0;
          _item.setSign_for_illegal_drugs(_tmpSign_for_illegal_drugs);
          final int _tmpSign_for_illegal_drugs2;
          _tmpSign_for_illegal_drugs2 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs2);
          _item.setSign_for_illegal_drugs2(_tmpSign_for_illegal_drugs2);
          final int _tmpFollowDay;
          _tmpFollowDay = _cursor.getInt(_cursorIndexOfFollowDay);
          _item.setFollowDay(_tmpFollowDay);
          final int _tmpReturnVisitDay;
          _tmpReturnVisitDay = _cursor.getInt(_cursorIndexOfReturnVisitDay);
          _item.setReturnVisitDay(_tmpReturnVisitDay);
          final String _tmpDisease_name;
          if (_cursor.isNull(_cursorIndexOfDiseaseName)) {
            _tmpDisease_name = null;
          } else {
            _tmpDisease_name = _cursor.getString(_cursorIndexOfDiseaseName);
          }
          _item.setDisease_name(_tmpDisease_name);
          final String _tmpTake_medicine_methods;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethods)) {
            _tmpTake_medicine_methods = null;
          } else {
            _tmpTake_medicine_methods = _cursor.getString(_cursorIndexOfTakeMedicineMethods);
          }
          _item.setTake_medicine_methods(_tmpTake_medicine_methods);
          final int _tmpIs_wx;
          _tmpIs_wx = _cursor.getInt(_cursorIndexOfIsWx);
          _item.setIs_wx(_tmpIs_wx);
          final int _tmpIsSaveType;
          _tmpIsSaveType = _cursor.getInt(_cursorIndexOfIsSaveType);
          _item.setIsSaveType(_tmpIsSaveType);
          final String _tmpSigned_img;
          if (_cursor.isNull(_cursorIndexOfSignedImg)) {
            _tmpSigned_img = null;
          } else {
            _tmpSigned_img = _cursor.getString(_cursorIndexOfSignedImg);
          }
          _item.setSigned_img(_tmpSigned_img);
          final String _tmpCreate_from;
          if (_cursor.isNull(_cursorIndexOfCreateFrom)) {
            _tmpCreate_from = null;
          } else {
            _tmpCreate_from = _cursor.getString(_cursorIndexOfCreateFrom);
          }
          _item.setCreate_from(_tmpCreate_from);
          final int _tmpCopy_from;
          _tmpCopy_from = _cursor.getInt(_cursorIndexOfCopyFrom);
          _item.setCopy_from(_tmpCopy_from);
          final String _tmpPhy_remarks;
          if (_cursor.isNull(_cursorIndexOfPhyRemarks)) {
            _tmpPhy_remarks = null;
          } else {
            _tmpPhy_remarks = _cursor.getString(_cursorIndexOfPhyRemarks);
          }
          _item.setPhy_remarks(_tmpPhy_remarks);
          final int _tmpPresent;
          _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
          _item.setPresent(_tmpPresent);
          final int _tmpFreeQaNum;
          _tmpFreeQaNum = _cursor.getInt(_cursorIndexOfFreeQaNum);
          _item.setFreeQaNum(_tmpFreeQaNum);
          final int _tmpPatientMoonsAge;
          _tmpPatientMoonsAge = _cursor.getInt(_cursorIndexOfPatientMoonsAge);
          _item.setPatientMoonsAge(_tmpPatientMoonsAge);
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          _item.setPid(_tmpPid);
          final int _tmpPid2;
          _tmpPid2 = _cursor.getInt(_cursorIndexOfPid2);
          _item.setPid2(_tmpPid2);
          final String _tmpTake_medicine_methods_tips;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethodsTips)) {
            _tmpTake_medicine_methods_tips = null;
          } else {
            _tmpTake_medicine_methods_tips = _cursor.getString(_cursorIndexOfTakeMedicineMethodsTips);
          }
          _item.setTake_medicine_methods_tips(_tmpTake_medicine_methods_tips);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpAgreemtId;
          _tmpAgreemtId = _cursor.getInt(_cursorIndexOfAgreemtId);
          _item.setAgreemtId(_tmpAgreemtId);
          final boolean _tmpIsadd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsadd);
          _tmpIsadd = _tmp_5 != 0;
          _item.setIsadd(_tmpIsadd);
          final int _tmpGift_id;
          _tmpGift_id = _cursor.getInt(_cursorIndexOfGiftId);
          _item.setGift_id(_tmpGift_id);
          final String _tmpGift_name;
          if (_cursor.isNull(_cursorIndexOfGiftName)) {
            _tmpGift_name = null;
          } else {
            _tmpGift_name = _cursor.getString(_cursorIndexOfGiftName);
          }
          _item.setGift_name(_tmpGift_name);
          final int _tmpRpWay;
          _tmpRpWay = _cursor.getInt(_cursorIndexOfRpWay);
          // Every returned draft's rpWay equals the rpWay argument.
          _item.setRpWay(_tmpRpWay);
          final long _tmpModifyTime;
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
          _item.setModifyTime(_tmpModifyTime);
          final int _tmpAsstId;
          _tmpAsstId = _cursor.getInt(_cursorIndexOfAsstId);
          _item.setAsstId(_tmpAsstId);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReportImgs)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReportImgs);
          }
          _item.setReportImgs(__myDatabaseConverter.str2ReportImgs(_tmp_6));
          // Rows are appended in cursor order, which is the ORDER BY order of the SQL.
          _result.add(_item);
        }
        // An empty list, never null, is returned when nothing matches.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns up to 100 drafts of this doctor and assistant of any rpWay, largest modifyTime first.
   */
  @Override
  public List<RpDraft> getListDESC(final int doctor_uid, final int asstId) {
    // rpWay is not filtered, so drafts of every kind appear together. LIMIT 100 stops the list
    // after the 100 largest modifyTime values.
    final String _sql = "SELECT * FROM rp_draft WHERE `doctor_uid` == ? AND  `asstId` == ? ORDER BY modifyTime DESC LIMIT 100";
    // Two placeholders, so the pooled statement is acquired with a count of 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, doctor_uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asstId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
        final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_uid");
        final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfPatientGender = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_gender");
        final int _cursorIndexOfPatientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uid");
        final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_age");
        final int _cursorIndexOfSysptom = CursorUtil.getColumnIndexOrThrow(_cursor, "sysptom");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfConsultationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee");
        final int _cursorIndexOfConsultationFeeHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee_hidden");
        final int _cursorIndexOfDrugServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_service_fee");
        final int _cursorIndexOfSubRps = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_rps");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCrid = CursorUtil.getColumnIndexOrThrow(_cursor, "crid");
        final int _cursorIndexOfMedicationMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_methods");
        final int _cursorIndexOfAvoidCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_certain");
        final int _cursorIndexOfSignForIllegalDrugs = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs");
        final int _cursorIndexOfSignForIllegalDrugs2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs2");
        final int _cursorIndexOfFollowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "followDay");
        final int _cursorIndexOfReturnVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "returnVisitDay");
        final int _cursorIndexOfDiseaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_name");
        final int _cursorIndexOfTakeMedicineMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods");
        final int _cursorIndexOfIsWx = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wx");
        final int _cursorIndexOfIsSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveType");
        final int _cursorIndexOfSignedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_img");
        final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
        final int _cursorIndexOfCopyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "copy_from");
        final int _cursorIndexOfPhyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "phy_remarks");
        final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
        final int _cursorIndexOfFreeQaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQaNum");
        final int _cursorIndexOfPatientMoonsAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMoonsAge");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pid2");
        final int _cursorIndexOfTakeMedicineMethodsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods_tips");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAgreemtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreemtId");
        final int _cursorIndexOfIsadd = CursorUtil.getColumnIndexOrThrow(_cursor, "isadd");
        final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
        final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
        final int _cursorIndexOfRpWay = CursorUtil.getColumnIndexOrThrow(_cursor, "rpWay");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
        final int _cursorIndexOfAsstId = CursorUtil.getColumnIndexOrThrow(_cursor, "asstId");
        final int _cursorIndexOfReportImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportImgs");
        // The cursor holds at most 100 rows because of the LIMIT, so the list never exceeds 100
        // entries.
        final List<RpDraft> _result = new ArrayList<RpDraft>(_cursor.getCount());
        // Each pass maps one row in full before moving on; an exception on any row discards the
        // whole list.
        while(_cursor.moveToNext()) {
          final RpDraft _item;
          _item = new RpDraft();
          final long _tmpDraft_id;
          _tmpDraft_id = _cursor.getLong(_cursorIndexOfDraftId);
          _item.setDraft_id(_tmpDraft_id);
          final int _tmpDoctor_uid;
          _tmpDoctor_uid = _cursor.getInt(_cursorIndexOfDoctorUid);
          _item.setDoctor_uid(_tmpDoctor_uid);
          final String _tmpPatient_mobile;
          if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
            _tmpPatient_mobile = null;
          } else {
            _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
          }
          _item.setPatient_mobile(_tmpPatient_mobile);
          final String _tmpPatient_name;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatient_name = null;
          } else {
            _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
          }
          _item.setPatient_name(_tmpPatient_name);
          final int _tmpPatient_gender;
          _tmpPatient_gender = _cursor.getInt(_cursorIndexOfPatientGender);
          _item.setPatient_gender(_tmpPatient_gender);
          final int _tmpPatient_uid;
          _tmpPatient_uid = _cursor.getInt(_cursorIndexOfPatientUid);
          _item.setPatient_uid(_tmpPatient_uid);
          final int _tmpPatient_age;
          _tmpPatient_age = _cursor.getInt(_cursorIndexOfPatientAge);
          _item.setPatient_age(_tmpPatient_age);
          final String _tmpSysptom;
          if (_cursor.isNull(_cursorIndexOfSysptom)) {
            _tmpSysptom = null;
          } else {
            _tmpSysptom = _cursor.getString(_cursorIndexOfSysptom);
          }
          _item.setSysptom(_tmpSysptom);
          final boolean _tmpIs_hidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIs_hidden = _tmp != 0;
          _item.setIs_hidden(_tmpIs_hidden);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final double _tmp_1;
          _tmp_1 = _cursor.getDouble(_cursorIndexOfConsultationFee);
          _item.setConsultation_fee(__myDatabaseConverter.bigDecimal2Double(_tmp_1));
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfConsultationFeeHidden);
          _item.setConsultation_fee_hidden(__myDatabaseConverter.bigDecimal2Double(_tmp_2));
          final int _tmpDrug_service_fee;
          _tmpDrug_service_fee = _cursor.getInt(_cursorIndexOfDrugServiceFee);
          _item.setDrug_service_fee(_tmpDrug_service_fee);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubRps)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubRps);
          }
          _item.setSub_rps(__myDatabaseConverter.str2SubRps(_tmp_3));
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpCrid;
          _tmpCrid = _cursor.getInt(_cursorIndexOfCrid);
          _item.setCrid(_tmpCrid);
          final String _tmpMedication_methods;
          if (_cursor.isNull(_cursorIndexOfMedicationMethods)) {
            _tmpMedication_methods = null;
          } else {
            _tmpMedication_methods = _cursor.getString(_cursorIndexOfMedicationMethods);
          }
          _item.setMedication_methods(_tmpMedication_methods);
          final String _tmpAvoid_certain;
          if (_cursor.isNull(_cursorIndexOfAvoidCertain)) {
            _tmpAvoid_certain = null;
          } else {
            _tmpAvoid_certain = _cursor.getString(_cursorIndexOfAvoidCertain);
          }
          _item.setAvoid_certain(_tmpAvoid_certain);
          final boolean _tmpSign_for_illegal_drugs;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs);
          _tmpSign_for_illegal_drugs = _tmp_4 != 0;
          _item.setSign_for_illegal_drugs(_tmpSign_for_illegal_drugs);
          final int _tmpSign_for_illegal_drugs2;
          _tmpSign_for_illegal_drugs2 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs2);
          _item.setSign_for_illegal_drugs2(_tmpSign_for_illegal_drugs2);
          final int _tmpFollowDay;
          _tmpFollowDay = _cursor.getInt(_cursorIndexOfFollowDay);
          _item.setFollowDay(_tmpFollowDay);
          final int _tmpReturnVisitDay;
          _tmpReturnVisitDay = _cursor.getInt(_cursorIndexOfReturnVisitDay);
          _item.setReturnVisitDay(_tmpReturnVisitDay);
          final String _tmpDisease_name;
          if (_cursor.isNull(_cursorIndexOfDiseaseName)) {
            _tmpDisease_name = null;
          } else {
            _tmpDisease_name = _cursor.getString(_cursorIndexOfDiseaseName);
          }
          _item.setDisease_name(_tmpDisease_name);
          final String _tmpTake_medicine_methods;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethods)) {
            _tmpTake_medicine_methods = null;
          } else {
            _tmpTake_medicine_methods = _cursor.getString(_cursorIndexOfTakeMedicineMethods);
          }
          _item.setTake_medicine_methods(_tmpTake_medicine_methods);
          final int _tmpIs_wx;
          _tmpIs_wx = _cursor.getInt(_cursorIndexOfIsWx);
          _item.setIs_wx(_tmpIs_wx);
          final int _tmpIsSaveType;
          _tmpIsSaveType = _cursor.getInt(_cursorIndexOfIsSaveType);
          _item.setIsSaveType(_tmpIsSaveType);
          final String _tmpSigned_img;
          if (_cursor.isNull(_cursorIndexOfSignedImg)) {
            _tmpSigned_img = null;
          } else {
            _tmpSigned_img = _cursor.getString(_cursorIndexOfSignedImg);
          }
          _item.setSigned_img(_tmpSigned_img);
          final String _tmpCreate_from;
          if (_cursor.isNull(_cursorIndexOfCreateFrom)) {
            _tmpCreate_from = null;
          } else {
            _tmpCreate_from = _cursor.getString(_cursorIndexOfCreateFrom);
          }
          _item.setCreate_from(_tmpCreate_from);
          final int _tmpCopy_from;
          _tmpCopy_from = _cursor.getInt(_cursorIndexOfCopyFrom);
          _item.setCopy_from(_tmpCopy_from);
          final String _tmpPhy_remarks;
          if (_cursor.isNull(_cursorIndexOfPhyRemarks)) {
            _tmpPhy_remarks = null;
          } else {
            _tmpPhy_remarks = _cursor.getString(_cursorIndexOfPhyRemarks);
          }
          _item.setPhy_remarks(_tmpPhy_remarks);
          final int _tmpPresent;
          _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
          _item.setPresent(_tmpPresent);
          final int _tmpFreeQaNum;
          _tmpFreeQaNum = _cursor.getInt(_cursorIndexOfFreeQaNum);
          _item.setFreeQaNum(_tmpFreeQaNum);
          final int _tmpPatientMoonsAge;
          _tmpPatientMoonsAge = _cursor.getInt(_cursorIndexOfPatientMoonsAge);
          _item.setPatientMoonsAge(_tmpPatientMoonsAge);
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          _item.setPid(_tmpPid);
          final int _tmpPid2;
          _tmpPid2 = _cursor.getInt(_cursorIndexOfPid2);
          _item.setPid2(_tmpPid2);
          final String _tmpTake_medicine_methods_tips;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethodsTips)) {
            _tmpTake_medicine_methods_tips = null;
          } else {
            _tmpTake_medicine_methods_tips = _cursor.getString(_cursorIndexOfTakeMedicineMethodsTips);
          }
          _item.setTake_medicine_methods_tips(_tmpTake_medicine_methods_tips);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpAgreemtId;
          _tmpAgreemtId = _cursor.getInt(_cursorIndexOfAgreemtId);
          _item.setAgreemtId(_tmpAgreemtId);
          final boolean _tmpIsadd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsadd);
          _tmpIsadd = _tmp_5 != 0;
          _item.setIsadd(_tmpIsadd);
          final int _tmpGift_id;
          _tmpGift_id = _cursor.getInt(_cursorIndexOfGiftId);
          _item.setGift_id(_tmpGift_id);
          final String _tmpGift_name;
          if (_cursor.isNull(_cursorIndexOfGiftName)) {
            _tmpGift_name = null;
          } else {
            _tmpGift_name = _cursor.getString(_cursorIndexOfGiftName);
          }
          _item.setGift_name(_tmpGift_name);
          final int _tmpRpWay;
          _tmpRpWay = _cursor.getInt(_cursorIndexOfRpWay);
          _item.setRpWay(_tmpRpWay);
          final long _tmpModifyTime;
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
          // modifyTime is copied into the draft, so callers can see the sort key this list was
          // ordered by.
          _item.setModifyTime(_tmpModifyTime);
          final int _tmpAsstId;
          _tmpAsstId = _cursor.getInt(_cursorIndexOfAsstId);
          _item.setAsstId(_tmpAsstId);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReportImgs)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReportImgs);
          }
          _item.setReportImgs(__myDatabaseConverter.str2ReportImgs(_tmp_6));
          _result.add(_item);
        }
        // Marked successful only after the loop has mapped every row.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Substring search over phone or name for this doctor and assistant, largest modifyTime first,
   * with at most 100 results.
   */
  @Override
  public List<RpDraft> queryDraftByPhoneNameDESC(final int doctor_uid, final int asstId,
      final String keyWords) {
    // For example, keyWords "138" matches the phone 13800001111 and also any name containing 138.
    // SQLite's LIKE ignores ASCII case by default, and % or _ inside keyWords act as wildcards
    // rather than literal characters. An empty keyWords gives the pattern %% and matches every row
    // whose phone or name is not NULL.
    final String _sql = "SELECT * FROM rp_draft WHERE `doctor_uid` == ? AND `asstId` == ? AND (`patient_mobile` LIKE '%' || ? || '%' OR `patient_name` LIKE '%' || ? || '%')  ORDER BY modifyTime DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, doctor_uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asstId);
    _argIndex = 3;
    // The same keyword fills both placeholders, one for the phone test and one for the name test.
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    _argIndex = 4;
    // A null keyWords makes both patterns NULL, so neither LIKE can be true and the list comes
    // back empty.
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
        final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_uid");
        final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfPatientGender = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_gender");
        final int _cursorIndexOfPatientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uid");
        final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_age");
        final int _cursorIndexOfSysptom = CursorUtil.getColumnIndexOrThrow(_cursor, "sysptom");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfConsultationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee");
        final int _cursorIndexOfConsultationFeeHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee_hidden");
        final int _cursorIndexOfDrugServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_service_fee");
        final int _cursorIndexOfSubRps = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_rps");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCrid = CursorUtil.getColumnIndexOrThrow(_cursor, "crid");
        final int _cursorIndexOfMedicationMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_methods");
        final int _cursorIndexOfAvoidCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_certain");
        final int _cursorIndexOfSignForIllegalDrugs = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs");
        final int _cursorIndexOfSignForIllegalDrugs2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs2");
        final int _cursorIndexOfFollowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "followDay");
        final int _cursorIndexOfReturnVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "returnVisitDay");
        final int _cursorIndexOfDiseaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_name");
        final int _cursorIndexOfTakeMedicineMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods");
        final int _cursorIndexOfIsWx = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wx");
        final int _cursorIndexOfIsSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveType");
        final int _cursorIndexOfSignedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_img");
        final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
        final int _cursorIndexOfCopyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "copy_from");
        final int _cursorIndexOfPhyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "phy_remarks");
        final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
        final int _cursorIndexOfFreeQaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQaNum");
        final int _cursorIndexOfPatientMoonsAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMoonsAge");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pid2");
        final int _cursorIndexOfTakeMedicineMethodsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods_tips");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAgreemtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreemtId");
        final int _cursorIndexOfIsadd = CursorUtil.getColumnIndexOrThrow(_cursor, "isadd");
        final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
        final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
        final int _cursorIndexOfRpWay = CursorUtil.getColumnIndexOrThrow(_cursor, "rpWay");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
        final int _cursorIndexOfAsstId = CursorUtil.getColumnIndexOrThrow(_cursor, "asstId");
        final int _cursorIndexOfReportImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportImgs");
        // Presized from the matched row count, which the LIMIT caps at 100.
        final List<RpDraft> _result = new ArrayList<RpDraft>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RpDraft _item;
          _item = new RpDraft();
          final long _tmpDraft_id;
          _tmpDraft_id = _cursor.getLong(_cursorIndexOfDraftId);
          _item.setDraft_id(_tmpDraft_id);
          final int _tmpDoctor_uid;
          _tmpDoctor_uid = _cursor.getInt(_cursorIndexOfDoctorUid);
          _item.setDoctor_uid(_tmpDoctor_uid);
          final String _tmpPatient_mobile;
          if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
            _tmpPatient_mobile = null;
          } else {
            _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
          }
          // A returned draft may match on its phone, its name or both; this method does not record
          // which test matched.
          _item.setPatient_mobile(_tmpPatient_mobile);
          final String _tmpPatient_name;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatient_name = null;
          } else {
            _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
          }
          _item.setPatient_name(_tmpPatient_name);
          final int _tmpPatient_gender;
          _tmpPatient_gender = _cursor.getInt(_cursorIndexOfPatientGender);
          _item.setPatient_gender(_tmpPatient_gender);
          final int _tmpPatient_uid;
          _tmpPatient_uid = _cursor.getInt(_cursorIndexOfPatientUid);
          _item.setPatient_uid(_tmpPatient_uid);
          final int _tmpPatient_age;
          _tmpPatient_age = _cursor.getInt(_cursorIndexOfPatientAge);
          _item.setPatient_age(_tmpPatient_age);
          final String _tmpSysptom;
          if (_cursor.isNull(_cursorIndexOfSysptom)) {
            _tmpSysptom = null;
          } else {
            _tmpSysptom = _cursor.getString(_cursorIndexOfSysptom);
          }
          _item.setSysptom(_tmpSysptom);
          final boolean _tmpIs_hidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIs_hidden = _tmp != 0;
          _item.setIs_hidden(_tmpIs_hidden);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final double _tmp_1;
          _tmp_1 = _cursor.getDouble(_cursorIndexOfConsultationFee);
          _item.setConsultation_fee(__myDatabaseConverter.bigDecimal2Double(_tmp_1));
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfConsultationFeeHidden);
          _item.setConsultation_fee_hidden(__myDatabaseConverter.bigDecimal2Double(_tmp_2));
          final int _tmpDrug_service_fee;
          _tmpDrug_service_fee = _cursor.getInt(_cursorIndexOfDrugServiceFee);
          _item.setDrug_service_fee(_tmpDrug_service_fee);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubRps)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubRps);
          }
          _item.setSub_rps(__myDatabaseConverter.str2SubRps(_tmp_3));
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpCrid;
          _tmpCrid = _cursor.getInt(_cursorIndexOfCrid);
          _item.setCrid(_tmpCrid);
          final String _tmpMedication_methods;
          if (_cursor.isNull(_cursorIndexOfMedicationMethods)) {
            _tmpMedication_methods = null;
          } else {
            _tmpMedication_methods = _cursor.getString(_cursorIndexOfMedicationMethods);
          }
          _item.setMedication_methods(_tmpMedication_methods);
          final String _tmpAvoid_certain;
          if (_cursor.isNull(_cursorIndexOfAvoidCertain)) {
            _tmpAvoid_certain = null;
          } else {
            _tmpAvoid_certain = _cursor.getString(_cursorIndexOfAvoidCertain);
          }
          _item.setAvoid_certain(_tmpAvoid_certain);
          final boolean _tmpSign_for_illegal_drugs;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs);
          _tmpSign_for_illegal_drugs = _tmp_4 != 0;
          _item.setSign_for_illegal_drugs(_tmpSign_for_illegal_drugs);
          final int _tmpSign_for_illegal_drugs2;
          _tmpSign_for_illegal_drugs2 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs2);
          _item.setSign_for_illegal_drugs2(_tmpSign_for_illegal_drugs2);
          final int _tmpFollowDay;
          _tmpFollowDay = _cursor.getInt(_cursorIndexOfFollowDay);
          _item.setFollowDay(_tmpFollowDay);
          final int _tmpReturnVisitDay;
          _tmpReturnVisitDay = _cursor.getInt(_cursorIndexOfReturnVisitDay);
          _item.setReturnVisitDay(_tmpReturnVisitDay);
          final String _tmpDisease_name;
          if (_cursor.isNull(_cursorIndexOfDiseaseName)) {
            _tmpDisease_name = null;
          } else {
            _tmpDisease_name = _cursor.getString(_cursorIndexOfDiseaseName);
          }
          _item.setDisease_name(_tmpDisease_name);
          final String _tmpTake_medicine_methods;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethods)) {
            _tmpTake_medicine_methods = null;
          } else {
            _tmpTake_medicine_methods = _cursor.getString(_cursorIndexOfTakeMedicineMethods);
          }
          _item.setTake_medicine_methods(_tmpTake_medicine_methods);
          final int _tmpIs_wx;
          _tmpIs_wx = _cursor.getInt(_cursorIndexOfIsWx);
          _item.setIs_wx(_tmpIs_wx);
          final int _tmpIsSaveType;
          _tmpIsSaveType = _cursor.getInt(_cursorIndexOfIsSaveType);
          _item.setIsSaveType(_tmpIsSaveType);
          final String _tmpSigned_img;
          if (_cursor.isNull(_cursorIndexOfSignedImg)) {
            _tmpSigned_img = null;
          } else {
            _tmpSigned_img = _cursor.getString(_cursorIndexOfSignedImg);
          }
          _item.setSigned_img(_tmpSigned_img);
          final String _tmpCreate_from;
          if (_cursor.isNull(_cursorIndexOfCreateFrom)) {
            _tmpCreate_from = null;
          } else {
            _tmpCreate_from = _cursor.getString(_cursorIndexOfCreateFrom);
          }
          _item.setCreate_from(_tmpCreate_from);
          final int _tmpCopy_from;
          _tmpCopy_from = _cursor.getInt(_cursorIndexOfCopyFrom);
          _item.setCopy_from(_tmpCopy_from);
          final String _tmpPhy_remarks;
          if (_cursor.isNull(_cursorIndexOfPhyRemarks)) {
            _tmpPhy_remarks = null;
          } else {
            _tmpPhy_remarks = _cursor.getString(_cursorIndexOfPhyRemarks);
          }
          _item.setPhy_remarks(_tmpPhy_remarks);
          final int _tmpPresent;
          _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
          _item.setPresent(_tmpPresent);
          final int _tmpFreeQaNum;
          _tmpFreeQaNum = _cursor.getInt(_cursorIndexOfFreeQaNum);
          _item.setFreeQaNum(_tmpFreeQaNum);
          final int _tmpPatientMoonsAge;
          _tmpPatientMoonsAge = _cursor.getInt(_cursorIndexOfPatientMoonsAge);
          _item.setPatientMoonsAge(_tmpPatientMoonsAge);
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          _item.setPid(_tmpPid);
          final int _tmpPid2;
          _tmpPid2 = _cursor.getInt(_cursorIndexOfPid2);
          _item.setPid2(_tmpPid2);
          final String _tmpTake_medicine_methods_tips;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethodsTips)) {
            _tmpTake_medicine_methods_tips = null;
          } else {
            _tmpTake_medicine_methods_tips = _cursor.getString(_cursorIndexOfTakeMedicineMethodsTips);
          }
          _item.setTake_medicine_methods_tips(_tmpTake_medicine_methods_tips);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpAgreemtId;
          _tmpAgreemtId = _cursor.getInt(_cursorIndexOfAgreemtId);
          _item.setAgreemtId(_tmpAgreemtId);
          final boolean _tmpIsadd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsadd);
          _tmpIsadd = _tmp_5 != 0;
          _item.setIsadd(_tmpIsadd);
          final int _tmpGift_id;
          _tmpGift_id = _cursor.getInt(_cursorIndexOfGiftId);
          _item.setGift_id(_tmpGift_id);
          final String _tmpGift_name;
          if (_cursor.isNull(_cursorIndexOfGiftName)) {
            _tmpGift_name = null;
          } else {
            _tmpGift_name = _cursor.getString(_cursorIndexOfGiftName);
          }
          _item.setGift_name(_tmpGift_name);
          final int _tmpRpWay;
          _tmpRpWay = _cursor.getInt(_cursorIndexOfRpWay);
          _item.setRpWay(_tmpRpWay);
          final long _tmpModifyTime;
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
          _item.setModifyTime(_tmpModifyTime);
          final int _tmpAsstId;
          _tmpAsstId = _cursor.getInt(_cursorIndexOfAsstId);
          _item.setAsstId(_tmpAsstId);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReportImgs)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReportImgs);
          }
          _item.setReportImgs(__myDatabaseConverter.str2ReportImgs(_tmp_6));
          _result.add(_item);
        }
        // Success is marked after every match has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same filter as getListDESC, but in ascending modifyTime order.
   */
  @Override
  public List<RpDraft> getListASC(final int doctor_uid, final int asstId) {
    // With LIMIT 100, ascending order keeps the 100 smallest modifyTime values, so with more than
    // 100 drafts this is not getListDESC reversed. For example, with 150 drafts, getListDESC
    // returns ranks 1 to 100 counted from the largest value and this returns ranks 51 to 150; the
    // two lists share 50 drafts.
    final String _sql = "SELECT * FROM rp_draft WHERE `doctor_uid` == ? AND `asstId` == ? ORDER BY modifyTime ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, doctor_uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asstId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
        final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_uid");
        final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfPatientGender = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_gender");
        final int _cursorIndexOfPatientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uid");
        final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_age");
        final int _cursorIndexOfSysptom = CursorUtil.getColumnIndexOrThrow(_cursor, "sysptom");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfConsultationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee");
        final int _cursorIndexOfConsultationFeeHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee_hidden");
        final int _cursorIndexOfDrugServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_service_fee");
        final int _cursorIndexOfSubRps = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_rps");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCrid = CursorUtil.getColumnIndexOrThrow(_cursor, "crid");
        final int _cursorIndexOfMedicationMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_methods");
        final int _cursorIndexOfAvoidCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_certain");
        final int _cursorIndexOfSignForIllegalDrugs = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs");
        final int _cursorIndexOfSignForIllegalDrugs2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs2");
        final int _cursorIndexOfFollowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "followDay");
        final int _cursorIndexOfReturnVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "returnVisitDay");
        final int _cursorIndexOfDiseaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_name");
        final int _cursorIndexOfTakeMedicineMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods");
        final int _cursorIndexOfIsWx = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wx");
        final int _cursorIndexOfIsSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveType");
        final int _cursorIndexOfSignedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_img");
        final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
        final int _cursorIndexOfCopyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "copy_from");
        final int _cursorIndexOfPhyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "phy_remarks");
        final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
        final int _cursorIndexOfFreeQaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQaNum");
        final int _cursorIndexOfPatientMoonsAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMoonsAge");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pid2");
        final int _cursorIndexOfTakeMedicineMethodsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods_tips");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAgreemtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreemtId");
        final int _cursorIndexOfIsadd = CursorUtil.getColumnIndexOrThrow(_cursor, "isadd");
        final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
        final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
        final int _cursorIndexOfRpWay = CursorUtil.getColumnIndexOrThrow(_cursor, "rpWay");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
        final int _cursorIndexOfAsstId = CursorUtil.getColumnIndexOrThrow(_cursor, "asstId");
        final int _cursorIndexOfReportImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportImgs");
        // At most 100 entries, because of the LIMIT.
        final List<RpDraft> _result = new ArrayList<RpDraft>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RpDraft _item;
          _item = new RpDraft();
          final long _tmpDraft_id;
          _tmpDraft_id = _cursor.getLong(_cursorIndexOfDraftId);
          _item.setDraft_id(_tmpDraft_id);
          final int _tmpDoctor_uid;
          _tmpDoctor_uid = _cursor.getInt(_cursorIndexOfDoctorUid);
          _item.setDoctor_uid(_tmpDoctor_uid);
          final String _tmpPatient_mobile;
          if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
            _tmpPatient_mobile = null;
          } else {
            _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
          }
          _item.setPatient_mobile(_tmpPatient_mobile);
          final String _tmpPatient_name;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatient_name = null;
          } else {
            _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
          }
          _item.setPatient_name(_tmpPatient_name);
          final int _tmpPatient_gender;
          _tmpPatient_gender = _cursor.getInt(_cursorIndexOfPatientGender);
          _item.setPatient_gender(_tmpPatient_gender);
          final int _tmpPatient_uid;
          _tmpPatient_uid = _cursor.getInt(_cursorIndexOfPatientUid);
          _item.setPatient_uid(_tmpPatient_uid);
          final int _tmpPatient_age;
          _tmpPatient_age = _cursor.getInt(_cursorIndexOfPatientAge);
          _item.setPatient_age(_tmpPatient_age);
          final String _tmpSysptom;
          if (_cursor.isNull(_cursorIndexOfSysptom)) {
            _tmpSysptom = null;
          } else {
            _tmpSysptom = _cursor.getString(_cursorIndexOfSysptom);
          }
          _item.setSysptom(_tmpSysptom);
          final boolean _tmpIs_hidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIs_hidden = _tmp != 0;
          _item.setIs_hidden(_tmpIs_hidden);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final double _tmp_1;
          _tmp_1 = _cursor.getDouble(_cursorIndexOfConsultationFee);
          _item.setConsultation_fee(__myDatabaseConverter.bigDecimal2Double(_tmp_1));
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfConsultationFeeHidden);
          _item.setConsultation_fee_hidden(__myDatabaseConverter.bigDecimal2Double(_tmp_2));
          final int _tmpDrug_service_fee;
          _tmpDrug_service_fee = _cursor.getInt(_cursorIndexOfDrugServiceFee);
          _item.setDrug_service_fee(_tmpDrug_service_fee);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubRps)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubRps);
          }
          _item.setSub_rps(__myDatabaseConverter.str2SubRps(_tmp_3));
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpCrid;
          _tmpCrid = _cursor.getInt(_cursorIndexOfCrid);
          _item.setCrid(_tmpCrid);
          final String _tmpMedication_methods;
          if (_cursor.isNull(_cursorIndexOfMedicationMethods)) {
            _tmpMedication_methods = null;
          } else {
            _tmpMedication_methods = _cursor.getString(_cursorIndexOfMedicationMethods);
          }
          _item.setMedication_methods(_tmpMedication_methods);
          final String _tmpAvoid_certain;
          if (_cursor.isNull(_cursorIndexOfAvoidCertain)) {
            _tmpAvoid_certain = null;
          } else {
            _tmpAvoid_certain = _cursor.getString(_cursorIndexOfAvoidCertain);
          }
          _item.setAvoid_certain(_tmpAvoid_certain);
          final boolean _tmpSign_for_illegal_drugs;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs);
          _tmpSign_for_illegal_drugs = _tmp_4 != 0;
          _item.setSign_for_illegal_drugs(_tmpSign_for_illegal_drugs);
          final int _tmpSign_for_illegal_drugs2;
          _tmpSign_for_illegal_drugs2 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs2);
          _item.setSign_for_illegal_drugs2(_tmpSign_for_illegal_drugs2);
          final int _tmpFollowDay;
          _tmpFollowDay = _cursor.getInt(_cursorIndexOfFollowDay);
          _item.setFollowDay(_tmpFollowDay);
          final int _tmpReturnVisitDay;
          _tmpReturnVisitDay = _cursor.getInt(_cursorIndexOfReturnVisitDay);
          _item.setReturnVisitDay(_tmpReturnVisitDay);
          final String _tmpDisease_name;
          if (_cursor.isNull(_cursorIndexOfDiseaseName)) {
            _tmpDisease_name = null;
          } else {
            _tmpDisease_name = _cursor.getString(_cursorIndexOfDiseaseName);
          }
          _item.setDisease_name(_tmpDisease_name);
          final String _tmpTake_medicine_methods;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethods)) {
            _tmpTake_medicine_methods = null;
          } else {
            _tmpTake_medicine_methods = _cursor.getString(_cursorIndexOfTakeMedicineMethods);
          }
          _item.setTake_medicine_methods(_tmpTake_medicine_methods);
          final int _tmpIs_wx;
          _tmpIs_wx = _cursor.getInt(_cursorIndexOfIsWx);
          _item.setIs_wx(_tmpIs_wx);
          final int _tmpIsSaveType;
          _tmpIsSaveType = _cursor.getInt(_cursorIndexOfIsSaveType);
          _item.setIsSaveType(_tmpIsSaveType);
          final String _tmpSigned_img;
          if (_cursor.isNull(_cursorIndexOfSignedImg)) {
            _tmpSigned_img = null;
          } else {
            _tmpSigned_img = _cursor.getString(_cursorIndexOfSignedImg);
          }
          _item.setSigned_img(_tmpSigned_img);
          final String _tmpCreate_from;
          if (_cursor.isNull(_cursorIndexOfCreateFrom)) {
            _tmpCreate_from = null;
          } else {
            _tmpCreate_from = _cursor.getString(_cursorIndexOfCreateFrom);
          }
          _item.setCreate_from(_tmpCreate_from);
          final int _tmpCopy_from;
          _tmpCopy_from = _cursor.getInt(_cursorIndexOfCopyFrom);
          _item.setCopy_from(_tmpCopy_from);
          final String _tmpPhy_remarks;
          if (_cursor.isNull(_cursorIndexOfPhyRemarks)) {
            _tmpPhy_remarks = null;
          } else {
            _tmpPhy_remarks = _cursor.getString(_cursorIndexOfPhyRemarks);
          }
          _item.setPhy_remarks(_tmpPhy_remarks);
          final int _tmpPresent;
          _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
          _item.setPresent(_tmpPresent);
          final int _tmpFreeQaNum;
          _tmpFreeQaNum = _cursor.getInt(_cursorIndexOfFreeQaNum);
          _item.setFreeQaNum(_tmpFreeQaNum);
          final int _tmpPatientMoonsAge;
          _tmpPatientMoonsAge = _cursor.getInt(_cursorIndexOfPatientMoonsAge);
          _item.setPatientMoonsAge(_tmpPatientMoonsAge);
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          _item.setPid(_tmpPid);
          final int _tmpPid2;
          _tmpPid2 = _cursor.getInt(_cursorIndexOfPid2);
          _item.setPid2(_tmpPid2);
          final String _tmpTake_medicine_methods_tips;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethodsTips)) {
            _tmpTake_medicine_methods_tips = null;
          } else {
            _tmpTake_medicine_methods_tips = _cursor.getString(_cursorIndexOfTakeMedicineMethodsTips);
          }
          _item.setTake_medicine_methods_tips(_tmpTake_medicine_methods_tips);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpAgreemtId;
          _tmpAgreemtId = _cursor.getInt(_cursorIndexOfAgreemtId);
          _item.setAgreemtId(_tmpAgreemtId);
          final boolean _tmpIsadd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsadd);
          _tmpIsadd = _tmp_5 != 0;
          _item.setIsadd(_tmpIsadd);
          final int _tmpGift_id;
          _tmpGift_id = _cursor.getInt(_cursorIndexOfGiftId);
          _item.setGift_id(_tmpGift_id);
          final String _tmpGift_name;
          if (_cursor.isNull(_cursorIndexOfGiftName)) {
            _tmpGift_name = null;
          } else {
            _tmpGift_name = _cursor.getString(_cursorIndexOfGiftName);
          }
          _item.setGift_name(_tmpGift_name);
          final int _tmpRpWay;
          _tmpRpWay = _cursor.getInt(_cursorIndexOfRpWay);
          _item.setRpWay(_tmpRpWay);
          final long _tmpModifyTime;
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
          _item.setModifyTime(_tmpModifyTime);
          final int _tmpAsstId;
          _tmpAsstId = _cursor.getInt(_cursorIndexOfAsstId);
          _item.setAsstId(_tmpAsstId);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReportImgs)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReportImgs);
          }
          _item.setReportImgs(__myDatabaseConverter.str2ReportImgs(_tmp_6));
          // The first element has the smallest modifyTime among the rows returned.
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same substring search as queryDraftByPhoneNameDESC, but in ascending modifyTime order.
   */
  @Override
  public List<RpDraft> queryDraftByPhoneNameASC(final int doctor_uid, final int asstId,
      final String keyWords) {
    // Ascending order with LIMIT 100 keeps the 100 matches with the smallest modifyTime. With more
    // than 100 matches, these are not the newest ones reversed.
    final String _sql = "SELECT * FROM rp_draft WHERE `doctor_uid` == ? AND `asstId` == ? AND (`patient_mobile` LIKE '%' || ? || '%' OR `patient_name` LIKE '%' || ? || '%')  ORDER BY modifyTime ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, doctor_uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asstId);
    _argIndex = 3;
    // Null handling matches the DESC search: a null keyWords leaves both patterns NULL.
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    _argIndex = 4;
    // The same keyword value is bound for the name test.
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
        final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_uid");
        final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfPatientGender = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_gender");
        final int _cursorIndexOfPatientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uid");
        final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_age");
        final int _cursorIndexOfSysptom = CursorUtil.getColumnIndexOrThrow(_cursor, "sysptom");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfConsultationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee");
        final int _cursorIndexOfConsultationFeeHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_fee_hidden");
        final int _cursorIndexOfDrugServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_service_fee");
        final int _cursorIndexOfSubRps = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_rps");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCrid = CursorUtil.getColumnIndexOrThrow(_cursor, "crid");
        final int _cursorIndexOfMedicationMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_methods");
        final int _cursorIndexOfAvoidCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_certain");
        final int _cursorIndexOfSignForIllegalDrugs = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs");
        final int _cursorIndexOfSignForIllegalDrugs2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_for_illegal_drugs2");
        final int _cursorIndexOfFollowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "followDay");
        final int _cursorIndexOfReturnVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "returnVisitDay");
        final int _cursorIndexOfDiseaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_name");
        final int _cursorIndexOfTakeMedicineMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods");
        final int _cursorIndexOfIsWx = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wx");
        final int _cursorIndexOfIsSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveType");
        final int _cursorIndexOfSignedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_img");
        final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "create_from");
        final int _cursorIndexOfCopyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "copy_from");
        final int _cursorIndexOfPhyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "phy_remarks");
        final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
        final int _cursorIndexOfFreeQaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQaNum");
        final int _cursorIndexOfPatientMoonsAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMoonsAge");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pid2");
        final int _cursorIndexOfTakeMedicineMethodsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "take_medicine_methods_tips");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAgreemtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreemtId");
        final int _cursorIndexOfIsadd = CursorUtil.getColumnIndexOrThrow(_cursor, "isadd");
        final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
        final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
        final int _cursorIndexOfRpWay = CursorUtil.getColumnIndexOrThrow(_cursor, "rpWay");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
        final int _cursorIndexOfAsstId = CursorUtil.getColumnIndexOrThrow(_cursor, "asstId");
        final int _cursorIndexOfReportImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportImgs");
        // At most 100 entries, as in the descending search.
        final List<RpDraft> _result = new ArrayList<RpDraft>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RpDraft _item;
          _item = new RpDraft();
          final long _tmpDraft_id;
          _tmpDraft_id = _cursor.getLong(_cursorIndexOfDraftId);
          _item.setDraft_id(_tmpDraft_id);
          final int _tmpDoctor_uid;
          _tmpDoctor_uid = _cursor.getInt(_cursorIndexOfDoctorUid);
          _item.setDoctor_uid(_tmpDoctor_uid);
          final String _tmpPatient_mobile;
          if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
            _tmpPatient_mobile = null;
          } else {
            _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
          }
          _item.setPatient_mobile(_tmpPatient_mobile);
          final String _tmpPatient_name;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatient_name = null;
          } else {
            _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
          }
          _item.setPatient_name(_tmpPatient_name);
          final int _tmpPatient_gender;
          _tmpPatient_gender = _cursor.getInt(_cursorIndexOfPatientGender);
          _item.setPatient_gender(_tmpPatient_gender);
          final int _tmpPatient_uid;
          _tmpPatient_uid = _cursor.getInt(_cursorIndexOfPatientUid);
          _item.setPatient_uid(_tmpPatient_uid);
          final int _tmpPatient_age;
          _tmpPatient_age = _cursor.getInt(_cursorIndexOfPatientAge);
          _item.setPatient_age(_tmpPatient_age);
          final String _tmpSysptom;
          if (_cursor.isNull(_cursorIndexOfSysptom)) {
            _tmpSysptom = null;
          } else {
            _tmpSysptom = _cursor.getString(_cursorIndexOfSysptom);
          }
          _item.setSysptom(_tmpSysptom);
          final boolean _tmpIs_hidden;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIs_hidden = _tmp != 0;
          _item.setIs_hidden(_tmpIs_hidden);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final double _tmp_1;
          _tmp_1 = _cursor.getDouble(_cursorIndexOfConsultationFee);
          _item.setConsultation_fee(__myDatabaseConverter.bigDecimal2Double(_tmp_1));
          final double _tmp_2;
          _tmp_2 = _cursor.getDouble(_cursorIndexOfConsultationFeeHidden);
          _item.setConsultation_fee_hidden(__myDatabaseConverter.bigDecimal2Double(_tmp_2));
          final int _tmpDrug_service_fee;
          _tmpDrug_service_fee = _cursor.getInt(_cursorIndexOfDrugServiceFee);
          _item.setDrug_service_fee(_tmpDrug_service_fee);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubRps)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubRps);
          }
          _item.setSub_rps(__myDatabaseConverter.str2SubRps(_tmp_3));
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpCrid;
          _tmpCrid = _cursor.getInt(_cursorIndexOfCrid);
          _item.setCrid(_tmpCrid);
          final String _tmpMedication_methods;
          if (_cursor.isNull(_cursorIndexOfMedicationMethods)) {
            _tmpMedication_methods = null;
          } else {
            _tmpMedication_methods = _cursor.getString(_cursorIndexOfMedicationMethods);
          }
          _item.setMedication_methods(_tmpMedication_methods);
          final String _tmpAvoid_certain;
          if (_cursor.isNull(_cursorIndexOfAvoidCertain)) {
            _tmpAvoid_certain = null;
          } else {
            _tmpAvoid_certain = _cursor.getString(_cursorIndexOfAvoidCertain);
          }
          _item.setAvoid_certain(_tmpAvoid_certain);
          final boolean _tmpSign_for_illegal_drugs;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs);
          _tmpSign_for_illegal_drugs = _tmp_4 != 0;
          _item.setSign_for_illegal_drugs(_tmpSign_for_illegal_drugs);
          final int _tmpSign_for_illegal_drugs2;
          _tmpSign_for_illegal_drugs2 = _cursor.getInt(_cursorIndexOfSignForIllegalDrugs2);
          _item.setSign_for_illegal_drugs2(_tmpSign_for_illegal_drugs2);
          final int _tmpFollowDay;
          _tmpFollowDay = _cursor.getInt(_cursorIndexOfFollowDay);
          _item.setFollowDay(_tmpFollowDay);
          final int _tmpReturnVisitDay;
          _tmpReturnVisitDay = _cursor.getInt(_cursorIndexOfReturnVisitDay);
          _item.setReturnVisitDay(_tmpReturnVisitDay);
          final String _tmpDisease_name;
          if (_cursor.isNull(_cursorIndexOfDiseaseName)) {
            _tmpDisease_name = null;
          } else {
            _tmpDisease_name = _cursor.getString(_cursorIndexOfDiseaseName);
          }
          _item.setDisease_name(_tmpDisease_name);
          final String _tmpTake_medicine_methods;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethods)) {
            _tmpTake_medicine_methods = null;
          } else {
            _tmpTake_medicine_methods = _cursor.getString(_cursorIndexOfTakeMedicineMethods);
          }
          _item.setTake_medicine_methods(_tmpTake_medicine_methods);
          final int _tmpIs_wx;
          _tmpIs_wx = _cursor.getInt(_cursorIndexOfIsWx);
          _item.setIs_wx(_tmpIs_wx);
          final int _tmpIsSaveType;
          _tmpIsSaveType = _cursor.getInt(_cursorIndexOfIsSaveType);
          _item.setIsSaveType(_tmpIsSaveType);
          final String _tmpSigned_img;
          if (_cursor.isNull(_cursorIndexOfSignedImg)) {
            _tmpSigned_img = null;
          } else {
            _tmpSigned_img = _cursor.getString(_cursorIndexOfSignedImg);
          }
          _item.setSigned_img(_tmpSigned_img);
          final String _tmpCreate_from;
          if (_cursor.isNull(_cursorIndexOfCreateFrom)) {
            _tmpCreate_from = null;
          } else {
            _tmpCreate_from = _cursor.getString(_cursorIndexOfCreateFrom);
          }
          _item.setCreate_from(_tmpCreate_from);
          final int _tmpCopy_from;
          _tmpCopy_from = _cursor.getInt(_cursorIndexOfCopyFrom);
          _item.setCopy_from(_tmpCopy_from);
          final String _tmpPhy_remarks;
          if (_cursor.isNull(_cursorIndexOfPhyRemarks)) {
            _tmpPhy_remarks = null;
          } else {
            _tmpPhy_remarks = _cursor.getString(_cursorIndexOfPhyRemarks);
          }
          _item.setPhy_remarks(_tmpPhy_remarks);
          final int _tmpPresent;
          _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
          _item.setPresent(_tmpPresent);
          final int _tmpFreeQaNum;
          _tmpFreeQaNum = _cursor.getInt(_cursorIndexOfFreeQaNum);
          _item.setFreeQaNum(_tmpFreeQaNum);
          final int _tmpPatientMoonsAge;
          _tmpPatientMoonsAge = _cursor.getInt(_cursorIndexOfPatientMoonsAge);
          _item.setPatientMoonsAge(_tmpPatientMoonsAge);
          final int _tmpPid;
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          _item.setPid(_tmpPid);
          final int _tmpPid2;
          _tmpPid2 = _cursor.getInt(_cursorIndexOfPid2);
          _item.setPid2(_tmpPid2);
          final String _tmpTake_medicine_methods_tips;
          if (_cursor.isNull(_cursorIndexOfTakeMedicineMethodsTips)) {
            _tmpTake_medicine_methods_tips = null;
          } else {
            _tmpTake_medicine_methods_tips = _cursor.getString(_cursorIndexOfTakeMedicineMethodsTips);
          }
          _item.setTake_medicine_methods_tips(_tmpTake_medicine_methods_tips);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpAgreemtId;
          _tmpAgreemtId = _cursor.getInt(_cursorIndexOfAgreemtId);
          _item.setAgreemtId(_tmpAgreemtId);
          final boolean _tmpIsadd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsadd);
          _tmpIsadd = _tmp_5 != 0;
          _item.setIsadd(_tmpIsadd);
          final int _tmpGift_id;
          _tmpGift_id = _cursor.getInt(_cursorIndexOfGiftId);
          _item.setGift_id(_tmpGift_id);
          final String _tmpGift_name;
          if (_cursor.isNull(_cursorIndexOfGiftName)) {
            _tmpGift_name = null;
          } else {
            _tmpGift_name = _cursor.getString(_cursorIndexOfGiftName);
          }
          _item.setGift_name(_tmpGift_name);
          final int _tmpRpWay;
          _tmpRpWay = _cursor.getInt(_cursorIndexOfRpWay);
          _item.setRpWay(_tmpRpWay);
          final long _tmpModifyTime;
          _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
          _item.setModifyTime(_tmpModifyTime);
          final int _tmpAsstId;
          _tmpAsstId = _cursor.getInt(_cursorIndexOfAsstId);
          _item.setAsstId(_tmpAsstId);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReportImgs)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReportImgs);
          }
          _item.setReportImgs(__myDatabaseConverter.str2ReportImgs(_tmp_6));
          _result.add(_item);
        }
        // Success is marked after the loop, so a failure on any row returns nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no converters that must be supplied through the database builder; the converter this
   * class uses is created directly in its field declaration instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
