/*
 * Implements ContactDao on top of the RoomDatabase passed in. The constructor prepares an
 * insertion adapter and a shared DELETE statement once, and each DAO call reuses them.
 * insertContactList binds each ContactEntity to the ten-column INSERT. deleteContactTable empties
 * the table. getContactList reads every row back into fresh ContactEntity objects, turning the
 * stored 0/1 flags back into booleans. Each method first asserts that no suspending transaction is
 * open, then runs on the calling thread.
 */
package com.obvalor.RoomDB;

import android.database.Cursor;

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
 * Room access to contact_table. Writes run in their own transaction; the read maps a SELECT *
 * cursor into new ContactEntity objects by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Shared by all methods; its transactions wrap both writes.
  private final RoomDatabase __db;

  // Holds the INSERT from createQuery and runs bind once for each entity.
  private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

  // One compiled DELETE that deleteContactTable acquires and releases on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactTable;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite pick the key for an entity whose id is still 0.
        return "INSERT OR ABORT INTO `contact_table` (`id`,`contact_id`,`name`,`email`,`phone`,`user_id`,`image`,`is_synced`,`is_invited`,`is_email_contact`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 10 follow the column list in the INSERT.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next key. A nonzero id is
        // inserted as given, and a clash with an existing key aborts the insert.
        stmt.bindLong(1, value.getId());
        // Each text column is null-checked because bindString is not given null. A null field is
        // stored as SQL NULL, and getContactList reads it back as null.
        if (value.getContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.getIsSynced() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsInvited() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsEmailContact() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    // No WHERE clause, so this removes every row of contact_table.
    this.__preparedStmtOfDeleteContactTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_table";
        return _query;
      }
    };
  }

  // Empty: no type converter is used by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The whole list goes in under one transaction, so a failing row keeps none of the list.
  @Override
  public void insertContactList(final List<ContactEntity> contactEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the statement once per entity, in list order. An empty list inserts
      // nothing but still commits.
      __insertionAdapterOfContactEntity.insert(contactEntityList);
      // Without this call, endTransaction rolls back every row inserted above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContactTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the shared statement
    // is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactTable.release(_stmt);
    }
  }

  @Override
  public List<ContactEntity> getContactList() {
    final String _sql = "SELECT * FROM contact_table";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without copying, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the loop does not depend on the column
      // order of SELECT *. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfIsInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invited");
      final int _cursorIndexOfIsEmailContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_contact");
      // An ArrayList, which ContactSyncActivity casts the result to. Empty, never null.
      final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactEntity _item;
        _item = new ContactEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContactId;
        // An SQL NULL gives a null field, mirroring how bind stores a null string.
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        // Any nonzero value reads as true, so the 1 written by bind comes back as true.
        _tmpIsSynced = _tmp != 0;
        _item.setIsSynced(_tmpIsSynced);
        final boolean _tmpIsInvited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvited);
        _tmpIsInvited = _tmp_1 != 0;
        _item.setIsInvited(_tmpIsInvited);
        final boolean _tmpIsEmailContact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEmailContact);
        _tmpIsEmailContact = _tmp_2 != 0;
        _item.setIsEmailContact(_tmpIsEmailContact);
        _result.add(_item);
      }
      // Rows come in whatever order SQLite returns them; without an ORDER BY no order is promised.
      return _result;
    } finally {
      // Both are freed in finally, so the cursor and the pooled query are released even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
