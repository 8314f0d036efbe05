/*
 * Pager adapter with one page per StudentDetailedProfileDTO in its list. It extends
 * FragmentStatePagerAdapter, which keeps only saved state for pages that are out of view.
 */
package com.mimetra.pashupatimitra.profile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTO;

import java.util.ArrayList;

public class StudentDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is kept by reference, so changes to the caller's list change the page count. The
     * pager learns of them only after notifyDataSetChanged.
     */
    private ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOs;

    public StudentDetailPagerAdapter(FragmentManager fm, ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOs) {
        super(fm);
        this.studentDetailedProfileDTOs = studentDetailedProfileDTOs;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; a list of three profiles gives three.
        if (studentDetailedProfileDTOs != null) {
            return studentDetailedProfileDTOs.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
