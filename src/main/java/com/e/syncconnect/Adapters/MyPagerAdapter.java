/*
 * Holds the wizard's page fragments in a list in memory that the pager reads by position and
 * counts by size.
 */
package com.e.syncconnect.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the minutes-of-meeting wizard, shown in the order they are added.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order of addFragment calls sets the page order: getItem(2) returns the third fragment
     * added, and a position past the end throws.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public MyPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Only appends to the list; no change is signalled, so pages are best added before the adapter
     * is given to a pager.
     */
    public void addFragment(Fragment fragment) {
        mFragmentList.add(fragment);
    }
}
