// Stand-in for the realtime database's value listener (not served here): onDataChange gets the
// data at the reference, onCancelled is called when the database does not answer.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
