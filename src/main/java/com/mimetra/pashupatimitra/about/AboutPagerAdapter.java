/*
 * Pages through the about data's tabs. Each tab gets one fragment, built from its HTML content and
 * titled with its title.
 */
package com.mimetra.pashupatimitra.about;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.pashupatimitra.about.tabDetail.AboutTabDetailFragment;

import java.util.List;

/**
 * One page per tab of the about data, titled with the tab's title and showing its HTML content.
 */
public class AboutPagerAdapter extends FragmentStatePagerAdapter {
    private List<TabDataObject> tabs;

    public AboutPagerAdapter(FragmentManager fm, AboutDataObject aboutDataObject) {
        super(fm);
        // The list is read once, here. The entity must be attached to a session or already hold
        // its tabs, or getTab throws DaoException.
        this.tabs = aboutDataObject.getTab();
    }

    @Override
    public Fragment getItem(int position) {
        return AboutTabDetailFragment.getInstance(tabs.get(position).getContent());
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
