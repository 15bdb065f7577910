// Stand-in for AndroidX FragmentTransaction: the long names of b0's q, g and i.
package androidx.fragment.app;

/**
 * What beginTransaction() and j() return.
 */
public class FragmentTransaction extends b0 {
    FragmentTransaction(FragmentManager manager) {
        super(manager);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        q(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        g(name);
        return this;
    }

    public void commit() {
        i();
    }
}
