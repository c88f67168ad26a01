// Stand-in for the realtime database client (not served here): the one database, whose tree is
// read from the JSON file that the system property database.file names.
package com.google.firebase.c;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    public static e_2 a() {
        return INSTANCE;
    }

    /** The root reference. */
    public d_2 b() {
        return new d_2(new String[0]);
    }
}
