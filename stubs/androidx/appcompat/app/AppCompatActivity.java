// Stand-in for androidx.appcompat's AppCompatActivity (not served here): the screens need only an
// Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
