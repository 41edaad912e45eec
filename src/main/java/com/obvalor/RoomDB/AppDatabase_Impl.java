/*
 * Implements AppDatabase on Room's runtime classes. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, validates and opens the SQLite file. createInvalidationTracker lists the
 * two tables whose changes Room reports. The DAO getters lazily build CartDao_Impl and
 * ContactDao_Impl against this instance, so every DAO shares this object's connection and
 * transaction state.
 */
package com.obvalor.RoomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, in the form Room 2.3.0 generates. Schema version 1 holds
 * cart_table and contact_table. The identity hash stored in room_master_table must match the one
 * passed to RoomOpenHelper, or opening an existing file fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO is built on first use and then reused.
  private volatile CartDao _cartDao;

  // volatile lets the unlocked first check in contactDao see a fully built DAO once another thread
  // has published it.
  private volatile ContactDao _contactDao;

  // Room calls this once while building the database, to get the helper that opens the file named
  // in the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and must equal the version in AppDatabase's @Database
    // annotation, or the helper treats the file as needing a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a new database file. The CREATE statements match the columns
      // onValidateSchema expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types follow the entity fields: String becomes nullable TEXT, the boolean becomes
        // INTEGER NOT NULL, and attributes_list is TEXT because a type converter stores the list
        // as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_type` TEXT, `active_module` TEXT, `restaurant_id` TEXT, `test` TEXT, `cart_id` TEXT, `name` TEXT, `item_id` TEXT, `item_status` TEXT, `added_by` TEXT, `price` TEXT, `cart_from` TEXT, `modified_on` TEXT, `item_removed` TEXT, `original_price` TEXT, `total_price` TEXT, `quantity` TEXT, `food_type` TEXT, `instructions` TEXT, `pos_note` TEXT, `single_item_discount_value` TEXT, `is_attribute` INTEGER NOT NULL, `attribute_id` TEXT, `attribute_value_id` TEXT, `tax_percent` TEXT, `attributes_list` TEXT)");
        // The three boolean flags are INTEGER NOT NULL, so every contact row holds 0 or 1 in each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_id` TEXT, `name` TEXT, `email` TEXT, `phone` TEXT, `user_id` TEXT, `image` TEXT, `is_synced` INTEGER NOT NULL, `is_invited` INTEGER NOT NULL, `is_email_contact` INTEGER NOT NULL)");
        // Room keeps the schema's identity hash in this one-row table, so it can tell on later
        // opens whether the file matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The value written here is the same string passed as the first hash to RoomOpenHelper
        // below, so a freshly created file passes the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4ed00a3d57ab2fc1d7310e3fc817c56')");
      }

      // Used only by a destructive migration; none is configured, so a version change without a
      // migration throws instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cart_table`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_table`");
        // Notifies any callbacks registered on the builder, in registration order, after both
        // tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks registered on the builder see the empty tables
        // already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection before starting the invalidation tracker and the callbacks, since
        // both work through this database.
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
        // Removes any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no FTS tables or views need rebuilding after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as found in the file with what the entities declare: column names,
      // types, NOT NULL and primary key. Any difference fails the open with both descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity, 26, is the number of columns in cart_table.
        final HashMap<String, TableInfo.Column> _columnsCartTable = new HashMap<String, TableInfo.Column>(26);
        // The arguments are name, declared type, NOT NULL, position in the primary key (1 means
        // the first key column, 0 means not part of the key), and default value.
        _columnsCartTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("active_module", new TableInfo.Column("active_module", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("restaurant_id", new TableInfo.Column("restaurant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("test", new TableInfo.Column("test", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("cart_id", new TableInfo.Column("cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("item_status", new TableInfo.Column("item_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("cart_from", new TableInfo.Column("cart_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("item_removed", new TableInfo.Column("item_removed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("original_price", new TableInfo.Column("original_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("total_price", new TableInfo.Column("total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("food_type", new TableInfo.Column("food_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("pos_note", new TableInfo.Column("pos_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("single_item_discount_value", new TableInfo.Column("single_item_discount_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the other cart columns, this one is NOT NULL because it maps a primitive boolean.
        _columnsCartTable.put("is_attribute", new TableInfo.Column("is_attribute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("attribute_id", new TableInfo.Column("attribute_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("attribute_value_id", new TableInfo.Column("attribute_value_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("tax_percent", new TableInfo.Column("tax_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("attributes_list", new TableInfo.Column("attributes_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the file must have none either; an index on
        // cart_table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartTable = new TableInfo("cart_table", _columnsCartTable, _foreignKeysCartTable, _indicesCartTable);
        final TableInfo _existingCartTable = TableInfo.read(_db, "cart_table");
        // TableInfo equality covers columns, foreign keys and indices, so any one difference
        // returns a failed result and Room refuses to open the database.
        if (! _infoCartTable.equals(_existingCartTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_table(com.obvalor.RoomDB.CartEntity).\n"
                  + " Expected:\n" + _infoCartTable + "\n"
                  + " Found:\n" + _existingCartTable);
        }
        // The capacity, 10, is the number of columns in contact_table.
        final HashMap<String, TableInfo.Column> _columnsContactTable = new HashMap<String, TableInfo.Column>(10);
        _columnsContactTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("contact_id", new TableInfo.Column("contact_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_synced, is_invited and is_email_contact are the NOT NULL columns here, matching the
        // INTEGER NOT NULL declarations in createAllTables.
        _columnsContactTable.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("is_invited", new TableInfo.Column("is_invited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("is_email_contact", new TableInfo.Column("is_email_contact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTable = new TableInfo("contact_table", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
        // Checked only after cart_table passes, so a failure message names the first table that
        // differs.
        final TableInfo _existingContactTable = TableInfo.read(_db, "contact_table");
        if (! _infoContactTable.equals(_existingContactTable)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_table(com.obvalor.RoomDB.ContactEntity).\n"
                  + " Expected:\n" + _infoContactTable + "\n"
                  + " Found:\n" + _existingContactTable);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4ed00a3d57ab2fc1d7310e3fc817c56", "98b9acc42a3bbf87cfb74a7077290b8b");
    // Carries the file name from Room's configuration; a null name would give an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whatever factory the builder was given opens the file; AppDatabase sets none, so Room's
    // default factory is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches both tables. There are no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables and no views that would need
    // translating to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cart_table","contact_table");
  }

  // Deletes every row of both tables in one transaction, then checkpoints the WAL and, outside a
  // transaction, vacuums the file. Must not run on the main thread.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share this transaction, so either both tables are emptied or, on failure,
      // neither.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cart_table`");
      _db.execSQL("DELETE FROM `contact_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete still closes the transaction and rolls
      // it back.
      super.endTransaction();
      // The checkpoint copies WAL pages into the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already holds an outer transaction, endTransaction leaves it open, and
      // VACUUM cannot run inside a transaction, so it is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converter classes its implementation reports, so Room can check at build
  // time that they were supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CartDao.class, CartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read serves every call after the first, and the lock
  // covers only creation.
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, so two threads that both saw null still build only one
        // CartDao_Impl.
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        // Same pattern as cartDao, using the same lock (this) for both DAOs.
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }
}
