/*
 * Stand-in backend (see StandInBackend): the account paths. Sign-up, e-mail verification with a
 * 5-digit code, login with a password or with a Facebook, Google or Twitter token, a new password
 * for a forgotten one, the user's language and logout, on the store's "users". A login starts a
 * session: its token is the profile's "X-Auth-Token", which the app sends back as a header. A logout
 * or a later login ends it, and its token is then answered 401 ("ended_sessions"). What the
 * backend would e-mail (codes, new passwords) is kept under "mails", where the tests read it as the
 * user reads the e-mail.
 */
package backend;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** What the backend keeps about a user but never sends. */
    private static final List<String> HIDDEN = Arrays.asList("password", "verification_code", "auth_token", "referred_by",
            "facebook_id", "google_id", "twitter_id");

    private AccountEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.on("register", (params, token) -> {
            String email = params.getOrDefault("email", "").trim();
            if (email.isEmpty() || params.getOrDefault("password", "").isEmpty()) {
                return StandInBackend.failure("Email and password are required");
            }
            if (find(backend, "email", email) != null) {
                return StandInBackend.failure("This email is already registered");
            }
            Map<String, Object> user = newUser(backend, "1", email, params.get("first_name"), params.get("last_name"), params.get("lang_id"));
            user.put("password", params.get("password"));
            user.put("referred_by", params.getOrDefault("referred_by", ""));
            sendCode(backend, user);
            Map<String, Object> answer = StandInBackend.success("A verification code has been sent to " + email);
            answer.put("user_info", profile(user));
            return answer;
        });
        backend.on("resend_verfication_code", (params, token) -> resendCode(backend, find(backend, "id", params.get("user_id"))));
        backend.on("verify_email", (params, token) -> {
            Map<String, Object> user = find(backend, "email", params.get("email"));
            return verified(user, params) ? signedIn(backend, user, "Your email is verified")
                    : StandInBackend.failure("The verification code is not valid");
        });
        // From the profile: the signed-in user's changed email, verified the same way; the session goes on.
        backend.on("resend_verification_code_logedin", (params, token) -> resendCode(backend, sessionUser(backend, token)));
        backend.on("update_email_verification_code", (params, token) -> {
            Map<String, Object> user = sessionUser(backend, token);
            return verified(user, params) ? session(user, "Your email is verified")
                    : StandInBackend.failure("The verification code is not valid");
        });
        backend.on("login", (params, token) -> {
            Map<String, Object> user = find(backend, "email", params.get("email"));
            if (user == null || user.get("password") == null || !user.get("password").equals(params.get("password"))) {
                return StandInBackend.failure("Wrong email or password");
            }
            setLanguage(user, params.get("lang_id"));
            if (!"1".equals(user.get("is_email_verified"))) {
                // No session until the email is verified: the app opens verification for this user.
                Map<String, Object> answer = StandInBackend.success("Please verify your email first");
                answer.put("is_email_verified", 0);
                answer.put("user_id", user.get("id"));
                return answer;
            }
            return signedIn(backend, user, "Logged in");
        });
        backend.on("forgot_password", (params, token) -> {
            Map<String, Object> user = find(backend, "email", params.get("email"));
            if (user == null || user.get("password") == null) {
                return StandInBackend.failure("There is no account with this email");
            }
            StringBuilder password = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                password.append("abcdefghijkmnpqrstuvwxyz23456789".charAt(RANDOM.nextInt(32)));
            }
            user.put("password", password.toString());
            mail(backend, (String) user.get("email"), "Your new password", "Your new password is " + password);
            return StandInBackend.success("A new password has been sent to " + user.get("email"));
        });
        backend.on("facebookLogin", (params, token) -> {
            // What the Graph API's /me answers for the token; the backend can't ask Facebook here.
            Map<String, Map<String, Object>> graph = backend.data("facebook_tokens");
            Map<String, Object> me = graph.get(params.get("access_token"));
            if (me == null) {
                return StandInBackend.failure("Invalid OAuth access token");
            }
            return socialLogin(backend, "facebook_id", (String) me.get("id"), (String) me.get("email"),
                    (String) me.get("first_name"), (String) me.get("last_name"), params);
        });
        backend.on("googlelogin", (params, token) -> {
            // The ID token is a JWT; its claims name the Google account (the signature can't be
            // checked against Google's keys here).
            Map<String, Object> claims;
            try {
                String payload = params.getOrDefault("id_token", "").split("\\.")[1];
                claims = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8), Map.class);
            } catch (RuntimeException e) {
                claims = null;
            }
            if (claims == null || claims.get("sub") == null) {
                return StandInBackend.failure("Invalid ID token");
            }
            return socialLogin(backend, "google_id", (String) claims.get("sub"), (String) claims.get("email"),
                    (String) claims.get("given_name"), (String) claims.get("family_name"), params);
        });
        backend.on("twitterLogin", (params, token) -> {
            // A Twitter access token starts with the id of the account that granted it.
            String oauthToken = params.getOrDefault("oauth_token", "");
            int dash = oauthToken.indexOf('-');
            if (dash <= 0 || params.getOrDefault("oauth_token_secret", "").isEmpty()) {
                return StandInBackend.failure("Invalid or expired token");
            }
            return socialLogin(backend, "twitter_id", oauthToken.substring(0, dash), null, null, null, params);
        });
        backend.on("set_lang", (params, token) -> {
            Map<String, Object> user = sessionUser(backend, token);
            if (user == null) {
                return StandInBackend.failure("Please log in");
            }
            setLanguage(user, params.get("lang_id"));
            Map<String, Object> answer = StandInBackend.success("Language changed");
            answer.put("user_data", profile(user));
            return answer;
        });
        backend.on("logout", (params, token) -> {
            Map<String, Object> user = sessionUser(backend, token);
            if (user == null || !user.get("id").equals(params.get("user_id"))) {
                return StandInBackend.failure("Not logged in");
            }
            endSession(backend, user);
            return StandInBackend.success("Logged out");
        });
    }

    /** The user whose session the request's X-Auth-Token names, or null; a session that has ended is answered 401. */
    static Map<String, Object> sessionUser(StandInBackend backend, String token) {
        if (token != null && backend.<List<String>>data("ended_sessions").contains(token)) {
            throw new StandInBackend.Status(401, "Your session has ended. Please log in again.");
        }
        return token == null ? null : find(backend, "auth_token", token);
    }

    /** Ends the user's session (a logout, or a login elsewhere): its token is no longer valid. */
    private static void endSession(StandInBackend backend, Map<String, Object> user) {
        Object token = user.remove("auth_token");
        if (token != null) backend.<List<Object>>data("ended_sessions").add(token);
    }

    static Map<String, Object> find(StandInBackend backend, String key, String value) {
        if (value == null) return null;
        for (Map<String, Object> user : backend.list("users")) {
            if (value.trim().equalsIgnoreCase(String.valueOf(user.get(key)))) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, Object> newUser(StandInBackend backend, String userType, String email, String firstName, String lastName, String langId) {
        int id = 0;
        for (Map<String, Object> user : backend.list("users")) {
            id = Math.max(id, Integer.parseInt((String) user.get("id")));
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", String.valueOf(id + 1));
        user.put("encrypted_id", "e" + (id + 1));
        user.put("email", email == null ? "" : email);
        user.put("first_name", firstName == null ? "" : firstName);
        user.put("last_name", lastName == null ? "" : lastName);
        for (String empty : new String[]{"phone", "country_code", "address", "country", "image"}) {
            user.put(empty, "");
        }
        user.put("city_id", "0");
        user.put("dob", "0000-00-00");
        user.put("anonymous", "0");
        user.put("user_type", userType);
        user.put("is_email_verified", "0");
        user.put("ghost_mode", "0");
        user.put("unique_code", UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        user.put("referral_code", UUID.randomUUID().toString().substring(0, 6).toUpperCase());
        user.put("time_format", "24");
        user.put("date_format", "dd-MM-yyyy");
        setLanguage(user, langId);
        backend.list("users").add(user);
        return user;
    }

    /** Finds the account linked to the provider's id, else the one with the provider's email, else makes one. */
    private static Map<String, Object> socialLogin(StandInBackend backend, String providerKey, String providerId, String email,
                                                   String firstName, String lastName, Map<String, String> params) {
        Map<String, Object> user = find(backend, providerKey, providerId);
        if (user == null && email != null && !email.isEmpty()) {
            user = find(backend, "email", email);
        }
        if (user == null) {
            user = newUser(backend, "2", email, firstName, lastName, params.get("lang_id"));
            user.put("referred_by", params.getOrDefault("referred_by", ""));
            // The provider has checked the email it gives.
            user.put("is_email_verified", email == null || email.isEmpty() ? "0" : "1");
        }
        user.put(providerKey, providerId);
        setLanguage(user, params.get("lang_id"));
        return signedIn(backend, user, "Logged in");
    }

    private static void setLanguage(Map<String, Object> user, String langId) {
        if (langId != null && !langId.isEmpty()) {
            user.put("lang_id", langId);
        }
    }

    /** Starts a new session, which ends the one before: the answer carries the profile with the session's token. */
    private static Map<String, Object> signedIn(StandInBackend backend, Map<String, Object> user, String message) {
        endSession(backend, user);
        user.put("auth_token", UUID.randomUUID().toString());
        return session(user, message);
    }

    private static Map<String, Object> session(Map<String, Object> user, String message) {
        Map<String, Object> answer = StandInBackend.success(message);
        answer.put("user_data", profile(user));
        return answer;
    }

    private static Map<String, Object> resendCode(StandInBackend backend, Map<String, Object> user) {
        if (user == null) {
            return StandInBackend.failure("No such user");
        }
        if ("1".equals(user.get("is_email_verified"))) {
            return StandInBackend.failure("This email is already verified");
        }
        sendCode(backend, user);
        return StandInBackend.success("A new verification code has been sent to " + user.get("email"));
    }

    /** Whether the request's code is the one mailed to the user; if so, the email is verified. */
    private static boolean verified(Map<String, Object> user, Map<String, String> params) {
        if (user == null || user.get("verification_code") == null
                || !user.get("verification_code").equals(params.getOrDefault("verification_code", "").trim())) {
            return false;
        }
        user.remove("verification_code");
        user.put("is_email_verified", "1");
        return true;
    }

    /** The user as the app's UserResponse reads it: no password, code or provider ids. */
    private static Map<String, Object> profile(Map<String, Object> user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : user.entrySet()) {
            if (!HIDDEN.contains(entry.getKey())) {
                profile.put(entry.getKey(), entry.getValue());
            }
        }
        if (user.get("auth_token") != null) {
            profile.put("X-Auth-Token", user.get("auth_token"));
        }
        return profile;
    }

    static void sendCode(StandInBackend backend, Map<String, Object> user) {
        String code = String.format("%05d", RANDOM.nextInt(100000));
        user.put("verification_code", code);
        mail(backend, (String) user.get("email"), "Verify your email", "Your verification code is " + code);
    }

    private static void mail(StandInBackend backend, String to, String subject, String text) {
        List<Map<String, Object>> mails = backend.list("mails");
        if (mails == null) {
            mails = new ArrayList<>();
            backend.store.put("mails", mails);
        }
        Map<String, Object> mail = new LinkedHashMap<>();
        mail.put("to", to);
        mail.put("subject", subject);
        mail.put("text", text);
        mails.add(mail);
    }
}
