// Stand-in for androidx.appcompat's AppCompatActivity: the screens need only an Activity, and
// appcompat's AAR would need its resources and theme built beside the app's.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * An empty subclass of Activity, unlike the library class, which adds the support action bar and
 * appcompat theming.
 */
public class AppCompatActivity extends Activity {
}
