/*
 * Caldroid calls this for each month page it builds, and it returns the custom cell adapter with
 * the fragment's calendar data and extra data.
 */
package com.mimetra.pashupatimitra.academicCalendar.customCaldroid;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

public class CustomCaldroidFragment extends CaldroidFragment {
    private int month;
    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        this.month = month;
        return new CustomCaldroidAdapter(getActivity(), month, year, getCaldroidData(), extraData);
    }
}
