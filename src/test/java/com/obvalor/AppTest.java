package com.obvalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.obvalor.RoomDB.AppDatabase;
import com.obvalor.Utilites.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
     * test's app opens its own, as a new process does. It is closed on the database's own thread,
     * between its tasks, so that no work is cut off inside a transaction (which leaves the file locked).
     */
    @After
    public void closeDatabase() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) AppDatabase.databaseExecutor.submit(database::close).get();
        instance.set(null, null);
    }

    /** A gift card in euros with its balance, as bought before, and the user's wallet in euros (country 4): the backend's records. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object>[] euroGiftCardAndWallet(String userId, String code, String pin, String cardBalance, double walletBalance) {
        Map<String, Object> card = new LinkedHashMap<>(Map.of("id", "C" + userId, "code", code, "pin", pin, "balance", cardBalance, "currency", "€", "active", true));
        BACKEND.<List<Map<String, Object>>>data("gift_cards").add(card);
        Map<String, Object> wallet = new LinkedHashMap<>(Map.of("wallet_id", "T" + userId, "user_id", userId, "country_id", "4", "balance", walletBalance));
        BACKEND.<List<Map<String, Object>>>data("wallets").add(wallet);
        return new Map[]{card, wallet};
    }

    /** In a checkout's gift card form: the card typed in and applied, until the checkout lists it. */
    protected static void applyGiftCard(View checkout, String code, String pin) throws Exception {
        checkout.findViewById(R.id.tvGiftCardTxt).performClick();
        // ButterKnife takes the next tap once what a tap posts has run.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) checkout.findViewById(R.id.etCardNo)).setText(code);
        ((EditText) checkout.findViewById(R.id.etPinNo)).setText(pin);
        checkout.findViewById(R.id.btnApplyGiftCard).performClick();
        waitFor(() -> ((RecyclerView) checkout.findViewById(R.id.rvAppliedGiftCard)).getAdapter().getItemCount() == 1);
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

    /** Recreates the screen as the system does on a rotation and returns the new one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreated(T activity) {
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a.getClass() == activity.getClass() && a != activity).findFirst().get();
    }
}
