/*
 * Keeps fragments in a list that getItem and getCount read directly, so pages must be added before
 * the ViewPager asks for them.
 */
package com.ixvera.base.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of a ViewPager, one fragment each, in the order added. */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm) {
        // With this behavior only the page on screen reaches the resumed state; the others stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void add(Fragment fragment) {
        // There is no duplicate check. Adding after the adapter is attached needs
        // notifyDataSetChanged before the pager sees the new count.
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
