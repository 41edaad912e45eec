/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on a loopback
 * port that answers the app's REST paths (Network/APIService) from an in-memory store seeded from
 * data.json beside this file. The start command and the tests start it in the same process and point
 * RestClient at it with the system property "obvalor.backend". Answers follow the app's Response
 * classes: "flag" 1 on success, else a message. Its notification socket (NotificationSocket) starts
 * with it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInBackend {

    /**
     * Answers one path: the request's parameters in, the JSON body out (a Map or a List), an HTML page (a String), a
     * file (its bytes) or a redirect (a URI).
     */
    public interface Endpoint {
        Object answer(Map<String, String> params, String authToken);
    }

    /** Thrown by an endpoint to answer with another status than 200; the message goes out as a failure. */
    static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static StandInBackend running;

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    /** The store: the seed data, changed by the requests. */
    final Map<String, Object> store;
    private HttpServer server;
    private String baseUrl;
    final NotificationSocket socket = new NotificationSocket();

    private StandInBackend() {
        InputStream in = StandInBackend.class.getResourceAsStream("data.json");
        store = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        Endpoints.register(this);
    }

    /** Starts the backend once per process, sets "obvalor.backend" to its URL and "obvalor.socket" to its socket, and returns it. */
    public static synchronized StandInBackend start() throws IOException {
        if (running == null) {
            StandInBackend backend = new StandInBackend();
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            backend.server.createContext("/", backend::handle);
            backend.server.start();
            backend.baseUrl = "http://127.0.0.1:" + backend.server.getAddress().getPort() + "/";
            System.setProperty("obvalor.backend", backend.baseUrl);
            backend.socket.listen(true);
            System.setProperty("obvalor.socket", "127.0.0.1:" + backend.socket.port());
            running = backend;
        }
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Opens or closes the notification socket's port (without it, the app's screens get table events by push). */
    public void notificationSocket(boolean open) throws IOException {
        socket.listen(open);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The answer registered for the path so far (an area that shares a path passes other requests on to it). */
    Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    /** The store's entry under the key (the tests change the seed data through it). */
    @SuppressWarnings("unchecked")
    public <T> T data(String key) {
        return (T) store.get(key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), params);
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null && path.contains("/")) {
            // A file under a folder (invoices/OBV7001.pdf) is answered by the folder's path, given the file's name.
            endpoint = endpoints.get(path.substring(0, path.lastIndexOf('/')));
            params.put("file", path.substring(path.lastIndexOf('/') + 1));
        }
        int status = 200;
        Object answer;
        synchronized (this) {
            Map<String, Object> forced = data("answer_status");
            if (forced != null && ((Number) forced.get("code")).intValue() != 0) {
                // Switched on by a test: every path answers with this status (503 maintenance).
                status = ((Number) forced.get("code")).intValue();
                answer = failure((String) forced.get("message"));
            } else if (endpoint == null) {
                status = 404;
                answer = failure("No such path: " + path);
            } else {
                String authToken = exchange.getRequestHeaders().getFirst("X-Auth-Token");
                try {
                    // A signed-in request's "device_id" (the app's push token) names the device its user is on.
                    Map<String, Object> user = params.containsKey("device_id") ? AccountEndpoints.sessionUser(this, authToken) : null;
                    if (user != null) socket.device(params.get("device_id"), String.valueOf(user.get("id")));
                    answer = endpoint.answer(params, authToken);
                } catch (Status refused) {
                    status = refused.code;
                    answer = failure(refused.getMessage());
                }
            }
        }
        if (answer instanceof URI) {
            status = 302;
            exchange.getResponseHeaders().set("Location", answer.toString());
            answer = "";
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? String.valueOf(URLConnection.guessContentTypeFromName(path))
                : (answer instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Keeps the text parts of a multipart body; a file part is kept as its file name, its bytes under "name#content". */
    private static void parseMultipart(String body, String boundary, Map<String, String> params) {
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            int file = part.indexOf("filename=\"");
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            if (file >= 0 && file < split) {
                params.put(key + "#content", value);
                value = part.substring(file + 10, part.indexOf('"', file + 10));
            }
            params.put(key, value);
        }
    }

    static Map<String, Object> success(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("flag", 1);
        answer.put("message", message);
        return answer;
    }

    static Map<String, Object> failure(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("flag", 0);
        answer.put("message", message);
        return answer;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) store.get(key);
    }
}
