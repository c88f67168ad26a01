// Stand-in for the realtime database client (not served here): the one database, whose tree is
// read from the JSON file that the system property database.file names.
package com.google.firebase.database;

/**
 * getInstance works without a FirebaseApp, unlike the library, which throws when none is
 * initialized.
 */
public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
