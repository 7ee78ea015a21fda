/*
 * Feeds a view pager from two parallel lists: page i shows fragments.get(i) under titles.get(i),
 * and the page count follows the fragment list alone.
 */
package com.garlario.thlottery.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;
    /**
     * Needs at least as many entries as mFragments, since getPageTitle indexes it with every
     * position up to getCount() - 1.
     */
    private List<String> mTitles;

    public TabFragAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are kept by reference.
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
