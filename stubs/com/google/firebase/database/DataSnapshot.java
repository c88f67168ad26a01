// Stand-in for the realtime database's data snapshot (not served here): one node of the JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

/**
 * getValue can return a JSONObject, unlike the library, which gives a Map for an inner node.
 */
public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The snapshot of the named child; its value is null when there is no such child. */
    public DataSnapshot child(String child) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value at this node, or null when there is none. */
    public Object getValue() {
        return value;
    }
}
