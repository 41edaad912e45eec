/*
 * Stand-in backend (see StandInBackend): the answers for chat, contacts and links. Members of the
 * app are found by unique code, e-mail or phone ("members"); the contacts a user syncs are kept
 * per auth token ("contact_syncs") so that "invite all" reaches the ones who are not members
 * ("invitations"); short links ("short_links") are looked up (the restaurant QR codes it seeds,
 * "qr_codes", are scanned through DineInEndpoints); the discount opt-in of the launch countdown is kept ("discount_opt_ins").
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.on("get_userby_unique_code", (params, token) -> {
            Map<String, Object> member = findMember(backend, "unique_code", params.get("uniquecode"));
            if (member == null) {
                return StandInBackend.failure("No user has this unique code");
            }
            Map<String, Object> answer = StandInBackend.success("User found");
            answer.put("data", publicProfile(member));
            return answer;
        });
        backend.on("sync_contacts", (params, token) -> {
            List<Map<String, Object>> found = new ArrayList<>();
            List<String> others = new ArrayList<>();
            for (int i = 0; params.containsKey("email[" + i + "]") || params.containsKey("mobile[" + i + "]"); i++) {
                String email = params.getOrDefault("email[" + i + "]", "");
                String mobile = params.getOrDefault("mobile[" + i + "]", "");
                Map<String, Object> member = email.isEmpty() ? findMember(backend, "phone", mobile) : findMember(backend, "email", email);
                if (member == null) {
                    others.add(email.isEmpty() ? mobile : email);
                } else if (!found.contains(publicProfile(member))) {
                    found.add(publicProfile(member));
                }
            }
            contactSyncs(backend).put(String.valueOf(token), others);
            Map<String, Object> answer = StandInBackend.success("Contacts synced");
            answer.put("data", found);
            return answer;
        });
        backend.on("invite_all_users", (params, token) -> {
            List<String> others = contactSyncs(backend).get(String.valueOf(token));
            if (others == null || others.isEmpty()) {
                return StandInBackend.failure("No contacts to invite");
            }
            for (String address : others) {
                Map<String, Object> invitation = new LinkedHashMap<>();
                invitation.put("invited_by", token);
                invitation.put("address", address);
                list(backend, "invitations").add(invitation);
            }
            return StandInBackend.success("Invitation sent to " + others.size() + " contacts");
        });
        backend.on("short_url_detail", (params, token) -> {
            Map<String, Object> link = backend.<Map<String, Map<String, Object>>>data("short_links").get(params.get("short_url"));
            if (link == null) {
                return StandInBackend.failure("This link has expired");
            }
            Map<String, Object> restaurant = new LinkedHashMap<>();
            restaurant.put("id", link.get("restaurant_id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("data", restaurant);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("restaurant_detail", detail);
            Map<String, Object> answer = StandInBackend.success("Link found");
            answer.put("screen_type", link.get("screen_type"));
            answer.put("data", data);
            return answer;
        });
        backend.on("notify", (params, token) -> {
            Map<String, Object> optIn = new LinkedHashMap<>();
            optIn.put("user_id", params.get("user_id"));
            optIn.put("notify", params.get("notify"));
            list(backend, "discount_opt_ins").add(optIn);
            return StandInBackend.success("1".equals(params.get("notify")) ? "We will tell you about the launch discount" : "Saved");
        });
    }

    private static Map<String, Object> findMember(StandInBackend backend, String key, String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        for (String people : new String[]{"users", "members"}) {
            for (Map<String, Object> member : backend.list(people)) {
                Object known = member.get(key);
                if (known != null && digitsOrText(known.toString()).equalsIgnoreCase(digitsOrText(value))) {
                    return member;
                }
            }
        }
        return null;
    }

    /** Phone numbers compare by their digits ("+44 7700 900502" is "447700900502"); other text as it is. */
    private static String digitsOrText(String value) {
        String digits = value.replaceAll("[^0-9]", "");
        return value.trim().matches("[+0-9 ()-]+") ? digits : value.trim();
    }

    /** What other users may see of a member. */
    private static Map<String, Object> publicProfile(Map<String, Object> member) {
        Map<String, Object> profile = new LinkedHashMap<>();
        for (String key : new String[]{"id", "encrypted_id", "first_name", "last_name", "email", "phone", "image", "unique_code"}) {
            profile.put(key, member.get(key));
        }
        return profile;
    }

    private static Map<String, List<String>> contactSyncs(StandInBackend backend) {
        Map<String, List<String>> syncs = backend.data("contact_syncs");
        if (syncs == null) {
            syncs = new LinkedHashMap<>();
            backend.store.put("contact_syncs", syncs);
        }
        return syncs;
    }

    private static List<Map<String, Object>> list(StandInBackend backend, String key) {
        List<Map<String, Object>> records = backend.list(key);
        if (records == null) {
            records = new ArrayList<>();
            backend.store.put(key, records);
        }
        return records;
    }
}
