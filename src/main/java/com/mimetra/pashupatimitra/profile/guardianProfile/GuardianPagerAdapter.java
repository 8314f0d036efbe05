/*
 * Supplies a two-page pager with one fragment per parent, both built from the same parent info
 * passed in at construction. The pager asks getCount for the page total and getItem for each page:
 * position 0 yields the father page and 1 the mother page.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTO;
import com.mimetra.pashupatimitra.profile.guardianProfile.father.FatherProfileFragment;
import com.mimetra.pashupatimitra.profile.guardianProfile.mother.MotherProfileFragment;
import com.mimetra.pashupatimitra.utils.LogUtil;

public class GuardianPagerAdapter extends FragmentStatePagerAdapter {
	private final String TAG = getClass().getSimpleName();

	private ParentInfoDTO parentInfoDTO;

	public GuardianPagerAdapter(FragmentManager fm, ParentInfoDTO parentInfoDTO) {
		super(fm);
		this.parentInfoDTO = parentInfoDTO;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return FatherProfileFragment.newInstance(parentInfoDTO);
			case 1:
				return MotherProfileFragment.newInstance(parentInfoDTO);
			// Any other position is logged and falls back to the father page instead of returning
			// null.
			default:
				LogUtil.log(TAG, "getItem :: Invalid Position");
				return FatherProfileFragment.newInstance(parentInfoDTO);
		}
	}

	@Override
	public int getCount() {
		// Fixed at two, matching cases 0 and 1 in getItem.
		return 2;
	}
}
