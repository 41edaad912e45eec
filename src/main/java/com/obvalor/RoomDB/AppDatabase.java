package com.obvalor.RoomDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {CartEntity.class, ContactEntity.class}, version = 1, exportSchema = false)
@TypeConverters(RoomTypeConverters.class)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase INSTANCE;

    /**
     * Every DAO call goes through this executor. It has a single thread, so tasks run one at a
     * time in the order they were queued; DatabaseHost relies on that to run a reload after the
     * delete or insert queued before it.
     */
    public static final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();

    public abstract CartDao cartDao();

    public abstract ContactDao contactDao();

    // One database for the whole app, built on first use from the application context.
    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "app_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
