/*
 * Shows one ClassRoutineDetailFragment page per day. Tab titles come from the days string-array
 * resource. Each fragment receives the whole routine list together with a fixed English weekday
 * name for its position. updateList swaps in a new list and calls notifyDataSetChanged. Because
 * getItemPosition always returns POSITION_NONE, the pager then rebuilds every page with the new
 * data.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.classRoutine.classRoutineDetail.ClassRoutineDetailFragment;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassRoutinePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects;
    private Context context;
    private ArrayList<RoutineDataObject> routineDataObjects;
    private List<String> days;

    public ClassRoutinePagerAdapter(Context context, FragmentManager fm, ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects) {
        super(fm);
        this.classRoutineDetailDataObjects = classRoutineDetailDataObjects;
        this.context = context;
        this.routineDataObjects = new ArrayList<>();
        // Page count and titles come from this array, while getDayFromId maps positions 0 to 6 on
        // its own. Titles and day names only line up if the array starts at Sunday and follows the
        // same order.
        days = Arrays.asList(ResourceUtil.getStringArray(this.context, R.array.days));
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets the complete list, not one day's slice, together with its day name. For
        // example, position 2 passes "Tuesday".
        return ClassRoutineDetailFragment.getInstance(classRoutineDetailDataObjects, getDayFromId(position));
    }

    public void updateList(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects) {
        this.classRoutineDetailDataObjects = classRoutineDetailDataObjects;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return days.get(position);
    }

    /**
     * Positions outside 0 to 6 fall back to "Sunday".
     */
    private String getDayFromId(int position) {
        switch (position) {
            case 0:
                return "Sunday";

            case 1:
                return "Monday";

            case 2:
                return "Tuesday";

            case 3:
                return "Wednesday";

            case 4:
                return "Thursday";

            case 5:
                return "Friday";

            case 6:
                return "Saturday";
        }
        return "Sunday";
    }

    @Override
    public int getItemPosition(Object object) {
        // Marking every existing fragment as stale is what makes notifyDataSetChanged in
        // updateList destroy and recreate the pages. Without it, the pager would keep showing
        // fragments built from the old list.
        return POSITION_NONE;
    }

}
