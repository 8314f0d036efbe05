/*
 * Supplies the two tabs of the assignment screen: an assignment list at position 0 and a reminder
 * list at every other position. Each tab's title comes from tabTitles by position.
 */
package com.mimetra.pashupatimitra.assignment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mimetra.pashupatimitra.assignment.assignmentlistfragment.AssignmentListFragment;
import com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment.RemaningAssignmentListFragment;

public class AssignmentFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must equal the length of tabTitles, because getPageTitle indexes that array by position.
     */
    private int PAGE_COUNT = 2;
    private String tabTitles[] = new String[]{"Assignment", "Reminder"};

    public AssignmentFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it does not already hold a fragment for the
        // position.
        if (position == 0)
            return new AssignmentListFragment();
        else return new RemaningAssignmentListFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
