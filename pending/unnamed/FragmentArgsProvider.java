package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * Supplies a {@link Bundle} produced by the underlying {@link FragmentManager}.
 *
 */
public final class FragmentArgsProvider implements ub7.b {

    public final FragmentManager fragmentManager;


    /**
     * The ib3 is stored in a FragmentManager field, so it must be a FragmentManager.
     */
    public FragmentArgsProvider(ib3 fragment) {
        fragmentManager = fragment;
    }


    @Override
    public final Bundle a() {
        // Nothing is cached. Each call returns what U() gives at that time.
        return fragmentManager.U();
    }
}
