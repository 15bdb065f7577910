// Stand-in for AndroidX AppCompat's AppCompatActivity: a FragmentActivity (fragment manager and
// lifecycle scope come from there).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * The base class of the app's screens.
 */
public class AppCompatActivity extends FragmentActivity {
}
