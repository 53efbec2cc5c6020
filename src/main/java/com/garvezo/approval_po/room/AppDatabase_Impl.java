/*
 * Supplies Room with the schema, open callbacks and DAO instances behind AppDatabase.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the four tables on a fresh file,
 * drops them for destructive migration, checks them against the expected layout after migration,
 * and records the open connection. It then builds the platform helper from the
 * DatabaseConfiguration's factory. The invalidation tracker watches the same four tables, and
 * clearAllTables empties them in one transaction. The four DAO getters lazily build one instance
 * each and lock on the database object itself.
 */
package com.garvezo.approval_po.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvezo.approval_po.dao.BarangDao;
import com.garvezo.approval_po.dao.BarangDao_Impl;
import com.garvezo.approval_po.dao.PengaturanDao;
import com.garvezo.approval_po.dao.PengaturanDao_Impl;
import com.garvezo.approval_po.dao.SupplierDao;
import com.garvezo.approval_po.dao.SupplierDao_Impl;
import com.garvezo.approval_po.dao.UserDao;
import com.garvezo.approval_po.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for AppDatabase. The tables hold the columns that the DAO implementations read and
 * write: each entity's property names, with id as the primary key. Text columns may be NULL, as
 * the DAOs bind and read them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO assigned inside the synchronized block is visible to threads that take the
  // unlocked fast path in the getter.
  private volatile BarangDao _barangDao;

  private volatile SupplierDao _supplierDao;

  private volatile PengaturanDao _pengaturanDao;

  private volatile UserDao _userDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) gives schema version 1, matching version = 1 on AppDatabase. When an existing
    // file opens, RoomOpenHelper checks the two hash strings at the end of this call against the
    // one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run over a file that already has the table without failing. In
        // Barang, id, isi and the REAL columns are NOT NULL, while the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Barang` (`id` INTEGER NOT NULL, `sku` TEXT, `nama` TEXT, `satuanKecil` TEXT, `satuanBesar` TEXT, `isi` INTEGER NOT NULL, `hargaBeli` REAL NOT NULL, `potongan` REAL NOT NULL, `disc1` REAL NOT NULL, `disc2` REAL NOT NULL, `disc3` REAL NOT NULL, `ppn` REAL NOT NULL, `ongkir` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Supplier` (`id` INTEGER NOT NULL, `nama` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pengaturan` (`id` TEXT NOT NULL, `nilai` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `nama` TEXT, `userName` TEXT, `token` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row holding the identity hash that RoomOpenHelper reads
        // on later opens; INSERT OR REPLACE overwrites that row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a035ca5e63e00d80b1dfcd3ba7fa24ac')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the four entity tables but not room_master_table, then tells each registered
        // Callback through onDestructiveMigration, passing the emptied database.
        db.execSQL("DROP TABLE IF EXISTS `Barang`");
        db.execSQL("DROP TABLE IF EXISTS `Supplier`");
        db.execSQL("DROP TABLE IF EXISTS `Pengaturan`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        // mCallbacks is read into a local once, so the null check and the loop work on the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after the tables are first created; it only forwards to the registered callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned first, so the RoomDatabase holds the open connection before the
        // invalidation tracker is set up on it and before the registered onOpen callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table found in the file with the one createAllTables makes; used when an
      // existing database is opened through a migration.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected Barang layout. Each Column gives the name, type affinity, not-null flag,
        // primary-key position (1 for id, 0 elsewhere) and no default value. The map is sized for
        // its 13 columns.
        final HashMap<String, TableInfo.Column> _columnsBarang = new HashMap<String, TableInfo.Column>(13);
        _columnsBarang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("nama", new TableInfo.Column("nama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("satuanKecil", new TableInfo.Column("satuanKecil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("satuanBesar", new TableInfo.Column("satuanBesar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("isi", new TableInfo.Column("isi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("hargaBeli", new TableInfo.Column("hargaBeli", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("potongan", new TableInfo.Column("potongan", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("disc1", new TableInfo.Column("disc1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("disc2", new TableInfo.Column("disc2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("disc3", new TableInfo.Column("disc3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("ppn", new TableInfo.Column("ppn", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarang.put("ongkir", new TableInfo.Column("ongkir", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarang = new TableInfo("Barang", _columnsBarang, _foreignKeysBarang, _indicesBarang);
        // TableInfo.read loads the table as it exists in the file. equals compares columns,
        // foreign keys and indices, so a column added, dropped or retyped there makes this check
        // fail.
        final TableInfo _existingBarang = TableInfo.read(db, "Barang");
        if (!_infoBarang.equals(_existingBarang)) {
          // Validation stops at the first mismatching table and returns both layouts in the
          // message; the tables after it are not checked.
          return new RoomOpenHelper.ValidationResult(false, "Barang(com.garvezo.approval_po.model.Barang).\n"
                  + " Expected:\n" + _infoBarang + "\n"
                  + " Found:\n" + _existingBarang);
        }
        final HashMap<String, TableInfo.Column> _columnsSupplier = new HashMap<String, TableInfo.Column>(2);
        _columnsSupplier.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("nama", new TableInfo.Column("nama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupplier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupplier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupplier = new TableInfo("Supplier", _columnsSupplier, _foreignKeysSupplier, _indicesSupplier);
        final TableInfo _existingSupplier = TableInfo.read(db, "Supplier");
        if (!_infoSupplier.equals(_existingSupplier)) {
          return new RoomOpenHelper.ValidationResult(false, "Supplier(com.garvezo.approval_po.model.Supplier).\n"
                  + " Expected:\n" + _infoSupplier + "\n"
                  + " Found:\n" + _existingSupplier);
        }
        final HashMap<String, TableInfo.Column> _columnsPengaturan = new HashMap<String, TableInfo.Column>(2);
        // Pengaturan is keyed by TEXT, unlike the INTEGER ids of the other three tables, so its
        // key must be declared TEXT here too.
        _columnsPengaturan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPengaturan.put("nilai", new TableInfo.Column("nilai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPengaturan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPengaturan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPengaturan = new TableInfo("Pengaturan", _columnsPengaturan, _foreignKeysPengaturan, _indicesPengaturan);
        final TableInfo _existingPengaturan = TableInfo.read(db, "Pengaturan");
        if (!_infoPengaturan.equals(_existingPengaturan)) {
          return new RoomOpenHelper.ValidationResult(false, "Pengaturan(com.garvezo.approval_po.model.Pengaturan).\n"
                  + " Expected:\n" + _infoPengaturan + "\n"
                  + " Found:\n" + _existingPengaturan);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(4);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nama", new TableInfo.Column("nama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.garvezo.approval_po.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all four tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a035ca5e63e00d80b1dfcd3ba7fa24ac", "49c8b855b6c80e7908008ced3227166e");
    // The file is named by config.name, and the callback built above drives create, migrate,
    // validate and open for this helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps start empty. The four names listed
    // are the tables whose changes the tracker reports to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Barang","Supplier","Pengaturan","User");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the builder allowed main-thread queries, since
    // the deletes block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs commit together; if one throws, endTransaction in finally rolls back the
      // others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Barang`");
      _db.execSQL("DELETE FROM `Supplier`");
      _db.execSQL("DELETE FROM `Pengaturan`");
      _db.execSQL("DELETE FROM `User`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL checkpoint in WAL mode writes the deletions into the
      // main file. VACUUM cannot run inside a transaction, so it is skipped while an outer one is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, each entry holds the converter classes its implementation lists;
    // UserDao_Impl's list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BarangDao.class, BarangDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SupplierDao.class, SupplierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PengaturanDao.class, PengaturanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Each DAO is made once, on first use, and shared afterwards.
  @Override
  public BarangDao barangDao() {
    // The unlocked read returns an existing DAO without locking. The second null check inside
    // synchronized stops two threads that both saw null from each building one.
    if (_barangDao != null) {
      return _barangDao;
    } else {
      synchronized(this) {
        if(_barangDao == null) {
          _barangDao = new BarangDao_Impl(this);
        }
        return _barangDao;
      }
    }
  }

  @Override
  public SupplierDao supplierDao() {
    // Same double-checked creation as barangDao, locking on the database object.
    if (_supplierDao != null) {
      return _supplierDao;
    } else {
      synchronized(this) {
        if(_supplierDao == null) {
          _supplierDao = new SupplierDao_Impl(this);
        }
        return _supplierDao;
      }
    }
  }

  @Override
  public PengaturanDao pengaturanDao() {
    // Same pattern again, for PengaturanDao_Impl.
    if (_pengaturanDao != null) {
      return _pengaturanDao;
    } else {
      synchronized(this) {
        if(_pengaturanDao == null) {
          _pengaturanDao = new PengaturanDao_Impl(this);
        }
        return _pengaturanDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same pattern for UserDao_Impl; callers share this one instance and its compiled statements.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
