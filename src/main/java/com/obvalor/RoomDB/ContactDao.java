package com.obvalor.RoomDB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Access to contact_table. The calls block, so they are made on AppDatabase.databaseExecutor.
 */
@Dao
public interface ContactDao {

    @Query("DELETE FROM contact_table")
    void deleteContactTable();

    @Insert
    void insertContactList(List<ContactEntity> contactEntityList);

    @Query("SELECT * FROM contact_table")
    List<ContactEntity> getContactList();
}
