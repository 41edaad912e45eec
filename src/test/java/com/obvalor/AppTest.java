package com.obvalor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runner.RunWith;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.StandInBackend;

/** Tests run the app under Robolectric, against the stand-in backend. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected static final StandInBackend BACKEND;

    static {
        // Retrofit tells Android by this name; with it, answers come on the main thread as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            BACKEND = StandInBackend.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers from the backend and the database arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) return;
            Thread.sleep(30);
        }
        throw new AssertionError("condition not met in time");
    }
}
