// Stand-in for AndroidX FragmentActivity: an Activity with a fragment manager and a coroutine scope
// that ends when the activity is destroyed.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Hosts fragments: transactions of its manager put them into containers of its content view.
 */
public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this, null);
    private LifecycleCoroutineScope lifecycleCoroutineScope;

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /**
     * The scope behind the Kotlin property lifecycleScope, made on first use.
     */
    public LifecycleCoroutineScope getLifecycleCoroutineScope() {
        if (lifecycleCoroutineScope == null) {
            lifecycleCoroutineScope = new LifecycleCoroutineScope();
        }
        return lifecycleCoroutineScope;
    }

    /**
     * Cancels whatever still runs in the lifecycle scope.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleCoroutineScope != null) {
            CoroutineScopeKt.cancel(lifecycleCoroutineScope, null);
        }
    }
}
