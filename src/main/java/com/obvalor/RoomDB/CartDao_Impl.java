/*
 * Maps the cart_table rows of a Room SQLite database to and from CartEntity objects for a
 * food-ordering cart, covering inserts, updates, several filtered deletes and several filtered
 * reads. Each write method opens a transaction on the shared RoomDatabase, marks it successful
 * only after the statement returns, and ends it in a finally block, so a thrown error commits
 * nothing. Reads bind their arguments into a pooled RoomSQLiteQuery, run it through DBUtil, and
 * either copy each cursor row into a new CartEntity or read a single column. Apart from id and
 * is_attribute, every column is a nullable string written with bindNull or bindString, and
 * attributes_list goes through RoomTypeConverters in both directions. The placeholder order in the
 * insert and update SQL must match the positions used by their bind methods.
 */
package com.obvalor.RoomDB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance serves every cart operation: the adapters and shared statements are fields built
 * once in the constructor and reused by each call. A SharedSQLiteStatement hands its cached
 * compiled statement to one caller at a time and compiles a fresh one for a caller that arrives
 * while it is held, so concurrent calls do not share bound arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  // Every method checks this database, opens its transaction on it, or queries through it. All
  // adapters and shared statements below are tied to it and compile their SQL against it.
  private final RoomDatabase __db;

  // Compiles the INSERT OR ABORT statement and fills its 26 placeholders from one CartEntity. Both
  // insertCart overloads use it, for a single entity or a list, inside their own transaction.
  private final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity;

  // Deletes by primary key alone. Only the entity's id is bound, so a CartEntity whose other
  // fields differ from the stored row still removes that row, and one whose id matches no row
  // removes nothing.
  private final EntityDeletionOrUpdateAdapter<CartEntity> __deletionAdapterOfCartEntity;

  // Overwrites every column of the row whose id equals the entity's id. updateCart uses it for one
  // entity and updateCartList for many.
  private final EntityDeletionOrUpdateAdapter<CartEntity> __updateAdapterOfCartEntity;

  // Holds the DELETE keyed on restaurant_id. Each deleteData call reuses it, binding the
  // restaurant id anew.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  // Holds a DELETE with no WHERE clause, so each deleteCartTable call empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartTable;

  // Holds the narrowest of the three deleteCartData filters: item, order type and restaurant must
  // all match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartData;

  // Holds the two-argument deleteCartData filter: order type and restaurant, any item.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartData_1;

  // Holds the widest deleteCartData filter: order type only, across every restaurant.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartData_2;

  // This DAO owns this converter instance. It turns the entity's attribute list into the
  // attributes_list text when rows are inserted or updated, and turns that text back into a list
  // for each row read.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Only builds the adapter and statement holders and stores the database. Their SQL comes from
  // createQuery, which the Room base classes call when a statement is first acquired, so
  // constructing the DAO runs no SQL.
  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntity = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted with a
        // NULL id, while an entity with id 7 keeps 7. The other 25 placeholders take the columns
        // in the listed order, which bind must follow. OR ABORT makes a constraint conflict throw
        // and backs out this statement's changes.
        return "INSERT OR ABORT INTO `cart_table` (`id`,`order_type`,`active_module`,`restaurant_id`,`test`,`cart_id`,`name`,`item_id`,`item_status`,`added_by`,`price`,`cart_from`,`modified_on`,`item_removed`,`original_price`,`total_price`,`quantity`,`food_type`,`instructions`,`pos_note`,`single_item_discount_value`,`is_attribute`,`attribute_id`,`attribute_value_id`,`tax_percent`,`attributes_list`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 26 in the column order of the SQL above. Each nullable string column
      // gets bindNull for a null field and bindString otherwise, so a null getter result is stored
      // as SQL NULL, never as the text "null". Adding a column means adding it here, in the SQL,
      // in the update binder at the same position, and in every reader.
      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        // The id is bound as a long, but readers get it back through getInt. The nullif in the SQL
        // then maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getOrderType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderType());
        }
        if (value.getActiveModule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveModule());
        }
        if (value.getRestaurantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRestaurantId());
        }
        if (value.getTest() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTest());
        }
        if (value.getCartId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCartId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemId());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddedBy());
        }
        // Prices, quantities, totals, discount and tax values are all bound as strings. SQL here
        // stores them as text and does no arithmetic on them.
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        if (value.getCartFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCartFrom());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModifiedOn());
        }
        if (value.getItemRemoved() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItemRemoved());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOriginalPrice());
        }
        if (value.getTotalPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTotalPrice());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuantity());
        }
        if (value.getFoodType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFoodType());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInstructions());
        }
        if (value.getPosNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPosNote());
        }
        if (value.getSingleItemDiscountValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSingleItemDiscountValue());
        }
        // is_attribute has no null case: true is stored as 1 and false as 0. Readers map any
        // nonzero value back to true.
        final int _tmp;
        _tmp = value.isAttribute() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getAttributeId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAttributeId());
        }
        if (value.getAttributeValueId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAttributeValueId());
        }
        if (value.getTaxPercent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTaxPercent());
        }
        // The attribute list is first turned into a string by RoomTypeConverters. A null result
        // from the converter becomes SQL NULL, and any other result is stored as its text, so the
        // stored form is whatever that converter produces.
        final String _tmp_1;
        _tmp_1 = CartDao_Impl.this.__roomTypeConverters.someObjectListToString(value.getAttributeList());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfCartEntity = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key selects the row: an entity with id 12 deletes the stored row with id 12.
        // The delete does not apply the nullif mapping used on insert, so an entity id of 0 is
        // compared as the number 0.
        return "DELETE FROM `cart_table` WHERE `id` = ?";
      }

      // Binds only the id into the single placeholder and reads no other field of the entity.
      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCartEntity = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 26 columns, id included, then picks the row through the 27th
        // placeholder. Because both the first and the 27th placeholder are bound from getId, an
        // update never changes a row's key. A constraint conflict throws and backs out this
        // statement's changes.
        return "UPDATE OR ABORT `cart_table` SET `id` = ?,`order_type` = ?,`active_module` = ?,`restaurant_id` = ?,`test` = ?,`cart_id` = ?,`name` = ?,`item_id` = ?,`item_status` = ?,`added_by` = ?,`price` = ?,`cart_from` = ?,`modified_on` = ?,`item_removed` = ?,`original_price` = ?,`total_price` = ?,`quantity` = ?,`food_type` = ?,`instructions` = ?,`pos_note` = ?,`single_item_discount_value` = ?,`is_attribute` = ?,`attribute_id` = ?,`attribute_value_id` = ?,`tax_percent` = ?,`attributes_list` = ? WHERE `id` = ?";
      }

      // Uses the same binding order as the insert binder for positions 1 to 26, so the two must
      // change together when columns change. Unlike the insert, the id here is bound as is, with
      // no nullif.
      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrderType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderType());
        }
        if (value.getActiveModule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveModule());
        }
        if (value.getRestaurantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRestaurantId());
        }
        if (value.getTest() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTest());
        }
        if (value.getCartId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCartId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemId());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddedBy());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        if (value.getCartFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCartFrom());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModifiedOn());
        }
        if (value.getItemRemoved() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItemRemoved());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOriginalPrice());
        }
        if (value.getTotalPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTotalPrice());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuantity());
        }
        if (value.getFoodType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFoodType());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInstructions());
        }
        if (value.getPosNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPosNote());
        }
        if (value.getSingleItemDiscountValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSingleItemDiscountValue());
        }
        // Same 1-or-0 mapping as on insert, so a reader sees the same boolean after an update.
        final int _tmp;
        _tmp = value.isAttribute() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getAttributeId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAttributeId());
        }
        if (value.getAttributeValueId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAttributeValueId());
        }
        if (value.getTaxPercent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTaxPercent());
        }
        final String _tmp_1;
        // The list goes through the same converter as on insert, so an updated row stores the
        // attribute text in the same form that readers decode.
        _tmp_1 = CartDao_Impl.this.__roomTypeConverters.someObjectListToString(value.getAttributeList());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
        // Placeholder 27 feeds WHERE id = ?. With id 5, positions 1 and 27 both get 5, so row 5 is
        // overwritten in place. An entity whose id is in no row updates nothing and raises no
        // error.
        stmt.bindLong(27, value.getId());
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null restaurantId binds NULL, and restaurant_id = NULL is never true in SQL, so that
        // call deletes nothing rather than deleting rows whose restaurant is unset.
        final String _query = "DELETE FROM cart_table WHERE restaurant_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no filter, this removes every cart row for every order type and restaurant.
        final String _query = "DELETE FROM cart_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // in(?) holds a single placeholder, so the IN list has exactly one value: the whole
        // itemIds string, compared with item_id as one string. All three conditions must hold for
        // a row to go.
        final String _query = "DELETE FROM cart_table WHERE item_id in(?) AND order_type = ? AND restaurant_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartData_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps rows of other order types, and rows of the same order type for other restaurants.
        final String _query = "DELETE FROM cart_table WHERE order_type = ? AND restaurant_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartData_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows of this order type across every restaurant. A NULL argument matches
        // nothing.
        final String _query = "DELETE FROM cart_table WHERE order_type = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter has to be supplied from outside. The RoomTypeConverters
  // used by this DAO is created by its own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Wraps a single insert in its own transaction. setTransactionSuccessful runs only after insert
  // returns, so if the insert throws, for example on an ABORT conflict, endTransaction in finally
  // rolls it back and the exception reaches the caller.
  @Override
  public void insertCart(final CartEntity cartEntity) {
    // Fails fast if the database is inside a suspending transaction, where this blocking call must
    // not run. The check comes before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntity.insert(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. The adapter inserts each entity in turn; if the
  // third of five throws, endTransaction rolls back the first two as well, so the list goes in
  // whole or not at all. An empty list commits an empty transaction.
  @Override
  public void insertCart(final List<CartEntity> cartEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntity.insert(cartEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the entity's id, inside its own transaction.
  @Override
  public void deleteCart(final CartEntity cartEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this void method drops, so the caller
      // cannot tell that no row matched.
      __deletionAdapterOfCartEntity.handle(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites one row by id. A missing row leaves the table unchanged and raises nothing; a
  // constraint conflict throws and rolls back.
  @Override
  public void updateCart(final CartEntity cartEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded here as well.
      __updateAdapterOfCartEntity.handle(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per entity inside this single transaction. A failing
  // entity rolls back the ones before it, and entities whose id matches no row are passed over
  // without error.
  @Override
  public void updateCartList(final List<CartEntity> cartEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartEntity.handleMultiple(cartEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all rows for one restaurant. The statement is acquired and bound before the
  // transaction begins, and it is released in finally after endTransaction, so it goes back to the
  // shared slot even when the delete throws.
  @Override
  public void deleteData(final String restaurantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    int _argIndex = 1;
    if (restaurantId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, restaurantId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse. If it were skipped, the
      // statement would stay marked as held, and later calls would each compile a fresh one.
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  // Empties cart_table whatever the order type or restaurant. The deleted-row count is dropped and
  // an already empty table is not an error.
  @Override
  public void deleteCartTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartTable.release(_stmt);
    }
  }

  // Deletes rows that match all three filters. Each argument binds NULL when it is null, and
  // because = NULL never matches, a null in any one of them means nothing is deleted.
  @Override
  public void deleteCartData(final String itemIds, final String orderType, final String restId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartData.acquire();
    int _argIndex = 1;
    if (itemIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemIds);
    }
    // Argument positions are 1-based and follow the placeholder order in the SQL: item, then order
    // type, then restaurant.
    _argIndex = 2;
    if (orderType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderType);
    }
    _argIndex = 3;
    if (restId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, restId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartData.release(_stmt);
    }
  }

  // Broader than the three-argument form: every item of the given order type for one restaurant is
  // removed. A null in either argument matches no row.
  @Override
  public void deleteCartData(final String orderType, final String restId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartData_1.acquire();
    int _argIndex = 1;
    if (orderType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderType);
    }
    _argIndex = 2;
    if (restId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, restId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartData_1.release(_stmt);
    }
  }

  // Broadest of the three overloads: all rows of one order type for every restaurant. For rows (A,
  // r1), (A, r2) and (B, r1), passing "A" removes the first two and keeps (B, r1).
  @Override
  public void deleteCartData(final String orderType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartData_2.acquire();
    int _argIndex = 1;
    if (orderType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartData_2.release(_stmt);
    }
  }

  // Returns the cart for one order type and restaurant, sorted by item_status in descending order.
  // The result is an empty list, never null, when nothing matches. SQLite treats NULL as smaller
  // than any value, so rows with a NULL item_status come last.
  @Override
  public List<CartEntity> getCartList(final String orderTyp, final String restId) {
    final String _sql = "SELECT * FROM cart_table WHERE order_type = ? AND restaurant_id=? ORDER BY item_status DESC";
    // Takes a query object from Room's pool sized for 2 bind arguments. It has to be released,
    // which the finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderTyp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTyp);
    }
    _argIndex = 2;
    if (restId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, restId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the results into memory, so the cursor reads from the
    // database until it is closed in finally. The null argument means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order that
      // SELECT * returns does not matter. A missing column throws IllegalArgumentException instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfActiveModule = CursorUtil.getColumnIndexOrThrow(_cursor, "active_module");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "item_status");
      final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "added_by");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_from");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfItemRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "item_removed");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfFoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "food_type");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfPosNote = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_note");
      final int _cursorIndexOfSingleItemDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "single_item_discount_value");
      final int _cursorIndexOfIsAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attribute");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_id");
      final int _cursorIndexOfAttributeValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_value_id");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_percent");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_list");
      // Sizes the list from the cursor's row count so it does not grow while filling. A query with
      // no matches yields an empty list of capacity 0.
      final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
      // Builds one CartEntity per row, in cursor order, through the no-argument constructor and
      // setters. Each setter receives exactly the stored value, or null.
      while(_cursor.moveToNext()) {
        final CartEntity _item;
        _item = new CartEntity();
        final int _tmpId;
        // The id is read with getInt without an isNull check, unlike the string columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderType;
        // The isNull test keeps SQL NULL as Java null; calling getString directly would leave the
        // conversion of a NULL to the cursor.
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpActiveModule;
        if (_cursor.isNull(_cursorIndexOfActiveModule)) {
          _tmpActiveModule = null;
        } else {
          _tmpActiveModule = _cursor.getString(_cursorIndexOfActiveModule);
        }
        _item.setActiveModule(_tmpActiveModule);
        final String _tmpRestaurantId;
        if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
          _tmpRestaurantId = null;
        } else {
          _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
        }
        _item.setRestaurantId(_tmpRestaurantId);
        final String _tmpTest;
        if (_cursor.isNull(_cursorIndexOfTest)) {
          _tmpTest = null;
        } else {
          _tmpTest = _cursor.getString(_cursorIndexOfTest);
        }
        _item.setTest(_tmpTest);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        _item.setItemStatus(_tmpItemStatus);
        final String _tmpAddedBy;
        if (_cursor.isNull(_cursorIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        }
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpCartFrom;
        if (_cursor.isNull(_cursorIndexOfCartFrom)) {
          _tmpCartFrom = null;
        } else {
          _tmpCartFrom = _cursor.getString(_cursorIndexOfCartFrom);
        }
        _item.setCartFrom(_tmpCartFrom);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpItemRemoved;
        if (_cursor.isNull(_cursorIndexOfItemRemoved)) {
          _tmpItemRemoved = null;
        } else {
          _tmpItemRemoved = _cursor.getString(_cursorIndexOfItemRemoved);
        }
        _item.setItemRemoved(_tmpItemRemoved);
        final String _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
        }
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        _item.setTotalPrice(_tmpTotalPrice);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpFoodType;
        if (_cursor.isNull(_cursorIndexOfFoodType)) {
          _tmpFoodType = null;
        } else {
          _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        }
        _item.setFoodType(_tmpFoodType);
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        _item.setInstructions(_tmpInstructions);
        final String _tmpPosNote;
        if (_cursor.isNull(_cursorIndexOfPosNote)) {
          _tmpPosNote = null;
        } else {
          _tmpPosNote = _cursor.getString(_cursorIndexOfPosNote);
        }
        _item.setPosNote(_tmpPosNote);
        final String _tmpSingleItemDiscountValue;
        if (_cursor.isNull(_cursorIndexOfSingleItemDiscountValue)) {
          _tmpSingleItemDiscountValue = null;
        } else {
          _tmpSingleItemDiscountValue = _cursor.getString(_cursorIndexOfSingleItemDiscountValue);
        }
        _item.setSingleItemDiscountValue(_tmpSingleItemDiscountValue);
        // is_attribute is read as an int: 0 becomes false and any other value becomes true, so 1
        // and 2 both yield true.
        final boolean _tmpIsAttribute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAttribute);
        _tmpIsAttribute = _tmp != 0;
        _item.setAttribute(_tmpIsAttribute);
        final String _tmpAttributeId;
        if (_cursor.isNull(_cursorIndexOfAttributeId)) {
          _tmpAttributeId = null;
        } else {
          _tmpAttributeId = _cursor.getString(_cursorIndexOfAttributeId);
        }
        _item.setAttributeId(_tmpAttributeId);
        final String _tmpAttributeValueId;
        if (_cursor.isNull(_cursorIndexOfAttributeValueId)) {
          _tmpAttributeValueId = null;
        } else {
          _tmpAttributeValueId = _cursor.getString(_cursorIndexOfAttributeValueId);
        }
        _item.setAttributeValueId(_tmpAttributeValueId);
        final String _tmpTaxPercent;
        if (_cursor.isNull(_cursorIndexOfTaxPercent)) {
          _tmpTaxPercent = null;
        } else {
          _tmpTaxPercent = _cursor.getString(_cursorIndexOfTaxPercent);
        }
        _item.setTaxPercent(_tmpTaxPercent);
        // A NULL attributes_list reaches the converter as null, so the entity's list for such a
        // row is whatever stringToSomeObjectList returns for null.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAttributeList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAttributeList);
        }
        _item.setAttributeList(__roomTypeConverters.stringToSomeObjectList(_tmp_1));
        _result.add(_item);
      }
      // The caller owns the returned list; nothing here keeps a reference to it.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so a failure while
      // mapping a row, such as a converter exception, still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // order_type != ? returns rows of every other order type across all restaurants. Under SQL NULL
  // rules, rows with a NULL order_type are left out, and a null argument returns nothing. For
  // types A, B and NULL, passing A returns only the B rows.
  @Override
  public List<CartEntity> getDeliveryTakeawayCartList(final String orderType) {
    final String _sql = "SELECT * FROM cart_table WHERE order_type != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction and without copying results into memory, like the other readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfActiveModule = CursorUtil.getColumnIndexOrThrow(_cursor, "active_module");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "item_status");
      final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "added_by");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_from");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfItemRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "item_removed");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfFoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "food_type");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfPosNote = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_note");
      final int _cursorIndexOfSingleItemDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "single_item_discount_value");
      final int _cursorIndexOfIsAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attribute");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_id");
      final int _cursorIndexOfAttributeValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_value_id");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_percent");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_list");
      // Row mapping below is identical to getCartList's, so a column change has to be applied to
      // each reader.
      final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntity _item;
        _item = new CartEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpActiveModule;
        if (_cursor.isNull(_cursorIndexOfActiveModule)) {
          _tmpActiveModule = null;
        } else {
          _tmpActiveModule = _cursor.getString(_cursorIndexOfActiveModule);
        }
        _item.setActiveModule(_tmpActiveModule);
        final String _tmpRestaurantId;
        if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
          _tmpRestaurantId = null;
        } else {
          _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
        }
        _item.setRestaurantId(_tmpRestaurantId);
        final String _tmpTest;
        if (_cursor.isNull(_cursorIndexOfTest)) {
          _tmpTest = null;
        } else {
          _tmpTest = _cursor.getString(_cursorIndexOfTest);
        }
        _item.setTest(_tmpTest);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        _item.setItemStatus(_tmpItemStatus);
        final String _tmpAddedBy;
        if (_cursor.isNull(_cursorIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        }
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpCartFrom;
        if (_cursor.isNull(_cursorIndexOfCartFrom)) {
          _tmpCartFrom = null;
        } else {
          _tmpCartFrom = _cursor.getString(_cursorIndexOfCartFrom);
        }
        _item.setCartFrom(_tmpCartFrom);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpItemRemoved;
        if (_cursor.isNull(_cursorIndexOfItemRemoved)) {
          _tmpItemRemoved = null;
        } else {
          _tmpItemRemoved = _cursor.getString(_cursorIndexOfItemRemoved);
        }
        _item.setItemRemoved(_tmpItemRemoved);
        final String _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
        }
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        _item.setTotalPrice(_tmpTotalPrice);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpFoodType;
        if (_cursor.isNull(_cursorIndexOfFoodType)) {
          _tmpFoodType = null;
        } else {
          _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        }
        _item.setFoodType(_tmpFoodType);
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        _item.setInstructions(_tmpInstructions);
        final String _tmpPosNote;
        if (_cursor.isNull(_cursorIndexOfPosNote)) {
          _tmpPosNote = null;
        } else {
          _tmpPosNote = _cursor.getString(_cursorIndexOfPosNote);
        }
        _item.setPosNote(_tmpPosNote);
        final String _tmpSingleItemDiscountValue;
        if (_cursor.isNull(_cursorIndexOfSingleItemDiscountValue)) {
          _tmpSingleItemDiscountValue = null;
        } else {
          _tmpSingleItemDiscountValue = _cursor.getString(_cursorIndexOfSingleItemDiscountValue);
        }
        _item.setSingleItemDiscountValue(_tmpSingleItemDiscountValue);
        final boolean _tmpIsAttribute;
        final int _tmp;
        // Same 0-is-false, nonzero-is-true decoding as in the other readers.
        _tmp = _cursor.getInt(_cursorIndexOfIsAttribute);
        _tmpIsAttribute = _tmp != 0;
        _item.setAttribute(_tmpIsAttribute);
        final String _tmpAttributeId;
        if (_cursor.isNull(_cursorIndexOfAttributeId)) {
          _tmpAttributeId = null;
        } else {
          _tmpAttributeId = _cursor.getString(_cursorIndexOfAttributeId);
        }
        _item.setAttributeId(_tmpAttributeId);
        final String _tmpAttributeValueId;
        if (_cursor.isNull(_cursorIndexOfAttributeValueId)) {
          _tmpAttributeValueId = null;
        } else {
          _tmpAttributeValueId = _cursor.getString(_cursorIndexOfAttributeValueId);
        }
        _item.setAttributeValueId(_tmpAttributeValueId);
        final String _tmpTaxPercent;
        if (_cursor.isNull(_cursorIndexOfTaxPercent)) {
          _tmpTaxPercent = null;
        } else {
          _tmpTaxPercent = _cursor.getString(_cursorIndexOfTaxPercent);
        }
        _item.setTaxPercent(_tmpTaxPercent);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAttributeList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAttributeList);
        }
        // attributes_list is decoded through the same converter instance that encoded it on write.
        _item.setAttributeList(__roomTypeConverters.stringToSomeObjectList(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects rows whose active_module differs from the argument, over all order types and
  // restaurants. Rows with a NULL active_module are excluded as well, because NULL != x is not
  // true in SQL, and a null argument returns no rows.
  @Override
  public List<CartEntity> getCartListExceptCheckIn(final String myCheckIn) {
    final String _sql = "SELECT * FROM cart_table WHERE active_module != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (myCheckIn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myCheckIn);
    }
    __db.assertNotSuspendingTransaction();
    // The same single-pass cursor mapping follows; only the WHERE clause differs from the other
    // list readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfActiveModule = CursorUtil.getColumnIndexOrThrow(_cursor, "active_module");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "item_status");
      final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "added_by");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_from");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfItemRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "item_removed");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfFoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "food_type");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfPosNote = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_note");
      final int _cursorIndexOfSingleItemDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "single_item_discount_value");
      final int _cursorIndexOfIsAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attribute");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_id");
      final int _cursorIndexOfAttributeValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_value_id");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_percent");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_list");
      // The result can be empty but is never null.
      final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntity _item;
        _item = new CartEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpActiveModule;
        if (_cursor.isNull(_cursorIndexOfActiveModule)) {
          _tmpActiveModule = null;
        } else {
          _tmpActiveModule = _cursor.getString(_cursorIndexOfActiveModule);
        }
        _item.setActiveModule(_tmpActiveModule);
        final String _tmpRestaurantId;
        if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
          _tmpRestaurantId = null;
        } else {
          _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
        }
        _item.setRestaurantId(_tmpRestaurantId);
        final String _tmpTest;
        if (_cursor.isNull(_cursorIndexOfTest)) {
          _tmpTest = null;
        } else {
          _tmpTest = _cursor.getString(_cursorIndexOfTest);
        }
        _item.setTest(_tmpTest);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        _item.setItemStatus(_tmpItemStatus);
        final String _tmpAddedBy;
        if (_cursor.isNull(_cursorIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        }
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpCartFrom;
        if (_cursor.isNull(_cursorIndexOfCartFrom)) {
          _tmpCartFrom = null;
        } else {
          _tmpCartFrom = _cursor.getString(_cursorIndexOfCartFrom);
        }
        _item.setCartFrom(_tmpCartFrom);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpItemRemoved;
        if (_cursor.isNull(_cursorIndexOfItemRemoved)) {
          _tmpItemRemoved = null;
        } else {
          _tmpItemRemoved = _cursor.getString(_cursorIndexOfItemRemoved);
        }
        _item.setItemRemoved(_tmpItemRemoved);
        final String _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
        }
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        _item.setTotalPrice(_tmpTotalPrice);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpFoodType;
        if (_cursor.isNull(_cursorIndexOfFoodType)) {
          _tmpFoodType = null;
        } else {
          _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        }
        _item.setFoodType(_tmpFoodType);
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        _item.setInstructions(_tmpInstructions);
        final String _tmpPosNote;
        if (_cursor.isNull(_cursorIndexOfPosNote)) {
          _tmpPosNote = null;
        } else {
          _tmpPosNote = _cursor.getString(_cursorIndexOfPosNote);
        }
        _item.setPosNote(_tmpPosNote);
        final String _tmpSingleItemDiscountValue;
        if (_cursor.isNull(_cursorIndexOfSingleItemDiscountValue)) {
          _tmpSingleItemDiscountValue = null;
        } else {
          _tmpSingleItemDiscountValue = _cursor.getString(_cursorIndexOfSingleItemDiscountValue);
        }
        _item.setSingleItemDiscountValue(_tmpSingleItemDiscountValue);
        final boolean _tmpIsAttribute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAttribute);
        _tmpIsAttribute = _tmp != 0;
        _item.setAttribute(_tmpIsAttribute);
        final String _tmpAttributeId;
        if (_cursor.isNull(_cursorIndexOfAttributeId)) {
          _tmpAttributeId = null;
        } else {
          _tmpAttributeId = _cursor.getString(_cursorIndexOfAttributeId);
        }
        _item.setAttributeId(_tmpAttributeId);
        final String _tmpAttributeValueId;
        if (_cursor.isNull(_cursorIndexOfAttributeValueId)) {
          _tmpAttributeValueId = null;
        } else {
          _tmpAttributeValueId = _cursor.getString(_cursorIndexOfAttributeValueId);
        }
        _item.setAttributeValueId(_tmpAttributeValueId);
        final String _tmpTaxPercent;
        if (_cursor.isNull(_cursorIndexOfTaxPercent)) {
          _tmpTaxPercent = null;
        } else {
          _tmpTaxPercent = _cursor.getString(_cursorIndexOfTaxPercent);
        }
        _item.setTaxPercent(_tmpTaxPercent);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAttributeList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAttributeList);
        }
        _item.setAttributeList(__roomTypeConverters.stringToSomeObjectList(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getCartList, but across every restaurant and with no ORDER BY, so row order is whatever
  // SQLite yields and callers must not rely on it.
  @Override
  public List<CartEntity> getCartListByOrderType(final String orderType) {
    final String _sql = "SELECT * FROM cart_table WHERE order_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderType);
    }
    __db.assertNotSuspendingTransaction();
    // Opened without a transaction, so a concurrent write can land between this read and the
    // caller's next call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfActiveModule = CursorUtil.getColumnIndexOrThrow(_cursor, "active_module");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "item_status");
      final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "added_by");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_from");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfItemRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "item_removed");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfFoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "food_type");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfPosNote = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_note");
      final int _cursorIndexOfSingleItemDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "single_item_discount_value");
      final int _cursorIndexOfIsAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attribute");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_id");
      final int _cursorIndexOfAttributeValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_value_id");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_percent");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_list");
      // Each row becomes a fresh CartEntity; no entity is shared between calls.
      final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntity _item;
        _item = new CartEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpActiveModule;
        if (_cursor.isNull(_cursorIndexOfActiveModule)) {
          _tmpActiveModule = null;
        } else {
          _tmpActiveModule = _cursor.getString(_cursorIndexOfActiveModule);
        }
        _item.setActiveModule(_tmpActiveModule);
        final String _tmpRestaurantId;
        if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
          _tmpRestaurantId = null;
        } else {
          _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
        }
        _item.setRestaurantId(_tmpRestaurantId);
        final String _tmpTest;
        if (_cursor.isNull(_cursorIndexOfTest)) {
          _tmpTest = null;
        } else {
          _tmpTest = _cursor.getString(_cursorIndexOfTest);
        }
        _item.setTest(_tmpTest);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        _item.setItemStatus(_tmpItemStatus);
        final String _tmpAddedBy;
        if (_cursor.isNull(_cursorIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        }
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpCartFrom;
        if (_cursor.isNull(_cursorIndexOfCartFrom)) {
          _tmpCartFrom = null;
        } else {
          _tmpCartFrom = _cursor.getString(_cursorIndexOfCartFrom);
        }
        _item.setCartFrom(_tmpCartFrom);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpItemRemoved;
        if (_cursor.isNull(_cursorIndexOfItemRemoved)) {
          _tmpItemRemoved = null;
        } else {
          _tmpItemRemoved = _cursor.getString(_cursorIndexOfItemRemoved);
        }
        _item.setItemRemoved(_tmpItemRemoved);
        final String _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
        }
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        _item.setTotalPrice(_tmpTotalPrice);
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpFoodType;
        if (_cursor.isNull(_cursorIndexOfFoodType)) {
          _tmpFoodType = null;
        } else {
          _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        }
        _item.setFoodType(_tmpFoodType);
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        _item.setInstructions(_tmpInstructions);
        final String _tmpPosNote;
        if (_cursor.isNull(_cursorIndexOfPosNote)) {
          _tmpPosNote = null;
        } else {
          _tmpPosNote = _cursor.getString(_cursorIndexOfPosNote);
        }
        _item.setPosNote(_tmpPosNote);
        final String _tmpSingleItemDiscountValue;
        if (_cursor.isNull(_cursorIndexOfSingleItemDiscountValue)) {
          _tmpSingleItemDiscountValue = null;
        } else {
          _tmpSingleItemDiscountValue = _cursor.getString(_cursorIndexOfSingleItemDiscountValue);
        }
        _item.setSingleItemDiscountValue(_tmpSingleItemDiscountValue);
        final boolean _tmpIsAttribute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAttribute);
        _tmpIsAttribute = _tmp != 0;
        _item.setAttribute(_tmpIsAttribute);
        final String _tmpAttributeId;
        if (_cursor.isNull(_cursorIndexOfAttributeId)) {
          _tmpAttributeId = null;
        } else {
          _tmpAttributeId = _cursor.getString(_cursorIndexOfAttributeId);
        }
        _item.setAttributeId(_tmpAttributeId);
        final String _tmpAttributeValueId;
        if (_cursor.isNull(_cursorIndexOfAttributeValueId)) {
          _tmpAttributeValueId = null;
        } else {
          _tmpAttributeValueId = _cursor.getString(_cursorIndexOfAttributeValueId);
        }
        _item.setAttributeValueId(_tmpAttributeValueId);
        final String _tmpTaxPercent;
        if (_cursor.isNull(_cursorIndexOfTaxPercent)) {
          _tmpTaxPercent = null;
        } else {
          _tmpTaxPercent = _cursor.getString(_cursorIndexOfTaxPercent);
        }
        _item.setTaxPercent(_tmpTaxPercent);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAttributeList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAttributeList);
        }
        // A NULL column and a stored value both go through stringToSomeObjectList.
        _item.setAttributeList(__roomTypeConverters.stringToSomeObjectList(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(restaurant_id) counts rows whose restaurant_id is not NULL, not distinct restaurants:
  // three items for r1 and one for r2 give 4, and rows with a NULL restaurant_id add nothing.
  @Override
  public int getSavedRestCount(final String orderTyp) {
    final String _sql = "SELECT COUNT(restaurant_id) FROM cart_table WHERE order_type = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderTyp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTyp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row, so the first-row read is expected to
      // succeed. The fallback of 0 covers an empty cursor.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the query selects.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns restaurant_id for each row of the order type, with no deduplication. Three items for
  // r1 and one for r2 give four entries, three of them r1, in no guaranteed order. A NULL
  // restaurant_id shows up as a null entry.
  @Override
  public List<String> getRestIds(final String orderTyp) {
    final String _sql = "SELECT restaurant_id FROM cart_table WHERE order_type = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderTyp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTyp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An order type with no rows gives an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The index is 0 because restaurant_id is the only selected column; the isNull test keeps
        // SQL NULL as Java null in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
