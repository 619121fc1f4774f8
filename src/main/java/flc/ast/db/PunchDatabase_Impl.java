/*
 * Implements the Room database declared by PunchDatabase. It builds the SQLite open helper,
 * registers the punch and schedule tables for change tracking, empties both tables on request, and
 * creates its DAOs lazily. Both DAO getters return PunchDaoImpl instances bound to this database,
 * told apart by an integer mode, and cache them in volatile fields under double-checked locking.
 * The public static helpers give code outside the class access to the inherited protected
 * callbacks list, the database reference and the invalidation-tracker setup.
 */
package flc.ast.db;

import app.db.PunchDao;
import app.db.ScheduleDao;
import app.db.PunchDaoImpl;
import app.db.PunchOpenHelperDelegate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PunchDatabase_Impl extends PunchDatabase {
  /**
   * Cached DAO for getPunchDao. It is volatile so that the unlocked null check in the getter sees
   * a fully built instance created on another thread.
   */
  public volatile PunchDaoImpl punchDao;

  /**
   * Typed as PunchDaoImpl because the same class also serves as the ScheduleDao returned by
   * getScheduleDao.
   */
  public volatile PunchDaoImpl scheduleDao;

  // Static accessors to the protected RoomDatabase state.
  public static List callbacksForDropCheck(PunchDatabase_Impl impl) {
    // Each callbacksFor accessor returns the inherited mCallbacks list itself, not a copy, so
    // callers see the live list and can change it.
    return impl.mCallbacks;
  }

  public static List callbacksForDropCount(PunchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForDropItem(PunchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForCreateCheck(PunchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForCreateCount(PunchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForCreateItem(PunchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForOpenCheck(PunchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void assignDatabase(PunchDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    // Writes the inherited protected mDatabase field from outside the subclass; nothing here
    // checks whether a database was already assigned.
    impl.mDatabase = mDatabase;
  }

  public static List callbacksForOpenCount(PunchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForOpenItem(PunchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void initInvalidationTracker(PunchDatabase_Impl impl, SupportSQLiteDatabase db) {
    // Exposes RoomDatabase.internalInitInvalidationTracker so code outside the class can start
    // change tracking for the given database.
    impl.internalInitInvalidationTracker(db);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hex strings fill RoomOpenHelper's identity-hash and legacy-hash parameters, which
    // Room compares with the schema recorded in an existing database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new PunchOpenHelperDelegate(this),  "3206380dfc8e24f45f2d241ca8caa225",  "b9e7d950180a26804f57be5a6ee34882");
    // configuration.name selects the database file, and the Room callback built above is attached
    // so that it runs when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so only the two table
    // names listed are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "punch","schedule");
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread before any delete runs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if a statement
      // throws, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `punch`");
      _db.execSQL("DELETE FROM `schedule`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. A full WAL checkpoint writes the deletions into the main file,
      // and VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction
      // is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs type converters, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _noConverters = Collections.<Class<?>>emptyList();
    _typeConvertersMap.put(PunchDao.class, _noConverters);
    _typeConvertersMap.put(ScheduleDao.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Schema version 1 has no auto-migrations, so both the spec set and the migration list are
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // One implementation serves both DAOs, selected by the second constructor argument.
  @Override
  public final PunchDao getPunchDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // read inside synchronized(this) stops two threads from each creating one.
    if (punchDao != null) {
      return punchDao;
    } else {
      synchronized(this) {
        if(punchDao == null) {
          // Mode 0 here and mode 1 in getScheduleDao choose which DAO the shared implementation
          // serves.
          punchDao = new PunchDaoImpl(this, 0);
        }
        return punchDao;
      }
    }
  }

  @Override
  public final ScheduleDao getScheduleDao() {
    if (scheduleDao != null) {
      return scheduleDao;
    } else {
      synchronized(this) {
        if(scheduleDao == null) {
          scheduleDao = new PunchDaoImpl(this, 1);
        }
        return scheduleDao;
      }
    }
  }
}
