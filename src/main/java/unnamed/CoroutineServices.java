/*
 * Returns fixed, single-element iterators of Android coroutine service objects, one for exception
 * pre-handlers and one for main dispatcher factories. Each call builds a new instance, and any
 * throwable raised while building it is rethrown as a ServiceConfigurationError.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class CoroutineServices {

    public static Iterator loadExceptionPreHandlers() {
        try {
            final CoroutineExceptionHandler[] servicesArray;
            servicesArray = new CoroutineExceptionHandler[] {new AndroidExceptionPreHandler()};
            // The list from Arrays.asList is fixed-size, so calling remove on this iterator throws
            // UnsupportedOperationException.
            return Arrays.asList(servicesArray).iterator();
        } catch (Throwable e) {
            // The message may be null when the cause has none; the original throwable stays
            // attached as the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadDispatcherFactories() {
        try {
            final MainDispatcherFactory[] servicesArray;
            servicesArray = new MainDispatcherFactory[] {new AndroidDispatcherFactory()};
            return Arrays.asList(servicesArray).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
