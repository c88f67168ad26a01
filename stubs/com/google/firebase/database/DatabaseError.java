// Stand-in for the realtime database's error (not served here): what onCancelled gets when the
// data file can't be read.
package com.google.firebase.database;

/**
 * Carries no code or message, unlike the library's DatabaseError.
 */
public final class DatabaseError {
    DatabaseError() {
    }
}
