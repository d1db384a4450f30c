/*
 * Switches which fragment from a fixed list is visible in one container: a fragment is added on
 * its first show, and after that it is only shown or hidden. Each show or hide builds its own
 * transaction and commits it synchronously with commitNowAllowingStateLoss, so the change takes
 * effect before the call returns, even after state has been saved. A fragment counts as added if
 * it is in the manager's fragment list or if a tag made from its class name and hash code is
 * found.
 */
package ui.fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.log.LogHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FragmentSwitcher {
    /**
     * Set by showFragment to the position as passed, before clamping; getCurrentFragment clamps it
     * again.
     */
    public int currentIndex;
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final List<Fragment> fragments;

    public FragmentSwitcher(@NotNull List<Fragment> fragments, @NotNull FragmentManager fragmentManager, int containerId) {
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @NotNull
    public final Fragment getCurrentFragment() {
        return getFragment(this.currentIndex);
    }

    // Clamps the position into the bounds of the fragment list.
    @NotNull
    public final Fragment getFragment(int position) {
        // With three fragments, -2 becomes 0 and 5 becomes 2; with an empty list, either branch
        // leaves an index that makes get throw.
        if (position < 0) {
            position = 0;
        } else if (position > this.fragments.size() - 1) {
            position = this.fragments.size() - 1;
        }
        return this.fragments.get(position);
    }

    public final void hideFragment(int position, boolean force) {
        Fragment fragment = getFragment(position);
        // Without force, a fragment that is not added is left alone.
        if (force || fragment.isAdded()) {
            this.fragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss();
        }
    }

    public final void showOnlyFragment(int showIndex) {
        int size = this.fragments.size();
        // If showIndex matches no index, nothing is shown and every added fragment is hidden.
        for (int i = 0; i < size; i++) {
            if (i == showIndex) {
                showFragment(i);
            } else {
                hideFragment(i, false);
            }
        }
    }

    private final FragmentTransaction newTransaction() {
        return this.fragmentManager.beginTransaction();
    }

    public final void showFragment(int position) {
        Fragment fragment = getFragment(position);
        FragmentTransaction transaction = newTransaction();
        this.currentIndex = position;
        // Adding happens only once per fragment; later calls just show it.
        if (isFragmentAdded(fragment)) {
            transaction.show(fragment);
        } else {
            safeAddFragment(transaction, this.containerId, fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    private final boolean isFragmentAdded(Fragment f) {
        boolean contains = this.fragmentManager.getFragments().contains(f);
        return contains || this.fragmentManager.findFragmentByTag(buildFragmentTag(f)) != null;
    }

    private final void safeAddFragment(FragmentTransaction transaction, @IdRes int containerResId, Fragment f) {
        try {
            transaction.add(containerResId, f, buildFragmentTag(f));
        } catch (IllegalStateException e) {
            String simpleName = transaction.getClass().getSimpleName();
            String localizedMessage = e.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = "unknown error";
            }
            LogHelper.INSTANCE.log(simpleName, "safeAdd", localizedMessage);
        }
    }

    private final String buildFragmentTag(Fragment f) {
        // The same class and the same hashCode give the same tag, so a lookup by tag finds the
        // instance added earlier.
        return f.getClass().getSimpleName() + "@" + f.hashCode();
    }
}
