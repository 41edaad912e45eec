/*
 * Stand-in backend (see StandInBackend): the paths of the home shell and the account pages, that is
 * the profile, saved addresses, city search, notifications, settings, support tickets, refer and
 * earn, and rewards. The caller is the user whose session token ("auth_token", which the app sends
 * back as X-Auth-Token) the request carries (AccountEndpoints.sessionUser).
 */
package backend;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class ShellEndpoints {

    private static final String[] PROFILE_KEYS = {"first_name", "last_name", "unique_code", "phone", "address", "city_id",
            "anonymous", "dob", "country_code", "country"};
    private static final String[] ADDRESS_KEYS = {"address_nick_name", "house", "complete_address", "landmark", "address",
            "latitude", "longitude", "place_id", "city", "state", "country", "postal_code", "country_code", "phone", "phone_code"};
    private static final List<String> HIDDEN = Arrays.asList("password", "auth_token", "verification_code", "referred_by",
            "facebook_id", "google_id", "twitter_id");

    private ShellEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.on("customer_profile", (params, token) -> {
            Map<String, Object> user = caller(backend, token);
            if (user == null) return notSignedIn();
            return profileAnswer("Profile", user);
        });
        backend.on("edit_profile", (params, token) -> editProfile(backend, params, token));
        backend.on("change_password", (params, token) -> {
            Map<String, Object> user = caller(backend, token);
            if (user == null) return notSignedIn();
            if (!String.valueOf(user.get("password")).equals(params.get("old_password"))) {
                return StandInBackend.failure("Your current password is incorrect");
            }
            String password = params.getOrDefault("new_password", "");
            if (password.length() < 8) return StandInBackend.failure("The new password must have at least 8 characters");
            user.put("password", password);
            return StandInBackend.success("Your password has been changed");
        });
        backend.on("search_city", (params, token) -> {
            String text = params.getOrDefault("string", "").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> city : backend.list("search_cities")) {
                if (!text.isEmpty() && String.valueOf(city.get("name")).toLowerCase(Locale.ROOT).contains(text)) found.add(city);
            }
            return listAnswer("Cities", found);
        });
        backend.on("user_notifications", (params, token) -> notifications(backend, params, token));
        backend.on("mark_notification_read", (params, token) -> {
            Map<String, Object> user = caller(backend, token);
            if (user == null) return notSignedIn();
            // An empty id marks every notification of the user.
            String id = params.getOrDefault("id", "");
            for (Map<String, Object> note : ownedBy(backend.list("user_notifications"), user)) {
                if (id.isEmpty() || id.equals(note.get("id"))) note.put("is_read", "1");
            }
            return listAnswer("Marked as read", new ArrayList<>());
        });
        backend.on("ticket_categories", (params, token) -> {
            String lang = params.getOrDefault("lang_id", "1");
            List<Map<String, Object>> categories = categories(backend, lang);
            return listAnswer("Categories", categories.isEmpty() ? categories(backend, "1") : categories);
        });
        backend.on("create_ticket", (params, token) -> {
            Map<String, Object> user = caller(backend, token);
            if (user == null) return notSignedIn();
            String category = params.get("category");
            if (categories(backend, "1").stream().noneMatch(c -> c.get("id").equals(category))) {
                return StandInBackend.failure("Please choose a category");
            }
            if (params.getOrDefault("title", "").trim().isEmpty()) return StandInBackend.failure("Please enter a subject");
            List<Map<String, Object>> tickets = backend.list("support_tickets");
            Map<String, Object> ticket = new LinkedHashMap<>(params);
            ticket.put("id", String.valueOf(tickets.size() + 1));
            ticket.put("user_id", user.get("id"));
            ticket.put("status", "open");
            tickets.add(ticket);
            return StandInBackend.success("Ticket #" + ticket.get("id") + " has been raised. Our team will contact you soon.");
        });
        backend.on("refer_a_friend_text", (params, token) -> {
            Map<String, Object> answer = StandInBackend.success("Refer a friend");
            answer.putAll(backend.data("refer_a_friend"));
            return answer;
        });
        // Firebase Dynamic Links' short links (stubs/firebase-dynamic-links): the short link's path, opened here as on
        // its domain, redirects to the long link; with "d" it is the preview page.
        backend.on("v1/shortLinks", (params, token) -> {
            // Unlike the real Dynamic Links API, which requires a Web API key and rejects a
            // domainUriPrefix that is not a domain set up for the project, this stub checks only
            // that a link was given and accepts any prefix, including none.
            String link = params.getOrDefault("link", "");
            if (link.isEmpty()) return StandInBackend.failure("A link is required");
            String suffix = UUID.randomUUID().toString().substring(0, 8);
            // The preview here is a bare anchor tag to the long link, not the service's preview
            // page for the app.
            backend.on(suffix, (p, t) -> p.containsKey("d") ? "<a href=\"" + link + "\">" + link + "</a>" : URI.create(link));
            Map<String, Object> answer = StandInBackend.success("Short link");
            answer.put("shortLink", params.getOrDefault("domainUriPrefix", "") + "/" + suffix);
            answer.put("previewLink", answer.get("shortLink") + "?d=1");
            return answer;
        });
        backend.on("my_rewards", (params, token) -> {
            Map<String, Object> user = caller(backend, token);
            if (user == null) return notSignedIn();
            return listAnswer("My rewards", ownedBy(backend.list("user_rewards"), user));
        });
        backend.on("delete_payment_address", (params, token) -> {
            Map<String, Object> user = caller(backend, token);
            if (user == null) return notSignedIn();
            Map<String, Object> address = ownAddress(backend, user, params.get("id"));
            if (address == null) return StandInBackend.failure("Address not found");
            backend.list("delivery_addresses").remove(address);
            return StandInBackend.success("Address removed");
        });
    }

    /** The user whose auth key the request carries, or null. */
    static Map<String, Object> caller(StandInBackend backend, String token) {
        return AccountEndpoints.sessionUser(backend, token);
    }

    private static Map<String, Object> notSignedIn() {
        return StandInBackend.failure("Please log in again");
    }

    private static List<Map<String, Object>> ownedBy(List<Map<String, Object>> rows, Map<String, Object> user) {
        List<Map<String, Object>> owned = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (String.valueOf(user.get("id")).equals(row.get("user_id"))) owned.add(row);
        }
        return owned;
    }

    private static Map<String, Object> listAnswer(String message, List<Map<String, Object>> rows) {
        Map<String, Object> answer = StandInBackend.success(message);
        answer.put("data", rows);
        return answer;
    }

    /** The user as the app's UserResponse reads it: what the backend keeps to itself left out, the session's token in. */
    private static Map<String, Object> profileAnswer(String message, Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.keySet().removeAll(HIDDEN);
        // Profile fields never filled in come as empty text, as a row's empty columns do.
        for (String key : PROFILE_KEYS) data.putIfAbsent(key, "");
        data.put("X-Auth-Token", user.get("auth_token"));
        Map<String, Object> answer = StandInBackend.success(message);
        answer.put("user_data", data);
        return answer;
    }

    private static Map<String, Object> editProfile(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> user = caller(backend, token);
        if (user == null) return notSignedIn();
        String code = params.getOrDefault("unique_code", "");
        for (Map<String, Object> other : backend.list("users")) {
            if (other != user && !code.isEmpty() && code.equalsIgnoreCase(String.valueOf(other.get("unique_code")))) {
                return StandInBackend.failure("This unique code is already taken");
            }
        }
        for (String key : PROFILE_KEYS) {
            if (params.containsKey(key)) user.put(key, params.get(key));
        }
        // A city picked from the search comes as its id; its name is the address.
        for (Map<String, Object> city : backend.list("search_cities")) {
            if (city.get("id").equals(params.get("city_id"))) user.put("address", city.get("name"));
        }
        String email = params.get("email");
        if (email != null && !email.equalsIgnoreCase(String.valueOf(user.get("email")))) {
            // A new address has to be verified again: a code is mailed to it, as at sign-up.
            user.put("email", email);
            user.put("is_email_verified", "0");
            AccountEndpoints.sendCode(backend, user);
        }
        if (params.containsKey("image")) {
            // The upload is kept and served at a path of its own, so a new photo is never taken for a cached one.
            String path = "uploads/users/" + user.get("id") + "/" + System.currentTimeMillis() + "-" + params.get("image");
            byte[] image = params.getOrDefault("image#content", "").getBytes(StandardCharsets.ISO_8859_1);
            backend.on(path, (p, t) -> image);
            user.put("image", backend.getBaseUrl() + path);
        } else if (params.containsKey("remove_image")) {
            user.put("image", "");
        }
        return profileAnswer("Your profile has been updated", user);
    }

    private static Map<String, Object> notifications(StandInBackend backend, Map<String, String> params, String token) {
        Map<String, Object> user = caller(backend, token);
        if (user == null) return notSignedIn();
        List<Map<String, Object>> mine = ownedBy(backend.list("user_notifications"), user);
        mine.sort(Comparator.comparing((Map<String, Object> note) -> String.valueOf(note.get("created_at"))).reversed());
        int unread = (int) mine.stream().filter(note -> "0".equals(note.get("is_read"))).count();
        int limit = Math.max(1, parseInt(params.get("limit"), 20));
        int from = (Math.max(1, parseInt(params.get("page_no"), 1)) - 1) * limit;
        Map<String, Object> answer = listAnswer("Notifications",
                new ArrayList<>(mine.subList(Math.min(from, mine.size()), Math.min(from + limit, mine.size()))));
        answer.put("unread", unread);
        return answer;
    }

    private static List<Map<String, Object>> categories(StandInBackend backend, String lang) {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Map<String, Object> category : backend.list("support_ticket_categories")) {
            if (lang.equals(category.get("lang_id"))) categories.add(category);
        }
        return categories;
    }

    private static Map<String, Object> ownAddress(StandInBackend backend, Map<String, Object> user, String id) {
        for (Map<String, Object> address : ownedBy(backend.list("delivery_addresses"), user)) {
            if (address.get("id").equals(id)) return address;
        }
        return null;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
