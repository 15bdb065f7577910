// Stand-in for AndroidX FragmentTransaction: replace, addToBackStack and commit.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * One replace of a container's content by a fragment, run on the main looper after commit.
 */
public class FragmentTransaction {
    private final FragmentManager manager;
    private int containerViewId;
    private Fragment fragment;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * The fragment's view is to replace whatever the container holds.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    /**
     * No back stack is kept: the screens' own back controls finish the activity.
     */
    public FragmentTransaction addToBackStack(String name) {
        return this;
    }

    /**
     * Runs the replace on the main looper, after the current work, as a commit does.
     */
    public void commit() {
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    private void run() {
        ViewGroup container = manager.container(containerViewId);
        View view = fragment.create(manager.host(), container);
        container.removeAllViews();
        container.addView(view);
        fragment.onResume();
    }
}
