package com.obvalor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvalor.RoomDB.AppDatabase;
import com.obvalor.Utilites.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.StandInBackend;

/** Tests run the app under Robolectric, against the stand-in backend. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected static final StandInBackend BACKEND;

    static {
        try {
            BACKEND = StandInBackend.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each test starts as a fresh install: UserPreferences keeps its instance in a static field,
     * which outlives the test's application under Robolectric, so it is dropped before and after.
     */
    @Before
    @After
    public void freshPreferences() throws Exception {
        Field instance = UserPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The Room database is a static singleton too: it is closed after each test, so that the next
     * test's app opens its own, as a new process does.
     */
    @After
    public void closeDatabase() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) database.close();
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds (answers from the backend and the database arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) return;
            Thread.sleep(30);
        }
        throw new AssertionError("condition not met in time");
    }
}
