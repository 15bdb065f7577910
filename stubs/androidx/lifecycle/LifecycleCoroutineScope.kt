// Stand-in for AndroidX lifecycle-runtime-ktx's lifecycleScope: an activity's coroutine scope on the
// main thread, cancelled when the activity is destroyed.
package androidx.lifecycle

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Runs on Dispatchers.Main; FragmentActivity cancels it in onDestroy.
 */
class LifecycleCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}

/**
 * The activity's scope.
 */
val FragmentActivity.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycleCoroutineScope
