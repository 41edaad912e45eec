/*
 * Stand-in backend (see StandInBackend): the answers to the app's REST paths, working on the store.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StandInBackend backend) {
        // Base-URL discovery: the backend's own address.
        backend.on("geturl.php", (params, token) -> {
            Map<String, Object> answer = StandInBackend.success("Base url");
            answer.put("url", backend.getBaseUrl());
            return answer;
        });
        backend.on("app_version", (params, token) -> {
            Map<String, Object> answer = StandInBackend.success("App version");
            answer.put("android", backend.data("app_version"));
            return answer;
        });
        backend.on("launch_day", (params, token) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone(params.getOrDefault("timezone", "UTC")));
            Map<String, Object> answer = StandInBackend.success("Launch date");
            answer.put("data", backend.data("launch_date"));
            answer.put("current_date", format.format(new Date()));
            return answer;
        });
        backend.on("save_user_analytic", (params, token) -> record(backend, "analytics", params));
        backend.on("save_user_location", (params, token) -> record(backend, "user_locations", params));
        AccountEndpoints.register(backend);
        WalletEndpoints.register(backend);
        PlacesEndpoints.register(backend);
        ChatEndpoints.register(backend);
        ShellEndpoints.register(backend);
        OrderEndpoints.register(backend);
        DineInEndpoints.register(backend);
    }

    /** Keeps what the app reports, under the given key of the store. */
    private static Map<String, Object> record(StandInBackend backend, String key, Map<String, String> params) {
        List<Map<String, String>> records = backend.data(key);
        if (records == null) {
            records = new ArrayList<>();
            backend.store.put(key, records);
        }
        records.add(params);
        return StandInBackend.success("Saved");
    }
}
