// Stand-in for a realtime database reference (not served here): a path in the JSON tree that the
// system property database.file names. A listener gets the data at the path on the main thread,
// or onCancelled when the file can't be read.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Reads the file once and posts a single callback, unlike the library, which keeps the listener
 * and calls it again on every change.
 */
public final class DatabaseReference {
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    /** The reference to the named child of this one. */
    public DatabaseReference child(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new DatabaseReference(childPath);
    }

    /** Reads the data at this path once and hands it to the listener on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        DataSnapshot snapshot;
        try {
            String file = System.getProperty("database.file", "");
            snapshot = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            mainThread.post(() -> listener.onCancelled(new DatabaseError()));
            return listener;
        }
        for (String child : path) {
            snapshot = snapshot.child(child);
        }
        final DataSnapshot result = snapshot;
        mainThread.post(() -> listener.onDataChange(result));
        return listener;
    }
}
