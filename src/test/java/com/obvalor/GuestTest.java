/*
 * Taps the guest option on the welcome screen, checks that the next started intent targets
 * MainActivity, then builds MainActivity from that same intent and expects a HomeFragment and the
 * rlHomeDelivery view to be present.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.WelcomeActivity;
import com.obvalor.Fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Continue as a guest from Welcome into the home shell. */
public class GuestTest extends AppTest {

    @Test
    public void aGuestReachesTheHomeTiles() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tvGuestUser).performClick();
        // Robolectric records a started activity's intent instead of launching it, so the intent
        // is read back here and replayed below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Fragment transactions may commit after setup() returns, so the presence check is handed
        // to waitFor before the tile is looked up.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        assertNotNull(main.findViewById(R.id.rlHomeDelivery));
    }
}
