// Stand-in for AndroidX FragmentManager: starts transactions that put fragments into containers.
package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * An activity's manager (parent null) finds containers in the activity; a fragment's child manager
 * finds them in that fragment's view.
 */
public class FragmentManager {
    private final FragmentActivity host;
    private final Fragment parent;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    FragmentActivity host() {
        return host;
    }

    ViewGroup container(int containerViewId) {
        if (parent == null) {
            return host.findViewById(containerViewId);
        }
        return parent.view.findViewById(containerViewId);
    }
}
