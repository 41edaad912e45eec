package com.obvalor.RoomDB;

/**
 * Hands the result of a DAO call back to the caller. It is called on the database executor
 * thread, not the main thread.
 */
public interface CallbackOnDao<T> {
    void onDataAccess(T object);
}
