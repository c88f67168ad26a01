// Stand-in for a realtime database reference (not served here): a path in the JSON tree that the
// system property database.file names. A listener gets the data at the path on the main thread,
// or a() when the file can't be read.
package com.google.firebase.c;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public final class d_2 {
    private final String[] path;

    d_2(String[] path) {
        this.path = path;
    }

    /** The reference to the named child of this one. */
    public d_2 a(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new d_2(childPath);
    }

    /** Reads the data at this path once and hands it to the listener on the main thread. */
    public void a(final j listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        a_2 snapshot;
        try {
            String file = System.getProperty("database.file", "");
            snapshot = new a_2(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            mainThread.post(listener::a);
            return;
        }
        for (String child : path) {
            snapshot = snapshot.a(child);
        }
        final a_2 result = snapshot;
        mainThread.post(() -> listener.a(result));
    }
}
