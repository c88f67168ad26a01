// Stand-in for the realtime database's data snapshot (not served here): one node of the JSON tree.
package com.google.firebase.c;

import org.json.JSONObject;

public final class a_2 {
    private final Object value;

    a_2(Object value) {
        this.value = value;
    }

    /** The snapshot of the named child; its value is null when there is no such child. */
    public a_2 a(String child) {
        return new a_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value at this node, or null when there is none. */
    public Object a() {
        return value;
    }
}
