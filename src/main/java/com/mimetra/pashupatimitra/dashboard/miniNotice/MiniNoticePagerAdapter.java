/*
 * Splits a notice list into ViewPager pages of up to three notices each, and getItem hands each
 * page's slice to a new MiniNoticeChildFragment. getCount and getFilteredNotices use the same
 * three-per-page rule. The slicing only covers the first three pages, so callers are expected to
 * pass at most nine notices. Live page fragments are kept in a map keyed by position:
 * instantiateItem fills it and destroyItem clears it. getItemPosition forces every page to be
 * rebuilt whenever the data set changes.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.mimetra.pashupatimitra.dashboard.miniNotice.miniNoticeChild.MiniNoticeChildFragment;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;

import java.util.ArrayList;

public class MiniNoticePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Source list shared with the caller and not copied, so each page slice reflects the list's
     * contents at the moment that page is created.
     */
    private ArrayList<NoticeDataObject> notices;
    /**
     * Fragments currently attached, keyed by page position, so getRegisteredFragment can reach a
     * live page.
     */
    private SparseArray<MiniNoticeChildFragment> registeredFragments = new SparseArray<>();

    public MiniNoticePagerAdapter(FragmentManager supportFragmentManager, ArrayList<NoticeDataObject> miniNotices) {
        super(supportFragmentManager);
        notices = miniNotices;
    }

    @Override
    public Fragment getItem(int position) {
        return MiniNoticeChildFragment.getInstance(getFilteredNotices(position));
    }


    @Override
    public int getCount() {
        // Rounds up. With 7 notices, 7 / 3 = 2 with a remainder, so there are 3 pages; 9 notices
        // give exactly 3; an empty list gives 0.
        if (notices.size() > 0) {
            if (notices.size() % 3 == 0) {
                return notices.size() / 3;
            } else {
                return (notices.size() / 3) + 1;
            }
        } else {
            return 0;
        }
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MiniNoticeChildFragment fragment = (MiniNoticeChildFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the superclass destroys the fragment, so the map never holds
        // a page that is gone.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    // Each page shows up to three notices
    private ArrayList<NoticeDataObject> getFilteredNotices(int position) {
        if (notices != null && notices.size() > 0) {
            // Page n covers indexes 3n to 3n+3, clipped to the end of the list. With 5 notices,
            // page 1 is subList(3, 5), which is two notices. Positions above 2 fall back to the
            // first page's slice. Each slice is wrapped in a new ArrayList because the fragment's
            // arguments take an ArrayList.
            switch (position) {
                case 0:
                    if (notices.size() >= 3) {
                        return new ArrayList<>(notices.subList(0, 3));
                    } else {
                        return new ArrayList<>(notices.subList(0, notices.size()));
                    }
                case 1:
                    if (notices.size() >= 6) {
                        return new ArrayList<>(notices.subList(3,6));
                    } else {
                        return new ArrayList<>(notices.subList(3, notices.size()));
                    }
                case 2:
                    if (notices.size() >= 9) {
                        return new ArrayList<>(notices.subList(6,9));
                    } else {
                        return new ArrayList<>(notices.subList(6, notices.size()));
                    }
                default:
                    if (notices.size() >= 3) {
                        return new ArrayList<>(notices.subList(0, 3));
                    } else {
                        return new ArrayList<>(notices.subList(0, notices.size()));
                    }
            }
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged recreate all pages from the
        // current list instead of keeping stale fragments.
        return POSITION_NONE;
    }
}
