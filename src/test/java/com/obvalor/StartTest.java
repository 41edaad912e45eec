/*
 * Launches SplashActivity with a chosen intent and checks where the start leads. It covers the
 * activity started for a logged-out user, the shortcut type and referrer saved from a referral
 * link, and the update dialog WelcomeActivity shows when the backend reports a newer version.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.obvalor.Activity.SplashActivity;
import com.obvalor.Activity.WelcomeActivity;
import com.obvalor.Fragment.AppUpdateDialog;
import com.obvalor.Network.ApiData;
import com.obvalor.Utilites.UserPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The app's start from its launcher activity. */
public class StartTest extends AppTest {

    /**
     * Waits for the splash screen's delayed start of the next activity, then consumes that intent.
     */
    private Intent launch(Intent intent) throws Exception {
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggedOutTheStartEndsOnWelcome() throws Exception {
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aReferralLinkSavesTheShortcutTypeAndTheReferral() throws Exception {
        // The link's host becomes the shortcut type, and its invitedby value becomes the referrer.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/?invitedby=42")));
        assertEquals("company.example", ApiData.getInstance().getShortCutType());
        assertEquals("42", UserPreferences.getInstance().getReferedBy());
    }

    @Test
    public void aNewerVersionOnTheBackendOffersTheUpdate() throws Exception {
        Map<String, Object> version = BACKEND.data("app_version");
        // A version name above the app's own makes the backend report a newer version.
        version.put("version_name", "66");
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            waitFor(() -> welcome.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AppUpdateDialog));
        } finally {
            version.put("version_name", "65");
        }
    }
}
