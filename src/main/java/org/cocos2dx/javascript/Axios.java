/*
 * Posts a map as a JSON body to a URL on a fresh background thread and hands the outcome to a
 * Callback on the main looper. post turns the map into text first, writes it with a UTF-8 JSON
 * content type, then reads the whole reply. Every error goes through failed, so onSuccess and
 * onFailed both run on the main thread and at most one of them runs for each call.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends JSON by HTTP POST off the main thread and reports the answer back on it.
 */
public class Axios {

    public interface Callback {
        void onSuccess(String response);

        void onFailed(String message);
    }

    /**
     * Bound to the main looper, so callbacks reach the UI thread whichever thread posts them; it
     * is the only state an Axios keeps between calls.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(final String url, final Map data, final Callback callback) {
        // Built on the caller's thread before the worker starts, so changes made to data after
        // post returns don't alter what is sent.
        final String body = new JSONObject(data).toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    connection.setDoOutput(true);
                    // Try-with-resources closes the stream, finishing the body before
                    // getResponseCode waits for the answer.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                    final int code = connection.getResponseCode();
                    // A status of 400 or above is reported as text such as "HTTP 404" and its body
                    // is never read; lower codes go on to be read as success.
                    if (code >= 400) {
                        connection.disconnect();
                        failed(callback, "HTTP " + code);
                        return;
                    }
                    final String response;
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            bytes.write(buffer, 0, n);
                        }
                        // Decoded only once all chunks are gathered, so a multi-byte UTF-8
                        // character split across two 4096-byte reads still decodes whole.
                        response = bytes.toString("UTF-8");
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } catch (IOException e) {
                    // Connection, write and read errors, including a malformed URL, reach onFailed
                    // as the exception's toString text.
                    failed(callback, e.toString());
                }
            }
        }).start();
    }

    /**
     * Posts rather than calls, so onFailed runs on the main thread just as onSuccess does, never
     * on the worker.
     */
    private void failed(final Callback callback, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(message);
            }
        });
    }
}
