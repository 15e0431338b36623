/*
 * Concrete MyDatabase that Room instantiates. It tells Room how to create, drop, open and validate
 * the rp_draft schema at version 3. createOpenHelper wraps these steps in a RoomOpenHelper; Room
 * uses it to pick fresh creation, the migrations, or a plain open, and then checks the resulting
 * table against the expected columns. It also sets up change tracking for rp_draft, empties the
 * table on request, and lazily hands out one RpDraftDao_Impl per database instance.
 */
package com.alberio.yaoxia.dbUtils.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;
import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // volatile lets rpDraftDao's check without the lock safely return an object that another thread
  // finished building.
  private volatile RpDraftDao _rpDraftDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 3 passed here must be the version the migrations in MyDatabase reach. Room
    // compares it with the file's stored version to decide whether to create, migrate or simply
    // open. The two hash strings at the end identify the schema; the first one is also written
    // into room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Fresh installs get the full version 3 layout, including asstId and reportImgs, straight
        // away, so they never run the migrations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rp_draft` (`draft_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doctor_uid` INTEGER NOT NULL, `patient_mobile` TEXT, `patient_name` TEXT, `patient_gender` INTEGER NOT NULL, `patient_uid` INTEGER NOT NULL, `patient_age` INTEGER NOT NULL, `sysptom` TEXT, `is_hidden` INTEGER NOT NULL, `note` TEXT, `consultation_fee` REAL, `consultation_fee_hidden` REAL, `drug_service_fee` INTEGER NOT NULL, `sub_rps` TEXT, `id` INTEGER NOT NULL, `crid` INTEGER NOT NULL, `medication_methods` TEXT, `avoid_certain` TEXT, `sign_for_illegal_drugs` INTEGER NOT NULL, `sign_for_illegal_drugs2` INTEGER NOT NULL, `followDay` INTEGER NOT NULL, `returnVisitDay` INTEGER NOT NULL, `disease_name` TEXT, `take_medicine_methods` TEXT, `is_wx` INTEGER NOT NULL, `isSaveType` INTEGER NOT NULL, `signed_img` TEXT, `create_from` TEXT, `copy_from` INTEGER NOT NULL, `phy_remarks` TEXT, `present` INTEGER NOT NULL, `freeQaNum` INTEGER NOT NULL, `patientMoonsAge` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `pid2` INTEGER NOT NULL, `take_medicine_methods_tips` TEXT, `type` INTEGER NOT NULL, `agreemtId` INTEGER NOT NULL, `isadd` INTEGER NOT NULL, `gift_id` INTEGER NOT NULL, `gift_name` TEXT, `rpWay` INTEGER NOT NULL, `modifyTime` INTEGER NOT NULL, `asstId` INTEGER NOT NULL, `reportImgs` TEXT)");
        // Room keeps the schema identity hash here and reads it back on later opens to notice a
        // schema that does not match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps this at a single row, however many times it
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c284362326b52fe4802741443aed326f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called for a destructive rebuild. It drops the only table, then notifies each registered
        // callback.
        _db.execSQL("DROP TABLE IF EXISTS `rp_draft`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh file and forwards the event to each registered
        // callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored and the invalidation tracker is set up before any user callback
        // runs, so both are in place when the callbacks get the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration, because this schema has no full-text-search
      // tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected description of rp_draft and compares it with the table actually in
        // the file. The description lists 45 columns, each with its SQL type, whether it is NOT
        // NULL, and its primary-key position. The capacity of 45 matches the number of put calls
        // that follow.
        final HashMap<String, TableInfo.Column> _columnsRpDraft = new HashMap<String, TableInfo.Column>(45);
        // draft_id is the only key column: position 1, with every other column at 0.
        _columnsRpDraft.put("draft_id", new TableInfo.Column("draft_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("doctor_uid", new TableInfo.Column("doctor_uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("patient_mobile", new TableInfo.Column("patient_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("patient_name", new TableInfo.Column("patient_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("patient_gender", new TableInfo.Column("patient_gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("patient_uid", new TableInfo.Column("patient_uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("patient_age", new TableInfo.Column("patient_age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("sysptom", new TableInfo.Column("sysptom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("is_hidden", new TableInfo.Column("is_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false means the column may hold null, matching the CREATE statement, which gives
        // consultation_fee no NOT NULL.
        _columnsRpDraft.put("consultation_fee", new TableInfo.Column("consultation_fee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("consultation_fee_hidden", new TableInfo.Column("consultation_fee_hidden", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("drug_service_fee", new TableInfo.Column("drug_service_fee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("sub_rps", new TableInfo.Column("sub_rps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("crid", new TableInfo.Column("crid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("medication_methods", new TableInfo.Column("medication_methods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("avoid_certain", new TableInfo.Column("avoid_certain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("sign_for_illegal_drugs", new TableInfo.Column("sign_for_illegal_drugs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("sign_for_illegal_drugs2", new TableInfo.Column("sign_for_illegal_drugs2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("followDay", new TableInfo.Column("followDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("returnVisitDay", new TableInfo.Column("returnVisitDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("disease_name", new TableInfo.Column("disease_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("take_medicine_methods", new TableInfo.Column("take_medicine_methods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("is_wx", new TableInfo.Column("is_wx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("isSaveType", new TableInfo.Column("isSaveType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("signed_img", new TableInfo.Column("signed_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("create_from", new TableInfo.Column("create_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("copy_from", new TableInfo.Column("copy_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("phy_remarks", new TableInfo.Column("phy_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("present", new TableInfo.Column("present", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("freeQaNum", new TableInfo.Column("freeQaNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("patientMoonsAge", new TableInfo.Column("patientMoonsAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("pid2", new TableInfo.Column("pid2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("take_medicine_methods_tips", new TableInfo.Column("take_medicine_methods_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("agreemtId", new TableInfo.Column("agreemtId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("isadd", new TableInfo.Column("isadd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("gift_id", new TableInfo.Column("gift_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("gift_name", new TableInfo.Column("gift_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("rpWay", new TableInfo.Column("rpWay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These two entries must agree with both MIGRATION_2_3 and createAllTables. Any difference
        // in name, type, nullability or key position makes an upgraded file fail this check.
        _columnsRpDraft.put("asstId", new TableInfo.Column("asstId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRpDraft.put("reportImgs", new TableInfo.Column("reportImgs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets declare that rp_draft is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRpDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRpDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRpDraft = new TableInfo("rp_draft", _columnsRpDraft, _foreignKeysRpDraft, _indicesRpDraft);
        // Reads the columns, keys and indices that really exist in the opened file.
        final TableInfo _existingRpDraft = TableInfo.read(_db, "rp_draft");
        if (! _infoRpDraft.equals(_existingRpDraft)) {
          // A false result carries both layouts in its message, so a failed upgrade shows exactly
          // which column differs. Room treats it as a failed open or migration.
          return new RoomOpenHelper.ValidationResult(false, "rp_draft(com.alberio.yaoxia.dbUtils.db.RpDraft).\n"
                  + " Expected:\n" + _infoRpDraft + "\n"
                  + " Found:\n" + _existingRpDraft);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c284362326b52fe4802741443aed326f", "ca4605cc7216b37d790600a83d89e013");
    // The helper configuration takes the database name from the builder and routes open, create
    // and upgrade events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory builds the helper; it opens the file on first use, and that open
    // fires the callbacks above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views. The tracker watches only rp_draft, so observers of
    // DAO queries hear about changes to that one table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rp_draft");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed, which
    // MyDatabase.getInstance turns on.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is committed only if setTransactionSuccessful is reached; if execSQL throws,
      // endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `rp_draft`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the deletion back into the main database file before the
      // VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside an open transaction, so it is skipped when an outer
      // transaction is still running.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records whatever converter classes RpDraftDao_Impl reports, so Room can check at build time
    // that they were supplied.
    _typeConvertersMap.put(RpDraftDao.class, RpDraftDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist; upgrades depend only on the manual migrations added in
    // MyDatabase.getInstance.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public RpDraftDao rpDraftDao() {
    // Fast path without the lock once the DAO exists.
    if (_rpDraftDao != null) {
      return _rpDraftDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that two threads racing past the first check
        // create only one RpDraftDao_Impl.
        if(_rpDraftDao == null) {
          _rpDraftDao = new RpDraftDao_Impl(this);
        }
        return _rpDraftDao;
      }
    }
  }
}
