/*
 * Keeps one TCP socket open to a notification server and turns what it sends into in-app
 * broadcasts. The work runs as an AsyncTask. In the background it first checks that the user is
 * logged in, then connects and sends a JSON "add_token" message carrying the device token and base
 * URL. It then reads UTF-8 chunks until the stream ends, buffering chunks until they parse as
 * JSON, then maps them to NotificationResponse and broadcasts them locally. onPostExecute clears
 * AppController's connected flag and hands the result to the refresh callback. send() writes on
 * its own thread through the stream opened by doInBackground, so it has an effect only once a
 * connection exists.
 */
package com.obvalor.Network;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result string is empty when logged out, "error" after an IOException, and otherwise all text
 * read from the socket.
 */
public class SocketConnection extends AsyncTask<String, Void, String> {
    /**
     * Taken once from the context in the constructor; it delivers intents only inside this app's
     * process.
     */
    private final LocalBroadcastManager broadcaster;
    String serverHost = "203.0.113.10";
    int serverPort = 8081;
    /**
     * Holds a partial message across reads; only broadcastNotification empties it.
     */
    StringBuilder receivedBuffer = new StringBuilder();
    /**
     * Null until doInBackground connects; send() reads it from another thread.
     */
    OutputStream outputStream;
    /**
     * Stays null unless an IOException ended the task; onPostExecute logs the result only in that
     * case.
     */
    IOException lastException;
    CallbackRefresh refresh;
    Socket socket;

    /**
     * Returns the instance held by AppController and never creates one.
     */
    public static SocketConnection getInstance() {
        return AppController.getInstance().socketConnection;
    }

    /**
     * Builds a new task that has not run yet; an AsyncTask can be executed only once, so each
     * connection needs a fresh instance.
     */
    public static SocketConnection initialize(Context context, CallbackRefresh refresh) {
        return new SocketConnection(context, refresh);
    }

    public SocketConnection(Context context, CallbackRefresh refresh) {
        this.refresh = refresh;
        lastException = null;
        broadcaster = LocalBroadcastManager.getInstance(context);
    }

    @Override
    protected String doInBackground(String... params) {
        InputStream inputStream;
        StringBuilder res = new StringBuilder();
        // When logged out, no socket is opened and onPostExecute still runs with an empty string.
        if (!UserPreferences.getInstance().isLogIn())
            return res.toString();
        try {
            // The address is "host:port", and a system property overrides it when set; with the
            // defaults, server[1] is "8081" and parses to port 8081.
            String[] server = System.getProperty("obvalor.socket", serverHost + ":" + serverPort).split(":");
            socket = new Socket(server[0], Integer.parseInt(server[1]));
            outputStream = socket.getOutputStream();
            socket.setKeepAlive(true);
        } catch (IOException e) {
            lastException = e;
            // Closes any half-opened socket before onPostExecute passes "error" to the callback.
            closeSocket();
            return "error";
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("method", "add_token");
            jsonObject.put("token", "" + UserPreferences.getInstance().getDeviceToken());
            jsonObject.put("token", "" + UserPreferences.getInstance().getDeviceToken());
            jsonObject.put("base_url", UserPreferences.getInstance().getBaseUrl());
            outputStream.write((jsonObject + "").getBytes());
            Log.e("socket", "connected successfully " + UserPreferences.getInstance().getDeviceToken());
            // Set to true here and cleared only in onPostExecute.
            AppController.getInstance().isSocketConnected = true;
        } catch (Exception e) {
            // A failed registration write does not stop the task; its message is appended to the
            // result and reading still goes on.
            res.append(e.getMessage());
        }
        try {
            inputStream = socket.getInputStream();


        } catch (IOException e) {
            lastException = e;
            closeSocket();
            return "error";
        }
        int i = 0;
        char[] buf = new char[1024];
        Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        do {
            try {

                // A return of -1 means the server closed the stream; the loop ends and the
                // collected text becomes the result.
                if ((i = reader.read(buf)) == -1)
                    break;
                res.append(new String(buf, 0, i));
                // The acknowledgement is skipped only when a single chunk holds exactly that text,
                // in any letter case; it still goes into res.
                if (!"Token Added Successfully".equalsIgnoreCase(new String(buf, 0, i))) {
                    receivedBuffer.append(new String(buf, 0, i));
                    // Chunks accumulate until they form a complete JSON document
                    if (isJSONValid(receivedBuffer.toString())) {
                        broadcastNotification(receivedBuffer.toString());
                    }
                }
            } catch (IOException e) {
                lastException = e;
                closeSocket();
                return "error";
            }
        } while (true);
        closeSocket();

        // Includes every chunk read, the acknowledgement and any registration error message.
        return res.toString();
    }

    @Override
    protected void onPostExecute(String s) {
        // Runs on the main thread after every outcome, including the logged-out early return.
        AppController.getInstance().isSocketConnected = false;
        // The callback gets "", "error" or the accumulated text.
        refresh.onRefresh(s);
        if (lastException == null)
            Log.e("socket", "result " + s);
    }

    void broadcastNotification(String data) {
        // Data that arrives after logout is dropped along with the buffer.
        if (!UserPreferences.getInstance().isLogIn()) {
            Log.e("FCMNotification", " Logout out");
            receivedBuffer = new StringBuilder();
            return;
        }
        Intent intent = new Intent("myData");
        Gson gson;
        try {
            gson = new Gson();
            Utils.showLog("SocketData", data);
            intent.putExtra("Data", gson.fromJson(data, NotificationResponse.class));
            // The buffer is reset after fromJson returns or fails, so the next message starts from an
            // empty buffer.
            receivedBuffer = new StringBuilder();
            broadcaster.sendBroadcast(intent);
            Log.e("socket", " broadcast sent");
        } catch (Exception r) {
            Log.e("socket", "read data error " + r.getMessage());
            // When mapping fails, the buffered document is discarded, so the next chunk starts a
            // new message.
            receivedBuffer = new StringBuilder();
        }
    }

    private void closeSocket() {
        try {
            // Socket may still be null if the connection attempt threw before assignment.
            if (socket != null)
                socket.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Tries an object and then an array. For example "{\"a\":" fails both until the closing part
     * arrives in a later chunk.
     */
    public boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns at once; each call starts its own thread, and failures are only logged, never
     * reported to the caller.
     */
    public void send(String message) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (outputStream == null) {
                    Log.e("socket", " not initialized");
                    return;
                }
                try {

                    Log.e("socket", "posting data...  " + message);
                    outputStream.write((message).getBytes());
                } catch (Exception r) {
                    Log.e("socket", "post data failed " + r);
                }
            }
        }).start();

    }
}
