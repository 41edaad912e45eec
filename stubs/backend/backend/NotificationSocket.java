/*
 * Stand-in for the backend's notification socket, which can't be had here (Network/SocketConnection
 * connects to it): a plain TCP server on a loopback port, started with StandInBackend, which points
 * the app at it with the system property "obvalor.socket" (host:port). A device sends one JSON
 * message {"method":"add_token","token":...,"base_url":...} and is answered exactly "Token Added
 * Successfully"; the connection then stays open, and each event for the device's user is written to
 * it as one complete JSON object, {"notification_data":{...},"socket_data":{...}}. A device's user is
 * the one whose signed-in requests last named its token as "device_id". A device's newer connection
 * takes the place of its older one, which is no longer written to.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class NotificationSocket {

    private final Gson gson = new Gson();
    /** Each device token's user id. */
    private final Map<String, String> users = new ConcurrentHashMap<>();
    /** Each device token's connection. */
    private final Map<String, Socket> devices = new ConcurrentHashMap<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private ServerSocket server;
    private int port;

    /** Listens on a loopback port (the same one again after a stop), or stops listening and ends every connection. */
    synchronized void listen(boolean on) throws IOException {
        if (on && server == null) {
            // The port just closed can still be held for a moment: binding it again is retried for up to five seconds.
            for (int tries = 1; server == null; tries++) {
                ServerSocket opening = new ServerSocket();
                opening.setReuseAddress(true);
                try {
                    opening.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
                    server = opening;
                } catch (BindException held) {
                    opening.close();
                    if (tries == 50) throw held;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException interrupted) {
                        throw new IOException(interrupted);
                    }
                }
            }
            port = server.getLocalPort();
            ServerSocket listening = server;
            daemon(() -> accept(listening));
        } else if (!on && server != null) {
            server.close();
            server = null;
            for (Socket socket : open) close(socket);
        }
    }

    int port() {
        return port;
    }

    /** The device with this token is the user's from now on. */
    void device(String token, String userId) {
        users.put(token, userId);
    }

    /** Writes an event to the connected devices of the user. */
    void send(String userId, Map<String, String> notificationData, Object socketData) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("notification_data", notificationData);
        event.put("socket_data", socketData);
        byte[] bytes = gson.toJson(event).getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, Socket> device : devices.entrySet()) {
            if (userId.equals(users.get(device.getKey()))) write(device.getValue(), bytes);
        }
    }

    private void accept(ServerSocket listening) {
        try {
            while (true) {
                Socket socket = listening.accept();
                daemon(() -> serve(socket));
            }
        } catch (IOException stopped) {
            // listen(false) closed the port.
        }
    }

    /** Reads the device's add_token message and answers it; what the device sends later is read and let go. */
    private void serve(Socket socket) {
        open.add(socket);
        String token = null;
        try {
            socket.setTcpNoDelay(true);
            InputStream in = socket.getInputStream();
            StringBuilder text = new StringBuilder();
            byte[] buffer = new byte[1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                if (token != null) continue;
                text.append(new String(buffer, 0, read, StandardCharsets.UTF_8));
                Map<String, Object> message = parse(text.toString());
                if (message == null || !"add_token".equals(message.get("method"))) continue;
                token = String.valueOf(message.get("token"));
                write(socket, "Token Added Successfully".getBytes(StandardCharsets.UTF_8));
                devices.put(token, socket);
            }
        } catch (IOException ended) {
            // The device or listen(false) closed the connection.
        } finally {
            open.remove(socket);
            if (token != null) devices.remove(token, socket);
            close(socket);
        }
    }

    /** The message once the text read so far is one whole JSON object, else null. */
    private Map<String, Object> parse(String text) {
        try {
            return gson.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (JsonParseException incomplete) {
            return null;
        }
    }

    private static void write(Socket socket, byte[] bytes) {
        try {
            synchronized (socket) {
                socket.getOutputStream().write(bytes);
            }
        } catch (IOException gone) {
            close(socket);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "notification-socket");
        thread.setDaemon(true);
        thread.start();
    }
}
