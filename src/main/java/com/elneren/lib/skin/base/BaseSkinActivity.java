/*
 * Base activity for skin switching. applySkin walks the fragment tree, calling applySkin on each
 * fragment that implements SkinCompatSupportable, then runs the empty onSkinApplied hook, while
 * getDelegate makes AppCompat use the skin library's delegate.
 */
package com.elneren.lib.skin.base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import skin.support.widget.SkinCompatSupportable;

public abstract class BaseSkinActivity extends AppCompatActivity implements SkinCompatSupportable {

    private void onSkinApplied() {
    }

    @Override
    public void applySkin() {
        // An exception thrown by any fragment stops the walk and leaves later fragments unskinned,
        // but it is swallowed here so onSkinApplied still runs.
        try {
            applySkinToFragments(getSupportFragmentManager());
        } catch (Exception e) {
        }
        onSkinApplied();
    }

    // applies the skin to all fragments, including nested ones
    private void applySkinToFragments(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        List<Fragment> childFragments = fragmentManager.getFragments();

        if (childFragments.isEmpty()) {
            return;
        }

        for (Fragment fragment : childFragments) {
            if (fragment instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) fragment).applySkin();
            }
            // The recursion runs for every fragment, so a supportable child under a plain parent
            // is still reached.
            applySkinToFragments(fragment.getChildFragmentManager());
        }
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }
}
