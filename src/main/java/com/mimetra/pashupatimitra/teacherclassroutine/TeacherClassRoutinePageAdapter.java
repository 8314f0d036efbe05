/*
 * Supplies one fragment for each weekday, Sunday through Saturday, to the class-routine ViewPager.
 * Every page gets the same routine list, along with its day name and its position as a string, and
 * the tab titles use the same seven names in the same order.
 */
package com.mimetra.pashupatimitra.teacherclassroutine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.ClassRoutineDetail;
import com.mimetra.pashupatimitra.teacherclassroutine.model.TeacherRoutineDetailData;

import java.util.ArrayList;

public class TeacherClassRoutinePageAdapter extends FragmentStatePagerAdapter {

    /**
     * The index matches the switch cases in getItem and the count of 7. For example, position 3
     * gives the title Wednesday and a fragment built with "Wednesday" and "3".
     */
    private String tabTitles[] = new String[] { "Sunday", "Monday", "Tuesday", "Wednesday","Thursday","Friday","Saturday"};

    ArrayList<TeacherRoutineDetailData> details;

    public TeacherClassRoutinePageAdapter(FragmentManager fm, ArrayList<TeacherRoutineDetailData> details) {
        super(fm);

        this.details = details;

    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ClassRoutineDetail.getInstance(details, "Sunday", String.valueOf(position));
            case 1:
                return ClassRoutineDetail.getInstance(details,"Monday",String.valueOf(position));
            case 2:
                return ClassRoutineDetail.getInstance(details,"Tuesday",String.valueOf(position));
            case 3:
                return ClassRoutineDetail.getInstance(details,"Wednesday",String.valueOf(position));
            case 4:
                return  ClassRoutineDetail.getInstance(details,"Thursday",String.valueOf(position));
            case 5:
                return  ClassRoutineDetail.getInstance(details,"Friday",String.valueOf(position));
            case 6:
                return  ClassRoutineDetail.getInstance(details,"Saturday",String.valueOf(position));

        }
        // Reached only for positions outside 0 to 6, which getCount keeps the pager from
        // requesting.
        return null;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
    @Override
    public int getCount() {
        return 7;
    }

}
