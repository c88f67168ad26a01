// Stand-in for the realtime database's value listener (not served here): a(a_2) gets the data at
// the reference, a() is called when the database does not answer.
package com.google.firebase.c;

public interface j {
    void a(a_2 dataSnapshot);

    void a();
}
