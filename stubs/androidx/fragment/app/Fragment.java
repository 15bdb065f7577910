// Stand-in for AndroidX Fragment: a piece of screen with its own view, attached to a host
// FragmentActivity by a transaction or a fragment pager adapter.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lifecycle as the callers use it: attach, onCreate, onCreateView, view shown, onResume.
 */
public class Fragment {
    FragmentActivity host;
    View view;
    private FragmentManager childManager;

    /**
     * Called once attached, before onCreateView.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Makes the fragment's view; container is where it will be shown (not to be added to it here).
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Called after the view has been put into its container.
     */
    public void onResume() {
    }

    /**
     * The host activity.
     */
    public FragmentActivity requireActivity() {
        return host;
    }

    /**
     * The fragment's context: the host activity.
     */
    public Context getContext() {
        return host;
    }

    /**
     * The manager for fragments inside this one; its containers are looked up in this fragment's
     * view.
     */
    public FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(host, this);
        }
        return childManager;
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    /**
     * Attaches to host, runs onCreate and returns the view from onCreateView.
     */
    View create(FragmentActivity host, ViewGroup container) {
        this.host = host;
        onCreate(null);
        view = onCreateView(LayoutInflater.from(host), container, null);
        return view;
    }
}
