/*
 * Runs the app's account flows end to end under Robolectric. Each test builds the real activities,
 * types into their forms and taps their views, then checks UserPreferences and the records held in
 * BACKEND.data. Work set off by a tap finishes on other threads, so the helpers wait with waitFor,
 * running the main looper until the expected screen, fragment or dialog shows up. opened reads the
 * intents the app started, shown searches the fragment manager, and lastMail and user read the
 * backend's mails and users, so a test can take codes and passwords from a mail as a user would.
 * When a test changes a password or the answer status, a finally block sets it back.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.navigation.NavigationView;
import com.obvalor.Activity.LoginActivity;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.SignupActivity;
import com.obvalor.Activity.VerificationActivity;
import com.obvalor.Activity.WelcomeActivity;
import com.obvalor.Fragment.AppMaintenanceDialog;
import com.obvalor.Fragment.ForgotPwdDialog;
import com.obvalor.Fragment.LanguageSettingsDialog;
import com.obvalor.Fragment.ProfileFragment;
import com.obvalor.Fragment.Settings;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;
import com.twitter.sdk.android.core.identity.TwitterSignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Sign-up, verification, login, password reset, social login, language, 503, an ended session, logout. */
public class AccountTest extends AppTest {

    /**
     * signInAsAna reads this account's password from the backend record, while some tests type the
     * literal password, and aForgottenPassword sets that same literal back at the end.
     */
    private static final String ANA = "ana.lima@mail.example";

    /** Waits until the app opens an activity of the type, skipping the others it opened, and builds it as the app would. */
    private static <T extends Activity> T opened(Class<T> type) throws Exception {
        // Holds the match found inside the lambda, because a lambda cannot assign a local
        // variable.
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            Intent next;
            // Drains the application's queue of started intents in order and drops those for other
            // screens. Dropped intents are gone, so a later call cannot find them.
            while (found.get() == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found.set(next);
            }
            return found.get() != null;
        });
        // Robolectric does not launch started intents itself, so the activity is built from the
        // found intent, and setup takes it through create, start and resume.
        return Robolectric.buildActivity(type, found.get()).setup().get();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        // Polls until a fragment of the type is among the activity's fragments, then returns the
        // first one; child fragments of other fragments are not searched.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Taps the view, then lets the main looper run (ButterKnife ignores a second tap in the same frame). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static Map<String, Object> user(String email) {
        // Returns the backend's live map, so a put on it changes the record the backend serves;
        // the result is null when no user has that email.
        List<Map<String, Object>> users = BACKEND.data("users");
        return users.stream().filter(u -> email.equals(u.get("email"))).findFirst().orElse(null);
    }

    /** The text of the last mail the backend sent to the address. */
    private static String lastMail(String to) {
        List<Map<String, Object>> mails = BACKEND.data("mails");
        String text = null;
        // Overwrites text on every match, so the mail added last wins; the result is null when no
        // mail went to that address.
        for (Map<String, Object> mail : mails) {
            if (to.equals(mail.get("to"))) text = (String) mail.get("text");
        }
        return text;
    }

    /** Logs Ana in on the login screen and returns the home screen the app opens. */
    private static MainActivity signInAsAna() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.getWindow().getDecorView(), R.id.etEmail, ANA);
        type(login.getWindow().getDecorView(), R.id.etPassword, (String) user(ANA).get("password"));
        click(login.findViewById(R.id.tvSignin));
        return opened(MainActivity.class);
    }

    private static void openDrawerItem(MainActivity main, int item) {
        // Passes the menu item to the activity's drawer handler directly, without opening the
        // drawer or tapping.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item));
    }

    /** Whether a dialog's context is the activity's (themes wrap it). */
    private static boolean shownOn(Context context, Activity activity) {
        while (context instanceof ContextWrapper && context != activity) context = ((ContextWrapper) context).getBaseContext();
        // Unwraps ContextWrapper layers one at a time: a theme wrapper around the activity unwraps
        // to the activity and matches, while the application context never reaches it.
        return context == activity;
    }

    private static void confirmLatestDialog() {
        // The latest dialog must be an androidx AlertDialog; a platform AlertDialog would fail the
        // cast.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void signUpOpensVerificationAndMailsACode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Follows the app's own intent from login to sign-up instead of building sign-up directly.
        click(login.findViewById(R.id.tvSignupnew));
        SignupActivity signup = opened(SignupActivity.class);
        View form = signup.getWindow().getDecorView();
        type(form, R.id.etFirstName, "Cleo");
        type(form, R.id.etLastName, "Park");
        type(form, R.id.etEmail, "cleo.park@mail.example");
        type(form, R.id.etPassword, "tulips-2024");
        click(signup.findViewById(R.id.tvSignUp));
        // After sign-up the app must open verification and store the new user's id, but it must
        // not log the user in yet.
        opened(VerificationActivity.class);
        assertEquals(user("cleo.park@mail.example").get("id"), UserPreferences.getInstance().getUserId());
        assertFalse(UserPreferences.getInstance().isLogIn());
        // The mail must end in a five-digit code that stands as a whole word;
        // aResentCodeVerifiesTheEmailAndSignsIn relies on this when it takes the last five
        // characters.
        assertTrue(lastMail("cleo.park@mail.example").matches(".*\\b\\d{5}$"));
    }

    @Test
    public void aResentCodeVerifiesTheEmailAndSignsIn() throws Exception {
        // Ben signed up earlier; the app keeps his id and email as sign-up left them.
        UserPreferences.getInstance().setUserId("2");
        UserPreferences.getInstance().setEmail("ben.okafor@mail.example");
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        click(verification.findViewById(R.id.tvResendCode));
        // Resending turns the button into a countdown; the test waits for that text before it
        // reads the mail.
        waitFor(() -> ((TextView) verification.findViewById(R.id.tvResendCode)).getText().toString().startsWith("00:"));
        String mail = lastMail("ben.okafor@mail.example");
        // The code is the last five characters of the mail, the shape checked in the sign-up test.
        type(verification.getWindow().getDecorView(), R.id.etPinEntry, mail.substring(mail.length() - 5));
        click(verification.findViewById(R.id.tvVerification));
        opened(MainActivity.class);
        assertTrue(UserPreferences.getInstance().isLogIn());
        assertEquals("1", UserPreferences.getInstance().getEmailVerified());
        assertEquals(user("ben.okafor@mail.example").get("auth_token"), UserPreferences.getInstance().getAuthKey());
    }

    @Test
    public void emailLoginWithRememberMeRefillsTheForm() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.tvEmailLogin));
        LoginActivity login = opened(LoginActivity.class);
        type(login.getWindow().getDecorView(), R.id.etEmail, ANA);
        type(login.getWindow().getDecorView(), R.id.etPassword, "secret123");
        // Ticking remember me before signing in is what should make a later login screen refill
        // both fields.
        click(login.findViewById(R.id.cbLogin));
        click(login.findViewById(R.id.tvSignin));
        opened(MainActivity.class);
        assertTrue(UserPreferences.getInstance().isLogIn());
        assertEquals(user(ANA).get("auth_token"), UserPreferences.getInstance().getAuthKey());

        // A new login screen, built while the preferences from this sign-in are still kept, must
        // show the remembered values.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(ANA, ((EditText) again.findViewById(R.id.etEmail)).getText().toString());
        assertEquals("secret123", ((EditText) again.findViewById(R.id.etPassword)).getText().toString());
    }

    @Test
    public void welcomeSendsASignedInUserHomeAndCloses() throws Exception {
        signInAsAna();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With a stored session, welcome must start home straight away and finish itself; the
        // intent is read from welcome's own shadow, not from the application queue.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsReplacedByAMailedOne() throws Exception {
        // The finally sets the password back, because the mailed one replaces it in the shared
        // backend record and other tests sign in with this account.
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            click(login.findViewById(R.id.tvForgotPassword));
            ForgotPwdDialog forgot = shown(login, ForgotPwdDialog.class);
            type(forgot.requireView(), R.id.etEmail, ANA);
            click(forgot.requireView().findViewById(R.id.tvForgotPassword));
            // This confirmation is a platform android.app.AlertDialog, not the androidx kind that
            // confirmLatestDialog expects, so it is waited for and pressed as its own type.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
            android.app.AlertDialog sent = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            click(sent.getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(AppController.getInstance().isForgotPassword);
            assertFalse(forgot.isAdded());

            String mail = lastMail(ANA);
            type(login.getWindow().getDecorView(), R.id.etEmail, ANA);
            // The new password is taken as the last space-separated word of the mail.
            type(login.getWindow().getDecorView(), R.id.etPassword, mail.substring(mail.lastIndexOf(' ') + 1));
            click(login.findViewById(R.id.tvSignin));
            opened(MainActivity.class);
            assertTrue(UserPreferences.getInstance().isLogIn());
        } finally {
            user(ANA).put("password", "secret123");
        }
    }

    @Test
    public void facebookTokenSignsInTheLinkedAccount() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.tvFbLogin));
        // Facebook's login screen can't sign in here: it answers as it does for a granted token.
        ShadowActivity.IntentForResult facebook = shadowOf(welcome).getNextStartedActivityForResult();
        // Reads back the request the Facebook SDK put into its login intent, so the granted token
        // carries the permissions that request asked for.
        LoginClient.Request request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("EAAGfb-ana-token", FacebookSdk.getApplicationId(), "10150001", request.getPermissions(),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // Returns the token as the SDK's own result extra with RESULT_OK, which the app's result
        // handling must turn into a login.
        shadowOf(welcome).receiveResult(facebook.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        opened(MainActivity.class);
        // The test expects the account linked to this token to be user 1 in the backend's data.
        assertEquals("1", UserPreferences.getInstance().getUserId());
        assertTrue(UserPreferences.getInstance().getIsSocialLogin());
    }

    @Test
    public void googleIdTokenSignsInANewAccount() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.tvGmailLogin));
        // Google's sign-in screen can't sign in here: it answers with the account and its ID token.
        Intent signIn = shadowOf(welcome).getNextStartedActivityForResult().intent;
        // URL-safe Base64 without padding is the encoding of the parts of a JWT, so the app can
        // read the claims from the middle part; the third part is a fixed string.
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"108877\",\"email\":\"dev.ray@mail.example\",\"given_name\":\"Dev\",\"family_name\":\"Ray\"}";
        String idToken = base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".c2lnbmF0dXJl";
        // Builds the account the sign-in screen would return, with the same subject id, email and
        // names as the claims.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("108877", idToken, "dev.ray@mail.example", "Dev Ray", "Dev", "Ray",
                null, 0L, "108877", Collections.emptySet());
        // Delivered under the extra key the sign-in result is read from, with RESULT_OK.
        shadowOf(welcome).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        opened(MainActivity.class);
        // The stored id must be that of the backend user with this email, and the first name must
        // come from the account.
        assertEquals(user("dev.ray@mail.example").get("id"), UserPreferences.getInstance().getUserId());
        assertEquals("Dev", UserPreferences.getInstance().getFirstName());
    }

    @Test
    public void twitterSignInScreenSignsIn() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.btnTwitter));
        ShadowActivity.IntentForResult twitter = shadowOf(welcome).getNextStartedActivityForResult();
        // Unlike the other providers, the Twitter sign-in activity really is built from the intent
        // the app started, and its form is filled in.
        TwitterSignInActivity signIn = Robolectric.buildActivity(TwitterSignInActivity.class, twitter.intent).setup().get();
        // The form is the first child of the content view, with the text field at index 0 and the
        // submit view at index 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("ana_lima");
        click(form.getChildAt(1));
        // Passes whatever result code and data the sign-in screen set back to welcome, as the
        // system does when that screen finishes.
        shadowOf(welcome).receiveResult(twitter.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        opened(MainActivity.class);
        List<Map<String, Object>> users = BACKEND.data("users");
        String userId = UserPreferences.getInstance().getUserId();
        // The signed-in user's backend record must now carry a twitter_id.
        assertTrue(users.stream().anyMatch(u -> u.get("id").equals(userId) && u.get("twitter_id") != null));
        assertTrue(UserPreferences.getInstance().isLogIn());
    }

    @Test
    public void languageChosenOnWelcomeRebuildsTheScreenInIt() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.ivLocation));
        LanguageSettingsDialog dialog = shown(welcome, LanguageSettingsDialog.class);
        // Picks position 1 of the language list; the test expects this to store language id 2 and
        // the restarted welcome screen to use es.
        pick(dialog, 1);
        assertEquals("2", UserPreferences.getInstance().getLanguageId());
        // Changing the language restarts welcome through a new intent, which is found like any
        // other.
        WelcomeActivity again = opened(WelcomeActivity.class);
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void languageChosenInSettingsIsKeptByTheBackend() throws Exception {
        MainActivity main = signInAsAna();
        openDrawerItem(main, R.id.nav_setting);
        Settings settings = shown(main, Settings.class);
        click(settings.requireView().findViewById(R.id.layoutLanguage));
        // Picks position 2, which the test expects to become language id 3.
        pick(shown(main, LanguageSettingsDialog.class), 2);
        opened(MainActivity.class);
        assertEquals("3", UserPreferences.getInstance().getLanguageId());
        // The id must be saved both locally and in the backend's record of the user.
        assertEquals("3", user(ANA).get("lang_id"));
    }

    private static void pick(LanguageSettingsDialog dialog, int row) throws Exception {
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler);
        // Measures and lays out the list at a fixed 1080 by 1920 px so its rows exist; before a
        // layout, findViewHolderForAdapterPosition would return null for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void a503ShowsTheMaintenanceNotice() throws Exception {
        // Puts 503 and a message into the backend's answer status; the finally sets the code back
        // to 0 so that later tests get normal answers.
        Map<String, Object> status = BACKEND.data("answer_status");
        status.put("code", 503);
        status.put("message", "Back at 6 am");
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // The notice must appear from welcome's own startup requests, showing the backend's
            // message unchanged.
            AppMaintenanceDialog notice = shown(welcome, AppMaintenanceDialog.class);
            assertEquals("Back at 6 am", ((TextView) notice.requireView().findViewById(R.id.tvMessage)).getText().toString());
        } finally {
            status.put("code", 0);
        }
    }

    @Test
    public void aLoginOnAnotherPhoneEndsTheSessionWithA401() throws Exception {
        signInAsAna();
        // A second login for the same user, sent straight over HTTP as another phone would, must
        // succeed, which leaves the app holding a token that is no longer valid.
        HttpURLConnection otherPhone = (HttpURLConnection) new URL(BACKEND.getBaseUrl() + "login").openConnection();
        otherPhone.setDoOutput(true);
        otherPhone.getOutputStream().write(("email=" + ANA + "&password=" + user(ANA).get("password")).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, otherPhone.getResponseCode());
        // Building home sends requests with the old token, which should be answered with 401.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The alert on the home screen (a background request made with the application's context alerts too).
        AlertDialog[] ended = new AlertDialog[1];
        // Searches all shown dialogs, not only the latest, for the AlertDialog on this home screen
        // with the session-ended text.
        waitFor(() -> (ended[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && shownOn(d.getContext(), main) && "Your session has ended. Please log in again.".equals(
                ((TextView) d.findViewById(android.R.id.message)).getText().toString())).findFirst().orElse(null)) != null);
        click(ended[0].getButton(DialogInterface.BUTTON_POSITIVE));
        opened(WelcomeActivity.class);
        assertFalse(UserPreferences.getInstance().isLogIn());
    }

    @Test
    public void logoutFromProfileEndsTheSession() throws Exception {
        MainActivity main = signInAsAna();
        openDrawerItem(main, R.id.nav_pro);
        ProfileFragment profile = shown(main, ProfileFragment.class);
        click(profile.requireView().findViewById(R.id.tvLogout));
        // Logout asks for confirmation, and its positive button is pressed.
        confirmLatestDialog();
        opened(WelcomeActivity.class);
        assertFalse(UserPreferences.getInstance().isLogIn());
        // Logout must also clear the token in the backend's record, not only in local storage.
        assertNull(user(ANA).get("auth_token"));
    }
}
